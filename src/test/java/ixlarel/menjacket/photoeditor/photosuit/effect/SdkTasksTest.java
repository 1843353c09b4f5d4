/*
 * Drives TaskRunnable by hand on the test thread. derived makes a fresh PendingResult, wraps the
 * continuation in a ContinuationTask, runs one TaskRunnable of the given kind on the source, and
 * returns the result. Kind 11 is built with a ListenerEntry on the immediate executor instead.
 * Each kind is checked with a successful, a failed and a canceled source. GassClearcutBinder is
 * checked by transaction code, and MenuItemClickWrapper by which item reaches its listener.
 */
package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.view.MenuItem;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.ContinuationTask;
import unnamed.ExecutorHolder;
import unnamed.GassClearcutBinder;
import unnamed.ListenerEntry;
import unnamed.MenuItemClickWrapper;
import unnamed.PendingResult;
import unnamed.TaskRunnable;
import unnamed.WrappedExecutionException;

/**
 * TaskRunnable's continuation kinds 6 (continueWith), 7 (continueWithTask) and 11 (onSuccessTask);
 * GassClearcutBinder's calls; MenuItemClickWrapper's hand-off.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkTasksTest {
    /**
     * A result already completed with value, used as a successful source.
     */
    private static PendingResult done(Object value) {
        PendingResult result = new PendingResult();
        result.setResult(value);
        return result;
    }

    private static PendingResult derived(int kind, PendingResult source, unnamed.Continuation continuation) {
        PendingResult result = new PendingResult();
        // run is called directly, so by the time derived returns the result is either settled or
        // wired to a later task.
        new TaskRunnable(new ContinuationTask(continuation, result), kind, source).run();
        return result;
    }

    @Test
    public void continueWithMapsTheValueUnwrapsFailuresAndFollowsCancel() {
        // 2 * 2 gives 4.
        assertEquals(4, derived(6, done(2), s -> (Integer) s.getResult() * 2).getResult());
        IOException cause = new IOException("read");
        PendingResult failed = new PendingResult();
        failed.setException(cause);
        // getResult of a failed source throws WrappedExecutionException: the result holds its cause.
        assertSame(cause, derived(6, failed, PendingResult::getResult).getException());
        PendingResult canceled = new PendingResult();
        canceled.setCanceled();
        boolean[] called = {false};
        // A canceled source never calls the continuation, and its result is marked canceled.
        PendingResult result = derived(6, canceled, s -> called[0] = true);
        assertTrue(result.canceled);
        assertFalse(called[0]);
    }

    @Test
    public void continueWithTaskFollowsTheReturnedTask() {
        PendingResult next = new PendingResult();
        // Kind 7 leaves the result pending, with no exception and not canceled, until the returned
        // task completes. Setting "later" on next then settles it.
        PendingResult result = derived(7, done(1), s -> next);
        assertFalse(result.canceled);
        assertNull(result.getException());
        next.setResult("later");
        assertEquals("later", result.getResult());

        PendingResult failing = new PendingResult();
        PendingResult failed = derived(7, done(1), s -> failing);
        IllegalStateException error = new IllegalStateException();
        failing.setException(error);
        assertSame(error, failed.getException());

        PendingResult canceling = new PendingResult();
        PendingResult canceled = derived(7, done(1), s -> canceling);
        canceling.setCanceled();
        assertTrue(canceled.canceled);

        // A continuation that returns no task fails the result with NullPointerException.
        assertTrue(derived(7, done(1), s -> null).getException() instanceof NullPointerException);
    }

    @Test
    public void onSuccessTaskRunsOnSuccessAndPassesFailureAndCancelOn() {
        PendingResult result = new PendingResult();
        // The success value "ok" goes through the lambda and comes back as "ok!".
        new TaskRunnable(new ListenerEntry(ExecutorHolder.immediate, v -> done(v + "!"), result), 11, done("ok")).run();
        assertEquals("ok!", result.getResult());

        PendingResult failedSource = new PendingResult();
        IOException cause = new IOException();
        failedSource.setException(cause);
        PendingResult failed = new PendingResult();
        new TaskRunnable(new ListenerEntry(ExecutorHolder.immediate, v -> done(v), failed), 11, failedSource).run();
        assertSame(cause, failed.getException());

        PendingResult canceledSource = new PendingResult();
        canceledSource.setCanceled();
        PendingResult canceled = new PendingResult();
        new TaskRunnable(new ListenerEntry(ExecutorHolder.immediate, v -> done(v), canceled), 11, canceledSource).run();
        assertTrue(canceled.canceled);

        // A WrappedExecutionException thrown by the continuation is unwrapped, so the result holds
        // its cause.
        PendingResult thrown = new PendingResult();
        new TaskRunnable(new ListenerEntry(ExecutorHolder.immediate, v -> {
            throw new WrappedExecutionException(cause);
        }, thrown), 11, done(1)).run();
        assertSame(cause, thrown.getException());
    }

    @Test
    public void gassBinderConsumesKnownCallsAndRefusesOthers() {
        GassClearcutBinder binder = new GassClearcutBinder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Code 7 with one int is accepted, and readException passes only if the reply carries no
        // exception.
        data.writeInt(5);
        data.setDataPosition(0);
        assertTrue(binder.dispatchTransaction(7, data, reply));
        reply.setDataPosition(0);
        reply.readException();
        Parcel unknownReply = Parcel.obtain();
        // An unknown code returns false and writes nothing to the reply.
        assertFalse(binder.dispatchTransaction(99, Parcel.obtain(), unknownReply));
        assertEquals(0, unknownReply.dataSize());
        // Code 6 with a second int left unread must throw BadParcelableException. Reaching the
        // AssertionError means the extra data went unnoticed.
        Parcel extra = Parcel.obtain();
        extra.writeInt(1);
        extra.writeInt(2);
        extra.setDataPosition(0);
        try {
            binder.dispatchTransaction(6, extra, Parcel.obtain());
            throw new AssertionError("unread data was accepted");
        } catch (BadParcelableException expected) {
        }
    }

    @Test
    public void menuClicksGetTheOwnersWrappedItem() {
        MenuItem raw = new RoboMenuItem(1);
        MenuItem wrapped = new RoboMenuItem(2);
        MenuItem[] seen = new MenuItem[1];
        // The first function maps the raw item to wrapped. The listener records what it got and
        // returns true only for wrapped.
        MenuItemClickWrapper wrapper = new MenuItemClickWrapper(item -> item == raw ? wrapped : null,
                item -> (seen[0] = item) == wrapped);
        // The click returns the listener's answer, and the listener must have seen wrapped rather
        // than raw.
        assertTrue(wrapper.onMenuItemClick(raw));
        assertSame(wrapped, seen[0]);
    }
}
