// Stand-in for the measurement SDK's upload controller: its components, counts and pending tasks,
// set up by TaskRunnable kind 4 and fed by kind 3.
package unnamed;

import java.util.List;

public final class UploadController {
    private final UploadScheduler scheduler = new UploadScheduler();
    private final ConfigHolder configHolder = new ConfigHolder();
    private final MeasurementLogger logger = new MeasurementLogger();
    public DataSource dataSource;
    public UploadHelper uploadHelper;
    public UploadStorage storage;
    public UploadPreferences preferences;
    public UploadQueue queue;
    public UploadModule module;
    public UploadWorker worker;
    public UploadTracker tracker;
    /** Components made and components initialized; UploadComponent counts both. */
    public int registeredCount;
    public int initializedCount;
    public boolean initialized;
    public List<Runnable> pendingTasks;

    public static void ensureRegistered(UploadComponent component) {
        if (component == null || !component.initialized) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    public UploadScheduler getScheduler() {
        return scheduler;
    }

    public ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void verifyState() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Runs the pending tasks in order and empties the list. */
    public void runPendingTasks() {
        if (pendingTasks == null) {
            return;
        }
        for (Runnable task : pendingTasks) {
            task.run();
        }
        pendingTasks.clear();
    }

    public void onComponentsReady() {
    }
}
