/*
 * Concrete binding for the home screen whose root is the SmartRefreshLayout itself, so it keeps no
 * separate root field. The constructor maps the layout into a twelve-slot array: slot 0 for the
 * root and slots 1 to 11 from the id table. It then passes all twelve to the base class in its
 * parameter order. No data is bound, so the dirty flag only marks a pending, empty rebind.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutFragmentHomeBindingImpl extends LayoutFragmentHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order below, not the base constructor. For example, tv_song is
        // slot 3 yet is the eleventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.tv_knowledge, 2);
        sViewsWithIds.put(R.id.tv_song, 3);
        sViewsWithIds.put(R.id.tv_maintenance, 4);
        sViewsWithIds.put(R.id.tv_closely, 5);
        sViewsWithIds.put(R.id.tv_wonderful_more, 6);
        sViewsWithIds.put(R.id.recycler_course, 7);
        sViewsWithIds.put(R.id.tv_recommended_more, 8);
        sViewsWithIds.put(R.id.recycler_recommended, 9);
        sViewsWithIds.put(R.id.tv_hot_topic_more, 10);
        sViewsWithIds.put(R.id.recycler_hot_topic, 11);
    }

    public LayoutFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as refreshLayout, which is why the root tag is cleared
        // through that field below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tag left on the root after mapping; the id-mapped views are untouched.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables to track separately.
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
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = -1L;
}
