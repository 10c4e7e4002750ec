/*
 * Binds one ResExtBean to a music score list item: the cover URL to an image, the name to the
 * title and the view count to a text view. setData stores the bean and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the lock, then
 * writes all three views. Of the six mapped slots, the two found by id are passed on without being
 * written to.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class LayoutItemMusicScoreBindingImpl extends LayoutItemMusicScoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 come from ids; slots 0 to 3 are filled without an id entry.
        sViewsWithIds.put(R.id.iv_type, 4);
        sViewsWithIds.put(R.id.iv_views_number, 5);
    }

    public LayoutItemMusicScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four found without ids plus the two id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemMusicScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags on the root and the three views written in executeBindings; the
        // id-mapped images keep theirs.
        this.ctRoot.setTag(null);
        this.ivMusicScore.setTag(null);
        this.tvScoreTitle.setTag(null);
        this.tvViewsNumber.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the item shows empty values even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it replaces a pending 0x1, which
                // executeBindings handles the same way.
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
        // Any other id returns false, leaving mData unchanged.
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
            // Set under the lock that executeBindings clears it with, so a bean set mid-rebind
            // triggers another pass instead of being dropped.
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
        int dataViewTimes = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean data = mData;

        // Mask 0x3 is both bits. After invalidateAll (0x2) or setData (0x1) the test is nonzero,
        // so every bind pass here rereads all three fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stand: null URL, null name and a view count of 0.
                // The views are therefore reset rather than left with earlier values.
                if (data != null) {
                    dataCoverImgUrl = data.coverImgUrl;
                    dataName = data.name;
                    dataViewTimes = data.viewTimes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL is handed over as a plain string; loading and rounding are left to
            // setRoundImage.
            DataBindingUtils.setRoundImage(this.ivMusicScore, dataCoverImgUrl);
            TextViewBindingAdapter.setText(this.tvScoreTitle, dataName);
            // The count goes in as a raw int, for example 0 for a null bean; turning it into text
            // is left to setViewTimes.
            DataBindingUtils.setViewTimes(this.tvViewsNumber, dataViewTimes);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
