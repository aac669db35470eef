/*
 * Sets up the adapter for MyRateBean items: the constructor registers a StkSingleSpanProvider and
 * a LayoutItemProvider, each built from a fixed integer argument.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import flc.ast.bean.MyRateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RateAdapter extends StkProviderMultiAdapter<MyRateBean> {

    public RateAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyRateBean>(30));
        addItemProvider(new LayoutItemProvider(4));
    }
}
