package app.codec;

import java.util.ArrayList;

public final class Lists {
    public static void add(ArrayList list, Object item) {
        list.add(item);
    }
}
