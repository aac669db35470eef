/*
 * Assigns a small integer class to single characters and to text items. A static initializer fills
 * one shared map from character to class number. classOf checks that map first, then a numeric
 * range. classifyRun picks a class from an item's type code and hands TextRun items to classOf.
 * The map yields 1 to 13, 15 and 16, the range yields 17, and 14, 24 and 25 come only from
 * classifyRun; 0 means no class.
 */
package app.field.export;

import java.util.HashMap;

public abstract class CharClassifier {
    /**
     * The map is keyed by boxed Character and holds Integer values. Only the reference is final,
     * so entries put here from anywhere else also change what classOf returns.
     */
    public static final HashMap classes = new HashMap();

    static {
        // Each loop puts every character of its literal under one class. A loop bound larger than
        // its literal's length would make charAt throw while the class initializes. A character
        // listed in several literals keeps the class of the last loop that puts it, because put
        // replaces the earlier value.
        HashMap map = classes;
        for (int i = 0; i < 16; i++) {
            map.put("\u2018\u201c\uff08\u3014\uff3b\uff5b\u3008\u300a\u300c\u300e\u3010\uff5f\u3018\u3016\u00ab\u301d"
                    .charAt(i), 1);
        }
        for (int i = 0; i < 16; i++) {
            map.put("\u2019\u201d\uff09\u3015\uff3d\uff5d\u3009\u300b\u300d\u300f\u3011\uff60\u3019\u3017\u00bb\u301f"
                    .charAt(i), 2);
        }
        for (int i = 0; i < 4; i++) {
            map.put("\u2010\u301c\u30a0\u2013".charAt(i), 3);
        }
        for (int i = 0; i < 6; i++) {
            map.put("\uff01\uff1f\u203c\u2047\u2048\u2049".charAt(i), 4);
        }
        for (int i = 0; i < 3; i++) {
            map.put("\u30fb\uff1a\uff1b".charAt(i), 5);
        }
        for (int i = 0; i < 3; i++) {
            map.put("\u3002\uff0e.".charAt(i), 6);
        }
        for (int i = 0; i < 3; i++) {
            map.put("\u3001\uff0c,".charAt(i), 7);
        }
        for (int i = 0; i < 6; i++) {
            map.put("\u2014\u2026\u2025\u3033\u3034\u3035".charAt(i), 8);
        }
        for (int i = 0; i < 6; i++) {
            map.put("\u30fd\u30fe\u309d\u309e\u3005\u303b".charAt(i), 9);
        }
        for (int i = 0; i < 1; i++) {
            map.put("\u30fc".charAt(i), 10);
        }
        for (int i = 0; i < 42; i++) {
            map.put("\u3041\u3043\u3045\u3047\u3049\u30a1\u30a3\u30a5\u30a7\u30a9\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u31f7\u309a"
                    .charAt(i), 11);
        }
        for (int i = 0; i < 6; i++) {
            map.put("\uffe5\uff04\uffe1\uff03\u20ac\u2116".charAt(i), 12);
        }
        for (int i = 0; i < 32; i++) {
            map.put("\u00b0\u2032\u2033\u2103\uffe0\uff05\u2030\u33cb\u2113\u3303\u330d\u3314\u3318\u3322\u3323\u3326\u3327\u332b\u3336\u333b\u3349\u334a\u334d\u3351\u3357\u338e\u338f\u339c\u339d\u339e\u33a1\u33c4"
                    .charAt(i), 13);
        }
        for (int i = 0; i < 84; i++) {
            map.put("\u3042\u3044\u3046\u3048\u304a\u304b\u304c\u304d\u304e\u304f\u3050\u3051\u3052\u3053\u3054\u3055\u3056\u3057\u3058\u3059\u305a\u305b\u305c\u305d\u305e\u305f\u3060\u3061\u3062\u3064\u3065\u3066\u3067\u3068\u3069\u306a\u306b\u306c\u306d\u306e\u306f\u3070\u3071\u3072\u3073\u3074\u3075\u3076\u3077\u3078\u3079\u307a\u307b\u307c\u307d\u307e\u307f\u3080\u3081\u3082\u3084\u3086\u3088\u3089\u308a\u308b\u308c\u308d\u308f\u3090\u3091\u3092\u3093\u3094\u304b\u309a\u304d\u309a\u304f\u309a\u3051\u309a\u3053\u309a"
                    .charAt(i), 15);
        }
        for (int i = 0; i < 94; i++) {
            map.put("\u30a2\u30a4\u30a6\u30a8\u30aa\u30ab\u30ac\u30ad\u30ae\u30af\u30b0\u30b1\u30b2\u30b3\u30b4\u30b5\u30b6\u30b7\u30b8\u30b9\u30ba\u30bb\u30bc\u30bd\u30be\u30bf\u30c0\u30c1\u30c2\u30c4\u30c5\u30c6\u30c7\u30c8\u30c9\u30ca\u30cb\u30cc\u30cd\u30ce\u30cf\u30d0\u30d1\u30d2\u30d3\u30d4\u30d5\u30d6\u30d7\u30d8\u30d9\u30da\u30db\u30dc\u30dd\u30de\u30df\u30e0\u30e1\u30e2\u30e4\u30e6\u30e8\u30e9\u30ea\u30eb\u30ec\u30ed\u30ef\u30f0\u30f1\u30f2\u30f3\u30f4\u30ab\u309a\u30ad\u309a\u30af\u309a\u30b1\u309a\u30b3\u309a\u30bb\u309a\u30c4\u309a\u30c8\u309a\u30f7\u30f8\u30f9\u30fa"
                    .charAt(i), 16);
        }
    }

    /**
     * The map is checked first and its class wins. Only characters absent from it reach the range
     * test, and anything else yields 0.
     */
    public static int classOf(char c) {
        boolean containsKey = classes.containsKey(Character.valueOf(c));
        int intValue = 0;
        if (containsKey) {
            intValue = ((Integer) classes.get(Character.valueOf(c))).intValue();
            containsKey = true;
        }
        if (containsKey) {
            return intValue;
        }
        HashMap tables = CharTables.entries;
        // CJK unified ideographs
        if (c >= 19968 && c <= 40959) {
            // 19968..40959 is 0x4E00..0x9FFF inclusive. No map entry falls inside it, so for
            // example c = 0x4E00 returns 17.
            return 17;
        }
        return 0;
    }

    /**
     * 10782 gives 14 and 10754 gives 24. 9217 classifies a TextRun by its first character and
     * turns an unmapped 0 into 25. Any other code, or a 9217 item that is not a TextRun, gives 0.
     */
    public static int classifyRun(TextItem item) {
        int typeCode = item.typeCode();
        if (typeCode != 9217) {
            if (typeCode != 10754) {
                if (typeCode == 10782) {
                    return 14;
                }
            } else {
                return 24;
            }
        } else {
            TextRun run = item instanceof TextRun ? (TextRun) item : null;
            if (run != null) {
                // This reads the run's first character, so the run must not be empty.
                int classOf = classOf(run.characters().charAt(0));
                return classOf == 0 ? 25 : classOf;
            }
        }
        return 0;
    }
}
