package ixlarel.menjacket.photoeditor.photosuit.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContinuationTask;
import unnamed.ExecutorHolder;
import unnamed.ListenerEntry;
import unnamed.PendingResult;
import unnamed.TaskRunnable;
import unnamed.WrappedExecutionException;

/** TaskRunnable's continuation kinds 6 (continueWith), 7 (continueWithTask) and 11 (onSuccessTask). */
@RunWith(RobolectricTestRunner.class)
public class SdkTasksTest {
    private static PendingResult done(Object value) {
        PendingResult result = new PendingResult();
        result.setResult(value);
        return result;
    }

    private static PendingResult derived(int kind, PendingResult source, unnamed.Continuation continuation) {
        PendingResult result = new PendingResult();
        new TaskRunnable(new ContinuationTask(continuation, result), kind, source).run();
        return result;
    }

    @Test
    public void continueWithMapsTheValueUnwrapsFailuresAndFollowsCancel() {
        assertEquals(4, derived(6, done(2), s -> (Integer) s.getResult() * 2).getResult());
        IOException cause = new IOException("read");
        PendingResult failed = new PendingResult();
        failed.setException(cause);
        // getResult of a failed source throws WrappedExecutionException: the result holds its cause.
        assertSame(cause, derived(6, failed, PendingResult::getResult).getException());
        PendingResult canceled = new PendingResult();
        canceled.setCanceled();
        boolean[] called = {false};
        PendingResult result = derived(6, canceled, s -> called[0] = true);
        assertTrue(result.canceled);
        assertFalse(called[0]);
    }

    @Test
    public void continueWithTaskFollowsTheReturnedTask() {
        PendingResult next = new PendingResult();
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

        assertTrue(derived(7, done(1), s -> null).getException() instanceof NullPointerException);
    }

    @Test
    public void onSuccessTaskRunsOnSuccessAndPassesFailureAndCancelOn() {
        PendingResult result = new PendingResult();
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

        PendingResult thrown = new PendingResult();
        new TaskRunnable(new ListenerEntry(ExecutorHolder.immediate, v -> {
            throw new WrappedExecutionException(cause);
        }, thrown), 11, done(1)).run();
        assertSame(cause, thrown.getException());
    }
}
