// Stand-in for kotlinx.coroutines' thread-context fold: counts a context's elements.
package unnamed;

import java.util.function.BiFunction;

public final class ContextFolds {
    public static final BiFunction<Object, TaskContext, Object> COUNTER = (count, element) -> (Integer) count + 1;
}
