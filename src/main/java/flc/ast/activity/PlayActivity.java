package flc.ast.activity;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.utils.MyFullScreen;

/**
 * Plays videoPlayUrl; the full-screen button turns the screen between portrait and landscape.
 */
public class PlayActivity extends BaseAc<ViewDataBinding> {

    /** Set by the caller before this screen opens. */
    public static String videoPlayUrl = "";
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this);
        findViewById(R.id.ivPlayFull).setOnClickListener(new PlayClickListener(this, 0));
        findViewById(R.id.ivPlayBack).setOnClickListener(new PlayClickListener(this, 1));
    }

    @Override
    public void initData() {
        MyFullScreen videoView = findViewById(R.id.playVideoView);
        videoView.setVideoPath(videoPlayUrl);
        videoView.start();
    }
}
