// Stand-in for kotlin's EmptyCoroutineContext: no elements, so fold gives the initial value.
package unnamed;

import java.util.function.BiFunction;

public final class EmptyContext implements TaskContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object fold(Object initial, BiFunction<Object, TaskContext, Object> operation) {
        return initial;
    }
}
