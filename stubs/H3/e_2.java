// Stand-in for a BouncyCastle lightweight digest, computed by the platform's MessageDigest.
package H3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class e_2 implements d {
    private final MessageDigest digest;

    /**
     * Takes any platform MessageDigest algorithm; a BouncyCastle digest class fixes its own.
     */
    public e_2(String algorithm) throws NoSuchAlgorithmException {
        digest = MessageDigest.getInstance(algorithm);
    }

    @Override
    public int d() {
        return digest.getDigestLength();
    }

    @Override
    public void update(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    @Override
    public int b(byte[] out) {
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, 0, result.length);
        return result.length;
    }
}
