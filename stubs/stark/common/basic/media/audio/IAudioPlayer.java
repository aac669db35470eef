// Stand-in for stark's IAudioPlayer.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void setListener(IListener listener);

    void play(String path);

    boolean isPlaying();

    void pause();

    void resume();

    void stop();

    interface IListener {
        void onPlayChange(boolean playing);

        void onUpdatePlayTime(int curMs, int totalMs);
    }
}
