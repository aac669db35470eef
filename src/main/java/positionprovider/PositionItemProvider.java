package positionprovider;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.SplitAdapter;

import java.io.File;

/**
 * A clip of the merge list with its delete and add buttons; the clip at the adapter's
 * selectedIndex shows in blue.
 */
public class PositionItemProvider extends BaseItemProvider<String> {
    public final SplitAdapter adapter;

    public PositionItemProvider(SplitAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_split;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvItemName, new File(item).getName());
        helper.setTextColor(R.id.tvItemName,
                helper.getLayoutPosition() == adapter.selectedIndex ? Color.parseColor("#2A55F1") : Color.BLACK);
    }
}
