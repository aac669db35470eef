/*
 * DataHolder is a general-purpose holder whose int kind fixes what the two untyped fields primary
 * and secondary contain, and each method casts those fields to the types its role expects.
 * Depending on the constructor used, an instance serves as a map of signature-algorithm
 * identifiers to digest and encryption names, a PID-table section reader, a pack-header timestamp
 * searcher, a cue and event-time index, a playlist-parser wrapper, a lazy extractor-constructor
 * loader, a media copier for reactive streams, or a UI callback that forwards to activities.
 * Callers must use only the methods that match the kind they built, because any other method meets
 * fields of the wrong type and fails its cast. No locking is done except in getInstance,
 * newExtractorInstance and getUnmodifiableMap.
 */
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

import a1.C;
import a1.E_2;
import a1.c;
import a1.w;

import android.media.MediaCodec;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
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

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bsi.BSIObjectIdentifiers;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.eac.EACObjectIdentifiers;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.operator.RuntimeOperatorException;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

public class DataHolder implements T_2, ObservableOnSubscribe, q_2, h, p_2, OnItemClickListener, OnEditorListener, e_2, y {

     /**
      * Lazily created shared instance of kind 0 with both fields null; volatile so the
      * double-checked creation in getInstance publishes a fully built object.
      */
     public static volatile DataHolder instance = null;

     /**
      * Selects the role: methods such as getNextEventTimeIndex, getCues, digest, onProgress and
      * onSuccess branch on it, and each constructor sets it to match the field types it stores.
      */
     public final int kind;

     /**
      * Role-dependent payload whose type is fixed by kind, for example a HashMap, a parser, a time
      * mapping, a scratch bit buffer or a Signature.
      */
     public Object primary;

     /**
      * Second role-dependent payload, such as the digest-name map, a time list or array, a flag,
      * an output stream or the activity that receives callbacks.
      */
     public Object secondary;

