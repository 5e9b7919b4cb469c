package com.dalvoza.chicTrip.UI.Main.MainActivity;

import androidx.activity.ComponentActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.c {
    public final Hilt_MainActivity activity;

    public ActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void a(ComponentActivity it) {
            // Runs once per activity instance; later callbacks return at once.
            if (activity.injected) return;
            activity.injected = true;
            // The component declares no members to inject into MainActivity.
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
        }

}
