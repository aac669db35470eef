package util;

import java.util.ArrayList;

public final class Util {
    private Util() {
    }

    @SuppressWarnings("unchecked")
    public static void add(ArrayList list, Object item) {
        list.add(item);
    }
}
