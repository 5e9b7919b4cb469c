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
        // Modes 0 and 1 stood for updateGoogleMapMarkers' removeIf and stream filter lambdas, any
        // other value for handleEmojiReactionScoreState's removeIf: each test runs the lambda.
        switch (mode) {
            case 0:
                return (Boolean) function.invoke(item);
            case 1:
                return (Boolean) function.invoke(item);
            default:
                return (Boolean) function.invoke(item);
        }
    }
}
