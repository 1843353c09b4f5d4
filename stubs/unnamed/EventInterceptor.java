// Stand-in for the measurement SDK's OnEventInterceptor.
package unnamed;

public interface EventInterceptor {
}
