/*
 * Reports the fixed type code 22 for every instance of this value type.
 */
package app.field.export;

public final class ConstantTypeCode extends TypedValueBase {
    @Override // app.field.export.TypedValueBase
    public final int typeCode() {
        return 22;
    }
}
