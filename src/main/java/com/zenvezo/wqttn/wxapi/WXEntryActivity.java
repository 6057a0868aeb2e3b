/*
 * Receives callbacks from the WeChat OpenSDK. onCreate hands the launching intent to the shared
 * AppActivity.wxApi, which then calls onReq or onResp on this activity. A successful response
 * while AppActivity.ReqState is 0 is read as a login result, and its code goes to
 * AppActivity.listener_weiXin. Every response then resets ReqState to -1 and closes the activity.
 */
package com.zenvezo.wqttn.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            // If handling the intent throws, the activity closes at once instead of waiting for
            // onResp.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("AD_TAG", "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp baseResp) {

        Log.d("AD_TAG", "微信回调" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only in this state is the response cast to SendAuth.Resp and its code forwarded.
                if (AppActivity.ReqState == 0) {

                    SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
                    AppActivity.listener_weiXin(sendResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("AD_TAG","发送取消");
                Log.e("AD_TAG", "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("AD_TAG", "请求被拒绝");
                break;

            default:
                Log.e("AD_TAG","发送返回");
                break;
        }
        // Reset after every outcome, so a later response is not read under a stale state.
        AppActivity.ReqState = -1;
        finish();
    }
}
