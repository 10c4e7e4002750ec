/*
 * Concrete binding for the sheet-music layout, where the root view is itself the
 * SmartRefreshLayout rather than a separate container. It locates seven more views by id in one
 * pass and passes all eight to the parent. After that it maintains only a dirty flag, which
 * construction sets and executeBindings clears.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutActivitySheetMusicBindingImpl extends LayoutActivitySheetMusicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids are mapped to slots 1 to 7, and slot 0 is the root, which gives the array size of 8
        // used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_root, 1);
        sViewsWithIds.put(R.id.tv_sheet_music_tab, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_genealogy, 4);
        sViewsWithIds.put(R.id.tv_tune, 5);
        sViewsWithIds.put(R.id.tv_sheet_music, 6);
        sViewsWithIds.put(R.id.recycler_sheet_music, 7);
    }

    public LayoutActivitySheetMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutActivitySheetMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as refreshLayout, so this class keeps no separate root
        // field. ctRoot is the child view at slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The root's layout tag is cleared through refreshLayout, because that field is the root
        // view; setRootTag then stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
