/*
 * Collects CSS entries in a PropertyMap, and iterating over it walks that map.
 */
package app.field.export;

import java.util.Iterator;

public class CssProperties implements Iterable<Object> {
    public final PropertyMap entries = new PropertyMap();

    @Override
    public Iterator<Object> iterator() {
        return entries.iterator();
    }

    /**
     * Each numeric setter wraps its value in a LengthValue with a unit code: setNumber passes 0,
     * setPercent passes 2, and setLength passes the caller's unit.
     */
    public void setLength(int unit, String name, double value) {
        put(new CssEntry(name, new LengthValue(value, unit)));
    }

    public void setKeyword(String name, String keyword) {
        put(new CssEntry(name, new CssValue(keyword)));
    }

    public void setNumber(double value, String name) {
        put(new CssEntry(name, new LengthValue(value, 0)));
    }

    public void setPercent(double value, String name) {
        put(new CssEntry(name, new LengthValue(value, 2)));
    }

    public void put(CssEntry entry) {
        entries.add(entry);
    }

    public CssValue valueOf(String name) {
        CssProperty p = entries.get(name);
        // Null when no entry has that name.
        return p == null ? null : p.value;
    }
}
