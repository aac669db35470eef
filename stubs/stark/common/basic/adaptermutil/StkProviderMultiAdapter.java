// Stand-in for stark's StkProviderMultiAdapter: a BaseQuickAdapter whose items are laid out and bound by the
// added item provider that has a layout (each adapter here adds one such provider).
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private BaseItemProvider<T> provider;

    public StkProviderMultiAdapter() {
        super(0);
    }

    public void addItemProvider(BaseItemProvider<T> provider) {
        if (provider.getLayoutId() != 0) {
            this.provider = provider;
        }
    }

    @Override
    protected int getLayoutId() {
        return provider.getLayoutId();
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        provider.convert(holder, item);
    }
}
