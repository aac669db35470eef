// Stand-in for the video-edit library's VideoProcessor (also named processor.VideoProcessor, with INSTANCE):
// holds the one VideoEditor.
package videoedit;

import editimpl.VideoEditor;

public class VideoProcessor {
    public static final VideoEditor editor = new VideoEditor();
}
