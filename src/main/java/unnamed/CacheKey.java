/*
 * Immutable key built from a name, two StreamFormats, a kind and a variant, with equals and
 * hashCode over all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    public final String name;
    public final int kind;
    public final StreamFormat left;
    public final StreamFormat right;
    public final int variant;

    public CacheKey(String name, StreamFormat leftFormat, StreamFormat rightFormat, int kind, int variant) {
        // Kind and variant may not both be non-zero.
        boolean oneIsZero = false;
        // For example, kind 2 with variant 0 passes, but kind 2 with variant 1 fails the check.
        if (kind == 0) {
            oneIsZero = true;
        } else if (variant == 0) {
            oneIsZero = true;
        }
        Checks.checkArgument(oneIsZero);
        // TextUtils.isEmpty is true for both null and "", so either name is rejected.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        // A null left or right format reaches throw null, which raises a NullPointerException.
        if (leftFormat != null) {
            this.left = leftFormat;
            if (rightFormat != null) {
                this.right = rightFormat;
                this.kind = kind;
                this.variant = variant;
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey.class == obj.getClass() && ((CacheKey) obj).kind == this.kind && ((CacheKey) obj).variant == this.variant && this.name.equals(((CacheKey) obj).name) && this.left.equals(((CacheKey) obj).left) && this.right.equals(((CacheKey) obj).right)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17·31, the usual seed folded into the first step. kind 0 and variant 0 start at
        // 527·31 before the name hash is added. The same fields as equals are used, so equal keys
        // hash alike.
        return ((((((((this.kind + 527) * 31) + this.variant) * 31) + this.name.hashCode()) * 31) + this.left.hashCode()) * 31) + this.right.hashCode();
    }
}
