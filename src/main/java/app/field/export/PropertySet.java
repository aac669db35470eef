package app.field.export;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A form field's settings: keyed values, its name, a format text and its list entries.
 */
public class PropertySet {
    public final HashMap<Integer, Object> values = new HashMap<>();
    public String defaultValue;
    public String helpText;
    private final ArrayList<String> items = new ArrayList<>();

    public void setDefault(String value) {
        defaultValue = value;
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public void setHelpText(String text) {
        helpText = text;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    /**
     * The text cut to at most max characters.
     */
    public static String limit(int max, String text) {
        return text.length() > max ? text.substring(0, max) : text;
    }
}
