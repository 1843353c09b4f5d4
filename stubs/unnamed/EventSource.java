// Stand-in for an SDK's event source.
package unnamed;

public interface EventSource {
}
