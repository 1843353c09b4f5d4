/*
 * Wraps a continuation with a dispatcher. A resumed result is either handed to the dispatcher,
 * queued on the current thread's event loop, or run directly on this thread. A parked result waits
 * in state until takePendingState hands it over once and resets it to UNDEFINED.
 * threadContextValue is computed once at construction and installed around each inline resume.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReusableContinuation extends DispatchableTask implements CallStackFrame, Resumable {
    
    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "_reusableCancellableContinuation");
	private volatile Object _reusableCancellableContinuation;
 	public final Resumable continuation;
	public final TaskDispatcher dispatcher;
	public Object state;
 	public final Object threadContextValue;
		
		public ReusableContinuation(TaskDispatcher dispatcher, BaseContinuationFrame continuation) {
            super(-1);
            this.dispatcher = dispatcher;
            this.continuation = continuation;
            state = StateMarkers.UNDEFINED;
            // Folds the context starting from 0 with ContextFolds.COUNTER. The non-null result is
            // kept for ThreadContextUtils.update in resume.
            Object contextValue = getContext().fold(0, ContextFolds.COUNTER);
            NullChecks.checkNotNull(contextValue);
            threadContextValue = contextValue;
        }
	
		@Override
	 	public final CallStackFrame callerFrame() {
  			Resumable continuation2 = continuation;
			if (continuation2 instanceof CallStackFrame) {
				return (CallStackFrame) continuation2;
			}
			return null;
		}
		
		@Override
		public final void onCancelled(Object cause, CancellationException exception) {
            // Only causes of type CancellableResult carry a handler to notify; any other cause is
            // ignored.
            if (cause instanceof CancellableResult) {
                CancellableResult result = (CancellableResult) cause;
                result.cancelHandler.handle(exception);
            }
        }

		@Override
        public final void resume(Object obj) {
			Resumable continuation2 = continuation;
			TaskContext coroutineContext = continuation2.getContext();
			// A failed result is stored as a FailedState holding the exception; a successful one
			// is stored unchanged.
			Throwable failure = ResultUtils.exceptionOf(obj);
			Object state2;
			if (failure == null) {
				state2 = obj;
			} else {
				state2 = new FailedState(failure, false);
			}
			TaskDispatcher dispatcher2 = dispatcher;
			// When the dispatcher asks to dispatch, the result is parked in state and this task is
			// handed over. resume then returns without running the continuation.
			if (dispatcher2.needsDispatch()) {
				state = state2;
				resumeMode = 0;
				dispatcher2.dispatch(coroutineContext, this);
				return;
			}
			TaskLoop eventLoop = LoopRegistry.current();
			// At or above this loop count, the task is appended to the loop's queue, created on
			// first need, instead of nesting another inline run.
			if (eventLoop.loopCount >= 4294967296L) {
				state = state2;
				resumeMode = 0;
				TaskDeque queue = eventLoop.queue;
				if (queue == null) {
					queue = new TaskDeque();
					eventLoop.queue = queue;
				}
				queue.addLast(this);
				return;
			}
			eventLoop.enterLoop(true);
			try {
				TaskContext coroutineContext2 = getContext();
				// The thread context is swapped in for the call and restored in finally, even if
				// the continuation throws.
				Object previousContext = ThreadContextUtils.update(coroutineContext2, threadContextValue);
				try {
					continuation2.resume(obj);
				} finally {
					ThreadContextUtils.restore(coroutineContext2, previousContext);
				}
				// After the resume, queued tasks are drained until none remain.
				while (eventLoop.runNextQueued()) {
				}
			} catch (Throwable th) {
				// Failures go to handleFailure. exitLoop runs whether or not handleFailure itself
				// throws.
				try {
					handleFailure(th, null);
				} catch (Throwable th2) {
					eventLoop.exitLoop();
					throw th2;
				}
			}
			eventLoop.exitLoop();
		}

		@Override
		public final Resumable delegate() {
			return this;
		}

		@Override
		public final TaskContext getContext() {
			return continuation.getContext();
		}

		@Override
		public final Object takePendingState() {
			// Returns the parked value and resets state, so a second call gets UNDEFINED.
			Object pendingState = state;
			state = StateMarkers.UNDEFINED;
			return pendingState;
		}

		@Override
		public final String toString() {
			return "DispatchedContinuation[" + dispatcher + ", " + DebugStrings.describe(continuation) + ']';
 	}
}
