// Stand-in for EpMedia's VideoHandle.EpVideo: a video with a filter and pictures to draw, run by EpEditor.exec.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String videoPath;
    String filter;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
