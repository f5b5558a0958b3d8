/*
 * Subclasses call setDataBindingLayout from onCreate. bind then builds the binding class named by
 * the subclass's first type argument through reflection. Every binding class therefore needs a
 * public constructor that takes the root View.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

/** setDataBindingLayout sets the content, makes the binding and runs initView, then bindEvent. */
public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends FragmentActivity {
    protected VB binding;
    protected Context mContext;

    /** Makes the binding that the owner's first type argument names. */
    static <T> T bind(Object owner, View root) {
        try {
            // Works only when the owner's direct superclass is the parameterized base. For
            // example, MainActivity extends BaseActivity<ActivityMainBinding, ...> yields
            // ActivityMainBinding, while a further subclass would fail this cast.
            Class<?> type = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (T) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void setDataBindingLayout(int layoutId) {
        View root = LayoutInflater.from(this).inflate(layoutId, null);
        setContentView(root);
        binding = bind(this, root);
        mContext = this;
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
