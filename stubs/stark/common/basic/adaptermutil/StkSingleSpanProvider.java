// Stand-in for stark's StkSingleSpanProvider: a provider without a layout of its own that only records the
// span size; StkProviderMultiAdapter shows the items through the provider that has a layout.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public final int spanSize;

    public StkSingleSpanProvider(int spanSize) {
        this.spanSize = spanSize;
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
