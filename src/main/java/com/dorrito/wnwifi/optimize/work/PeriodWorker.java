/*
 * WorkManager worker whose only action is to log its request id under the class's simple name and
 * then report success, so WorkManager counts each run as completed and does not retry it.
 */
package com.dorrito.wnwifi.optimize.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.library.common.LogUtils;

public class PeriodWorker extends Worker {

    private static final String TAG = PeriodWorker.class.getSimpleName();

    public PeriodWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtils.e(TAG, "workmanager doWork--------------" + getId());
        return Result.success();
    }
}
