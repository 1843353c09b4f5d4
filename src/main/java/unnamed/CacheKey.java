package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    public final String name;
    public final int kind;
    public final StreamFormat left;
    public final StreamFormat right;
    public final int variant;

    public CacheKey(String str, StreamFormat leftFormat, StreamFormat rightFormat, int i, int i2) {
        // Kind and variant may not both be non-zero.
        boolean z2 = false;
        if (i == 0) {
            z2 = true;
        } else if (i2 == 0) {
            z2 = true;
        }
        Checks.checkArgument(z2);
        // TextUtils.isEmpty also rejects a null name.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
        this.name = str;
        if (leftFormat != null) {
            this.left = leftFormat;
            if (rightFormat != null) {
                this.right = rightFormat;
                this.kind = i;
                this.variant = i2;
                return;
            }
            // throw null raises NullPointerException, so both formats are required.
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
        // Standard 31-multiplier hash seeded with 527, which is 17 * 31. It uses the same fields
        // as equals, so equal keys hash equal.
        return ((((((((this.kind + 527) * 31) + this.variant) * 31) + this.name.hashCode()) * 31) + this.left.hashCode()) * 31) + this.right.hashCode();
    }
}
