// Stand-in for stark's StkProviderMultiAdapter: a BaseQuickAdapter whose items are laid out and bound by the
// added item provider that has a layout.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final List<BaseItemProvider<T>> providers = new ArrayList<>();

    public StkProviderMultiAdapter() {
        super(0);
    }

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.add(provider);
    }

    private BaseItemProvider<T> provider(int viewType) {
        for (int i = providers.size() - 1; i >= 0; i--) {
            BaseItemProvider<T> p = providers.get(i);
            if (p.getLayoutId() != 0 && (viewType == Integer.MIN_VALUE || p.getItemViewType() == viewType)) {
                return p;
            }
        }
        throw new IllegalStateException("no item provider for view type " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return provider(Integer.MIN_VALUE).getItemViewType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return provider(viewType).getLayoutId();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        provider(viewType).setContext(parent.getContext());
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        provider(holder.getItemViewType()).convert(holder, item);
    }
}
