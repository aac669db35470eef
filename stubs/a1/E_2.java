// Stand-in for media3 Util: the empty byte array, a handler for the current looper and searches of sorted arrays.
package a1;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class E_2 {
    /** Read and discarded by its callers; nothing here sets it. */
    public static int a;

    public static final byte[] f = new byte[0];

    public static Handler l(Handler.Callback callback) {
        return new Handler(Looper.myLooper(), callback);
    }

    /** Index of the first element above value, or array.length; callers pass stayInBounds false. */
    public static int b(long[] array, long value, boolean stayInBounds) {
        int index = 0;
        while (index < array.length && array[index] <= value) {
            index++;
        }
        return index;
    }

    /** Index of the first element equal to value, else of the last one below it, else -1; callers pass false. */
    public static int c(List list, Comparable value, boolean stayInBounds) {
        int index = 0;
        while (index < list.size() && value.compareTo(list.get(index)) > 0) {
            index++;
        }
        return index < list.size() && value.compareTo(list.get(index)) == 0 ? index : index - 1;
    }

    /** Index of the first element equal to value, else of the last one below it, at least 0; callers pass true, true. */
    public static int d(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = 0;
        while (index < array.length && array[index] < value) {
            index++;
        }
        return index < array.length && array[index] == value ? index : Math.max(0, index - 1);
    }

    /** Index of the first element equal to value, else of the last one below it, else -1; callers pass false. */
    public static int e(long[] array, long value, boolean stayInBounds) {
        int index = 0;
        while (index < array.length && array[index] < value) {
            index++;
        }
        return index < array.length && array[index] == value ? index : index - 1;
    }
}
