package com.wellemex.libdatarepository.bean;

/**
 * 会员商品; prices in cents, isSelect is client-side state
 */
public class GoodsBean {
    public String goodId;
    public String name;
    public int price;
    public int originalPrice;
    public boolean isSelect;

    public GoodsBean() {
    }
}
