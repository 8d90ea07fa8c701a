/*
 * Receives the WeChat SDK payment result and turns it into a toast plus an EventBus CastMessage.
 * onCreate and onNewIntent hand the intent to the IWXAPI, which calls onResp. Every outcome posts
 * code 4160 with the same text as its toast, so subscribers tell success, cancel and failure apart
 * by that string.
 */
package com.jaltevel.zhiying.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jaltevel.zhiying.entity.CastMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.date.AppLog;
import app.date.ExtensionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        AppLog.d("执行WXPayEntryActivity onCreate");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current before the reused instance handles the new delivery.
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
                case  BaseResp.ErrCode.ERR_OK:
                    // Success is reported only when the response type is COMMAND_PAY_BY_WX; an OK
                    // of any other type reaches the break without posting.
                    if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
                        ExtensionsKt.showShort("支付成功");
                        EventBus.getDefault().post(new CastMessage<String>(4160, "支付成功"));
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ExtensionsKt.showShort("取消支付");
                    EventBus.getDefault().post(new CastMessage<String>(4160, "取消支付"));
                    finish();
                    break;
                // Every code other than ERR_OK and ERR_USER_CANCEL, ERR_AUTH_DENIED included, is
                // reported as a payment failure.
                default:
                    ExtensionsKt.showShort("支付失败");
                    EventBus.getDefault().post(new CastMessage<String>(4160, "支付失败"));
                    finish();
                    break;
        }

    }

}
