// Stand-in for Play services Tasks' OnCompleteListener.
package unnamed;

public interface CompleteListener {
    void onComplete(PendingResult result);
}
