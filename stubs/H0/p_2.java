// Stand-in for media3 HlsPlaylistParser: reads the URI lines of an HLS playlist.
package H0;

import Y0.T_2;
import Y0.o_2;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class p_2 implements T_2 {
    /** multivariant and previous would serve variable substitution and delta updates, which this stand-in does not do. */
    public p_2(m_2 multivariant, j_2 previous) {
    }

    /** A playlist with #EXTINF segments is a media playlist; any other is a multivariant one. */
    @Override
    public Object parse(Uri uri, o_2 input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header");
        }
        List<String> uris = new ArrayList<>();
        boolean media = false;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                media = true;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                uris.add(URI.create(uri.toString()).resolve(line).toString());
            }
        }
        return media ? new j_2(uris) : new m_2(uris);
    }
}
