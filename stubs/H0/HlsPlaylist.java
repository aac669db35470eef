// Stand-in for media3 HlsPlaylist, the base of the media (j_2) and multivariant (m_2) playlists: their URIs.
package H0;

import java.util.ArrayList;
import java.util.List;

public abstract class HlsPlaylist implements A0.a_2 {
    public final List<String> uris;

    HlsPlaylist(List<String> uris) {
        this.uris = uris;
    }

    /** A playlist of the same kind over a copy of the URIs. */
    @Override
    public Object copy() {
        List<String> copy = new ArrayList<>(uris);
        return this instanceof j_2 ? new j_2(copy) : new m_2(copy);
    }
}
