/*
 * Shows a user's account and membership status and routes three clicks to a VipActivity. Two
 * variables feed it: setView stores the activity and setData stores a UserInfoBean, and each ORs
 * its own bit into mDirtyFlags before scheduling a pass. executeBindings snapshots the bits and
 * attaches the listeners on a full invalidation. When data changed or everything was invalidated,
 * it also derives the status text from data.level and sets both texts. Clicks return through
 * _internalCallbackOnClick, which calls the activity method for the source number using mView at
 * click time.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityVipBindingImpl extends LayoutActivityVipBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id use slots 6 to 10; slots 0 to 5 are the root and the views
        // that carry bindings, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myActionBar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ivUser, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Source numbers: mCallback35 carries 1, mCallback36 carries 2 and mCallback37 carries 3.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;

    public LayoutActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the highest slot used (10) plus one. Adding a view with an id needs
        // a new slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the field order of LayoutActivityVipBinding; each cast
        // assumes that slot holds that widget type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvivan.libbasecoreui.widget.MyActionBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // ivSelWx and ivSelZfb come from the tag-found slots 1 and 2; their tags, like those of
        // slots 0 and 3 to 5, are cleared once the fields hold them.
        this.ivSelWx.setTag(null);
        this.ivSelZfb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback36 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Called after all fields are set, since the scheduled pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings also tests it inside the 0x6 mask, so a
                // full invalidation recomputes the texts as well as attaching listeners.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted, view and data; any other id returns false, and a value of
        // the wrong type fails its cast.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.VipActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.VipActivity View) {
        this.mView = View;
        synchronized(this) {
            // No branch reacts to 0x1 alone; click handlers read mView when clicked, so a new
            // activity needs no rebind work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setData(@Nullable com.wellemex.libdatarepository.bean.UserInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the account and status texts but leaves the
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.VipActivity view = mView;
        // These defaults are what a null data leaves behind: level 0 and a null account.
        int dataLevel = 0;
        com.wellemex.libdatarepository.bean.UserInfoBean data = mData;
        java.lang.String memberStatusText = null;
        java.lang.String dataLevelEq9Text = null;
        boolean dataLevelEq0 = false;
        java.lang.String dataAccount = null;
        boolean dataLevelEq9 = false;
        java.lang.String dueTimeText = null;

        // 0x6 covers both a data change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataAccount = data.account;
                dataLevel = data.level;
            }
            // Bits 0x8 to 0x40 are added only to the local copy, never to mDirtyFlags, and record
            // which side of each level test the later steps need; level 0 sets 0x10, any other
            // level sets 0x8.
            dataLevelEq0 = (dataLevel) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataLevelEq0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only for a non-zero level: level 9 sets 0x40, and any other value, such as
            // 3, sets 0x20.
            dataLevelEq9 = (dataLevel) == (9);
            if ((dirtyFlags & 0x8L) != 0) {
                if (dataLevelEq9) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // data is non-null here, since null data gives level 0; a null dueTime still
            // concatenates as the text null after the prefix.
            dueTimeText = "\u4f1a\u5458\u5230\u671f: " + (data != null ? data.dueTime : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Level 9 takes the fixed string; every other non-zero level takes the due-time text
            // built above.
            dataLevelEq9Text = ((dataLevelEq9) ? ("\u60a8\u662f\u6c38\u4e45\u4f1a\u5458") : (dueTimeText));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked cases: level 0 or no data gives the first fixed string, level 9 the fixed
            // string chosen above, and level 3 with dueTime set gives the prefix followed by that
            // dueTime.
            memberStatusText = ((dataLevelEq0) ? ("\u4f60\u8fd8\u4e0d\u662f\u4f1a\u5458") : (dataLevelEq9Text));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // ivSelWx is source 1 (onWxPay), ivSelZfb is 2 (onZfbPay) and mboundView3 is 3
            // (onPay).
            this.ivSelWx.setOnClickListener(mCallback35);
            this.ivSelZfb.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView4 shows the account and mboundView5 the status text; a null account leaves
            // that view's text empty.
            TextViewBindingAdapter.setText(this.mboundView4, dataAccount);
            TextViewBindingAdapter.setText(this.mboundView5, memberStatusText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.galtalio.module_user.activity.VipActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // view was copied from mView once; each case skips the call when it is null, and any
        // number other than 1 to 3 does nothing.
        switch(sourceId) {
            case 2: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onZfbPay();
                }
                break;
            }
            case 3: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onPay();
                }
                break;
            }
            case 1: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onWxPay();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never ask for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.level == 0 false
        flag 4 (0x10L): data.level == 0 true
        flag 5 (0x20L): data.level == 9 false
        flag 6 (0x40L): data.level == 9 true
    flag mapping end*/
}
