// Stand-in for BRV (com.drake.brv), which no registry here serves.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    private var list: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = list
        set(value) {
            list = value?.toMutableList()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit): BindingAdapter {
        onBind = block
        return this
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    internal fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = itemCount
        (list ?: ArrayList<Any?>().also { list = it }).addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        // Takes the first registered type the model is an instance of, in the order added, and
        // throws NoSuchElementException when none fits; the library looks up the model's exact
        // class first.
        return typePool.entries.first { it.key.isInstance(model) }.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind(getModel(position))

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var _data: Any
        val modelPosition get() = layoutPosition
        // Throws for a layout that is not a data-binding layout, which the library accepts.
        private val viewDataBinding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        init {
            for ((id, block) in clickListeners) itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        internal fun bind(model: Any) {
            _data = model
            if (BRV.modelId != -1) viewDataBinding.setVariable(BRV.modelId, model)
            viewDataBinding.executePendingBindings()
            onBind?.invoke(this)
        }
    }
}
