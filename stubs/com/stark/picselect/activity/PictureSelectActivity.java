// Stand-in for stark picselect's PictureSelectActivity: lists the media of SelectConfig.chooseMode, lets the user
// check up to maxSelectNum, hands the List<SelectMediaEntity> to selectListener and finishes.
package com.stark.picselect.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.MediaLoader;
import selectconfig.SelectConfig;

public class PictureSelectActivity extends Activity {
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectConfig config = SelectConfig.instance;
        List<String> paths = MediaLoader.loadMedia(this, config.chooseMode);
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > config.maxSelectNum) {
                list.setItemChecked(position, false);
            }
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            List<SelectMediaEntity> picked = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < paths.size(); i++) {
                if (checked.get(i)) {
                    picked.add(new SelectMediaEntity(paths.get(i)));
                }
            }
            config.selectListener.onResult(picked);
            finish();
        });
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    /** Shows how far the copying of the picked media has come. */
    public void setProgress(int percent, int index) {
        runOnUiThread(() -> title.setText(percent + "%"));
    }
}
