/*
 * Receives the result of a WeChat payment, reports it with a toast, and closes. onCreate and
 * onNewIntent both pass the incoming intent to the IWXAPI, which calls back onResp on this
 * handler; onReq does nothing. A successful payment is also posted on the default EventBus so
 * other screens can react.
 */
package com.renlevia.guzheng.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.galtalio.module_user.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxpay_result_layout);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // handleIntent reports a response through onResp, so api must be created on the line above
        // first.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, because onNewIntent delivers
        // it to this running activity instead of creating a new one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only ERR_OK posts PAY_SUCCESS, with a null payload; codes other than ERR_OK, ERR_COMM and
        // ERR_USER_CANCEL show no toast.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showShort("支付成功");
                EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS,null));
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showShort("支付失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShort("支付取消");
                break;
        }
        // Runs after every error code, including those with no toast, so the result screen never
        // stays open.
        finish();
    }
}
