/*
 * Adapts AudioBean items for a list; its constructor registers two item providers built with fixed
 * integers, and all other behaviour is inherited from StkProviderMultiAdapter.
 */
package flc.ast.adapter;

import itemprovider.LayoutItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<AudioBean>(100));
        addItemProvider(new LayoutItemProvider(5));
    }
}
