/*
 * Public-field holder with an empty constructor for version update information.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 版本更新信息
 */
public class AppVersionBean {
    public String version;
    public boolean needUpdate;
    public String url;
    public String desc;

    public AppVersionBean() {
    }
}
