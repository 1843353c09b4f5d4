// Stand-in for the SDK's bundle callback: writes into the Bundle it is given.
package unnamed;

public interface BundleWriter {
    void write(Object obj);
}
