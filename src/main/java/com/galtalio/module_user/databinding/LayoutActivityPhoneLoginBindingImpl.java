/*
 * Concrete binding for the phone login layout. It maps ten views plus the root from the inflated
 * tree, attaches a single click listener to ivCheck, and forwards that click to the bound
 * PhoneLoginActivity's onCheck. Dirty flag 0x1 tracks the view variable and 0x2 the bindings that
 * depend on no variable; only the second attaches the listener.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityPhoneLoginBindingImpl extends LayoutActivityPhoneLoginBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no id entry: it holds ivCheck, whose view tag is cleared after mapping, and
        // the remaining ids fill slots 2 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etInputPhone, 3);
        sViewsWithIds.put(R.id.ivClean, 4);
        sViewsWithIds.put(R.id.etInputCode, 5);
        sViewsWithIds.put(R.id.tvVerifyCode, 6);
        sViewsWithIds.put(R.id.btLogin, 7);
        sViewsWithIds.put(R.id.tvPrivacy, 8);
        sViewsWithIds.put(R.id.containerWx, 9);
        sViewsWithIds.put(R.id.containerOther, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public LayoutActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so the next executeBindings attaches the ivCheck listener; the
                // view variable bit is left clear.
                mDirtyFlags = 0x2L;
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
        // Only BR.view, whose value is 9, is accepted; any other id returns false, and a value
        // that is not a PhoneLoginActivity fails the cast.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.PhoneLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.PhoneLoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is raised, which executeBindings does not act on, so changing the
            // activity never reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a flag raised during
            // the rebind is kept for the next pass. For example, after construction the flags are
            // 0x2 and the listener is set, while a later setView leaves 0x1 and nothing is
            // reassigned.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.PhoneLoginActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCheck.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.galtalio.module_user.activity.PhoneLoginActivity view = mView;



        // mView is read when the click happens, so the latest activity receives onCheck; with no
        // activity set the click is dropped, and sourceId is not checked.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onCheck();
        }
    }

    /**
     * Always false because the layout observes no fields; the local field count passed to the
     * parent is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
