package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: stark's activity builds mDataBinding from onCreate()'s layout, runs
 * initView() then initData(), and routes view and item clicks to the callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
}
