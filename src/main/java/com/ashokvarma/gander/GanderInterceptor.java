/*
 * Supplies an OkHttp interceptor whose configuration methods take an option and hand back the same
 * instance, so settings can be chained after construction.
 */
package com.ashokvarma.gander;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor that passes every request through unchanged.
 */
public class GanderInterceptor implements Interceptor {

    public enum Period {
        ONE_HOUR, ONE_DAY, ONE_WEEK, FOREVER
    }

    public GanderInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    /**
     * Returns this without storing the period, so calls can be chained.
     */
    public GanderInterceptor retainDataFor(Period period) {
        return this;
    }

    public GanderInterceptor showNotification(boolean isEnabled) {
        return this;
    }
}
