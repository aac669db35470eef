// Stand-in for media3 HlsMultivariantPlaylist: the variant playlist URIs.
package H0;

import java.util.ArrayList;
import java.util.List;

public final class m_2 implements A0.a_2 {
    public final List<String> uris;

    public m_2(List<String> uris) {
        this.uris = uris;
    }

    @Override
    public Object a() {
        return new m_2(new ArrayList<>(uris));
    }
}
