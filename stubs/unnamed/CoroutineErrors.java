// Stand-in for kotlinx.coroutines' handleCoroutineException: the contexts here carry no handler,
// so the failure goes to the thread's uncaught-exception handler.
package unnamed;

public final class CoroutineErrors {
    public static void handle(TaskContext context, Throwable failure) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }
}
