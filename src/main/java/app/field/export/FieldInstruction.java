/*
 * Plain holder for a field's code, its switches, argument and result text.
 */
package app.field.export;

public final class FieldInstruction {
    public String code;
    public String[] switches;
    public String argument;
    public String result;
}
