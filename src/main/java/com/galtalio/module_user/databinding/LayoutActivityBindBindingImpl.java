/*
 * Connects the views of the layout_activity_bind layout to click handlers on a BindPhoneActivity.
 * The constructor finds every needed view in one mapBindings pass, builds six listeners that each
 * carry a source number, and calls invalidateAll to mark the listener bit dirty and schedule a
 * pass. executeBindings then attaches the listeners. Each click returns through
 * _internalCallbackOnClick, which turns the number into an activity method using whatever mView
 * holds at that moment. mDirtyFlags, guarded by synchronizing on this object, is the state shared
 * between the setters and the binding pass.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityBindBindingImpl extends LayoutActivityBindBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 are views found by resource id; slots 0 to 6 go to the root and the views
        // that receive click bindings, which mapBindings locates by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.etInputPhone, 10);
        sViewsWithIds.put(R.id.etVerifyCode, 11);
        sViewsWithIds.put(R.id.containerBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * The listener fields map to source numbers by offset: mCallback7 carries 1, mCallback8
     * carries 2, and so on up to mCallback12 carrying 6.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * 13 is the array length: the highest slot, 12, plus one.
     */
    public LayoutActivityBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutActivityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings matched on, now that the view is held in a field.
        this.btLogin.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvVerifyCode.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        // Must come after every field is set, because the pass it schedules reads these views and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x2, the listener-wiring bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter until the
            // next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is known here; other ids return false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.BindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.BindPhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 triggers no work in executeBindings; the new activity still takes effect
            // because the handlers read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.BindPhoneActivity view = mView;
        // Bit 0x2 comes only from invalidateAll, so listeners are attached on the first pass and
        // after full invalidations, not after setView.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source numbers: mboundView1 is 1 (onBack), tvVerifyCode 2 (getVerCode), btLogin 3
            // (onBindPhone), ivCheck 4 (onCheck), mboundView5 5 (onYhxy), mboundView6 6 (onYszc).
            this.btLogin.setOnClickListener(mCallback9);
            this.ivCheck.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.tvVerifyCode.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.galtalio.module_user.activity.BindPhoneActivity view = mView;



        // mView was copied to a local once, so it cannot turn null between the check and the call.
        // With no activity set, or a number outside 1 to 6, the click does nothing.
        switch(sourceId) {
            case 6: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYszc();
                }
                break;
            }
            case 4: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCheck();
                }
                break;
            }
            case 5: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYhxy();
                }
                break;
            }
            case 3: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onBindPhone();
                }
                break;
            }
            case 1: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onBack();
                }
                break;
            }
            case 2: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.getVerCode();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so no observed change can ever
        // require a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
