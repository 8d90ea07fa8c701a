/*
 * Receives WeChat SDK callbacks for login authorization and sharing. Both onCreate and onNewIntent
 * pass the current intent to the IWXAPI, which calls back onReq or onResp here. On cancel or
 * denial onResp shows a toast; on success it posts a CastMessage to the EventBus default bus,
 * carrying the login code or, after a share, an empty string. Both of these paths then finish the
 * activity.
 */
package com.jaltevel.zhiying.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jaltevel.zhiying.entity.CastMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.date.AppLog;
import app.date.ExtensionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信【授权】或【分享】回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    /**
     * Compared with baseResp.getType() in onResp: 1 selects the login branch, 2 the share branch.
     */
    public static final int TYPE_AUTH = 1;
    public static final int TYPE_SHARE = 2;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
        AppLog.d("执行WXEntryActivity onCreate");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matched to the newest delivery when this activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        AppLog.d("微信请求>>" + baseReq.getType() + "," + baseReq.openId + "," +
                baseReq.transaction);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppLog.d("微信响应码->" + baseResp.errCode);
        switch (baseResp.errCode) {
            // Denial and cancel are handled alike. The toast wording depends only on whether the
            // type equals TYPE_SHARE, so any other type reads as a cancelled login.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if(TYPE_SHARE == baseResp.getType()) {
                    ExtensionsKt.showShort("已取消分享");
                } else ExtensionsKt.showShort("已取消登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case TYPE_AUTH:
                        // The cast holds in the TYPE_AUTH branch, where the response is a
                        // SendAuth.Resp carrying the authorization code.
                        String code = ((SendAuth.Resp) baseResp).code;
                        AppLog.d("微信登录返回code");
                        // Login success and share success differ only in the first CastMessage
                        // argument, WX_LOGON or WX_SHARE_SUCCESS; a share sends an empty payload.
                        EventBus.getDefault().post(new CastMessage<String>(CastMessage.WX_LOGON, code));
                        finish();
                        break;
                    case TYPE_SHARE:
                        EventBus.getDefault().post(new CastMessage<String>(CastMessage.WX_SHARE_SUCCESS, ""));
                        finish();
                        break;
                    // A success of any other type posts nothing.
                    default:
                        break;
                }
                break;
        }
    }

}
