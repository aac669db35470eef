// Stand-in for EpMedia's VideoHandle.OnEditorListener; progress is a 0..1 fraction.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
