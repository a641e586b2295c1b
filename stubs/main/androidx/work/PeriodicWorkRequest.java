package androidx.work;

import java.util.concurrent.TimeUnit;

/** Stand-in for androidx.work, which no registry here serves: only what the app calls. */
public final class PeriodicWorkRequest {

    final Class<? extends Worker> workerClass;
    final long intervalMillis;

    private PeriodicWorkRequest(Class<? extends Worker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    public static final class Builder {

        private final PeriodicWorkRequest request;

        public Builder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            // The interval is kept as given, unlike androidx, whose builder raises any interval
            // below fifteen minutes to that minimum.
            request = new PeriodicWorkRequest(workerClass, repeatIntervalTimeUnit.toMillis(repeatInterval));
        }

        public PeriodicWorkRequest build() {
            return request;
        }
    }
}
