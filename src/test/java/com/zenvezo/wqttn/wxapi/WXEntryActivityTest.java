/*
 * Runs under Robolectric to check a WeChat login round trip: it starts AppActivity, issues a
 * login, then passes a SendAuth response bundle to WXEntryActivity.
 */
package com.zenvezo.wqttn.wxapi;

import static org.junit.Assert.*;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void login() {
        var app = Robolectric.setupActivity(AppActivity.class);
        AppActivity.login_weiXin();
        var resp = new SendAuth.Resp();
        resp.code = "c0de";
        var args = new MMessageActV2.Args();
        args.targetPkgName = "com.zenvezo.wqttn";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // Sending records an intent instead of launching anything; building WXEntryActivity from
        // that intent delivers the response, and the activity should then be finishing.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get().isFinishing());
        // Index 1 because the code is expected as the second AD_TAG entry.
        assertEquals("c0de", ShadowLog.getLogsForTag("AD_TAG").get(1).msg);
        // The state should be back at -1 after the response is handled.
        assertEquals(-1, AppActivity.ReqState);
    }
}
