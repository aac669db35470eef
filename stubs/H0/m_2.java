// Stand-in for media3 HlsMultivariantPlaylist: the variant playlist URIs.
package H0;

import java.util.List;

public final class m_2 extends HlsPlaylist {
    public m_2(List<String> uris) {
        super(uris);
    }
}
