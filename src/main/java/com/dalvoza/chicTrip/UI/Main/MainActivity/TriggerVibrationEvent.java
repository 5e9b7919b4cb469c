package com.dalvoza.chicTrip.UI.Main.MainActivity;

import strings.StringBuilderUtils;

public final class TriggerVibrationEvent {

    public final int durationMs;

    public TriggerVibrationEvent(int durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(durationMs, ")", new StringBuilder("OnTriggerVibration(duration="));
    }

    @Override
    public final int hashCode() {
        // Equal events share a duration, so durationMs alone gives a consistent hash.
        return durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only durationMs is compared, so two events with the same duration are equal.
        return (obj instanceof TriggerVibrationEvent) && durationMs == ((TriggerVibrationEvent) obj).durationMs;
    }
}
