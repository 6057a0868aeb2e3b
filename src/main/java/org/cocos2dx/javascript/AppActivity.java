/*
 * Registers the app with the WeChat Open SDK when the activity is created and exposes static hooks
 * to request a WeChat login and log a returned code. onCreate must run before login_weiXin, which
 * uses the static wxApi it assigns.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppActivity extends Activity {

    public static final String APP_ID = "wx0000000000000000";
    public static IWXAPI wxApi;
    public static int ReqState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public static void login_weiXin() {
        // Sets the request state from its initial -1 to 0 before the login request is sent.
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void listener_weiXin(String code) {
        Log.d("AD_TAG", code);
    }
}
