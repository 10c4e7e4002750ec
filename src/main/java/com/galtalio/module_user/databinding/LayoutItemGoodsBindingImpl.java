/*
 * Binds one goods item. The item's name, its price divided by 100 and its selected state go to the
 * views, and a click on the root view reports the item's position and data to the presenter. Each
 * setter records its variable and sets a dirty bit. executeBindings recomputes the texts and the
 * selection only for flag 0x2 (item data) or 0x8 (full invalidate), and it attaches the root click
 * listener only for 0x8. Position and presenter are read when the click happens, so changing them
 * updates no view.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutItemGoodsBindingImpl extends LayoutItemGoodsBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expression, so they take slots 3 to 6, after the
        // bound slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFirst, 3);
        sViewsWithIds.put(R.id.tvRmb, 4);
        sViewsWithIds.put(R.id.tvPrices, 5);
        sViewsWithIds.put(R.id.tvOriginalPrice, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public LayoutItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one more than the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the bound views (root, tvName, tvPrice) had layout tags to clear. The views found
        // by id keep their tags.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value, so the first pass runs from 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x8 falls inside the 0xa mask as well, so this one
                // flag both recomputes the item views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            // The (int) cast unboxes the value, so a null throws NullPointerException and a
            // non-Integer throws ClassCastException instead of returning false.
            setItemPosition((int) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.GoodsBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Flags 0x1 and 0x4 are never tested in executeBindings. The click method reads
            // position and presenter when it runs, so these setters update no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.GoodsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        java.lang.String itemDataName = null;
        boolean itemDataIsSelect = false;
        int itemDataPrice = 0;
        java.lang.String stringValueOfItemDataPrice100 = null;

        // 0xa is 0x2 (item data) OR 0x8 (full invalidate); either one recomputes all three item
        // values.
        if ((dirtyFlags & 0xaL) != 0) {

                // With null itemData, the name stays null, the item is not selected, and the price
                // stays 0, which shows as "0.0".
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                    // read itemData.price
                    itemDataPrice = itemData.price;
                }
                // read String.valueOf(itemData.price / 100.0)
                stringValueOfItemDataPrice100 = java.lang.String.valueOf((itemDataPrice) / (100.0));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The root view's selected state follows isSelect, so selector drawables in the item
            // can reflect it.
            this.mboundView0.setSelected(itemDataIsSelect);
            TextViewBindingAdapter.setText(this.tvName, itemDataName);
            // Example: price 1999 gives 19.99 and the text "19.99"; price 100 gives 1.0 and the
            // text "1.0".
            TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemDataPrice100);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate attaches the listener, since the listener does not depend on
            // any variable.
            this.mboundView0.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        int itemPosition = mItemPosition;
        // itemData
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, because this binding has one listener. Presenter, position and
        // data are the values at click time, and a null presenter drops the click.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): itemData
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
