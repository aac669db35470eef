// Stand-in for media3 HlsMediaPlaylist: the media segment URIs.
package H0;

import java.util.List;

public final class j_2 extends HlsPlaylist {
    public j_2(List<String> uris) {
        super(uris);
    }
}
