/*
 * Adapter over MyToolBean items; the constructor registers a StkSingleSpanProvider and a
 * LayoutItemProvider, passing each a fixed integer.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import flc.ast.bean.MyToolBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ToolAdapter extends StkProviderMultiAdapter<MyToolBean> {

    public ToolAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyToolBean>(70));
        addItemProvider(new LayoutItemProvider(8));
    }
}
