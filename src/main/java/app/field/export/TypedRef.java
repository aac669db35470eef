/*
 * A PlainValue of type 3 that carries a RefTarget payload. copy clones the value and then gives
 * the copy its own cloneTarget of the payload. Equality and hashing include the payload.
 */
package app.field.export;

import util.Util;

public final class TypedRef extends PlainValue {
    public RefTarget payload;

    @Override
    public final Object cloneValue() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final PlainValue copy() {
        TypedRef copy = (TypedRef) cloneValue();
        RefTarget target = this.payload;
        if (target != null) {
            copy.payload = target.cloneTarget();
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        return Util.equal(((TypedRef) obj).payload, this.payload);
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final int hashCode() {
        RefTarget target = this.payload;
        // A null payload contributes 0, so such a value hashes to 3.
        return getType() ^ (target == null ? 0 : target.hashCode());
    }
}
