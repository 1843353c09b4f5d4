// Stand-in for Play services Tasks' Continuation: makes a derived value from a completed task.
package unnamed;

public interface Continuation {
    Object apply(PendingResult source) throws Exception;
}
