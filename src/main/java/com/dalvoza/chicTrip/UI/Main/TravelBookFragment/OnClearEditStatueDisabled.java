/*
 * Marks the clear-edit state as disabled and holds no data, so every instance equals every other
 * and its text form names that flag.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment;

public final class OnClearEditStatueDisabled {
    public OnClearEditStatueDisabled() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnClearEditStatueDisabled)) {
            return false;
        } else {
            ((OnClearEditStatueDisabled)other).getClass();
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equality carries no state, so the hash is a constant (1237, from false), which keeps
        // equal instances in the same hash bucket.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "onClearEditStatue(enable=false)";
    }
}
