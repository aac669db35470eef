/*
 * A NameTable built from the given names that adds nothing of its own.
 */
package app.field.export;

import app.codec.NameTable;

public class FontNameTable extends NameTable {
    public FontNameTable(String... names) {
        super(names);
    }
}
