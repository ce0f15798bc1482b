/*
 * Handles WeChat share callbacks. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onReq does nothing.
 * onResp shows a centered toast for send-message results and then always finishes the activity, so
 * the screen closes after any response. The two WXMediaMessage methods either relaunch the app's
 * own launch activity or toast the extension info of an app-extend message.
 */
package com.renmera.photographer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.utils.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_result);
        // The app id is passed and signature checking is off; this instance is reused by
        // onNewIntent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent before it is dispatched to
        // onReq or onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only send-message responses show a toast; any other response type skips straight to
        // finish().
        if(resp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showMsg("微信分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showMsg("微信分享取消");
                    break;
                // These four error codes share the failure toast; any other code falls through to
                // default with no toast.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    showMsg("微信分享失败");
                    break;
                default:
                    break;
            }
        }
        // Runs for every response, so the activity closes whatever the outcome was.
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // Starts the launch activity of this same package; beyond the null check, the message
            // content is not used.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // The toast is shown only when the media object is a WXAppExtendObject; any other message
        // is ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    private void showMsg(String msg) {
        // Uses the application context, which stays valid after this activity finishes.
        ToastUtil.showCenter(getApplicationContext(), msg);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly through the overridden finish().
        finish();
    }
}
