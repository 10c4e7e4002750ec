/*
 * Shows one more-course item inside a CardView root. setData records a ResExtBean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then pushes the bean's cover URL, name and creation
 * time into the image view and two text views through DataBindingUtils helpers. invalidateAll sets
 * bit 0x2 so the first pass runs with whatever data is present. Flags are swapped to zero under
 * the instance lock before the views are touched, so a setData made during a pass schedules
 * another pass and is not lost.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class LayoutItemMoreCourseBindingImpl extends LayoutItemMoreCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label icon and the study icon carry no bound values and are found by id; slots
        // 1 to 3 are filled from the tagged views that receive data.
        sViewsWithIds.put(R.id.iv_course_label, 4);
        sViewsWithIds.put(R.id.tv_go_studly, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public LayoutItemMoreCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: CardView root, cover image, name, time, label icon, study icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemMoreCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order: label (4), cover (1), study icon (5), name (2), time (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each view that receives a bound value, and on the root.
        this.ivMoreCourse.setTag(null);
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        this.tvMoreCourse.setTag(null);
        this.tvViewsLearn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; it lies inside the 0x3 mask, so the next pass binds.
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
        // Any id other than BR.data is rejected with false, because this layout declares no
        // position variable.
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.wellemex.libdatarepository.bean.ResExtBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data; the OR keeps the initial bit if the first pass has not run yet.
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
        java.lang.String dataCoverImgUrl = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so bits raised after this point trigger a
            // new pass.
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean data = mData;

        // Mask 0x3 is data (0x1) combined with initial (0x2). After setData the flags contain 0x1,
        // and 0x1 & 0x3 = 1, so all three views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, and the helpers below are still
                // called with null.
                if (data != null) {
                    // read data.coverImgUrl
                    dataCoverImgUrl = data.coverImgUrl;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The helper receives the raw cover URL string and loads it into the image view.
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setRoundImage(this.ivMoreCourse, dataCoverImgUrl);
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setText(this.tvMoreCourse, dataName);
            // The creation time string is passed to the library's setData helper rather than
            // assigned as plain text.
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setData(this.tvViewsLearn, dataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
