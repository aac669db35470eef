package media;

import B0.S_2;

import H0.j_2;
import H0.m_2;
import H0.q_2;

import M0.h;

import N0.f_2;

import VideoHandle.OnEditorListener;

import Y0.T_2;
import Y0.o_2;

import Y2.n_2;

import a1.C;
import a1.E_2;
import a1.c;
import a1.w;

import android.media.MediaCodec;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Q;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.p_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import app.field.export.TrackIdGenerator;
import app.field.export.PmtReader;

import e0.d;
import e0.e_2;
import e0.g_2;
import e0.i_2;
import e0.l_2;
import e0.u_2;

import app.codec.Gi;

import flc.ast.activity.ActivityRunnable;
import flc.ast.activity.ConvMusicActivity;
import flc.ast.activity.MusicProgressRunnable;
import flc.ast.activity.VideoEditActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import o0.B_2;
import o0.v;
import o0.y;
import o0.z;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

import z3.x;

/**
 * Each method casts primary and secondary to the types that belong to the current kind, so calling
 * a method meant for another kind fails with a cast error.
 */
public class DataHolder implements T_2, ObservableOnSubscribe, q_2, h, p_2, OnItemClickListener, OnEditorListener, e_2, y {

     public static volatile DataHolder instance = null;

     public final int kind;

     public Object primary;

     public Object secondary;

