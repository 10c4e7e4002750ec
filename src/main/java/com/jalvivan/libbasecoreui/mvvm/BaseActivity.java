/*
 * Sets up the ViewModel and data binding in a fixed onCreate order. It creates the ViewModel, sets
 * the binding root as the content, injects ARouter fields, and then calls initView, initData and
 * createObserve. Subclasses must give concrete type arguments directly in their extends clause.
 */
package com.jalvivan.libbasecoreui.mvvm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.ParameterizedType;

/**
 * 视图模型由类的第一个泛型参数创建
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity {

    protected VM mViewModel;

    public abstract VB getBinding();

    public abstract boolean isLoading();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void createObserve();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If a subclass extends another subclass without giving type arguments of its own,
        // getGenericSuperclass returns a plain Class and this cast throws ClassCastException.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // ViewModelProvider scopes the instance to this activity, so the same ViewModel comes back
        // after a configuration change.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        // mViewModel is already set at this point, so getBinding may use it.
        setContentView(getBinding().getRoot());
        // Injection runs before initView, so route arguments are ready for the init methods.
        ARouter.getInstance().inject(this);
        initView(savedInstanceState);
        initData();
        createObserve();
    }
}
