/*
 * Shows MyColorBean items through two item providers registered in the constructor: a single-span
 * provider given 50 and a LayoutItemProvider given 0.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(50));
        addItemProvider(new LayoutItemProvider(0));
    }
}
