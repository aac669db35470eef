/*
 * Supplies one row type to a multi-type adapter built on the BaseItemProvider library: kind, fixed
 * at construction, picks both the layout in getLayoutId and the branch of convert that fills it.
 * The adapter inflates rows from getLayoutId and calls convert each time a row shows an item, so
 * the item class must match the kind or the cast in convert throws ClassCastException. Kinds that
 * mark a chosen item switch text or a check image by the bean's selected flag.
 */
package itemprovider;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MyRateBean;
import flc.ast.bean.MySpeedBean;
import flc.ast.bean.MyToolBean;

import java.io.File;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.bean.AudioBean;

/**
 * The item layout of one adapter, chosen by kind: 0 colour, 1 record file, 2 filter, 3 image,
 * 4 rate, 5 audio file, 6 PDF file, 7 speed, 8 tool, 9 URL record. Chosen items show in blue.
 */
public class LayoutItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Parsed once and shared by every instance and every kind that colours a chosen item.
     */
    private static final int SEL = Color.parseColor("#2A55F1");
    public final int kind;

    public LayoutItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getLayoutId() {
        // Kinds 1, 4 and 7, and any value outside 0 to 9, fall to item_record; kinds 5 and 6 share
        // item_file.
        switch (kind) {
            case 0:
                return R.layout.item_color;
            case 2:
                return R.layout.item_filter;
            case 3:
                return R.layout.item_image;
            case 5:
            case 6:
                return R.layout.item_file;
            case 8:
                return R.layout.item_tool;
            case 9:
                return R.layout.item_url_record;
            default:
                return R.layout.item_record;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        switch (kind) {
            case 0:
                MyColorBean color = (MyColorBean) item;
                // Color.parseColor throws IllegalArgumentException if the bean's colour string is
                // not a form it accepts, such as #RRGGBB.
                helper.setBackgroundColor(R.id.ivItemColor, Color.parseColor(color.getColor()));
                helper.setVisible(R.id.ivItemSel, color.isSel());
                break;
            case 1:
                // Only the last path segment shows, so a file at dir/take.mp4 displays take.mp4.
                helper.setText(R.id.tvItemName, ((File) item).getName());
                break;
            case 2:
                MyFilterBean filter = (MyFilterBean) item;
                helper.setBackgroundColor(R.id.ivItemColor, Color.parseColor(filter.color));
                helper.setText(R.id.tvItemName, filter.name);
                helper.setTextColor(R.id.tvItemName, filter.isSel() ? SEL : Color.BLACK);
                break;
            case 3:
                // The item string is handed to Glide as the image source, and the load is tied to
                // the row's context.
                Glide.with(helper.itemView.getContext()).load((String) item).into((ImageView) helper.getView(R.id.ivItemImage));
                break;
            case 4:
                MyRateBean rate = (MyRateBean) item;
                helper.setText(R.id.tvItemName, rate.label);
                helper.setTextColor(R.id.tvItemName, rate.selected ? SEL : Color.BLACK);
                break;
            case 5:
                AudioBean audio = (AudioBean) item;
                // The path is wrapped in a File only to take its name: dir/song.mp3 shows as
                // song.mp3.
                helper.setText(R.id.tvItemName, new File(audio.getPath()).getName());
                helper.setVisible(R.id.ivItemSel, audio.isSelected());
                break;
            case 6:
                MediaInfo doc = (MediaInfo) item;
                helper.setText(R.id.tvItemName, doc.getName());
                helper.setVisible(R.id.ivItemSel, doc.isSelected());
                break;
            case 7:
                MySpeedBean speed = (MySpeedBean) item;
                helper.setText(R.id.tvItemName, speed.label);
                helper.setTextColor(R.id.tvItemName, speed.isSel() ? SEL : Color.BLACK);
                break;
            case 8:
                MyToolBean tool = (MyToolBean) item;
                helper.setImageResource(R.id.ivItemImage, tool.getIcon());
                helper.setText(R.id.tvItemName, tool.title);
                break;
            default:
                // Kind 9 and every unlisted kind land here, so the item must be a String or the
                // cast throws ClassCastException.
                helper.setText(R.id.tvItemName, (String) item);
        }
    }
}
