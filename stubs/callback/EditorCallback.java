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
    public final VideoEditor editor;
    public final MediaProcessCallback callback;
    public final String outPath;
    public final int code;

    public EditorCallback(VideoEditor editor, MediaProcessCallback callback, String outPath, int code) {
        this.editor = editor;
        this.callback = callback;
        this.outPath = outPath;
        this.code = code;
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
