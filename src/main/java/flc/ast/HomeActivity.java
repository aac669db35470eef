/*
 * Shows a two-tab home screen. initView adds both fragments once to the same container and hides
 * the Play fragment, so tab clicks only swap which one is visible and neither is recreated. Clicks
 * on the two tab labels go through showTab, which keeps fragment visibility and the labels'
 * selected state in step. The settings icon opens SettingsActivity.
 */
package flc.ast;

import android.app.Fragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.ConvFragment;
import flc.ast.fragment.PlayFragment;

/**
 * The main screen: the Convert and Play tabs and a settings button.
 */
public class HomeActivity extends BaseAc<ViewDataBinding> {

    private Fragment convFragment;
    private Fragment playFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        findViewById(R.id.tvTabConv).setOnClickListener(this);
        findViewById(R.id.tvTabPlay).setOnClickListener(this);
        findViewById(R.id.ivSettings).setOnClickListener(this);
        convFragment = new ConvFragment();
        playFragment = new PlayFragment();
        getFragmentManager().beginTransaction().add(R.id.fragmentContainer, convFragment)
                .add(R.id.fragmentContainer, playFragment).hide(playFragment).commitNow();
        findViewById(R.id.tvTabConv).setSelected(true);
    }

    @Override
    public void initData() {

    }

    /**
     * When conv is true, convFragment is shown and playFragment hidden; false does the reverse.
     * commitNow applies this before the labels change, and exactly one label ends up selected.
     */
    private void showTab(boolean conv) {
        getFragmentManager().beginTransaction().show(conv ? convFragment : playFragment)
                .hide(conv ? playFragment : convFragment).commitNow();
        findViewById(R.id.tvTabConv).setSelected(conv);
        findViewById(R.id.tvTabPlay).setSelected(!conv);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvTabConv:
                showTab(true);
                break;
            case R.id.tvTabPlay:
                showTab(false);
                break;
            case R.id.ivSettings:
                startActivity(SettingsActivity.class);
                break;
        }
    }
}
