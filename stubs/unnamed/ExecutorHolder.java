// Stand-in for Play services Tasks' executor holder (TaskExecutors).
package unnamed;

public final class ExecutorHolder {
    public static final ImmediateExecutor immediate = new ImmediateExecutor();
}
