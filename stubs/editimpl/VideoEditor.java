// Stand-in for the video-edit library's VideoEditor (also named editor.VideoEditor): cut, speed and merge through
// EpEditor's ffmpeg runs into a new work file.
package editimpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import callback.EditorCallback;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;
import videoprocess.MediaProcessCallback;

public class VideoEditor {
    private void run(List<String> args, long durationMs, String out, MediaProcessCallback callback) {
        EpEditor.execCmd(args, durationMs, out, new EditorCallback(this, callback, out, 6));
    }

    public void clipVideo(String path, long startMs, long endMs, MediaProcessCallback callback) {
        run(List.of("-ss", seconds(startMs), "-i", path, "-t", seconds(endMs - startMs)), endMs - startMs,
                WorkPathUtil.generateVideoFilePath(path), callback);
    }

    public void changeSpeed(String path, float speed, MediaProcessCallback callback) {
        // fps=source_fps keeps the source's frame rate; without it the muxer keeps surplus frames and the clip runs long.
        List<String> args = new ArrayList<>(List.of("-i", path, "-vf", String.format(Locale.US, "setpts=PTS/%f,fps=source_fps", speed)));
        if (hasAudio(path)) {
            args.addAll(List.of("-af", String.format(Locale.US, "atempo=%f", speed)));
        }
        run(args, (long) (MediaUtil.getDuration(path) / speed), WorkPathUtil.generateVideoFilePath(path), callback);
    }

    /** Joins the clips one after another, each scaled to the first one's size and frame rate; sound only when all have it. */
    public void mergeVideos(List<String> paths, MediaProcessCallback callback) {
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        boolean audio = true;
        long duration = 0;
        List<String> size = MediaUtil.probe(paths.get(0), "-select_streams", "v:0", "-show_entries",
                "stream=width,height,r_frame_rate");
        if (size.size() < 3) {
            callback.onFailure();
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(List.of("-i", paths.get(i)));
            audio &= hasAudio(paths.get(i));
            duration += MediaUtil.getDuration(paths.get(i));
            graph.append(String.format(Locale.US, "[%d:v]scale=%s:%s,setsar=1,fps=%s[v%d];", i, size.get(0), size.get(1), size.get(2), i));
        }
        for (int i = 0; i < paths.size(); i++) {
            inputs.append("[v").append(i).append("]").append(audio ? "[" + i + ":a]" : "");
        }
        graph.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=").append(audio ? 1 : 0)
                .append(audio ? "[v][a]" : "[v]");
        args.addAll(List.of("-filter_complex", graph.toString(), "-map", "[v]"));
        if (audio) {
            args.addAll(List.of("-map", "[a]"));
        }
        run(args, duration, WorkPathUtil.generateVideoFilePath(paths.get(0)), callback);
    }

    private static boolean hasAudio(String path) {
        return !MediaUtil.probe(path, "-select_streams", "a", "-show_entries", "stream=index").isEmpty();
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
