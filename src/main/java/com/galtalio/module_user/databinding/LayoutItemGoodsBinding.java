/*
 * Base for the binding of one goods item. It holds the GoodsBean shown, the item's position and
 * the presenter that receives clicks, plus six views with ids. It declares no abstract setters;
 * LayoutItemGoodsBindingImpl defines setItemData, setItemPosition and setPresenter itself.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class LayoutItemGoodsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected GoodsBean mItemData;
    /**
     * An int, so the position is 0 until one is set. It is read at click time and passed to the
     * presenter.
     */
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected BaseBindingItemPresenter mPresenter;
    @NonNull
    public final android.widget.ImageView ivFirst;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPrices;
    @NonNull
    public final android.widget.TextView tvRmb;

    /**
     * Stores each view argument as given, in the order the implementation passes them from its
     * bindings array.
     */
    protected LayoutItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivFirst, android.widget.TextView tvName, android.widget.TextView tvOriginalPrice,
        android.widget.TextView tvPrice, android.widget.TextView tvPrices, android.widget.TextView tvRmb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvPrices = tvPrices;
        this.tvRmb = tvRmb;
    }
}
