package androidx.work;

import android.content.Context;

/** Stand-in for androidx.work, which no registry here serves: only what the app calls. */
public abstract class Worker extends ListenableWorker {

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();
}
