package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for androidx.work, which no registry here serves: only what the app calls. */
public final class WorkManager {

    private final Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    /**
     * Runs a new worker at once, then each period, off the main thread.
     */
    public void enqueue(PeriodicWorkRequest request) {
        WorkerParameters workerParams = new WorkerParameters(UUID.randomUUID());
        executor.scheduleAtFixedRate(() -> {
            try {
                request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, workerParams).doWork();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, 0, request.intervalMillis, TimeUnit.MILLISECONDS);
    }
}