    /**
     * Kinds 14 and 16 get empty containers for getUnmodifiableMap and register; every other kind
     * falls to the default branch and fills the two algorithm-name maps.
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
            // Both maps are assigned to the fields before any putAlgorithm call, because
            // putAlgorithm reads them back from primary and secondary.
            default: {
                // algorithm identifier -> encryption algorithm name
                HashMap encryptionNames = new HashMap<>();
                primary = encryptionNames;
                // algorithm identifier -> digest algorithm name
                HashMap digestNames = new HashMap<>();
                secondary = digestNames;
                // Each combined signature identifier goes into both maps at once; if an identifier
                // were repeated, the later put would replace the earlier names.
                putAlgorithm(NISTObjectIdentifiers.dsa_with_sha224, "SHA224", "DSA");
                putAlgorithm(NISTObjectIdentifiers.dsa_with_sha256, "SHA256", "DSA");
                putAlgorithm(NISTObjectIdentifiers.dsa_with_sha384, "SHA384", "DSA");
                putAlgorithm(NISTObjectIdentifiers.dsa_with_sha512, "SHA512", "DSA");
                putAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_224, "SHA3-224", "DSA");
                putAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_256, "SHA3-256", "DSA");
                putAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_384, "SHA3-384", "DSA");
                putAlgorithm(NISTObjectIdentifiers.id_dsa_with_sha3_512, "SHA3-512", "DSA");
                putAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_224, "SHA3-224", "RSA");
                putAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_256, "SHA3-256", "RSA");
                putAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_384, "SHA3-384", "RSA");
                putAlgorithm(NISTObjectIdentifiers.id_rsassa_pkcs1_v1_5_with_sha3_512, "SHA3-512", "RSA");
                putAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_224, "SHA3-224", "ECDSA");
                putAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_256, "SHA3-256", "ECDSA");
                putAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_384, "SHA3-384", "ECDSA");
                putAlgorithm(NISTObjectIdentifiers.id_ecdsa_with_sha3_512, "SHA3-512", "ECDSA");
                putAlgorithm(OIWObjectIdentifiers.dsaWithSHA1, "SHA1", "DSA");
                putAlgorithm(OIWObjectIdentifiers.md4WithRSA, "MD4", "RSA");
                putAlgorithm(OIWObjectIdentifiers.md4WithRSAEncryption, "MD4", "RSA");
                putAlgorithm(OIWObjectIdentifiers.md5WithRSA, "MD5", "RSA");
                putAlgorithm(OIWObjectIdentifiers.sha1WithRSA, "SHA1", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.md2WithRSAEncryption, "MD2", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.md4WithRSAEncryption, "MD4", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.md5WithRSAEncryption, "MD5", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.sha1WithRSAEncryption, "SHA1", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.sha224WithRSAEncryption, "SHA224", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.sha256WithRSAEncryption, "SHA256", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.sha384WithRSAEncryption, "SHA384", "RSA");
                putAlgorithm(PKCSObjectIdentifiers.sha512WithRSAEncryption, "SHA512", "RSA");
                putAlgorithm(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd128, "RIPEMD128", "RSA");
                putAlgorithm(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd160, "RIPEMD160", "RSA");
                putAlgorithm(TeleTrusTObjectIdentifiers.rsaSignatureWithripemd256, "RIPEMD256", "RSA");
                putAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA1, "SHA1", "ECDSA");
                putAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA224, "SHA224", "ECDSA");
                putAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA256, "SHA256", "ECDSA");
                putAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA384, "SHA384", "ECDSA");
                putAlgorithm(X9ObjectIdentifiers.ecdsa_with_SHA512, "SHA512", "ECDSA");
                putAlgorithm(X9ObjectIdentifiers.id_dsa_with_sha1, "SHA1", "DSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_1, "SHA1", "ECDSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_224, "SHA224", "ECDSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_256, "SHA256", "ECDSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_384, "SHA384", "ECDSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_ECDSA_SHA_512, "SHA512", "ECDSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_1, "SHA1", "RSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_RSA_v1_5_SHA_256, "SHA256", "RSA");
                putAlgorithm(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_1, "SHA1", "RSAandMGF1");
                putAlgorithm(EACObjectIdentifiers.id_TA_RSA_PSS_SHA_256, "SHA256", "RSAandMGF1");
                putAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA1, "SHA1", "PLAIN-ECDSA");
                putAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA224, "SHA224", "PLAIN-ECDSA");
                putAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA256, "SHA256", "PLAIN-ECDSA");
                putAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA384, "SHA384", "PLAIN-ECDSA");
                putAlgorithm(BSIObjectIdentifiers.ecdsa_plain_SHA512, "SHA512", "PLAIN-ECDSA");
                putAlgorithm(BSIObjectIdentifiers.ecdsa_plain_RIPEMD160, "RIPEMD160", "PLAIN-ECDSA");
                putAlgorithm(GMObjectIdentifiers.sm2sign_with_sha256, "SHA256", "SM2");
                putAlgorithm(GMObjectIdentifiers.sm2sign_with_sm3, "SM3", "SM2");
                // These identifiers name only a key or signature scheme, so they go into the
                // encryption-name map alone and have no digest entry.
                encryptionNames.put(X9ObjectIdentifiers.id_dsa, "DSA");
                encryptionNames.put(PKCSObjectIdentifiers.rsaEncryption, "RSA");
                encryptionNames.put(TeleTrusTObjectIdentifiers.teleTrusTRSAsignatureAlgorithm, "RSA");
                encryptionNames.put(X509ObjectIdentifiers.id_ea_rsa, "RSA");
                encryptionNames.put(PKCSObjectIdentifiers.id_RSASSA_PSS, "RSAandMGF1");
                encryptionNames.put(CryptoProObjectIdentifiers.gostR3410_94, "GOST3410");
                encryptionNames.put(CryptoProObjectIdentifiers.gostR3410_2001, "ECGOST3410");
                encryptionNames.put(new ASN1ObjectIdentifier("1.3.6.1.4.1.5849.1.6.2"), "ECGOST3410");
                encryptionNames.put(new ASN1ObjectIdentifier("1.3.6.1.4.1.5849.1.1.5"), "GOST3410");
                encryptionNames.put(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256, "ECGOST3410-2012-256");
                encryptionNames.put(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512, "ECGOST3410-2012-512");
                encryptionNames.put(CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_2001, "ECGOST3410");
                encryptionNames.put(CryptoProObjectIdentifiers.gostR3411_94_with_gostR3410_94, "GOST3410");
                encryptionNames.put(RosstandartObjectIdentifiers.id_tc26_signwithdigest_gost_3410_12_256, "ECGOST3410-2012-256");
                encryptionNames.put(RosstandartObjectIdentifiers.id_tc26_signwithdigest_gost_3410_12_512, "ECGOST3410-2012-512");
                // Plain hash identifiers are entered only in the digest-name map, so looking one
                // up in the encryption map finds nothing.
                digestNames.put(PKCSObjectIdentifiers.md2, "MD2");
                digestNames.put(PKCSObjectIdentifiers.md4, "MD4");
                digestNames.put(PKCSObjectIdentifiers.md5, "MD5");
                digestNames.put(OIWObjectIdentifiers.idSHA1, "SHA1");
                digestNames.put(NISTObjectIdentifiers.id_sha224, "SHA224");
                digestNames.put(NISTObjectIdentifiers.id_sha256, "SHA256");
                digestNames.put(NISTObjectIdentifiers.id_sha384, "SHA384");
                digestNames.put(NISTObjectIdentifiers.id_sha512, "SHA512");
                digestNames.put(NISTObjectIdentifiers.id_sha3_224, "SHA3-224");
                digestNames.put(NISTObjectIdentifiers.id_sha3_256, "SHA3-256");
                digestNames.put(NISTObjectIdentifiers.id_sha3_384, "SHA3-384");
                digestNames.put(NISTObjectIdentifiers.id_sha3_512, "SHA3-512");
                digestNames.put(TeleTrusTObjectIdentifiers.ripemd128, "RIPEMD128");
                digestNames.put(TeleTrusTObjectIdentifiers.ripemd160, "RIPEMD160");
                digestNames.put(TeleTrusTObjectIdentifiers.ripemd256, "RIPEMD256");
                digestNames.put(CryptoProObjectIdentifiers.gostR3411, "GOST3411");
                digestNames.put(new ASN1ObjectIdentifier("1.3.6.1.4.1.5849.1.2.1"), "GOST3411");
                digestNames.put(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256, "GOST3411-2012-256");
                digestNames.put(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512, "GOST3411-2012-512");
                digestNames.put(GMObjectIdentifiers.sm3, "SM3");
                return;
            }
        }
    }

    /**
     * Kind 6: each createPlaylistParser reads primary as B0.h and wraps the parser in a kind 1 holder.
     */
    public DataHolder(B0.h source) {
        kind = 6;
        List emptyList = Collections.EMPTY_LIST;
        this.primary = source;
        secondary = emptyList;
    }

