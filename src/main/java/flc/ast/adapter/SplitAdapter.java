/*
 * String list adapter whose constructor adds two providers, handing the second one this adapter
 * itself, and which carries a public selectedIndex starting at 0.
 */
package flc.ast.adapter;

import positionprovider.PositionItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SplitAdapter extends StkProviderMultiAdapter<String> {

    public SplitAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(100));
        addItemProvider(new PositionItemProvider(this, 2));
    }

    public int selectedIndex = 0;
}
