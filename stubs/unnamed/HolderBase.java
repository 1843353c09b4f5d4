// Stand-in for the SDK's base holder of one int.
package unnamed;

public abstract class HolderBase {
    public final int value;

    protected HolderBase(int value) {
        this.value = value;
    }
}
