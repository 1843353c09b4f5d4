// Stand-in for the Play services flags API interface.
package unnamed;

public interface FlagsApi {
}
