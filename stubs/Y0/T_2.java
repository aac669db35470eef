// Stand-in for media3 ParsingLoadable.Parser: parses a loaded stream into an object.
package Y0;

import android.net.Uri;

import java.io.IOException;

public interface T_2 {
    Object parse(Uri uri, o_2 input) throws IOException;
}
