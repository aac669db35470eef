/*
 * Keeps a fixed set of 25 attribute names in a StringSet, built once at class load and offered
 * only as static state.
 */
package app.field.export;

import app.codec.*;

public abstract class ObjectAttributeNames {
    public static final StringSet ATTRIBUTE_NAMES;

    static {
        // Lowercase and mixed-case spellings such as shapeid and ShapeID appear as separate
        // entries.
        String[] names = {
        "id",
        "shapeid",
        "name",
        "persistPropertyBag",
        "persistStorage",
        "persistStream",
        "persistStreamInit",
        "data",
        "classid",
        "class",
        "w",
        "h",
        "align",
        "iPersistPropertyBag",
        "Type",
        "ProgID",
        "ShapeID",
        "DrawAspect",
        "ObjectID",
        "Moniker",
        "UpdateMode",
        "LinkType",
        "LockedField",
        "WordFieldCodes",
        "FieldCodes"};
        ATTRIBUTE_NAMES = new StringSet(names);
    }
}
