// Stand-in for BouncyCastle's signature and digest output streams: bytes written go to the calculator in b.
package O3;

import H3.d;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;

public final class b extends OutputStream {
    /** A Signature, a MessageDigest or an H3.d digest. */
    public Object b;

    /** kind tells which stream this was (0 for a Signature); the calculator in b decides the work. */
    public b(int kind) {
    }

    @Override
    public void write(int value) throws IOException {
        write(new byte[] {(byte) value}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (b instanceof Signature) {
            try {
                ((Signature) b).update(bytes, offset, length);
            } catch (SignatureException e) {
                throw new IOException(e.getMessage(), e);
            }
        } else if (b instanceof MessageDigest) {
            ((MessageDigest) b).update(bytes, offset, length);
        } else {
            ((d) b).update(bytes, offset, length);
        }
    }
}
