/*
 * Public-field holder for one resource record. viewTimes is its only numeric field, and createTime
 * stays a string.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 资源
 */
public class ResExtBean {
    public String id;
    public String type;
    public String parentId;
    public String name;
    public String content;
    public String coverImgUrl;
    public int viewTimes;
    public String createTime;
    public String note;

    public ResExtBean() {
    }
}
