/*
 * Stateless function object mapping a string to itself, so callers get the same text back as a
 * CharSequence.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

object ExpertsItineraryDialogFragmentLogExtensionGetGAThemeParameters1 : kotlin.jvm.functions.Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return it
    }
}
