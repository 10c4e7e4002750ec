/*
 * Public-field holder that pairs an id with an integer price.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 订单商品项
 */
public class GoodsListBean {
    public String id;
    public int price;

    public GoodsListBean() {
    }
}
