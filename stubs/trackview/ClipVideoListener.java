// Stand-in for the bottom track view library's ClipVideoListener: slider positions in ms.
package trackview;

public interface ClipVideoListener {
    void clipLeftSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime);

    void clipRightSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime);

    void splitFirstSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime);

    void splitSecondSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration, long seekTime);

    void cropFirstLeftSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration,
            long seekTime);

    void cropFirstRightSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration,
            long seekTime);

    void cropSecondLeftSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration,
            long seekTime);

    void cropSecondRightSliderChange(long startRectDuration, long startTime, long endTime, long endRectDuration,
            long seekTime);
}
