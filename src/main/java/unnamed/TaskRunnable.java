/*
 * One Runnable that switches on kind to run many small, unrelated jobs. These include completing
 * PendingResults from a Callable or continuation, delivering complete, success and failure
 * listeners, setting bitmaps on a CropImageView, finishing a crop into temporary files, and
 * setting measurement state. Others initialize or queue work on an UploadController, and the
 * default case drains a BoundedDispatcher queue. Each case casts target and argument to the types
 * it expects, so a caller must pair kind with matching objects or run fails with
 * ClassCastException. Any kind with no case of its own falls into the draining default.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.isseiaoki.simplecropview.CropImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Crop_squre_first;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.EraseActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final because the default case replaces it with each task it polls; every other case
     * only reads it.
     */
    public Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 12 runs the callable and completes result with its value or failure.
     */
    public TaskRunnable(PendingResult result, Callable callable) {
        this.kind = 12;
        this.argument = result;
        this.target = callable;
    }

    /**
     * Kind 3 queues task on host's pending list when run.
     */
    public TaskRunnable(UploadController host, Runnable task) {
        this.kind = 3;
        this.argument = host;
        this.target = task;
    }

    // The meaning of target and argument depends on kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // Exceptions are passed to setException as they are. Any other Throwable, such as
                // an Error, is wrapped in a RuntimeException, so the result gets a failure instead
                // of the throwable escaping run.
                try {
                    PendingResult result = (PendingResult) this.argument;
                    Callable callable = (Callable) this.target;
                    result.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    ((PendingResult) this.argument).setException(e);
                    return;
                } catch (Throwable th) {
                    ((PendingResult) this.argument).setException(new RuntimeException(th));
                    return;
                }
            case 15: {
                CropImageView cropImageView = (CropImageView) this.target;
                // The rotation is reset to exifRotation before the new drawable is set.
                cropImageView.angle = cropImageView.exifRotation;
                Bitmap bitmap = (Bitmap) this.argument;
                CropImageView.setImageDrawableInternal(cropImageView, new BitmapDrawable(cropImageView.getResources(), bitmap));
                return;
            }
            case 14: {
                MultiTaskRunnable multiTaskRunnable = (MultiTaskRunnable) this.target;
                // Same as kind 15, except the view comes from the MultiTaskRunnable's primary
                // field.
                CropImageView cropImageView = (CropImageView) multiTaskRunnable.primary;
                cropImageView.angle = cropImageView.exifRotation;
                Bitmap bitmap = (Bitmap) this.argument;
                CropImageView.setImageDrawableInternal(cropImageView, new BitmapDrawable(cropImageView.getResources(), bitmap));
                return;
            }
            case 13: {
                CropRequest request = (CropRequest) this.target;
                CropResultHandler resultHandler = request.callback;
                // With no callback, no files are touched and only the redraw check below runs.
                if (resultHandler != null) {
                    Bitmap bitmap = (Bitmap) this.argument;
                    // The old crop and mask files are deleted and cacheInvalid is set before the
                    // new original is written.
                    TempImageStore.deleteBitmap(resultHandler.activity, "temp_croped_bitmap.png");
                    TempImageStore.cacheInvalid = true;
                    TempImageStore.deleteBitmap(resultHandler.activity, "temp_croped_mask_bitmap.png");
                    EraseActivity.sourceBitmap = bitmap;
                    Crop_squre_first cropActivity = resultHandler.activity;
                    // A null bitmap first deletes the saved original; saveBitmap is still called
                    // afterwards with the null bitmap.
                    if (bitmap == null) {
                        TempImageStore.deleteBitmap(cropActivity, "temp_original_bitmap.png");
                    }
                    TempImageStore.saveBitmap(cropActivity, bitmap, "temp_original_bitmap.png");
                    Handler handler = new Handler();
                    // The no-argument Handler binds to the calling thread's Looper, so this case
                    // needs a thread that has one. The DelayedAction built with 0 and the handler
                    // runs 1000 ms later.
                    DelayedAction delayedAction = new DelayedAction(0, resultHandler);
                    handler.postDelayed(delayedAction, 1000L);
                }
                CropImageView cropView = request.cropView;
                // The redraw depends only on redrawAfterCrop, whether or not a callback was present.
                if (cropView.redrawAfterCrop) {
                    cropView.invalidate();
                }
                return;
            }
            case 6: {
                PendingResult source = (PendingResult) this.argument;
                // A canceled source cancels the continuation's result without calling the
                // continuation.
                boolean isCanceled = source.canceled;
                if (!isCanceled) {
                    Object value;
                    try {
                        value = ((ContinuationTask) this.target).continuation.apply((PendingResult) this.argument);
                    } catch (WrappedExecutionException e) {
                        // A WrappedExecutionException is unwrapped when its cause is an Exception;
                        // otherwise the wrapper itself becomes the failure.
                        if (!(e.getCause() instanceof Exception)) {
                            ((ContinuationTask) this.target).result.setException(e);
                            return;
                        } else {
                            Exception cause = (Exception) e.getCause();
                            ((ContinuationTask) this.target).result.setException(cause);
                            return;
                        }
                    } catch (Exception e) {
                        ((ContinuationTask) this.target).result.setException(e);
                        return;
                    }
                    ((ContinuationTask) this.target).result.setResult(value);
                    return;
                }
                ((ContinuationTask) this.target).result.setCanceled();
                return;
            }
            case 7: {
                PendingResult next;
                try {
                    // Unlike kind 6, the source is not checked for cancellation. The continuation
                    // returns another PendingResult, and its outcome is forwarded to the same
                    // ContinuationTask.
                    next = (PendingResult) ((ContinuationTask) this.target).continuation.apply((PendingResult) this.argument);
                } catch (WrappedExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        Exception cause = (Exception) e.getCause();
                        ((ContinuationTask) this.target).result.setException(cause);
                        return;
                    } else {
                        ((ContinuationTask) this.target).result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationTask) this.target).result.setException(e);
                    return;
                }
                // The task is added to next as success and failure listener, a wrapping
                // ListenerEntry is added straight to next.listeners, and notifyListeners is then
                // called. A null next is reported as a NullPointerException failure.
                if (next != null) {
                    ImmediateExecutor executor = ExecutorHolder.immediate;
                    ContinuationTask task = (ContinuationTask) this.target;
                    next.addSuccessListener(executor, task);
                    next.addFailureListener(executor, task);
                    next.listeners.add(new ListenerEntry(executor, task));
                    next.notifyListeners();
                    return;
                }
                ((ContinuationTask) this.target).onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 8:
                // Kinds 8, 10 and 9 read and call the listener while holding the lock on the
                // entry's source; a null listener means nothing is delivered.
                synchronized (((ListenerEntry) this.target).source) {
                    CompleteListener completeListener = (CompleteListener) ((ListenerEntry) this.target).listener;
                    if (completeListener != null) {
                        completeListener.onComplete((PendingResult) this.argument);
                    }
                }
                return;
            case 10:
                synchronized (((ListenerEntry) this.target).source) {
                    SuccessListener successListener = (SuccessListener) ((ListenerEntry) this.target).listener;
                    if (successListener != null) {
                        successListener.onSuccess(((PendingResult) this.argument).getResult());
                    }
                }
                return;
            case 9:
                synchronized (((ListenerEntry) this.target).source) {
                    FailureListener failureListener = (FailureListener) ((ListenerEntry) this.target).listener;
                    if (failureListener != null) {
                        // A failure listener is only given a non-null exception, passed through
                        // Checks.checkNotNull first.
                        Exception exception = ((PendingResult) this.argument).getException();
                        Checks.checkNotNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 11: {
                PendingResult next;
                try {
                    // The entry's source is applied to the result's value. Exceptions from
                    // getResult or applyToResult land in the catch clauses below.
                    next = ((ResultContinuation) ((ListenerEntry) this.target).source).applyToResult(((PendingResult) this.argument).getResult());
                } catch (WrappedExecutionException e) {
                    Exception failure = e;
                    // Unwrapping works as in kinds 6 and 7. A CancellationException is caught
                    // before the general Exception clause, so it marks the entry canceled instead
                    // of failed.
                    if (e.getCause() instanceof Exception) {
                        failure = (Exception) e.getCause();
                    }
                    ((ListenerEntry) this.target).onFailure(failure);
                    return;
                } catch (CancellationException e) {
                    ((ListenerEntry) this.target).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerEntry) this.target).onFailure(e);
                    return;
                }
                // Chaining on next follows kind 7, with the ListenerEntry as the listener.
                if (next != null) {
                    ImmediateExecutor executor = ExecutorHolder.immediate;
                    ListenerEntry entry = (ListenerEntry) this.target;
                    next.addSuccessListener(executor, entry);
                    next.addFailureListener(executor, entry);
                    next.listeners.add(new ListenerEntry(executor, entry));
                    next.notifyListeners();
                    return;
                }
                ((ListenerEntry) this.target).onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 5: {
                MeasurementControl control = ((AppMeasurementDynamiteService) this.target).runtime.measurementControl;
                MeasurementRuntime.checkActive(control);
                EventInterceptor interceptor = (EventInterceptor) this.argument;
                control.checkOnWorkerThread();
                control.checkInitialized();
                // The check runs on the worker thread after initialization. A different non-null
                // interceptor is accepted only when none is set yet; null or the current
                // interceptor is always stored.
                if (interceptor != null && interceptor != control.eventInterceptor) {
                    Checks.checkState("EventInterceptor already set.", control.eventInterceptor == null);
                }
                control.eventInterceptor = interceptor;
                return;
            }
            case 4: {
                UploadController controller = (UploadController) this.target;
                // Components are built in a fixed order on the scheduler thread, each constructed,
                // initialized and then stored on the controller. The data source must be non-null
                // before it is handed to the config holder.
                controller.getScheduler().checkOnSchedulerThread();
                controller.uploadHelper = new UploadHelper(controller);
                UploadStorage storage = new UploadStorage(controller);
                storage.initialize();
                controller.storage = storage;
                ConfigHolder configHolder = controller.getConfigHolder();
                DataSource dataSource = controller.dataSource;
                Checks.checkNotNull(dataSource);
                configHolder.source = dataSource;
                UploadPreferences preferences = new UploadPreferences(controller);
                preferences.initialize();
                controller.preferences = preferences;
                UploadQueue queue = new UploadQueue(controller);
                queue.initialize();
                controller.queue = queue;
                UploadModule module = new UploadModule(controller, 1);
                module.initialize();
                controller.module = module;
                UploadWorker worker = new UploadWorker(controller);
                worker.initialize();
                controller.worker = worker;
                controller.tracker = new UploadTracker(controller);
                // A mismatch between registeredCount and initializedCount is only logged;
                // initialized is still set to true afterwards.
                if (controller.registeredCount != controller.initializedCount) {
                    controller.getLogger().error.logWithArgs(controller.registeredCount, controller.initializedCount, "Not all upload components initialized");
                }
                controller.initialized = true;
                controller.getScheduler().checkOnSchedulerThread();
                UploadStorage currentStorage = controller.storage;
                UploadController.ensureRegistered(currentStorage);
                currentStorage.prepare();
                // Only a zero first-run time is replaced with the current time in milliseconds, so
                // the first recorded value is kept on later runs.
                if (controller.preferences.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = controller.preferences.firstRunTime;
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Called last, after storage has been prepared.
                controller.onComponentsReady();
                return;
            }
            case 3: {
                ((UploadController) this.argument).verifyState();
                UploadController host = (UploadController) this.argument;
                Runnable task = (Runnable) this.target;
                host.getScheduler().checkOnSchedulerThread();
                // The pending list is created on first use. The task is appended and
                // runPendingTasks is called at once, so whether it runs now is decided by the
                // controller.
                if (host.pendingTasks == null) {
                    host.pendingTasks = new ArrayList();
                }
                host.pendingTasks.add(task);
                host.runPendingTasks();
                return;
            }
            case 2:
                // Passes the disconnected component name on to the client held by the connection
                // handler.
                ScreenServiceClient.onDisconnected(((ServiceConnectionHandler) this.target).client, (ComponentName) this.argument);
                return;
            case 1: {
                ScreenServiceClient client = (ScreenServiceClient) this.target;
                MeasurementService service = client.service;
                Object host = client.host;
                // With no service on the client, the screen update is dropped and an error is
                // logged.
                if (service == null) {
                    MeasurementLogger logger = ((MeasurementRuntime) host).logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.argument;
                    // A null ScreenInfo sends id 0 with null name and class.
                    if (screenInfo == null) {
                        service.setCurrentScreen(0L, null, null, ((MeasurementRuntime) host).context.getPackageName());
                    } else {
                        service.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, ((MeasurementRuntime) host).context.getPackageName());
                    }
                    // onServiceUsed follows only a successful send; a RemoteException is logged
                    // instead.
                    client.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger logger = ((MeasurementRuntime) client.host).logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.error.logWithArg(e, "Failed to send current screen to the service");
                    return;
                }
            }
            // Kind 0 passes the Boolean argument to setMeasurementEnabled together with true.
            case 0:
                ((MeasurementControl) this.target).setMeasurementEnabled((Boolean) this.argument, true);
                return;
            case 25: {
                // Kind 25: DelayedTaskScheduler's post; runs the task only if it is still scheduled.
                DelayedTaskScheduler scheduler = (DelayedTaskScheduler) this.target;
                // Zero in lastPostTime means nothing is pending. Clearing it before runTask makes
                // a second copy of this runnable skip the task.
                if (scheduler.lastPostTime != 0L) {
                    scheduler.lastPostTime = 0L;
                    scheduler.runTask();
                }
                return;
            }
            default: {
                // Drains queued tasks; after 16 of them it hands itself back to the dispatcher if one is needed.
                BoundedDispatcher dispatcher;
                // The first task is argument itself. After 16 tasks have run here, the 17th is
                // polled and, if the delegate needs dispatch, handed over with this runnable.
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable th) {
                        // A throwing task is passed to CoroutineErrors.handle and the loop
                        // continues, so one failure does not stop the drain.
                        CoroutineErrors.handle(EmptyContext.INSTANCE, th);
                    }
                    dispatcher = (BoundedDispatcher) this.target;
                    Runnable next = dispatcher.pollTask();
                    if (next == null) {
                        return;
                    }
                    int nextCount = count + 1;
                    // argument is set before any re-dispatch so the re-dispatched runnable starts
                    // with the task just polled instead of dropping it.
                    this.argument = next;
                    // If the delegate does not need dispatch, draining continues here beyond 16
                    // tasks.
                    if (nextCount >= 16 && dispatcher.delegate.needsDispatch()) {
                        dispatcher.delegate.dispatchTask(dispatcher, this);
                        return;
                    }
                    count = nextCount;
                }
            }
        }
    }
}
