/*
 * Shows the search value of a SearchHistoryBean in tvSearchKey. setData stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, which runs after requestRebind,
 * consumes both bits at once and pushes the value with TextViewBindingAdapter.setText. No fields
 * of the bean are observed, so later edits to the bean appear only after setData or invalidateAll
 * is called again.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.module_home.BR;
import com.wellemex.libdatarepository.bean.SearchHistoryBean;

public class LayoutItemSearchBindingImpl extends LayoutItemSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: 0 is the root LinearLayout and 1 is the key text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((SearchHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchHistoryBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, which matches the
        // 0 local fields passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataSearchValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHistoryBean data = mData;

        // Worked case: right after construction the flags are 0x2, and setData(bean) makes them
        // 0x3. 0x3 & 0x3 is nonzero, so getSearchValue is read once and the text is set. A second
        // pass with no new call sees 0 and does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataSearchValue = data.getSearchValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearchKey, dataSearchValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
