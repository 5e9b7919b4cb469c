package com.dalvoza.chicTrip.UI.ExpertItineraryDetail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * function is passed unchanged to whichever check mode selects.
 */
public final class FilterPredicate implements Predicate {
    public final int mode;
    public final Function1 function;

    public FilterPredicate(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        // Modes 0 and 1 pick the marker and list checks. Any other value, negative included, falls
        // to the score check.
        switch (mode) {
            case 0:
                return ExpertItineraryDetailFragmentMapExtension$updateGoogleMapMarkers$1$tsdListObjectList$1.matchesMarkerFilter(function, item);
            case 1:
                return ExpertItineraryDetailFragmentMapExtension$updateGoogleMapMarkers$1$tsdListObjectList$1.matchesListFilter(function, item);
            default:
                return ExpertItineraryDetailFragmentViewModel$handleEmojiReactionScoreState$2.matchesScoreFilter(function, item);
        }
    }
}
