package androidx.work;

import android.content.Context;

import java.util.UUID;

/** Stand-in for androidx.work, which no registry here serves: only what the app calls. */
public abstract class ListenableWorker {

    private final WorkerParameters workerParams;

    public ListenableWorker(Context context, WorkerParameters workerParams) {
        this.workerParams = workerParams;
    }

    public final UUID getId() {
        return workerParams.id;
    }

    public static final class Result {

        public static Result success() {
            return new Result();
        }
    }
}
