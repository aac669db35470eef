// Stand-in for BRVAH 3 com.chad.library.adapter.base.provider.BaseItemProvider: one item kind of a multi-type
// adapter, with its item layout and the code that binds an item into that layout.
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);
}
