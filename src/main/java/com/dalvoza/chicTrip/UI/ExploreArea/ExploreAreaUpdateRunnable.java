/*
 * Deferred header update for ExploreAreaDialogFragment that can be posted as a Runnable; the
 * captured value is applied only when it runs.
 */
package com.dalvoza.chicTrip.UI.ExploreArea;

public final class ExploreAreaUpdateRunnable implements Runnable {
    public final int mode;
    public final ExploreAreaDialogFragment fragment;
    public final double value;

    public ExploreAreaUpdateRunnable(ExploreAreaDialogFragment fragment, double value, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void run() {
        // Mode 0 sets the header cover alpha from value; every other mode uses value as the header
        // image height instead.
        switch (mode) {
            case 0:
                ExploreAreaDialogFragmentExtension$setHeaderCoverViewAlpha$1
                        .applyHeaderCoverAlpha(fragment, value);
                return;
            default:
                ExploreAreaDialogFragmentExtension$setHeaderWitheAreaImageViewHeight$1
                        .applyHeaderImageHeight(fragment, value);
                return;
        }
    }
}
