// Stand-in for media3 Subtitle: cues at event times.
package M0;

import java.util.List;

public interface h {
    int d(long timeUs);

    long h(int index);

    List p(long timeUs);

    int w();
}
