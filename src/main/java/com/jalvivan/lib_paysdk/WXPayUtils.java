/*
 * Sends a WeChat Pay request built from values that the server has already signed. WXPayBuilder
 * collects the seven PayReq fields through chained setters, and build() wraps the builder in
 * WXPayUtils. toWXPayNotSign then registers the app id, copies each field into a PayReq and sends
 * it. No signature is computed or checked here.
 */
package com.jalvivan.lib_paysdk;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端签好的参数调起微信
 */
public class WXPayUtils {
    /**
     * The builder itself is kept, not a copy. Setter calls made after build() therefore change
     * what the next toWXPayNotSign sends.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    public void toWXPayNotSign(Context context) {
        // appId is used for the API, for the registration and for req.appId alike. A builder
        // without setAppId passes null to all three.
        IWXAPI api = WXAPIFactory.createWXAPI(context, builder.appId);
        api.registerApp(builder.appId);
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        // sendReq hands the request to the WeChat app, and the payment outcome arrives outside
        // this method.
        api.sendReq(req);
    }

    /**
     * Fields left unset stay null and are copied into PayReq as null, because no setter checks its
     * value.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * Each build() call returns a new WXPayUtils that shares this same builder.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
