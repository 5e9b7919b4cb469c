/*
 * A field-less event in which every instance is equal to every other, with a fixed text form and a
 * fixed hash.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment;

public final class ReloadMemberInfoEvent {

    @Override
    public String toString() {

            return "OnReloadMemberInfo(isReload=true)";

    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public boolean equals(Object other) {
        // Any non-null instance of this class counts as equal, and null fails the instanceof
        // check.
        if (this != other) {
            if (!(other instanceof ReloadMemberInfoEvent)) {
                return false;
            }
        }

        return true;
    }
}
