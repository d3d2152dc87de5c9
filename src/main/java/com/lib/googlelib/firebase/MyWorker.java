/*
 * A WorkManager worker that the messaging service queues for each data message; its work only logs
 * a line and reports success.
 */
package com.lib.googlelib.firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    private static final String TAG = "MyWorker";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Returning success marks the request as finished, so WorkManager does not retry it.
        return ListenableWorker.Result.success();
    }
}
