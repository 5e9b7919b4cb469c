package com.dalvoza.chicTrip.UtilService.NetworkMonitor;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.d_2;

import nq.a_2;

/**
 * Reads the context from the provider on every get call and builds a new NetworkMonitor each time.
 */
public final class NetworkMonitor_Factory implements c {

    private final c applicationContextProvider;

    public NetworkMonitor_Factory(c applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public NetworkMonitor get() {
        Object obj = this.applicationContextProvider.get();
        return newInstance((Context) obj);
    }

    public static NetworkMonitor_Factory create(a_2 applicationContextProvider) {
        // Null check on the provider
        applicationContextProvider.getClass();
        // A provider that is already of type c is used as is. Any other provider is wrapped first.
        if (applicationContextProvider instanceof c) {
            return new NetworkMonitor_Factory((c) applicationContextProvider);
        }
        return new NetworkMonitor_Factory(new d_2(applicationContextProvider));
    }

    public static NetworkMonitor_Factory create(c applicationContextProvider) {
        return new NetworkMonitor_Factory(applicationContextProvider);
    }

    public static NetworkMonitor newInstance(Context context) {
        return new NetworkMonitor(context);
    }
}
