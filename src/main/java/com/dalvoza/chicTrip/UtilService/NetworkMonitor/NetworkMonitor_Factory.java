/*
 * Dagger-style factory that builds a NetworkMonitor from an application Context provider. Callers
 * get a factory through either create overload. Each get() then pulls a Context from the provider
 * and builds a NetworkMonitor through newInstance.
 */
package com.dalvoza.chicTrip.UtilService.NetworkMonitor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {

    private final Provider<Context> applicationContextProvider;

    public NetworkMonitor_Factory(Provider<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public NetworkMonitor get() {
        // Nothing is cached here, so two get() calls yield two separate NetworkMonitor objects.
        return newInstance(this.applicationContextProvider.get());
    }

    public static NetworkMonitor_Factory create(javax.inject.Provider<Context> applicationContextProvider) {
        // Null check on the provider
        applicationContextProvider.getClass();
        // A provider that is already a dagger Provider is used as is. Any other provider is wrapped first.
        if (applicationContextProvider instanceof Provider) {
            return new NetworkMonitor_Factory((Provider<Context>) applicationContextProvider);
        }
        return new NetworkMonitor_Factory(Providers.asDaggerProvider(applicationContextProvider));
    }

    /**
     * Overload for a provider that is already typed as a dagger Provider, so it skips the null
     * check and the wrapping done by the javax overload.
     */
    public static NetworkMonitor_Factory create(Provider<Context> applicationContextProvider) {
        return new NetworkMonitor_Factory(applicationContextProvider);
    }

    /**
     * Static construction path that needs no factory instance, only a Context already in hand.
     */
    public static NetworkMonitor newInstance(Context context) {
        return new NetworkMonitor(context);
    }
}