    /**
     * Kind 7 keeps the owner in secondary and stores in primary whatever
     * E_2.createHandlerForCurrentLooper(null) returns.
     */
    public DataHolder(I0.o_2 owner) {
        this.kind = 7;
        this.secondary = owner;
        this.primary = E_2.createHandlerForCurrentLooper(null);
    }

    public DataHolder(T_2 parser) {
        kind = 1;
        List emptyList = Collections.EMPTY_LIST;
        this.primary = parser;
        secondary = emptyList;
    }

    /**
     * Kind 23: secondary is a false flag that newExtractorInstance both locks on and sets once
     * loading the class has failed.
     */
    public DataHolder(Y.p_2 extensionLoader) {
        this.kind = 23;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 29: consume reads each 4-byte entry into this 4-byte scratch buffer and registers PIDs
     * in the table.
     */
    public DataHolder(B_2 table) {
        this.kind = 29;
        this.secondary = table;
        this.primary = new f_2(new byte[4], 4);
    }

    /**
     * Kind 19 keeps the caller's CryptoInfo and pairs it with a new Pattern built with both block
     * counts at zero.
     */
    public DataHolder(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 19;
        this.primary = cryptoInfo;
        secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 17 keeps the Signature for verifySignature and also places it in the b field of an
     * O3.b, which getOutputStream returns.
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
     * Kind 28: searchForTimestamp uses primary as the time mapping and secondary as a reusable read buffer.
     */
    public DataHolder(C timeMapping) {
        kind = 28;
        primary = timeMapping;
        secondary = new w();
    }

    /**
     * Generic constructor that stores both payloads as given; the caller must supply objects of
     * the types the chosen kind's methods cast to.
     */
    public DataHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves primary and secondary null, so only methods that tolerate null fields, or later
     * assignment by other code, make sense for it.
     */
    public DataHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Same as the generic constructor, with secondary placed before primary in the argument order.
     */
    public DataHolder(Object secondary, Object primary, int kind, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The outer null check avoids locking once the instance exists, and the inner check stops two
     * threads that both saw null from each creating one.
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

    /**
     * Reads one PID-table section and, for each entry naming a new PID, registers a PmtReader in
     * table.f and increments table.l.
     */
    @Override
    public void consume(w sectionData) {
        // Only a section whose first byte is 0 is processed; any other table is ignored.
        if (sectionData.readUnsignedByte() != 0) {
            return;
        }
        // The top bit of the next byte must be set, otherwise the section is dropped before any
        // entry is read.
        if ((sectionData.readUnsignedByte() & 128) == 0) {
            return;
        }
        // The rest of the fixed header is skipped, then every remaining 4 bytes counts as one
        // entry; for example 12 bytes left gives programCount 3.
        sectionData.skipBytes(6);
        int programCount = sectionData.bytesLeft() / 4;

        B_2 table = (B_2) this.secondary;
        for (int index = 0; index < programCount; ++index) {
            // One 4-byte array is reused for every entry, so its contents are valid only until the
            // next entry is read.
            f_2 bits = (f_2) this.primary;
            sectionData.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            // Entry layout: a 16-bit program number, 3 skipped bits, then a 13-bit PID.
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // A program number of 0 carries no PID to register, so its 13 bits are skipped.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                // A PID that already has an entry keeps its existing reader, so repeated sections
                // do not add duplicates or raise table.l again.
                if (table.f.get(pid) == null) {
                    table.f.put(pid, new z(new PmtReader(table, pid)));
                    ++table.l;
                }
            }
        }

        // Unless table.a is 2, the entry under key 0 is removed once the section has been
        // processed.
        if (table.a != 2) {
            table.f.remove(0);
        }
    }

    /**
     * Scans up to 20000 bytes ahead of the input position for pack headers and compares each
     * pack's converted clock value with the target to choose a seek result.
     */
    @Override
    public d searchForTimestamp(g_2 input, long targetTimestamp) {
        long startPosition = input.position;
        // The window is capped by both 20000 and the remaining input, so near the end of the input
        // it shrinks to whatever is left.
        int searchLength = (int) Math.min(20000L, input.length - startPosition);
        w buffer = (w) this.secondary;
        buffer.reset(searchLength);
        input.peekFully(buffer.data, 0, searchLength, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This value marks that no timestamp has been seen yet; the readScrValueFromPack result is
        // compared against it in the same way.
        long lastTimestamp = -9223372036854775807L;

        // The loop needs at least 4 bytes to peek a start code; bytes that do not begin a pack are
        // skipped one at a time.
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // 442 is the pack start code 0x000001BA
            if (h0.b.peekIntAtPosition(data, buffer.position) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long clockReference = v.readScrValueFromPack(buffer);
            if (clockReference != -9223372036854775807L) {
                long timestamp = ((C) this.primary).b(clockReference);
                // If the first timestamp found is already past the target, code -1 returns that
                // timestamp; otherwise the result points back to the last pack that was not past
                // it.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new d(-1, timestamp, startPosition);
                    }
                    return new d(0, -9223372036854775807L, startPosition + lastPackStart);
                }
                // A pack within 100000 below the target counts as close enough: with target
                // 500000, a pack at 450000 is returned immediately, while one at 300000 is only
                // recorded.
                if (timestamp + 100000L > targetTimestamp) {
                    long position = startPosition + buffer.position;
                    return new d(0, -9223372036854775807L, position);
                }
                // Records the latest pack still before the target so that a later overshoot can
                // fall back to it.
                lastPackStart = buffer.position;
                lastTimestamp = timestamp;
            }

            // Each truncated case below jumps the position to the limit, which ends the outer loop
            // instead of reading past the window.
            int limit = buffer.limit;
            skipPackBody:
            {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // After the fixed header bytes, the low three bits of the next byte give the
                    // stuffing length, from 0 to 7.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.data;
                            // 443 is the system header start code 0x000001BB
                            if (h0.b.peekIntAtPosition(headerData, buffer.position) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPackBody;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // skip PES packets until the next pack, the end code or a non start code
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.data;
                                int startCode = h0.b.peekIntAtPosition(packetData, buffer.position);
                                // The loop stops at the next pack code, at 441, or at any value
                                // whose top 24 bits are not 1, leaving that position for the outer
                                // loop.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Packet lengths that run past the window are clamped to the
                                // limit, so the scan cannot go outside the peeked data.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Remembers where the last processed pack ended, used when every timestamp in the
            // window lies below the target.
            lastPackEnd = buffer.position;
        }

        // When every timestamp seen is too early, code -2 carries the last timestamp and the
        // position after the last pack, so the search can continue from there.
        if (lastTimestamp != -9223372036854775807L) {
            return new d(-2, lastTimestamp, startPosition + lastPackEnd);
        }

        // No pack with a usable clock value was found anywhere in the window.
        return d.d;
    }

    /**
     * Nothing needs setting up for this role, so the call has no effect.
     */
    @Override
    public void init(C timeMapping, l_2 output, TrackIdGenerator idGenerator) {
    }

    /**
     * Returns the index of the first event time strictly greater than timeUs, or -1 when there is
     * none.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int notFound = -1;
        int index;

        switch (this.kind) {
            case 9: {
                Long key = timeUs;
                ArrayList times = (ArrayList) this.secondary;
                index = Collections.binarySearch(times, key);
                if (index < 0) {
                    // A negative search result encodes the insertion point; flipping all bits
                    // recovers it, for example times [10,20,30] with key 25 gives -3, which
                    // becomes 2.
                    index ^= -1;
                } else {
                    int size = times.size();
                    // move past every entry equal to the key
                    while (++index < size && ((Comparable) times.get(index)).compareTo(key) == 0) {
                    }
                }
                // With times [10,20,20,30] and key 20, the search lands on a 20, the loop moves to
                // index 3 and returns 3; key 40 gives index 4, equal to the size, so -1.
                return index < times.size() ? index : notFound;
            }
            default: {
                long[] times = (long[]) this.secondary;
                // Any index E_2.binarySearchCeil returns that is not below the array length is
                // turned into -1.
                index = E_2.binarySearchCeil(times, timeUs, false);
                return index < times.length ? index : notFound;
            }
        }
    }

    /**
     * The getClass call fails fast if primary is null, and the cast fails if it is not a B0.h; a
     * new H0.p_2 is then wrapped in a kind 1 holder.
     */
    @Override
    public T_2 createPlaylistParser(m_2 multivariant, j_2 previous) {
        ((B0.h) this.primary).getClass();
        H0.p_2 parser = new H0.p_2(multivariant, previous);
        return new DataHolder(parser);
    }

    /**
     * Resets the buffer w held in secondary onto the array E_2.f, with that array's full length as
     * the limit.
     */
    @Override
    public void onSeekFinished() {
        byte[] emptyBytes = E_2.f;
        w buffer = (w) this.secondary;
        buffer.reset(emptyBytes, emptyBytes.length);
    }

    /**
     * Returns whether secondary is set, and fails if it holds something other than a Boolean.
     */
    public boolean hasValue() {
        return (Boolean) this.secondary != null;
    }

    /**
     * Reads event times from the same storage getEventTimeCount measures: a Long list for kind 9,
     * otherwise a long array.
     */
    @Override
    public long getEventTime(int index) {
        switch (this.kind) {
            case 9: {
                // Both bounds are passed to c.checkArgument before the element is read.
                c.checkArgument(index >= 0);
                ArrayList times = (ArrayList) this.secondary;
                c.checkArgument(index < times.size());
                return (Long) times.get(index);
            }
            default: {
                c.checkArgument(index >= 0);
                long[] times = (long[]) this.secondary;
                c.checkArgument(index < times.length);
                return times[index];
            }
        }
    }

    /**
     * Stores the digest name in secondary and the encryption name in primary under the same
     * identifier, which is the pairing the default constructor relies on.
     */
    public void putAlgorithm(ASN1ObjectIdentifier oid, String digestName, String encryptionName) {
        ((HashMap) this.secondary).put(oid, digestName);
        ((HashMap) this.primary).put(oid, encryptionName);
    }

    /**
     * For kind 16: the value goes into the primary map under key, and the same key is removed from
     * the pending list in secondary.
     */
    public void register(Object value, String key) {
        HashMap entries = (HashMap) this.primary;
        // The getClass call makes a null value fail here before anything is stored.
        value.getClass();
        entries.put(key, value);
        ((ArrayList) this.secondary).remove(key);
    }

    /**
     * Both payloads are dropped, so any later method that casts and uses them will fail.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Finishes the hash held in the b field of the O3.b in secondary and returns it.
     */
    public byte[] digest() {
        byte[] result;
        // Kind 15 allocates the output with the length from digester.d() and has digester.b fill
        // it; other kinds call MessageDigest.digest instead.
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
     * Looks up the extension constructor at most until one lookup reports ClassNotFoundException;
     * after that the flag makes every call return null.
     */
    public e0.j_2 newExtractorInstance(Object... args) {
        AtomicBoolean loadFailed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        // The lookup and the flag update share one lock, so concurrent callers see a consistent
        // flag; creating the instance happens outside the lock.
        synchronized (loadFailed) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    // Missing classes only set the flag, while any other lookup error is rethrown
                    // wrapped in a RuntimeException.
                    constructor = ((Y.p_2) this.primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        // Null means the extension is unavailable or the flag was already set; any failure while
        // constructing becomes an IllegalStateException.
        if (constructor == null) {
            return null;
        } else {
            try {
                return (e0.j_2) constructor.newInstance(args);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

    /**
     * Returns the O3.b in secondary; the kind 17 constructor builds it around the Signature.
     */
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
     * Synchronized, so the first caller builds a copy of the primary map and wraps it as
     * read-only, and every caller after that gets the same cached view.
     */
    public synchronized Map getUnmodifiableMap() {
        Object map = this.secondary;
        // Null secondary means the snapshot does not exist yet; changes made to primary after the
        // snapshot are not reflected in it.
        if (map == null) {
            map = new HashMap((HashMap) this.primary);
            this.secondary = Collections.unmodifiableMap((Map) map);
        }

        return (Map) this.secondary;
    }

    /**
     * Kind 25 ignores failures; other kinds close the VideoEditActivity dialog and show a short
     * toast from a string resource.
     */
    @Override
    public void onFailure() {
        switch (this.kind) {
            case 25:
                break;
            default:
                ((VideoEditActivity) this.secondary).dismissDialog();
                ToastUtils.showShort(2131886954);
                break;
        }
    }

    /**
     * Runs the action of the tapped MoreItem against the MoreInfoActivity held in secondary.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MoreItem) ((MoreItemAdapter) this.primary).getItem(position)).action((MoreInfoActivity) this.secondary);
    }

    /**
     * Kind 25 hands the progress value to a MusicProgressRunnable on the UI thread; other kinds
     * ignore the value and show the dialog directly on the calling thread.
     */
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

    /**
     * Both branches post an ActivityRunnable to the activity's UI thread; the number passed tells
     * the runnable which action to take.
     */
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

    /**
     * primary and secondary are parallel: the cues at index i belong to the time at index i, and
     * the floor search picks the latest time not after timeUs.
     */
    @Override
    public List getCues(long timeUs) {
        switch (this.kind) {
            case 9: {
                Long key = timeUs;
                int index = E_2.binarySearchFloor((ArrayList) this.secondary, key, false);
                // A floor result of -1 means timeUs comes before the first time, so there are no
                // cues.
                return index == -1 ? Collections.EMPTY_LIST : (List) ((ArrayList) this.primary).get(index);
            }
            default: {
                int index = E_2.binarySearchFloor((long[]) this.secondary, timeUs, false);
                if (index != -1) {
                    M0.b cue = ((M0.b[]) this.primary)[index];
                    // The M0.b.EMPTY placeholder yields an empty list instead of a list holding
                    // the placeholder.
                    if (cue != M0.b.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }

                return Collections.EMPTY_LIST;
            }
        }
    }

    /**
     * Wraps the parser created by the B0.h in primary in a kind 1 holder, so that holder's parse
     * handles the results.
     */
    @Override
    public T_2 createPlaylistParser() {
        T_2 parser = ((B0.h) this.primary).createPlaylistParser();
        return new DataHolder(parser);
    }

    /**
     * A refused request finishes the UtilsTransActivity; a granted one passes the activity on to
     * q_2.b along with the q_2 in secondary.
     */
    public void s(boolean granted) {
        UtilsTransActivity activity = (UtilsTransActivity) this.primary;
        if (!granted) {
            activity.finish();
            return;
        }
        com.blankj.utilcode.util.q_2.b((com.blankj.utilcode.util.q_2) this.secondary, activity);
    }

    /**
     * Copies each selected media item into the copy directory, records its local path, reports
     * progress, and emits true only if every item succeeded.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        boolean allCopied = false;
        int index = 0;

        while (true) {
            List mediaList = (List) this.primary;
            // Reaching the end of the list is the only path that sets allCopied, so an empty list
            // emits true right away.
            if (index >= mediaList.size()) {
                allCopied = true;
                break;
            }
            SelectMediaEntity entity = (SelectMediaEntity) mediaList.get(index);
            String targetPath = WorkPathUtil.generateFilePathByNameInCopyDir(entity.getMediaName(), false);
            File targetFile = new File(targetPath);
            // A missing target is copied; an existing file of the same size is reused without
            // copying; one with a different size is copied again. An empty copy result stops the
            // loop.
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

            // Progress is computed before the index advances, so with 4 items it reports 0, 25, 50
            // and 75 and never 100 inside the loop.
            int percent = (int) ((double) index / mediaList.size() * 100.0D);
            ((PictureSelectActivity) this.secondary).setProgress(percent, index);
            index++;
        }

        // Exactly one value is emitted, and onComplete is not called here.
        emitter.onNext(allCopied);
    }

    /**
     * Delegates parsing to the T_2 in primary and returns its manifest.
     */
    @Override
    public Object parse(Uri uri, o_2 input) throws IOException {
        A0.a_2 manifest = (A0.a_2) ((T_2) this.primary).parse(uri, input);
        List emptyList = Collections.EMPTY_LIST;
        if (emptyList != null && !emptyList.isEmpty()) {
            return (A0.a_2) manifest.copy();
        }
        return manifest;
    }

    /**
     * primary holds track types and secondary the matching outputs at the same indexes, and the
     * first index whose type matches wins.
     */
    public u_2 getOutputForType(int type) {
        for (int index = 0; index < ((int[]) this.primary).length; ++index) {
            if (type == ((int[]) this.primary)[index]) {
                return ((S_2[]) this.secondary)[index];
            }
        }

        // An unknown type is logged and given a new i_2, so callers always receive an output
        // object.
        c.o("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new i_2();
    }

    /**
     * A SignatureException is rethrown as an unchecked RuntimeOperatorException with the original
     * as its cause.
     */
    public boolean verifySignature(byte[] bytes) {
        try {
            return ((Signature) this.primary).verify(bytes);
        } catch (SignatureException e) {
            throw new RuntimeOperatorException("exception obtaining signature: " + e.getMessage(), e);
        }
    }

    /**
     * Counts from the same storage getEventTime reads: list size for kind 9, otherwise the long
     * array's length.
     */
    @Override
    public int getEventTimeCount() {
        return this.kind != 9 ? ((long[]) this.secondary).length : ((ArrayList) this.secondary).size();
    }
}
