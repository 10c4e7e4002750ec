package com.wellemex.libdatarepository.bean;

/**
 * 用户信息; type "0" password, "1" phone, "2" guest, "3" WeChat; level 0 none, 9 permanent
 */
public class UserInfoBean {
    public String id;
    public String type;
    public String nickName;
    public String account;
    public int level;
    public String dueTime;
    public String phone;
    public String unionInfo;

    public UserInfoBean() {
    }
}
