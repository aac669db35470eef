/*
 * String list adapter set up in its constructor with two item providers, each created from a
 * constant integer argument.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class UrlRecordAdapter extends StkProviderMultiAdapter<String> {

    public UrlRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(50));
        addItemProvider(new LayoutItemProvider(9));
    }
}
