// Stand-in for media3 Subtitle: cues at event times.
package M0;

import java.util.List;

public interface h {
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    List getCues(long timeUs);

    int getEventTimeCount();
}
