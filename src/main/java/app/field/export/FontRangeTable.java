/*
 * Provides static integer tables keyed by font name. A static initializer fills fontRanges with
 * one Maps.putRanges call for "MS Gothic" and one for "Calibri Light", and defaultRanges is a
 * separate array kept outside the map. Everything is built once, when the class is initialized.
 */
package app.field.export;

import java.util.HashMap;
import app.codec.Maps;

/**
 * Abstract and made of static members alone, so no instance is needed; callers reach the tables
 * through the class name.
 */
public abstract class FontRangeTable {
    /**
     * Raw HashMap created with initial capacity 2 and filled by the static block below. final
     * fixes only the reference, so the map itself stays mutable, and any later change is visible
     * to every reader of the field.
     */
    public static final HashMap fontRanges = new HashMap(2);

    static {
        //mappings for font MS Gothic
        Maps.putRanges(fontRanges, "MS Gothic", new int[] {
                167, 1,
                746, 2,
                4053, 4,
                4352, 256,
                6390, 10,
                8214, 1,
                8216, 2,
                8220, 2,
                8224, 2,
                8240, 2,
                8251, 2,
                8258, 1,
                8260, 1,
                8263, 3,
                8273, 1,
                8448, 34,
                8483, 22,
                8544, 41,
                8658, 1,
                8660, 1,
                8718, 1,
                8960, 32,
                8994, 7,
                9003, 112,
                9216, 35,
                9252, 219,
                9600, 123,
                9728, 20,
                9750, 2,
                9760, 80,
                9985, 4,
                9990, 4,
                9996, 28,
                10025, 35,
                10061, 1,
                10063, 4,
                10070, 1,
                10072, 7,
                10081, 7,
                10102, 30,
                11124, 2,
                11158, 2,
                11194, 3,
                11209, 1,
                11218, 26,
                11248, 16,
                11904, 352,
                12272, 16,
                12289, 579,
                12870, 1,
                12880, 28080,
                42125, 3,
                42183, 9,
                42540, 20,
                43360, 32,
                44032, 11264,
                56319, 2,
                63744, 512,
                65040, 16,
                65072, 64,
                65280, 97,
                65504, 8,
                65532, 2
        });

        //mappings for font Calibri Light
        Maps.putRanges(fontRanges, "Calibri Light", new int[] {
                4352, 256,
                8251, 1,
                8544, 30,
                9003, 24,
                9216, 35,
                9252, 1,
                9280, 11,
                9332, 118,
                9600, 16,
                9620, 2,
                11904, 26,
                11931, 89,
                12032, 214,
                12272, 12,
                12289, 63,
                12353, 86,
                12441, 103,
                12549, 41,
                12593, 94,
                12688, 40,
                12736, 36,
                12784, 47,
                12832, 36,
                12880, 71,
                12952, 1,
                12954, 221,
                13179, 6715,
                19968, 20950,
                43360, 29,
                44032, 11172,
                55216, 23,
                55243, 49,
                63744, 302,
                64048, 62,
                65040, 10,
                65072, 35,
                65108, 19,
                65128, 4,
                65281, 96,
                65504, 7
        });
    }

    /**
     * Laid out like each array handed to Maps.putRanges: the numbers come two per line, and the
     * first number of each pair rises from one pair to the next. This array is not put into
     * fontRanges here. Static field initializers and static blocks run in textual order, so the
     * map is filled before this array is assigned, though neither depends on the other. As with
     * the map, final covers only the reference, and the array entries stay writable.
     */
    public static final int[] defaultRanges = new int[] {
            4352, 256,
            9003, 23,
            9216, 35,
            9252, 1,
            9280, 11,
            9332, 118,
            9602, 2,
            9605, 3,
            9609, 3,
            9613, 3,
            9620, 2,
            11904, 26,
            11931, 89,
            12032, 214,
            12272, 12,
            12289, 63,
            12353, 86,
            12441, 103,
            12549, 41,
            12593, 94,
            12688, 40,
            12736, 36,
            12784, 47,
            12832, 36,
            12880, 71,
            12952, 1,
            12954, 221,
            13179, 6715,
            19968, 20950,
            43360, 29,
            44032, 11172,
            55216, 23,
            55243, 49,
            63744, 302,
            64048, 62,
            65040, 10,
            65072, 35,
            65108, 19,
            65128, 4,
            65281, 96,
            65504, 7
    };

}
