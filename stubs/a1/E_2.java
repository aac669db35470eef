// Stand-in for media3 Util: the empty byte array, a handler for the current looper and binary searches.
package a1;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class E_2 {
    /** Read and discarded by its callers; nothing here sets it. */
    public static int a;

    public static final byte[] f = new byte[0];

    public static Handler l(Handler.Callback callback) {
        return new Handler(Looper.myLooper(), callback);
    }

    /** Index of the first element above value, or array.length (array.length - 1 when stayInBounds). */
    public static int b(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** Index of the first element equal to value, else of the last one below it; -1 if none (0 when stayInBounds). */
    public static int c(List list, Comparable value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && value.compareTo(list.get(index - 1)) == 0) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the last element below value, or with inclusive the first element equal to value;
     * -1 if none (0 when stayInBounds).
     */
    public static int d(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Index of the first element equal to value, else of the last one below it; -1 if none (0 when stayInBounds). */
    public static int e(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
