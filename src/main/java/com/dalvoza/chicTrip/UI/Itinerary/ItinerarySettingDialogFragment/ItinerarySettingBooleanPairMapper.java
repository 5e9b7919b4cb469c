/*
 * Maps an incoming Boolean to a Pair whose first value is the flag fixed at construction and whose
 * second value is the Boolean itself; for example, flag true and input false give Pair(true,
 * false).
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class ItinerarySettingBooleanPairMapper implements Function {
    public final boolean flag;
    public final int mode;

    public ItinerarySettingBooleanPairMapper(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        // The mode 0 branch and the default branch build the same pair.
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                return new Pair(this.flag, (Boolean) obj);
            default:
                ((Boolean) obj).booleanValue();
                return new Pair(this.flag, (Boolean) obj);
        }
    }
}
