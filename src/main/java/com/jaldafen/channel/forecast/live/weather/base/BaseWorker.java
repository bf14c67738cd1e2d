/*
 * Base class for WorkManager workers that adds a check on a Resource result: success means status
 * 0 with non-null data, so a status-0 result without data still counts as a failure.
 */
package com.jaldafen.channel.forecast.live.weather.base;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.weather2.Resource;

import checks.Preconditions;

public abstract class BaseWorker extends Worker {
    public final <T> boolean isSuccess(Resource<T> resource) {
        Preconditions.checkNotNullParameter(resource, Preconditions.decode(""));
        return resource.status == 0 && resource.data != null;
    }

    public BaseWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(workerParameters, Preconditions.decode(""));
    }

    /**
     * Same check as isSuccess, under a second name.
     */
    public final <T> boolean isSuccessful(Resource<T> resource) {
        return isSuccess(resource);
    }
}
