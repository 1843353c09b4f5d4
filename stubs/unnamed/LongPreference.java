// Stand-in for the measurement SDK's long preference, kept in memory; 0 until set.
package unnamed;

public final class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
