/*
 * Application entry point that keeps the application Context in a static field for code that has
 * no Context of its own. At each process start it schedules two periodic 15-minute tasks: a
 * JobScheduler job for BackgroundAssistJobService and a WorkManager request for PeriodWorker.
 */
package com.dorrito.wnwifi;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dorrito.wnwifi.optimize.work.BackgroundAssistJobService;
import com.dorrito.wnwifi.optimize.work.PeriodWorker;

import java.util.concurrent.TimeUnit;

public class App extends Application {

    private static final int BACKGROUND_ASSIST_JOB_ID = 1;
    private static final long PERIOD_MINUTES = 15;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so App.getContext is non-null by the time activities and
        // presenters ask for it; until onCreate runs it returns null.
        context = getApplicationContext();
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        // JobScheduler.schedule with the fixed id 1 replaces any pending job with that id instead
        // of adding a second one.
        jobScheduler.schedule(new JobInfo.Builder(BACKGROUND_ASSIST_JOB_ID,
                new ComponentName(this, BackgroundAssistJobService.class))
                .setPeriodic(TimeUnit.MINUTES.toMillis(PERIOD_MINUTES))
                .build());
        WorkManager.getInstance(this).enqueue(new PeriodicWorkRequest.Builder(PeriodWorker.class,
                PERIOD_MINUTES, TimeUnit.MINUTES).build());
    }

    public static Context getContext() {
        return context;
    }
}
