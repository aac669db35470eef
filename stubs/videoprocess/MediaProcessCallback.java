// Stand-in for the video-edit library's MediaProcessCallback (also named convert./processing.MediaProcessCallback).
package videoprocess;

public interface MediaProcessCallback {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
