/*
 * Fills the course item. setData stores a ResExtBean, sets dirty bit 0x2 and requests a rebind;
 * executeBindings later copies the bean's name into tvCourse and its view count into tvViews
 * through binding adapters. invalidateAll sets bit 0x4 so the first pass binds even with no data.
 * Bit 0x1 belongs to position, which setPosition never raises. Dirty flags are read and cleared
 * under the instance lock, and the views are then updated from a local copy of mData.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class LayoutItemCourseBindingImpl extends LayoutItemCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bound values are looked up by id; tvCourse (slot 1) and
        // tvViews (slot 2) are filled in by mapBindings from the layout tags cleared below.
        sViewsWithIds.put(R.id.iv_course, 3);
        sViewsWithIds.put(R.id.tv_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LayoutItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, tvCourse, tvViews, ivCourse, tvPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the tags on the two text views that receive bound values, as was done for the
        // root.
        this.tvCourse.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it lies inside the 0x6 mask, so the next executeBindings
                // reads mData even if data was never set.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than position and data, so callers can tell the variable
        // does not belong to this layout.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data; the OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before scheduling the rebind that applies the new value.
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
        int viewTimes = 0;

        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a setData that
            // arrives during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean data = mData;

        // Mask 0x6 is data (0x2) combined with initial (0x4). After construction the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the views are bound. If only 0x1 were set, 0x1 & 0x6 = 0 and
        // the views would be left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, dataName stays null and viewTimes stays 0, and those defaults
                // are still pushed to the views below.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.viewTimes
                    viewTimes = data.viewTimes;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourse, dataName);
            // The view count goes through the shared library helper as an int rather than being
            // set as text directly.
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setViewTimes(this.tvViews, viewTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
