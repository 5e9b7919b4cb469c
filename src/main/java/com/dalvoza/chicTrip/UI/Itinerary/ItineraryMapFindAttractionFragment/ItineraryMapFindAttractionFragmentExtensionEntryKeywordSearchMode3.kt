/*
 * Runs a classification search for a chosen ClassificationObject by launching
 * onSearchClassificationEvent on the IO dispatcher in the lifecycle scope of fragment.self.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.explore.model.ClassificationObject

internal class ItineraryMapFindAttractionFragmentExtensionEntryKeywordSearchMode3(
    private val fragment: ItineraryMapFindAttractionFragment
) : Function1<ClassificationObject, Unit> {
    override fun invoke(it: ClassificationObject) {
        with(fragment.self) {
            // The launch is not awaited, so invoke returns at once and the job is cancelled with
            // that lifecycle scope.
            lifecycleScope.launch(Dispatchers.IO) {
                onSearchClassificationEvent(it)
            }
        }
    }
}
