/*
 * Shows the settings layout; its only behaviour is a click listener on ivSettingsBack, built with
 * this activity and mode 16.
 */
package flc.ast.activity;

import androidx.databinding.ViewDataBinding;

import flc.ast.BaseAc;
import flc.ast.R;

/**
 * A title and a back button.
 */
public class SettingsActivity extends BaseAc<ViewDataBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivSettingsBack).setOnClickListener(new FinishClickListener(this, 16));
    }

    @Override
    public void initData() {

    }
}
