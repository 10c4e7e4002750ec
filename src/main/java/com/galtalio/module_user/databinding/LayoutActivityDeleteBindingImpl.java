/*
 * Binds the layout_activity_delete views to click handlers on a DeleteAccountActivity.
 * Construction resolves all views with a single mapBindings call and creates six listeners, each
 * tagged with a source number. It then calls invalidateAll so a binding pass is scheduled with the
 * listener bit set. That pass attaches the listeners. A click comes back through
 * _internalCallbackOnClick, which picks the activity method by source number and uses mView as it
 * stands at click time. Setters and the pass share only mDirtyFlags, which is read and written
 * while holding this object's lock.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class LayoutActivityDeleteBindingImpl extends LayoutActivityDeleteBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known by resource id take slots 7 to 12; slots 0 to 6 hold the root and the
        // clickable bound views, which mapBindings finds through their tags.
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
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener's source number is its field suffix minus 12: mCallback13 is 1, through to
     * mCallback18 as 6.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback18;

    public LayoutActivityDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 slots, numbered 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] becomes btLogin, [4] ivCheck and [2] tvVerifyCode; together with slots 1, 5 and
     * 6, these are the six views that get listeners.
     */
    private LayoutActivityDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the tag mapBindings used to recognise each bound view.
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
        // Attaches this binding to the root, so looking up the binding of that view later returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 6);
        // Called last so the scheduled pass finds all fields and listeners already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value, leaving only 0x2, which tells
                // executeBindings to attach listeners.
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
        // Accepts only the view variable; any other id yields false. Passing an object of another
        // class throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.DeleteAccountActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings has no branch for bit 0x1; a new activity is picked up anyway, since
            // each click reads mView afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so a bit set by a concurrent setter
            // lands in the next pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.DeleteAccountActivity view = mView;
        // Only invalidateAll sets 0x2, so listeners are installed once per full invalidation, not
        // on every setView.
        if ((dirtyFlags & 0x2L) != 0) {

            // Mapping by source number: 1 mboundView1 (onBack), 2 tvVerifyCode (getVerCode), 3
            // btLogin (onDeleteAccount), 4 ivCheck (onCheck), 5 mboundView5 (onYhxy), 6
            // mboundView6 (onYszc).
            this.btLogin.setOnClickListener(mCallback15);
            this.ivCheck.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
            this.tvVerifyCode.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.galtalio.module_user.activity.DeleteAccountActivity view = mView;



        // Each case checks the local copy of mView for null before calling; a click before
        // setView, or a number outside 1 to 6, has no effect.
        switch(sourceId) {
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


                    view.onDeleteAccount();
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
            case 6: {
                // event binding null check
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onYszc();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no observable change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
