/*
 * One regex group result; success is false exactly when value is null.
 */
package app.codec;

public final class RegexGroup {
    public final String value;
    public final boolean success;

    RegexGroup(String value) {
        this.value = value;
        this.success = value != null;
    }
}
