// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop: one TaskLoop per thread.
package unnamed;

public final class LoopRegistry {
    private static final ThreadLocal<TaskLoop> LOOPS = ThreadLocal.withInitial(TaskLoop::new);

    public static TaskLoop current() {
        return LOOPS.get();
    }
}
