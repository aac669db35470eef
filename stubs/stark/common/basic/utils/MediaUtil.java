// Stand-in for stark's MediaUtil: duration and video metadata read with Debian's ffprobe.
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {
    /** ffprobe's output lines for these entries of the file, empty when it fails. */
    public static List<String> probe(String path, String... args) {
        List<String> cmd = new ArrayList<>(List.of("ffprobe", "-v", "error"));
        cmd.addAll(List.of(args));
        cmd.addAll(List.of("-of", "default=nw=1:nk=1", path));
        List<String> lines = new ArrayList<>();
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    lines.add(line.trim());
                }
            }
            return p.waitFor() == 0 ? lines : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Duration in ms, 0 when unknown. */
    public static long getDuration(String path) {
        List<String> out = probe(path, "-show_entries", "format=duration");
        return out.isEmpty() ? 0 : (long) (number(out.get(0)) * 1000);
    }

    /** Width, height and bitrate of the first video stream, or null. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        List<String> v = probe(path, "-select_streams", "v:0", "-show_entries", "stream=width,height");
        if (v.size() < 2) {
            return null;
        }
        List<String> f = probe(path, "-show_entries", "format=bit_rate");
        return new MediaMetadataInfo((int) number(v.get(0)), (int) number(v.get(1)),
                f.isEmpty() ? 0 : (int) number(f.get(0)));
    }
}
