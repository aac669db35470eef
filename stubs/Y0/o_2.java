// Stand-in for media3 DataSourceInputStream: the stream a parser reads.
package Y0;

import java.io.InputStream;

public abstract class o_2 extends InputStream {
}
