/*
 * RecyclerView adapter for a single layout inflated through data binding. Each row gets three
 * variables: the item, its position and the shared presenter. The optional decorator then receives
 * the binding, and only after that are pending bindings executed. The list is held by reference
 * and replaced as a whole through refresh.
 */
package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表：每个条目绑定itemData、itemPosition和presenter
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder> {

    private final LayoutInflater mInflater;
    private final int mLayoutRes;
    /**
     * Never null, because a null list is swapped for an empty one. The caller's list is held as
     * given, so changes made to it show only after refresh().
     */
    private List<T> mList;
    /**
     * May stay null, in which case every row is bound with a null presenter.
     */
    private BaseBindingItemPresenter<T> mItemPresenter;
    private BaseDataBindingDecorator<T, ViewDataBinding> mItemDecorator;

    public SingleTypeBindingAdapter(Context context, List<T> list, @LayoutRes int layoutRes) {
        mInflater = LayoutInflater.from(context);
        mList = list == null ? new ArrayList<>() : list;
        mLayoutRes = layoutRes;
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    @SuppressWarnings("unchecked")
    public void setItemDecorator(BaseDataBindingDecorator<T, ? extends ViewDataBinding> itemDecorator) {
        // The cast drops the binding subtype so onBindViewHolder can pass a plain ViewDataBinding.
        // A decorator typed for another layout's binding fails with ClassCastException when it is
        // called.
        mItemDecorator = (BaseDataBindingDecorator<T, ViewDataBinding>) itemDecorator;
    }

    public void refresh(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        // Every row rebinds, and no item-level change is reported.
        notifyDataSetChanged();
    }

    /**
     * Use after changing the held list in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because there is only one layout. attachToParent is false because
        // RecyclerView adds the view itself.
        return new BindingViewHolder(DataBindingUtil.inflate(mInflater, mLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = mList.get(position);
        // setVariable skips variables the layout does not declare, so a layout can use any subset
        // of the three.
        holder.binding.setVariable(BR.itemData, item);
        holder.binding.setVariable(BR.itemPosition, position);
        holder.binding.setVariable(BR.presenter, mItemPresenter);
        if (mItemDecorator != null) {
            // getItemViewType is not overridden, so the decorator always receives 0 as viewType.
            mItemDecorator.decorator(holder.binding, position, getItemViewType(position), item);
        }
        // Applies bindings now rather than on the next frame, so the row is measured with this
        // item's data and the decorator's changes.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the binding, whose root view is the row's itemView.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
