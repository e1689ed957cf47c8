/*
 * Key that pairs an Integer with any object, where equality needs both parts to match. left must
 * be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Object right;
    public final Integer left;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JoinedKey)) {
                return false;
            }
            JoinedKey joinedKey = (JoinedKey) obj;
            if (!this.left.equals(joinedKey.left)) {
                return false;
            }
            if (Intrinsics.areEqual(this.right, joinedKey.right)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Enum values hash by ordinal and null hashes to 0. For example, left 2 and an enum right
        // with ordinal 1 give 1 + 2 × 31 = 63.
        return (this.right instanceof Enum ? ((Enum) this.right).ordinal() : this.right != null ? this.right.hashCode() : 0) + (this.left).hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
