/*
 * Holds one shared name table; the private constructor keeps the class from being instantiated.
 */
package app.field.export;

import app.codec.NameTable;

/**
 * Value names of field and run attributes; the text input types come last (43-47).
 */
public final class FormTypes {
    /**
     * The array holds 48 names at indexes 0 to 47, so adding or moving any earlier name changes
     * the positions of every name after it.
     */
    public static final NameTable TYPE_NAMES = new NameTable(new String[]{
            "begin", "separate", "end", "text", "autoText",
            "single", "words", "double", "thick", "dotted", "dottedHeavy", "dash", "dashedHeavy", "dashLong",
            "dashLongHeavy", "dotDash", "dashDotHeavy", "dotDotDash", "dashDotDotHeavy", "wave", "wavyHeavy",
            "wavyDouble", "none",
            "blinkBackground", "lights", "antsBlack", "antsRed", "shimmer", "sparkle",
            "baseline", "superscript", "subscript",
            "dot", "comma", "circle", "underDot",
            "round", "square", "angle", "curly",
            "exact", "atLeast", "regular",
            "calculated", "currentDate", "currentTime", "date", "number"});

    private FormTypes() {
    }
}
