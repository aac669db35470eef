/*
 * Defines an unchecked ArithmeticException subtype that carries only a message.
 */
package math;

public final class IntegerOverflowException extends ArithmeticException {
    public IntegerOverflowException(String msg) {
        super(msg);
    }
}
