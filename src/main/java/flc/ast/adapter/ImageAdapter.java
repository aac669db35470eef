/*
 * Shows String file paths through two item providers: a single-span provider given 100 and a
 * LayoutItemProvider given 3.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ImageAdapter extends StkProviderMultiAdapter<String> {

    public ImageAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(100));
        addItemProvider(new LayoutItemProvider(3));
    }
}
