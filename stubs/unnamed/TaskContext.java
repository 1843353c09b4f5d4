// Stand-in for kotlinx.coroutines' CoroutineContext: here a context is one element, so fold
// applies the operation once.
package unnamed;

import java.util.function.BiFunction;

public interface TaskContext {
    default Object fold(Object initial, BiFunction<Object, TaskContext, Object> operation) {
        return operation.apply(initial, this);
    }
}
