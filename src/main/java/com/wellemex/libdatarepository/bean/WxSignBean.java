/*
 * Holder for payment signature fields. Gson fills wxPackage from the JSON key package, or from
 * wxPackage as an alternate, because package is a Java keyword.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付签名, parsed from OrderBean.newWxSignOrder
 */
public class WxSignBean {
    public String appid;
    public String noncestr;
    @SerializedName(value = "package", alternate = {"wxPackage"})
    public String wxPackage;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

    public WxSignBean() {
    }
}
