// Stand-in for EpMedia's VideoHandle.EpEditor: builds the ffmpeg command for each call and runs Debian's ffmpeg
// on a worker thread; progress = ffmpeg's time= / output duration; success when it exits 0 and the output is not empty.
package VideoHandle;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.utils.MediaUtil;

/**
 * Each editing call turns its arguments into ffmpeg options and passes them to execCmd, which adds
 * the output path and runs the process on a new thread, so the listener is called on that worker
 * thread rather than the caller's. video2Gif divides the source duration by speed so that progress
 * matches the shortened output. exec chains the optional filter and then each picture's overlay,
 * with each overlay taking the previous one's output as its base.
 */
public class EpEditor {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void videoCompress(String in, String out, int width, int height, int bitrate,
            OnEditorListener listener) {
        List<String> args = new ArrayList<>(List.of("-i", in));
        if (width > 0 && height > 0) {
            Collections.addAll(args, "-vf", String.format(Locale.US,
                    "scale=%d:%d:force_original_aspect_ratio=decrease,scale=trunc(iw/2)*2:trunc(ih/2)*2", width, height));
        }
        if (bitrate > 0) {
            Collections.addAll(args, "-b:v", String.valueOf(bitrate));
        }
        execCmd(args, MediaUtil.getDuration(in), out, listener);
    }

    public static void video2Gif(String in, String out, int frameRate, int width, int height, float speed,
            OnEditorListener listener) {
        String vf = String.format(Locale.US, "setpts=PTS/%f,fps=%d", speed, frameRate);
        String scale = width > 0 && height > 0 ? "scale=" + width + ":" + height : null;
        execCmd(List.of("-i", in, "-vf", scale == null ? vf : vf + "," + scale, "-an"),
                (long) (MediaUtil.getDuration(in) / speed), out, listener);
    }

    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        execCmd(List.of("-i", in, "-vn"), MediaUtil.getDuration(in), out, listener);
    }

    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse,
            OnEditorListener listener) {
        List<String> args = new ArrayList<>(List.of("-i", in));
        if (videoReverse) {
            Collections.addAll(args, "-vf", "reverse");
        }
        if (audioReverse) {
            Collections.addAll(args, "-af", "areverse");
        }
        execCmd(args, MediaUtil.getDuration(in), out, listener);
    }

    /** The video with its filter and drawn pictures (scaled to w x h, turned, overlaid at x,y). */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(List.of("-i", video.videoPath));
        StringBuilder graph = new StringBuilder();
        String last = "0:v";
        if (video.filter != null) {
            graph.append("[0:v]").append(video.filter).append("[f]");
            last = "f";
        }
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw d = video.draws.get(i);
            Collections.addAll(args, "-i", d.picPath);
            graph.append(graph.length() > 0 ? ";" : "").append(String.format(Locale.US, "[%d:v]scale=%d:%d",
                    i + 1, (int) d.width, (int) d.height));
            if (d.rotate != 0) {
                graph.append(String.format(Locale.US, ",rotate=%f*PI/180:c=none", d.rotate));
            }
            graph.append(String.format(Locale.US, "[p%d];[%s][p%d]overlay=%d:%d[o%d]", i, last, i, d.x, d.y, i));
            last = "o" + i;
        }
        if (graph.length() > 0) {
            Collections.addAll(args, "-filter_complex", graph.toString(), "-map", "[" + last + "]", "-map", "0:a?");
        }
        execCmd(args, MediaUtil.getDuration(video.videoPath), option.outPath, listener);
    }

    /** Runs ffmpeg with these arguments into outPath on a worker thread; durationMs is the output's length for progress. */
    public static void execCmd(List<String> args, long durationMs, String outPath, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-hide_banner"));
        cmd.addAll(args);
        cmd.add(outPath);
        new Thread(() -> {
            boolean ok;
            try {
                new File(outPath).getAbsoluteFile().getParentFile().mkdirs();
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                InputStream in = p.getInputStream();
                StringBuilder line = new StringBuilder();
                for (int c; (c = in.read()) != -1; ) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    Matcher m = TIME.matcher(line);
                    // Progress is reported only when durationMs is above 0; for example,
                    // time=00:00:05.00 against 10 000 ms gives 0.5, and Math.min caps any
                    // overshoot at 1.
                    if (m.find() && durationMs > 0) {
                        double s = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                        listener.onProgress((float) Math.min(1, s * 1000 / durationMs));
                    }
                    line.setLength(0);
                }
                ok = p.waitFor() == 0 && new File(outPath).length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor").start();
    }
}
