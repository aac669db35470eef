// Stand-in for stark's AudioPlayerImpl: android.media.MediaPlayer with a 500 ms ticker for onUpdatePlayTime.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
            handler.postDelayed(this, 500);
        }
    };
    private MediaPlayer player;
    private IListener listener;

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> changed(false));
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            player.release();
            player = null;
            return;
        }
        player.start();
        changed(true);
    }

    private void changed(boolean playing) {
        handler.removeCallbacks(ticker);
        if (playing) {
            handler.post(ticker);
        } else {
            listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
        }
        listener.onPlayChange(playing);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            changed(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
            changed(true);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            handler.removeCallbacks(ticker);
            player.release();
            player = null;
            listener.onPlayChange(false);
        }
    }
}
