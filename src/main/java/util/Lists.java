package util;

import java.util.ArrayList;

public final class Lists {
    private Lists() {
    }

    @SuppressWarnings("unchecked")
    public static void add(ArrayList list, Object item) {
        list.add(item);
    }
}
