package androidx.work;

import java.util.UUID;

/** Stand-in for androidx.work, which no registry here serves: only what the app calls. */
public final class WorkerParameters {

    final UUID id;

    WorkerParameters(UUID id) {
        this.id = id;
    }
}
