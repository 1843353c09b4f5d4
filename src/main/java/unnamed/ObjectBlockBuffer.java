/*
 * Extends GrowableArray with an append of fixed 15-element blocks. It null-checks the block, then
 * grows or copies contents as needed, and copies the items in after size.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectBlockBuffer extends GrowableArray {
    // Appends exactly 15 non-null items, growing the backing array as needed.
    public final void appendBlock(Object... items) {
        // Items past index 14 are ignored. A shorter array throws ArrayIndexOutOfBoundsException
        // during this check, before anything is changed.
        for (int i = 0; i < 15; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringHelper.concat("at index ", i));
            }
        }
        int required = this.size + 15;
        Object[] current = this.contents;
        int length = current.length;
        if (length < required) {
            // Growth is about 1.5x plus one. For example, with length 10 and size 0, required is
            // 15 and the new capacity is 10 + 5 + 1 = 16.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < required) {
                // When 1.5x is still too small, the capacity jumps to twice the highest power of
                // two in required - 1. With length 10 and required 40, 16 falls short,
                // highestOneBit(39) is 32, and the capacity becomes 64.
                int target = required - 1;
                int highestBit = Integer.highestOneBit(target);
                newCapacity = highestBit + highestBit;
            }
            // A sum that overflows int turns negative and is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(current, newCapacity);
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = current.clone();
            this.forceCopy = false;
        }
        System.arraycopy(items, 0, this.contents, this.size, 15);
        this.size += 15;
    }
}
