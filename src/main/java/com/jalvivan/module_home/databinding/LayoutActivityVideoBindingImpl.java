/*
 * Concrete binding for the video screen. It collects the layout's views into an indexed array,
 * hands the list and player to the base class, and keeps the root and title text view for itself.
 * setData records the bean and sets bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. The
 * base class later calls executeBindings, which takes and clears those bits under the lock and
 * copies the bean's name into the title.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class LayoutActivityVideoBindingImpl extends LayoutActivityVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sIncludes = null;
        // Views reached by id get fixed slots 2 and 3 in the bindings array. Slots 0 and 1, the
        // root and the title, are filled without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.recycler_video, 3);
    }

    public LayoutActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: two id-mapped views plus the root and the bound text view. sIncludes is
        // null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (StandardGSYVideoPlayer) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tags the views carried during mapping; setRootTag then ties this binding to
        // root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the title even if setData is never
        // called; with no data the title is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. It replaces any pending 0x1, since executeBindings
                // treats both the same way.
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
        // Only the data variable is known. Any other id returns false and leaves state untouched,
        // so a caller can detect a wrong variable id.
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
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // bean set during a rebind is not lost but waits for the next pass.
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
        String dataName = null;

        synchronized(this) {
            // Snapshot and clear in one locked step; bits set after this point trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtBean data = mData;

        // Mask 0x3 covers both the setData bit and the full-refresh bit. For example, after
        // setData alone the flags are 0x1, 0x1 & 0x3 = 1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves dataName null, so the title is set to null rather than kept.
                if (data != null) {
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2
     * straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
