/*
 * Sets props as the inherited target, then returns whether source loads the data.
 */
package app.field.export;

public class ParaPropertyReader extends GrpprlReader {
    public boolean apply(byte[] data, PropertySet props, PropertyContext context) {
        target = props;
        return source.load(data);
    }
}
