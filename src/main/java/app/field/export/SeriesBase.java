package app.field.export;

import java.util.ArrayList;

/**
 * A chart series: its owner, title, name, enabled state and values.
 */
public abstract class SeriesBase implements Cloneable {
    public Object owner;
    public ArrayList values = new ArrayList();
    private String title = "";
    private String name = "";
    private boolean enabled = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The title, or the name when there is no title. */
    public String getLabel() {
        return title.isEmpty() ? name : title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasData() {
        return !values.isEmpty();
    }

    /** A clone with its own list of values. */
    public SeriesBase copy(boolean deep, CopyContext context) {
        try {
            SeriesBase copy = (SeriesBase) clone();
            copy.values = new ArrayList(values);
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
