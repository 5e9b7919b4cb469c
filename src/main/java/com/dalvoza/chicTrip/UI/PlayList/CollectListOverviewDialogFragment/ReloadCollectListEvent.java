package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment;

/**
 * Event asking observers to reload the collect lists; reload is always true.
 */
public final class ReloadCollectListEvent {
    /**
     * Every instance equals every other, so the event carries no state beyond its type.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ReloadCollectListEvent;
    }

    /**
     * The hash is a constant, which keeps it consistent with equals for all instances.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "OnReloadCollectList(reload=true)";
    }
}
