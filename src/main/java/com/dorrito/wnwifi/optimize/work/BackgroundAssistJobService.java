/*
 * Job scheduler entry point that only logs the started job's id. Returning false from onStartJob
 * tells the system the job is already finished, and returning false from onStopJob asks for no
 * reschedule.
 */
package com.dorrito.wnwifi.optimize.work;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.library.common.LogUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class BackgroundAssistJobService extends JobService {

    @Override
    public boolean onStartJob(@NonNull JobParameters jobParameters) {
        LogUtils.d("onStartJob-----------BackgroundAssistJobService:" + jobParameters.getJobId());
        // False means no work continues on another thread, so the system releases the job as soon
        // as this returns.
        return false;
    }

    @Override
    public boolean onStopJob(@NonNull JobParameters jobParameters) {
        return false;
    }
}
