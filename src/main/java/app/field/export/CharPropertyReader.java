/*
 * Loads a grpprl byte array through the inherited source once props is the target.
 */
package app.field.export;

public class CharPropertyReader extends GrpprlReader {
    public void apply(byte[] data, CharProps props, PairTable pairs) {
        target = props;
        source.load(data);
    }
}
