/*
 * Binds a ResExtBean to a music sub item, sending its cover URL to the image in slot 1 and its
 * name to the text in slot 2. setData and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and
 * ask for a rebind. executeBindings then snapshots and clears the bits under the lock and writes
 * both views when either bit was set. The type icon, the only view found by id, is exposed but
 * never written.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class LayoutItemMusicSubBindingImpl extends LayoutItemMusicSubBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only id entry; slots 0 to 2, the root, image and text, are filled without
        // one.
        sViewsWithIds.put(R.id.iv_type, 3);
    }

    public LayoutItemMusicSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemMusicSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the base field roots, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        // Clears tags on the root and on the two views written in executeBindings.
        this.roots.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first bind runs even without setData, leaving the image URL and text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it replaces a pending 0x1, which is handled identically.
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
        // Only the data id is handled; other ids return false.
        if (BR.data == variableId) {
            setData((ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ResExtBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the same lock that executeBindings clears under, so a bean set during a
            // rebind still triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataCoverImgUrl = null;
        String dataName = null;

        synchronized(this) {
            // Reads and resets in one locked step; bits set afterwards schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean data = mData;

        // Either bit selects the full refresh; for example, flags 0x2 & 0x3 = 2 still rebinds both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean keeps both values null, resetting the views.
                if (data != null) {
                    dataCoverImgUrl = data.coverImgUrl;
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to setRoundImage as a string; a null URL is passed through as it
            // is.
            DataBindingUtils.setRoundImage(this.mboundView1, dataCoverImgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
