// Stands in for the obfuscated string helper androidx.constraintlayout.motion.widget.a_2.
package androidx.constraintlayout.motion.widget;

public final class a_2 {
    private a_2() {
    }

    /**
     * The n-th character from the end: a(1, s) is the last one.
     */
    public static char a(int n, String s) {
        return s.charAt(s.length() - n);
    }
}
