/*
 * Provides a MediaInfo list adapter whose only own code is the constructor, which adds a
 * StkSingleSpanProvider and a LayoutItemProvider with fixed integer arguments.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.MediaInfo;

public class SelPdfAdapter extends StkProviderMultiAdapter<MediaInfo> {

    public SelPdfAdapter() {
        addItemProvider(new StkSingleSpanProvider<MediaInfo>(100));
        addItemProvider(new LayoutItemProvider(6));
    }
}
