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

    public void addFilter(String filter) {
        this.filter = filter;
    }

    public void addDraw(EpDraw draw) {
        draws.add(draw);
    }
}
