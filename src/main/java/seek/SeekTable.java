/*
 * Maps a time to seek points using parallel arrays, where slot i pairs sampleNumbers[i] with
 * offsets[i], starting at 512 slots each. The constructor checks the encoding and builds two
 * integer tags from it and the channel count. getSeekPoints finds the floor slot, and getSeekPoint
 * converts a slot back to a time.
 */
package seek;

import a1.E_2;

import a1.c;

import e0.SeekPoints;
import e0.SeekPoint;
import e0.u_2;

/**
 * Keeps sample numbers with their byte offsets and maps a time to the surrounding seek points.
 */
public final class SeekTable {
    public final long durationUnits;
    public final int timeScale;
    public final int codeTag;
    public final int header;
    public final u_2 source;
    public long[] offsets;
    public int[] sampleNumbers;

    public int bytesWritten;
    public int frameCount;
    public int sampleIndex;
    public int lastIndex;
    public int cursor;

    public SeekTable(int numChannels, int sampleEncoding, long durationUnits, int timeScale, u_2 source) {
        //sampleEncoding 只允许为 1 或 2
        c.checkArgument(sampleEncoding == 1 || sampleEncoding == 2);

        this.durationUnits = durationUnits;
        this.timeScale = timeScale;
        this.source = source;

        int encoding = sampleEncoding == 2 ? 1667497984 : 1651965952;
        // For numChannels 2: front is 48+2=50, back is 48+0=48, and channelsTag is (50<<8)|48 =
        // 12848. For 12 channels the tags are 50 and 49.
        int frontChannelsTag = 48 + (numChannels % 10);
        int backChannelsTag = 48 + (numChannels / 10);
        int channelsTag = (frontChannelsTag << 8) | backChannelsTag;
        header = encoding | channelsTag;
        codeTag = sampleEncoding == 2 ? channelsTag | 0x62640000 : -1;

        offsets = new long[512];
        sampleNumbers = new int[512];
    }


    /*
            指定的关键帧点index处的SeekPoint
         */
    public final SeekPoint getSeekPoint(int seekOffsetIndex) {
        //关键帧点对应帧索引
        long sampleIndex = sampleNumbers[seekOffsetIndex];
        //关键帧点时间
        long time = durationUnits * 1 / timeScale * sampleIndex;
        //当前关键帧点索引对应offset
        long offset = offsets[seekOffsetIndex];
        // The integer quotient durationUnits/timeScale is taken before multiplying. For example,
        // 1000000 and 1000 give 1000, so sample 5 maps to time 5000.
        return new SeekPoint(time, offset);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        // 找到不晚于指定时间的最近关键帧；若正好命中或没有下一个关键帧，则两个点相同，否则第二个点为下一个关键帧
        int targetSampleIndex = (int) (timeUs / (durationUnits * 1 / timeScale));
        //查找的key为targetSampleIndex的下标或者最近的前一个关键帧的下标
        int seekOffsetIndex = E_2.binarySearchFloor(sampleNumbers, targetSampleIndex, true,
                true);
        // With sample numbers 0, 5, 10: a target of 5 returns slot 1 twice, while a target of 7
        // returns slots 1 and 2.
        if (sampleNumbers[seekOffsetIndex] == targetSampleIndex) {
            SeekPoint seekPoint = getSeekPoint(seekOffsetIndex);
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint firstSeekPoint = getSeekPoint(seekOffsetIndex);
            if (seekOffsetIndex + 1 < offsets.length) {
                SeekPoint secondSeekPoint = getSeekPoint(seekOffsetIndex + 1);
                return new SeekPoints(firstSeekPoint, secondSeekPoint);
            } else {
                return new SeekPoints(firstSeekPoint, firstSeekPoint);
            }
        }
    }
}
