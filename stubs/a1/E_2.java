// Stand-in for media3 Util: the empty byte array, a handler for the current looper and binary searches.
package a1;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class E_2 {
    public static final byte[] f = new byte[0];

    public static Handler createHandlerForCurrentLooper(Handler.Callback callback) {
        return new Handler(Looper.myLooper(), callback);
    }

    /** Index of the first element above value, or array.length; callers pass stayInBounds false. */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return index;
    }

    /** Index of the first element equal to value, else of the last one below it, else -1; callers pass false. */
    public static int binarySearchFloor(List list, Comparable value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && value.compareTo(list.get(index - 1)) == 0) {
                index--;
            }
        }
        return index;
    }

    /** The long[] binarySearchFloor over an int array, at least 0; callers pass inclusive and stayInBounds true. */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Math.max(0, binarySearchFloor(Arrays.stream(array).asLongStream().toArray(), value, false));
    }

    /** Index of the first element equal to value, else of the last one below it, else -1; callers pass false. */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return index;
    }
}
