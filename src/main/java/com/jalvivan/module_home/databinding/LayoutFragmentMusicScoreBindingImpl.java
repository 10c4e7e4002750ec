/*
 * Concrete binding for the music score screen whose root is the SmartRefreshLayout. It maps a
 * two-slot array, with slot 0 the root and slot 1 the list from the id table. It passes both to
 * the base class and runs an empty bind cycle on one dirty bit.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutFragmentMusicScoreBindingImpl extends LayoutFragmentMusicScoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry; the root fills slot 0 without one.
        sViewsWithIds.put(R.id.recycler_wonderful_score, 1);
    }

    public LayoutFragmentMusicScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentMusicScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list goes first though it is slot 1, to match the base parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the root's mapping tag through refreshLayout, since that field is the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit; there is no data to track.
                mDirtyFlags = 0x1L;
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
            // Any id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the bit is cleared.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
