// Stand-in for the video-edit library's EditorCallback (also named listener.EditorListener and
// callback.EditResultListener): hands an EpEditor run's result to a MediaProcessCallback on the main thread,
// progress as a percent.
package callback;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;
import editimpl.VideoEditor;
import videoprocess.MediaProcessCallback;

public class EditorCallback implements OnEditorListener {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediaProcessCallback callback;
    private final String outPath;

    /** The editor and the code play no part in handing on the result. */
    public EditorCallback(VideoEditor editor, MediaProcessCallback callback, String outPath, int code) {
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        main.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        main.post(callback::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        main.post(() -> callback.onProgress((int) (progress * 100)));
    }
}
