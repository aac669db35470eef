/*
 * Holds a key size and a start name, with the keyword table listing the two attribute names they
 * come from.
 */
package app.field.export;

import util.KeywordTable;

public final class KeyGenerationSettings {
    public static final KeywordTable keywords = new KeywordTable(new String[]{"key-size", "start-key-generation-name"});
    public int keySize;
    public String startKeyGenerationName;
}
