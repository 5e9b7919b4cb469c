/*
 * Performs the activity's one-time injection step once its context becomes available; the
 * Hilt_MainActivity constructor registers this listener, and the listener reads and sets that
 * activity's injected flag.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

import android.content.Context;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public ActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onContextAvailable(Context it) {
            // The flag stops a repeat callback from running injection twice.
            if (activity.injected) return;
            activity.injected = true;
            // The component declares no members to inject into MainActivity.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
        }

}
