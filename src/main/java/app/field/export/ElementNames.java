/*
 * Holds one shared NameTable of twenty form-field element and attribute names.
 */
package app.field.export;

import app.codec.NameTable;

/**
 * Names of the form field elements and attributes.
 */
public final class ElementNames {
    public static final NameTable NAMES = new NameTable(new String[]{"name", "enabled", "calcOnExit", "entryMacro",
            "exitMacro", "helpText", "statusText", "textInput", "checkBox", "ddList", "type", "val", "maxLength",
            "default", "format", "size", "sizeAuto", "checked", "result", "listEntry"});

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ElementNames() {
    }
}
