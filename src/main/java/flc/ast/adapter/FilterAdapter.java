/*
 * Shows MyFilterBean items through two item providers registered in the constructor: a single-span
 * provider given 50 and a LayoutItemProvider given 2.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import flc.ast.bean.MyFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyFilterBean>(50));
        addItemProvider(new LayoutItemProvider(2));
    }
}
