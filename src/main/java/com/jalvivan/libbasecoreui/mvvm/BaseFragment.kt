/*
 * Base for data-bound fragments. onCreateView resolves the view model class from the subclass's
 * first type argument, gets it from a ViewModelProvider scoped to this fragment and returns the
 * binding root. onViewCreated then runs initView, initData and createObserve in that order.
 */
package com.jalvivan.libbasecoreui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 视图模型由类的第一个泛型参数创建
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    protected lateinit var mViewModel: VM

    abstract val binding: VB

    abstract val isLoading: Boolean

    abstract fun initView()

    abstract fun initData()

    abstract fun createObserve()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The runtime class must extend BaseFragment directly with concrete type arguments.
        // Otherwise genericSuperclass is not the expected ParameterizedType and the cast fails;
        // with HomeFragment : BaseFragment<HomeVM, ...> the result is HomeVM.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        createObserve()
    }
}
