// Stand-in for media3 HlsMediaPlaylist: the media segment URIs.
package H0;

import java.util.ArrayList;
import java.util.List;

public final class j_2 implements A0.a_2 {
    public final List<String> uris;

    public j_2(List<String> uris) {
        this.uris = uris;
    }

    @Override
    public Object a() {
        return new j_2(new ArrayList<>(uris));
    }
}
