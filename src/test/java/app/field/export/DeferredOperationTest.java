/*
 * Tests what DeferredOperation does with its operand for each kind code: writing it into a
 * ValueContext, capturing it as target, or appending it to a NodeSink.
 */
package app.field.export;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DeferredOperationTest {
    private final OperationTarget operand = new OperationTarget() { };

    @Test
    public void kindZeroWritesIntoValueContext() {
        // For kind 0, both commitWrite and commitWriteOnClose store the operand in the context's
        // value.
        DeferredOperation op = new DeferredOperation(0, operand, false);
        ValueContext context = new ValueContext();
        op.target = context;
        op.commitWrite();
        assertSame(operand, context.value);
        context.value = null;
        op.commitWriteOnClose();
        assertSame(operand, context.value);
    }

    @Test
    public void kindOneCapturesAndEnters() {
        // For kind 1, captureTarget makes the operand the target, and markEntered sets entered.
        DeferredOperation op = new DeferredOperation(1, operand, true);
        op.captureTarget();
        op.markEntered();
        assertSame(operand, op.target);
        assertTrue(op.entered);
    }

    @Test
    public void kindTwoAppendsToSink() {
        List<Object> nodes = new ArrayList<>();
        // For kind 2 each commit appends the operand once, so the two commits give two entries.
        DeferredOperation op = new DeferredOperation(2, operand, false);
        op.target = (NodeSink) nodes::add;
        op.commitWrite();
        op.commitWriteOnClose();
        assertEquals(List.of(operand, operand), nodes);
    }
}