    /**
     * Kind 14 gets an empty map. Kind 16 gets a map and a list, as register expects. Every other
     * kind builds the algorithm-identifier tables.
     */
    public DataHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                primary = new HashMap<>();
                return;
            case 16:
                primary = new HashMap<>();
                secondary = new ArrayList<>();
                return;
            default: {
                // algorithm identifier -> encryption algorithm name
                HashMap encryptionNames = new HashMap<>();
                primary = encryptionNames;
                // algorithm identifier -> digest algorithm name
                HashMap digestNames = new HashMap<>();
                secondary = digestNames;
                // Argument order is digest name first, then encryption name, matching
                // putAlgorithm.
                putAlgorithm(n3.a_2.B_3, "SHA224", "DSA");
                putAlgorithm(n3.a_2.C, "SHA256", "DSA");
                putAlgorithm(n3.a_2.D, "SHA384", "DSA");
                putAlgorithm(n3.a_2.E, "SHA512", "DSA");
                putAlgorithm(n3.a_2.F, "SHA3-224", "DSA");
                putAlgorithm(n3.a_2.G, "SHA3-256", "DSA");
                putAlgorithm(n3.a_2.H, "SHA3-384", "DSA");
                putAlgorithm(n3.a_2.I, "SHA3-512", "DSA");
                putAlgorithm(n3.a_2.N, "SHA3-224", "RSA");
                putAlgorithm(n3.a_2.O, "SHA3-256", "RSA");
                putAlgorithm(n3.a_2.P, "SHA3-384", "RSA");
                putAlgorithm(n3.a_2.Q, "SHA3-512", "RSA");
                putAlgorithm(n3.a_2.J, "SHA3-224", "ECDSA");
                putAlgorithm(n3.a_2.K, "SHA3-256", "ECDSA");
                putAlgorithm(n3.a_2.L, "SHA3-384", "ECDSA");
                putAlgorithm(n3.a_2.M, "SHA3-512", "ECDSA");
                putAlgorithm(q3.a_2.f, "SHA1", "DSA");
                putAlgorithm(q3.a_2.a, "MD4", "RSA");
                putAlgorithm(q3.a_2.c, "MD4", "RSA");
                putAlgorithm(q3.a_2.b, "MD5", "RSA");
                putAlgorithm(q3.a_2.g, "SHA1", "RSA");
                putAlgorithm(r3.b.X0, "MD2", "RSA");
                putAlgorithm(r3.b.Y0, "MD4", "RSA");
                putAlgorithm(r3.b.Z0, "MD5", "RSA");
                putAlgorithm(r3.b.a1, "SHA1", "RSA");
                putAlgorithm(r3.b.h1, "SHA224", "RSA");
                putAlgorithm(r3.b.e1, "SHA256", "RSA");
                putAlgorithm(r3.b.f1, "SHA384", "RSA");
                putAlgorithm(r3.b.g1, "SHA512", "RSA");
                putAlgorithm(u3.a_2.f, "RIPEMD128", "RSA");
                putAlgorithm(u3.a_2.e, "RIPEMD160", "RSA");
                putAlgorithm(u3.a_2.g, "RIPEMD256", "RSA");
                putAlgorithm(A3.a_2.a, "SHA1", "ECDSA");
                putAlgorithm(A3.a_2.c, "SHA224", "ECDSA");
                putAlgorithm(A3.a_2.d, "SHA256", "ECDSA");
                putAlgorithm(A3.a_2.e, "SHA384", "ECDSA");
                putAlgorithm(A3.a_2.f, "SHA512", "ECDSA");
                putAlgorithm(A3.a_2.h, "SHA1", "DSA");
                putAlgorithm(e3.a_2.e, "SHA1", "ECDSA");
                putAlgorithm(e3.a_2.f, "SHA224", "ECDSA");
                putAlgorithm(e3.a_2.g, "SHA256", "ECDSA");
                putAlgorithm(e3.a_2.h, "SHA384", "ECDSA");
                putAlgorithm(e3.a_2.i, "SHA512", "ECDSA");
                putAlgorithm(e3.a_2.a, "SHA1", "RSA");
                putAlgorithm(e3.a_2.b_3, "SHA256", "RSA");
                putAlgorithm(e3.a_2.c, "SHA1", "RSAandMGF1");
                putAlgorithm(e3.a_2.d, "SHA256", "RSAandMGF1");
                putAlgorithm(a3.a_2.a, "SHA1", "PLAIN-ECDSA");
                putAlgorithm(a3.a_2.b_3, "SHA224", "PLAIN-ECDSA");
                putAlgorithm(a3.a_2.c, "SHA256", "PLAIN-ECDSA");
                putAlgorithm(a3.a_2.d, "SHA384", "PLAIN-ECDSA");
                putAlgorithm(a3.a_2.e, "SHA512", "PLAIN-ECDSA");
                putAlgorithm(a3.a_2.f, "RIPEMD160", "PLAIN-ECDSA");
                putAlgorithm(i3.a_2.c, "SHA256", "SM2");
                putAlgorithm(i3.a_2.b_3, "SM3", "SM2");
                // The identifiers below get only an encryption name, so a digest lookup for them
                // returns null.
                encryptionNames.put(A3.a_2.g, "DSA");
                encryptionNames.put(r3.b.W0, "RSA");
                encryptionNames.put(u3.a_2.d, "RSA");
                encryptionNames.put(x.b2, "RSA");
                encryptionNames.put(r3.b.c1, "RSAandMGF1");
                encryptionNames.put(d3.a_2.i, "GOST3410");
                encryptionNames.put(d3.a_2.j, "ECGOST3410");
                encryptionNames.put(new n_2("1.3.6.1.4.1.5849.1.6.2"), "ECGOST3410");
                encryptionNames.put(new n_2("1.3.6.1.4.1.5849.1.1.5"), "GOST3410");
                encryptionNames.put(s3.a_2.c, "ECGOST3410-2012-256");
                encryptionNames.put(s3.a_2.d, "ECGOST3410-2012-512");
                encryptionNames.put(d3.a_2.l, "ECGOST3410");
                encryptionNames.put(d3.a_2.k, "GOST3410");
                encryptionNames.put(s3.a_2.e, "ECGOST3410-2012-256");
                encryptionNames.put(s3.a_2.f, "ECGOST3410-2012-512");
                // The identifiers below get only a digest name and no encryption entry.
                digestNames.put(r3.b.n1, "MD2");
                digestNames.put(r3.b.o1, "MD4");
                digestNames.put(r3.b.r1, "MD5");
                digestNames.put(q3.a_2.e, "SHA1");
                digestNames.put(n3.a_2.d, "SHA224");
                digestNames.put(n3.a_2.a, "SHA256");
                digestNames.put(n3.a_2.b_3, "SHA384");
                digestNames.put(n3.a_2.c, "SHA512");
                digestNames.put(n3.a_2.f, "SHA3-224");
                digestNames.put(n3.a_2.g, "SHA3-256");
                digestNames.put(n3.a_2.h, "SHA3-384");
                digestNames.put(n3.a_2.i, "SHA3-512");
                digestNames.put(u3.a_2.b, "RIPEMD128");
                digestNames.put(u3.a_2.a, "RIPEMD160");
                digestNames.put(u3.a_2.c, "RIPEMD256");
                digestNames.put(d3.a_2.a, "GOST3411");
                digestNames.put(new n_2("1.3.6.1.4.1.5849.1.2.1"), "GOST3411");
                digestNames.put(s3.a_2.a, "GOST3411-2012-256");
                digestNames.put(s3.a_2.b_3, "GOST3411-2012-512");
                digestNames.put(i3.a_2.a, "SM3");
                return;
            }
        }
    }

    /**
     * Kind 6: e and r read primary as B0.h and wrap each parser in a kind 1 holder.
     */
    public DataHolder(B0.h source) {
        kind = 6;
        List emptyList = Collections.EMPTY_LIST;
        this.primary = source;
        secondary = emptyList;
    }

    public DataHolder(I0.o_2 owner) {
        this.kind = 7;
        this.secondary = owner;
        this.primary = E_2.l(null);
    }

    public DataHolder(T_2 parser) {
        kind = 1;
        List emptyList = Collections.EMPTY_LIST;
        this.primary = parser;
        secondary = emptyList;
    }

    /**
     * Kind 23: secondary starts false and latches true once the extension class is found missing.
     */
    public DataHolder(Y.p_2 extensionLoader) {
        this.kind = 23;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 29: method a reads each 4-byte entry into this 4-byte scratch buffer and registers PIDs
     * in the table.
     */
    public DataHolder(B_2 table) {
        this.kind = 29;
        this.secondary = table;
        this.primary = new f_2(new byte[4], 4);
    }

    public DataHolder(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 19;
        this.primary = cryptoInfo;
        secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * stream.b refers to the same Signature, so getOutputStream and verifySignature reach one
     * object.
     */
    public DataHolder(Signature signature) {
        this.kind = 17;
        this.primary = signature;
        O3.b stream = new O3.b(0);
        stream.b = signature;
        this.secondary = stream;
    }

    public DataHolder(String first, String second, String[] values) {
        kind = 20;
        primary = first;
        secondary = values;
    }

    /**
     * Kind 28: method b uses primary as the time mapping and secondary as a reusable read buffer.
     */
    public DataHolder(C timeMapping) {
        kind = 28;
        primary = timeMapping;
        secondary = new w();
    }

    public DataHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves primary and secondary null; getInstance uses this form with kind 0.
     */
    public DataHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Argument order is secondary then primary, the reverse of the three-argument constructor.
     */
    public DataHolder(Object secondary, Object primary, int kind, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Lazy singleton with a second check under the lock; the volatile field makes a fully built
     * instance visible to other threads.
     */
    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder(0, false);
                }
            }
        }
        return instance;
    }

    private final void init() {
    }

    @Override
    public void a(w sectionData) {
        // The first byte read must be zero, otherwise the whole section is ignored.
        if (sectionData.r() != 0) {
            return;
        }
        // The next byte must have its top bit (128) set, otherwise nothing further is read.
        if ((sectionData.r() & 128) == 0) {
            return;
        }
        // After skipping 6 bytes, the remaining length divided by 4 gives the entry count, e.g. 12
        // bytes gives 3 entries; a leftover 1 to 3 bytes is dropped.
        sectionData.C(6);
        int programCount = sectionData.a() / 4;

        B_2 table = (B_2) this.secondary;
        for (int index = 0; index < programCount; ++index) {
            f_2 bits = (f_2) this.primary;
            // Copies the next 4 bytes into the scratch buffer and rewinds its bit position before
            // the fields are read.
            sectionData.d(0, 4, bits.b);
            bits.o(0);
            int programNumber = bits.i(16);
            bits.r(3);
            if (programNumber == 0) {
                bits.r(13);
            } else {
                int pid = bits.i(13);
                // Only a PID without a reader gets one, so a repeated PID is counted once.
                if (table.f.get(pid) == null) {
                    table.f.put(pid, new z(new PmtReader(table, pid)));
                    ++table.l;
                }
            }
        }

        // Unless table.a is 2, the reader at key 0 is removed once the section is processed.
        if (table.a != 2) {
            table.f.remove(0);
        }
    }

    @Override
    public d b(g_2 input, long targetTimestamp) {
        long startPosition = input.d;
        // The scan never reads past the input end: with 5000 bytes left it reads 5000, not 20000.
        int searchLength = (int) Math.min(20000L, input.c - startPosition);
        w buffer = (w) this.secondary;
        buffer.y(searchLength);
        input.n(0, buffer.a, searchLength, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This value marks that no timestamp has been seen yet, and the same value is compared
        // against clock references and returned times.
        long lastTimestamp = -9223372036854775807L;

        while (buffer.a() >= 4) {
            byte[] data = buffer.a;
            // 442 is the pack start code 0x000001BA
            if (h0.b.a(buffer.b_3, data) != 442) {
                // Not a pack start here, so slide forward one byte and test again.
                buffer.C(1);
                continue;
            }
            buffer.C(4);
            long clockReference = v.c(buffer);
            if (clockReference != -9223372036854775807L) {
                // The clock reference is converted through the time mapping before it is compared
                // with the target.
                long timestamp = ((C) this.primary).b(clockReference);
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new d(-1, timestamp, startPosition);
                    }
                    // The target lies between the previous pack and this one, so the previous pack
                    // start is returned.
                    return new d(0, -9223372036854775807L, startPosition + lastPackStart);
                }
                // A pack less than 100000 before the target counts as close enough; the current
                // cursor offset plus startPosition is returned.
                if (timestamp + 100000L > targetTimestamp) {
                    long position = startPosition + buffer.b_3;
                    return new d(0, -9223372036854775807L, position);
                }
                lastPackStart = buffer.b_3;
                lastTimestamp = timestamp;
            }

            // Any truncated header or body jumps to the end of the data read, which also ends the
            // outer loop.
            int limit = buffer.c_3;
            skipPackBody:
            {
                // At least 10 bytes are needed: 9 are skipped and the 10th holds the stuffing
                // length in its low 3 bits, so 0 to 7.
                if (buffer.a() < 10) {
                    buffer.B(limit);
                } else {
                    buffer.C(9);
                    int stuffingLength = buffer.r() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.B(limit);
                    } else {
                        buffer.C(stuffingLength);
                        if (buffer.a() >= 4) {
                            byte[] headerData = buffer.a;
                            // 443 is the system header start code 0x000001BB
                            if (h0.b.a(buffer.b_3, headerData) == 443) {
                                buffer.C(4);
                                int headerLength = buffer.w();
                                if (buffer.a() < headerLength) {
                                    buffer.B(limit);
                                    break skipPackBody;
                                }
                                buffer.C(headerLength);
                            }
                            // skip PES packets until the next pack, the end code or a non start code
                            while (buffer.a() >= 4) {
                                byte[] packetData = buffer.a;
                                int startCode = h0.b.a(buffer.b_3, packetData);
                                // A value of startCode >>> 8 other than 1 means the four bytes do
                                // not begin with the 00 00 01 prefix.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.C(4);
                                if (buffer.a() < 2) {
                                    buffer.B(limit);
                                    break;
                                }
                                int packetLength = buffer.w();
                                // Skips the packet body, clamped to the buffer limit so that an
                                // oversized length stops at the end of the data.
                                buffer.B(Math.min(buffer.c_3, buffer.b_3 + packetLength));
                            }
                        } else {
                            buffer.B(limit);
                        }
                    }
                }
            }
            // End of the last pack scanned, used when every pack lies before the target.
            lastPackEnd = buffer.b_3;
        }

        if (lastTimestamp != -9223372036854775807L) {
            return new d(-2, lastTimestamp, startPosition + lastPackEnd);
        }

        return d.d;
    }

    @Override
    public void c(C timeMapping, l_2 output, TrackIdGenerator idGenerator) {
    }

    @Override
    public int d(long timeUs) {
        int notFound = -1;
        int index;

        switch (this.kind) {
            case 9: {
                Long key = timeUs;
                int ignored = E_2.a;
                ArrayList times = (ArrayList) this.secondary;
                index = Collections.binarySearch(times, key);
                if (index < 0) {
                    // The insertion point is the first element greater than the key.
                    index ^= -1;
                } else {
                    int size = times.size();
                    // move past every entry equal to the key
                    while (++index < size && ((Comparable) times.get(index)).compareTo(key) == 0) {
                    }
                }
                // An index past the end means no later event exists.
                return index < times.size() ? index : notFound;
            }
            default: {
                long[] times = (long[]) this.secondary;
                index = E_2.b(times, timeUs, false);
                return index < times.length ? index : notFound;
            }
        }
    }

    @Override
    public T_2 e(m_2 multivariant, j_2 previous) {
        ((B0.h) this.primary).getClass();
        H0.p_2 parser = new H0.p_2(multivariant, previous);
        List emptyList = Collections.EMPTY_LIST;
        return new DataHolder(parser);
    }

    @Override
    public void f() {
        byte[] emptyBytes = E_2.f;
        w buffer = (w) this.secondary;
        buffer.z(emptyBytes.length, emptyBytes);
    }

    public boolean hasValue() {
        // Throws ClassCastException if secondary holds anything other than a Boolean or null.
        return (Boolean) this.secondary != null;
    }

    @Override
    public long h(int index) {
        switch (this.kind) {
            case 9: {
                c.f(index >= 0);
                ArrayList times = (ArrayList) this.secondary;
                c.f(index < times.size());
                return (Long) times.get(index);
            }
            default: {
                c.f(index >= 0);
                long[] times = (long[]) this.secondary;
                c.f(index < times.length);
                return times[index];
            }
        }
    }

    /**
     * The digest name goes to secondary and the encryption name to primary, both under the same
     * identifier; a repeated identifier overwrites both.
     */
    public void putAlgorithm(n_2 oid, String digestName, String encryptionName) {
        ((HashMap) this.secondary).put(oid, digestName);
        ((HashMap) this.primary).put(oid, encryptionName);
    }

    /**
     * Used with kind 16: stores key to value in the map and removes key from the list.
     * value.getClass() throws on null before either collection is changed.
     */
    public void register(Object value, String key) {
        HashMap entries = (HashMap) this.primary;
        value.getClass();
        entries.put(key, value);
        ((ArrayList) this.secondary).remove(key);
    }

    /**
     * After this, every method that casts primary or secondary sees null.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Kind 15 reads from an H3 digester sized by d(); other kinds use a MessageDigest, which
     * resets after digest.
     */
    public byte[] digest() {
        byte[] result;
        if (this.kind != 15) {
            result = ((MessageDigest) ((O3.b) this.secondary).b).digest();
        } else {
            H3.d digester = (H3.e_2) ((O3.b) this.secondary).b;
            result = new byte[digester.d()];
            digester.b(result);
        }

        return result;
    }

    /**
     * Returns null when the extension class is absent. The first ClassNotFoundException latches
     * the flag, so later calls skip loading. Other loading errors are rethrown and leave the flag
     * false, so the next call tries again.
     */
    public e0.j_2 newExtractorInstance(Object... args) {
        AtomicBoolean loadFailed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        synchronized (loadFailed) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((Y.p_2) this.primary).c();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        if (constructor == null) {
            return null;
        } else {
            try {
                // A construction failure after a successful load is wrapped in an exception and is
                // not remembered.
                return (e0.j_2) constructor.newInstance(args);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

    public OutputStream getOutputStream() {
        OutputStream stream;
        if (this.kind != 15) {
            stream = (O3.b) this.secondary;
        } else {
            stream = (O3.b) this.secondary;
        }

        return stream;
    }

    /**
     * Builds a read-only copy of primary once and caches it in secondary. Later changes to primary
     * are not seen unless secondary is reset to null. The method is synchronized, so concurrent
     * first callers build only one copy.
     */
    public synchronized Map getUnmodifiableMap() {
        Object map = this.secondary;
        if ((Map) map == null) {
            map = new HashMap((HashMap) this.primary);
            this.secondary = Collections.unmodifiableMap((Map) map);
        }

        return (Map) this.secondary;
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 25:
                break;
            default:
                ((VideoEditActivity) this.secondary).dismissDialog();
                Q.a(2131886954);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MoreItem) ((MoreItemAdapter) this.primary).getItem(position)).action((MoreInfoActivity) this.secondary);
    }

    @Override
    public void onProgress(float progress) {
        switch (this.kind) {
            case 25: {
                MusicProgressRunnable task = new MusicProgressRunnable(this, progress);
                ((ConvMusicActivity) this.secondary).runOnUiThread(task);
                return;
            }
            default: {
                VideoEditActivity activity = (VideoEditActivity) this.secondary;
                activity.showDialog(activity.getString(2131886108));
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 25: {
                ActivityRunnable task = new ActivityRunnable(this, 6);
                ((ConvMusicActivity) this.secondary).runOnUiThread(task);
                return;
            }
            default: {
                ActivityRunnable task = new ActivityRunnable(this, 16);
                ((VideoEditActivity) this.secondary).runOnUiThread(task);
                return;
            }
        }
    }

    @Override
    public List p(long timeUs) {
        switch (this.kind) {
            case 9: {
                Long key = timeUs;
                int index = E_2.c((ArrayList) this.secondary, key, false);
                return index == -1 ? Collections.EMPTY_LIST : (List) ((ArrayList) this.primary).get(index);
            }
            default: {
                int index = E_2.e((long[]) this.secondary, timeUs, false);
                if (index != -1) {
                    M0.b cue = ((M0.b[]) this.primary)[index];
                    if (cue != M0.b.r) {
                        return Collections.singletonList(cue);
                    }
                }

                return Collections.EMPTY_LIST;
            }
        }
    }

    @Override
    public T_2 r() {
        T_2 parser = ((B0.h) this.primary).r();
        List emptyList = Collections.EMPTY_LIST;
        return new DataHolder(parser);
    }

    /**
     * False finishes the activity; true passes it on with secondary.
     */
    public void s(boolean granted) {
        UtilsTransActivity activity = (UtilsTransActivity) this.primary;
        if (!granted) {
            activity.finish();
            return;
        }
        com.blankj.utilcode.util.q_2.b((com.blankj.utilcode.util.q_2) this.secondary, activity);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        boolean allCopied = false;
        int index = 0;

        while (true) {
            List mediaList = (List) this.primary;
            if (index >= mediaList.size()) {
                allCopied = true;
                break;
            }
            SelectMediaEntity entity = (SelectMediaEntity) mediaList.get(index);
            String targetPath = WorkPathUtil.generateFilePathByNameInCopyDir(entity.getMediaName(), false);
            File targetFile = new File(targetPath);
            if (!targetFile.exists()) {
                String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) mediaList.get(index)).getUri()), targetPath);
                if (TextUtils.isEmpty(copiedPath)) {
                    break;
                }

                ((SelectMediaEntity) mediaList.get(index)).setAndroidQPath(copiedPath);
            } else if (targetFile.length() == entity.getSize()) {
                ((SelectMediaEntity) mediaList.get(index)).setAndroidQPath(targetPath);
            } else {
                String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) mediaList.get(index)).getUri()), targetPath);
                if (TextUtils.isEmpty(copiedPath)) {
                    break;
                }

                ((SelectMediaEntity) mediaList.get(index)).setAndroidQPath(copiedPath);
            }

            // Uses the index before increment, so with 4 items the reports are 0, 25, 50 and 75,
            // never 100.
            int percent = (int) ((double) index / mediaList.size() * 100.0D);
            ((PictureSelectActivity) this.secondary).setProgress(percent, index);
            index++;
        }

        emitter.onNext(allCopied);
    }

    @Override
    public Object t(Uri uri, o_2 input) throws IOException {
        A0.a_2 manifest = (A0.a_2) ((T_2) this.primary).t(uri, input);
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList != null && !emptyList.isEmpty()) {
            return (A0.a_2) manifest.a();
        }
        return manifest;
    }

    /**
     * primary holds track types and secondary holds outputs at matching indices. The first match
     * wins, and an unmatched type is logged and gets a new i_2.
     */
    public u_2 getOutputForType(int type) {
        for (int index = 0; index < ((int[]) this.primary).length; ++index) {
            if (type == ((int[]) this.primary)[index]) {
                return ((S_2[]) this.secondary)[index];
            }
        }

        c.o("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new i_2();
    }

    public boolean verifySignature(byte[] bytes) {
        try {
            return ((Signature) this.primary).verify(bytes);
        } catch (SignatureException e) {
            // The SignatureException is kept as the cause.
            throw new Gi("exception obtaining signature: " + e.getMessage(), e);
        }
    }

    @Override
    public int w() {
        return this.kind != 9 ? ((long[]) this.secondary).length : ((ArrayList) this.secondary).size();
    }
}
