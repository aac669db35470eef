/*
 * Carries one export setting, hyphenation, which is false by default.
 */
package app.field.export;

public class ExportOptions {
    public boolean hyphenate;
}
