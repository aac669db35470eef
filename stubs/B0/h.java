// Stand-in for media3 DefaultHlsPlaylistParserFactory.
package B0;

import H0.p_2;

import Y0.T_2;

public final class h {
    public T_2 createPlaylistParser() {
        return new p_2(null, null);
    }
}
