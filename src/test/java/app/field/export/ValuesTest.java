/*
 * PointSequence equality compares its points pairwise, and a sequence with no points hashes to 0.
 * copyValue duplicates every Point, so changing the copy leaves the source untouched. TypedRef
 * copies its payload through cloneTarget, compares payloads by equals and hashes as 3 xor the
 * payload's hash, with an empty reference hashing to 3.
 */
package app.field.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ValuesTest {
    /**
     * The hash is a constant 5 so TypedRef's hash can be checked as 3 ^ 5, which is 6. Equality
     * rests on id alone, so a cloned Target equals its source while being a separate object.
     */
    private static final class Target implements RefTarget {
        String id;

        Target(String id) {
            this.id = id;
        }

        @Override
        public RefTarget cloneTarget() {
            return new Target(id);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Target && ((Target) obj).id.equals(id);
        }

        @Override
        public int hashCode() {
            return 5;
        }
    }

    private static PointSequence points(int... xy) {
        PointSequence seq = new PointSequence();
        for (int i = 0; i < xy.length; i += 2) {
            seq.items.add(new Point(xy[i], xy[i + 1]));
        }
        return seq;
    }

    @Test
    public void pointSequenceEqualityAndHash() {
        assertEquals(399, points(1, 2).hashCode());
        assertEquals(0, points().hashCode());
        assertEquals(points(1, 2, 30, 40), points(1, 2, 30, 40));
        assertNotEquals(points(1, 2), points(1, 3));
        assertNotEquals(points(1, 2), points(1, 2, 3, 4));
        assertFalse(points(1, 2).equals(null));
        assertFalse(points(1, 2).isMutable());
    }

    @Test
    public void pointSequenceCopyIsDeep() {
        PointSequence seq = points(1, 2);
        PointSequence copy = (PointSequence) seq.copyValue();
        assertEquals(seq, copy);
        assertNotSame(seq.itemAt(0), copy.itemAt(0));
        copy.itemAt(0).x = 9;
        assertEquals(1, seq.itemAt(0).x);
    }

    @Test
    public void typedRefCopiesAndComparesPayload() {
        TypedRef ref = new TypedRef();
        ref.payload = new Target("a");
        TypedRef copy = (TypedRef) ref.copy();
        assertNotSame(ref.payload, copy.payload);
        assertEquals(ref, copy);
        assertEquals(3 ^ 5, ref.hashCode());
        ((Target) copy.payload).id = "b";
        assertNotEquals(ref, copy);
        assertEquals("a", ((Target) ref.payload).id);

        TypedRef empty = new TypedRef();
        assertEquals(3, empty.hashCode());
        assertEquals(empty, empty.copy());
        assertNotEquals(ref, empty);
        assertNotEquals(empty, new SimpleNode());
    }
}
