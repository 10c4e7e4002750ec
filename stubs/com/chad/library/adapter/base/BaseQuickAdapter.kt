// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), which no registry here serves.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int) :
    RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = ArrayList()
        private set
    private val childClickViewIds = LinkedHashSet<Int>()
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null

    protected abstract fun convert(holder: VH, item: T?)

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Reads the view holder class only from the direct superclass and throws if that fails;
        // the library looks further up the hierarchy and falls back to a plain BaseViewHolder.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        @Suppress("UNCHECKED_CAST")
        val holder = ((if (type is ParameterizedType) type.rawType else type) as Class<*>)
            .getConstructor(View::class.java).newInstance(view) as VH
        view.setOnClickListener { v -> holder.position()?.let { onItemClickListener?.onItemClick(this, v, it) } }
        for (id in childClickViewIds) {
            view.findViewById<View>(id)?.setOnClickListener { v ->
                holder.position()?.let { onItemChildClickListener?.onItemChildClick(this, v, it) }
            }
        }
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    private fun VH.position() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    fun setList(list: Collection<T>?) {
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) = addData(data.size, newData)

    fun addData(position: Int, newData: Collection<T>) {
        data.addAll(position, newData)
        // Positions are not shifted for headers, since this stub has none, unlike the library.
        notifyItemRangeInserted(position, newData.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        childClickViewIds.addAll(viewIds.toList())
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }
}
