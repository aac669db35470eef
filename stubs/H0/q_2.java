// Stand-in for media3 HlsPlaylistParserFactory.
package H0;

import Y0.T_2;

public interface q_2 {
    T_2 createPlaylistParser(m_2 multivariant, j_2 previous);

    T_2 createPlaylistParser();
}
