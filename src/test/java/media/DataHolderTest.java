/*
 * DataHolder has several constructors, and each one sets up a different kind of holder. These
 * plain JUnit tests cover algorithm name tables, a read-only header snapshot, pending mutations, a
 * program-stream timestamp search, subtitle cue lookup, digest and signature streams, and a lazily
 * found extension constructor. Kind-specific state sits in the fields primary and secondary, which
 * each test casts to the map or list it expects.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import M0.b;

import a1.C;

import e0.d;
import e0.g_2;
import e0.j_2;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.junit.Test;

public class DataHolderTest {
    @Test
    public void algorithmTablesGiveDigestAndEncryptionNames() {
        // Kind 0 fills two tables keyed by algorithm OID: secondary gives the digest name and
        // primary gives the encryption name.
        DataHolder tables = new DataHolder(0);
        ASN1ObjectIdentifier sha256WithRsa = new ASN1ObjectIdentifier("1.2.840.113549.1.1.11");
        assertEquals("SHA256", ((Map) tables.secondary).get(sha256WithRsa));
        assertEquals("RSA", ((Map) tables.primary).get(sha256WithRsa));
        // rsaEncryption names only its encryption algorithm
        ASN1ObjectIdentifier rsaEncryption = new ASN1ObjectIdentifier("1.2.840.113549.1.1.1");
        assertNull(((Map) tables.secondary).get(rsaEncryption));
        assertEquals("RSA", ((Map) tables.primary).get(rsaEncryption));
    }

    @Test
    public void unmodifiableMapIsOneReadOnlySnapshot() {
        // Kind 14's primary is the mutable map. getUnmodifiableMap builds its read-only copy on
        // the first call and returns that same copy afterwards, so entries added later do not show
        // in it.
        DataHolder properties = new DataHolder(14);
        ((HashMap) properties.primary).put("Range", "bytes=0-");
        Map snapshot = properties.getUnmodifiableMap();
        ((HashMap) properties.primary).put("Cookie", "c");
        assertEquals(Collections.singletonMap("Range", "bytes=0-"), snapshot);
        assertSame(snapshot, properties.getUnmodifiableMap());
        assertThrows(UnsupportedOperationException.class, () -> snapshot.put("Cookie", "c"));
    }

    @Test
    public void registerStoresValueAndDropsPendingRemoval() {
        // Kind 16 keeps set values in primary and pending removals in secondary. register stores
        // the value under the key and drops that key from the removal list.
        DataHolder mutations = new DataHolder(16);
        ((ArrayList) mutations.secondary).add("title");
        mutations.register("Song", "title");
        assertEquals("Song", ((HashMap) mutations.primary).get("title"));
        assertTrue(((ArrayList) mutations.secondary).isEmpty());
        // A null value throws before anything is stored.
        assertThrows(NullPointerException.class, () -> mutations.register(null, "artist"));
        assertFalse(((HashMap) mutations.primary).containsKey("artist"));
    }

    /** A pack at the 90 kHz clock reference scr with one 4-byte PES packet: 24 bytes. */
    private static byte[] pack(long scr) {
        // The first 14 bytes form the pack header: start code 0xBA, the clock reference spread
        // with marker bits over five bytes, then the mux rate and a zero stuffing length. The next
        // 10 bytes are a PES packet with id 0xE0 and 4 bytes of payload, making 24 bytes in all.
        return new byte[] {0, 0, 1, (byte) 0xBA,
                (byte) (0x44 | (scr >> 27 & 0x38) | (scr >> 28 & 3)), (byte) (scr >> 20),
                (byte) ((scr >> 12 & 0xF8) | 4 | (scr >> 13 & 3)), (byte) (scr >> 5), (byte) ((scr << 3 & 0xF8) | 4), 1,
                1, (byte) 0x89, (byte) 0xC3, (byte) 0xF8,
                0, 0, 1, (byte) 0xE0, 0, 4, 1, 2, 3, 4};
    }

    /** Input positioned at 100, after 100 bytes of padding. */
    private static g_2 input(byte[]... parts) {
        // 100 bytes of padding make the packs start at absolute offset 100. peekFully copies from
        // the current position.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(new byte[100], 0, 100);
        for (byte[] part : parts) {
            stream.write(part, 0, part.length);
        }
        byte[] data = stream.toByteArray();
        g_2 input = new g_2() {
            @Override
            public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
                System.arraycopy(data, (int) position, target, offset, length);
                return true;
            }
        };
        input.position = 100;
        input.length = data.length;
        return input;
    }

    private static void assertResult(d result, int type, long timestamp, long position) {
        assertEquals(type, result.type);
        assertEquals(timestamp, result.timestampToUpdate);
        assertEquals(position, result.bytePositionToUpdate);
    }

    @Test
    public void programStreamSeekFindsThePackAroundTheTarget() {
        C mapping = new C();
        // clock reference 0 is time 0, so packs at 1 s, 2 s and 3 s start at 100, 124 and 148
        mapping.b(0);
        DataHolder seeker = new DataHolder(mapping);
        // The 0xB9 end code follows the third pack, at offset 172.
        g_2 packs = input(pack(90000), pack(180000), pack(270000), new byte[] {0, 0, 1, (byte) 0xB9});
        // the found position is just past the start code of the second pack
        assertResult(seeker.searchForTimestamp(packs, 2_500_000), 0, -9223372036854775807L, 128);
        // within 100 ms after a pack, the position after its start code
        assertResult(seeker.searchForTimestamp(packs, 2_050_000), 0, -9223372036854775807L, 128);
        // For 0.5 s, before the first pack, the result is type -1 with the first pack's time of 1
        // 000 000 µs and its start offset of 100.
        assertResult(seeker.searchForTimestamp(packs, 500_000), -1, 1_000_000, 100);
        // past the last pack: its time and the end of its PES packet
        assertResult(seeker.searchForTimestamp(packs, 5_000_000), -2, 3_000_000, 172);
        // Input with no pack start code gives the shared result d.d.
        assertSame(d.d, seeker.searchForTimestamp(input(new byte[30]), 1_000_000));
    }

    @Test
    public void subtitleCueLookup() {
        b first = new b();
        b second = new b();
        // the array kind: cue times with the empty cue ending each cue
        DataHolder subrip = new DataHolder(0, new b[] {first, b.EMPTY, second, b.EMPTY}, new long[] {1000, 2000, 3000, 4000});
        // getNextEventTimeIndex gives the first index whose time is later than the argument. At
        // 500 that is index 0, and at 4000 none remains, so it returns -1.
        assertEquals(0, subrip.getNextEventTimeIndex(500));
        assertEquals(-1, subrip.getNextEventTimeIndex(4000));
        assertEquals(3000, subrip.getEventTime(2));
        // Indexes outside 0 to 3 throw.
        assertThrows(IllegalArgumentException.class, () -> subrip.getEventTime(4));
        assertThrows(IllegalArgumentException.class, () -> subrip.getEventTime(-1));
        assertEquals(Collections.emptyList(), subrip.getCues(500));
        assertEquals(Collections.singletonList(first), subrip.getCues(1500));
        // At 2500 the cue in force is the EMPTY one that began at 2000, so no cue shows. At 500
        // nothing has started yet.
        assertEquals(Collections.emptyList(), subrip.getCues(2500));

        // kind 9: the cue lists active from each time on
        List<List<b>> cues = new ArrayList<>(Arrays.asList(
                Collections.singletonList(first), Arrays.asList(first, second), Collections.<b>emptyList()));
        DataHolder ssa = new DataHolder(9, cues, new ArrayList<>(Arrays.asList(0L, 1000L, 2000L)));
        assertEquals(0, ssa.getNextEventTimeIndex(-5));
        // The comparison is strict, so at exactly 1000 the next event is index 2, the one at 2000.
        assertEquals(2, ssa.getNextEventTimeIndex(1000));
        assertEquals(-1, ssa.getNextEventTimeIndex(2000));
        assertEquals(1000, ssa.getEventTime(1));
        assertThrows(IllegalArgumentException.class, () -> ssa.getEventTime(3));
        // At 1500 the list starting at 1000 is the one in force. Before the first time, the result
        // is an empty list.
        assertEquals(Arrays.asList(first, second), ssa.getCues(1500));
        assertEquals(Collections.emptyList(), ssa.getCues(-5));
    }

    @Test
    public void digestAndSignatureStreams() throws Exception {
        byte[] data = "abc".getBytes("US-ASCII");
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(data);
        O3.b lightweight = new O3.b(15);
        lightweight.b = new H3.e_2("SHA-256");
        // Kind 15 and kind 1 wrap different digest objects but stream the same bytes, so both must
        // give the platform's SHA-256 of "abc".
        DataHolder kind15 = new DataHolder(15, null, lightweight);
        kind15.getOutputStream().write(data);
        assertArrayEquals(expected, kind15.digest());
        O3.b platform = new O3.b(1);
        platform.b = MessageDigest.getInstance("SHA-256");
        DataHolder jca = new DataHolder(1, null, platform);
        jca.getOutputStream().write(data);
        assertArrayEquals(expected, jca.digest());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data);
        byte[] signature = signer.sign();
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(keys.getPublic());
        // The holder's output stream feeds the wrapped Signature.
        DataHolder kind17 = new DataHolder(verifier);
        kind17.getOutputStream().write(data);
        assertTrue(kind17.verifySignature(signature));
        // A successful verify resets the Signature, so this second check covers "abd" alone and
        // fails.
        kind17.getOutputStream().write("abd".getBytes("US-ASCII"));
        assertFalse(kind17.verifySignature(signature));
        // a signature not set up for verifying fails with its cause kept
        DataHolder unset = new DataHolder(Signature.getInstance("SHA256withRSA"));
        // A Signature never set up for verifying throws SignatureException, which is rethrown
        // wrapped with its cause.
        RuntimeOperatorException failure = assertThrows(RuntimeOperatorException.class, () -> unset.verifySignature(signature));
        assertTrue(failure.getCause() instanceof SignatureException);
    }

    /**
     * A public class with a public String constructor, so the loader below can hand back
     * Constructor.newInstance results.
     */
    public static class Extension implements j_2 {
        final String name;

        public Extension(String name) {
            this.name = name;
        }
    }

    @Test
    public void extensionLoaderConstructsOrRemembersAbsence() {
        // tries counts how often the lookup runs.
        int[] tries = new int[1];
        DataHolder missing = new DataHolder((Y.p_2) () -> {
            tries[0]++;
            throw new ClassNotFoundException("Flac");
        });
        // The first ClassNotFoundException gives null and is remembered, so the second call
        // returns null without looking again.
        assertNull(missing.newExtractorInstance());
        assertNull(missing.newExtractorInstance());
        assertEquals(1, tries[0]);
        DataHolder present = new DataHolder((Y.p_2) () -> Extension.class.getConstructor(String.class));
        // Arguments are passed to the found constructor, here "flac".
        assertEquals("flac", ((Extension) present.newExtractorInstance("flac")).name);
    }
}
