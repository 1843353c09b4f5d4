// Stand-in for protobuf's EnumVerifier: whether an int is a known value.
package unnamed;

public interface IntValidator {
    boolean isSet(int flag);
}
