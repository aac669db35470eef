// Stand-in for stark's MediaMetadataInfo: a video's size, bitrate (bit/s) and duration (ms).
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int width;
    private final int height;
    private final int bitrate;
    private final long duration;

    public MediaMetadataInfo(int width, int height, int bitrate, long duration) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public long getDuration() {
        return duration;
    }
}
