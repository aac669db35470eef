/*
 * Adapter for MySpeedBean items: construction registers two item providers, each with a constant
 * integer, and all remaining behaviour comes from StkProviderMultiAdapter.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import flc.ast.bean.MySpeedBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpeedAdapter extends StkProviderMultiAdapter<MySpeedBean> {

    public SpeedAdapter() {
        addItemProvider(new StkSingleSpanProvider<MySpeedBean>(50));
        addItemProvider(new LayoutItemProvider(7));
    }
}
