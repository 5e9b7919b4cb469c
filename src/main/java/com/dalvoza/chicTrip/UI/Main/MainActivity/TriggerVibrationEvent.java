/*
 * Value object that holds a vibration duration in milliseconds; its equality and hash depend only
 * on that number.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

public final class TriggerVibrationEvent {

    public final int durationMs;

    public TriggerVibrationEvent(int durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnTriggerVibration(duration=").append(durationMs).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Equal durations give equal hashes, which matches equals; for example, a duration of 100
        // hashes to 100.
        return durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TriggerVibrationEvent) && durationMs == ((TriggerVibrationEvent) obj).durationMs;
    }
}
