/*
 * Each element owns one GroupList and one Settings, created with it and returned live by the
 * getters; subclasses supply only getType.
 */
package app.field.export;

import java.util.ArrayList;

/**
 * An element of a chart layout: item groups plus numbered settings values.
 */
public abstract class LayoutElement {
    private final GroupList groups = new GroupList();
    private final Settings settings = new Settings();

    public abstract int getType();

    public GroupList getGroups() {
        return groups;
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class GroupList extends ArrayList<ItemGroup> {
        public int getCount() {
            return size();
        }
    }

    public static final class Settings {
        public final Values values = new Values();
    }

    /**
     * An untyped list indexed from 0; valueAt returns an Object and throws
     * IndexOutOfBoundsException for indexes past the end.
     */
    public static final class Values extends ArrayList<Object> {
        public Object valueAt(int index) {
            return get(index);
        }
    }
}
