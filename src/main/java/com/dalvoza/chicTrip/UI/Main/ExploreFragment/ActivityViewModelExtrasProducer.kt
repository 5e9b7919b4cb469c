/*
 * Supplies CreationExtras for an activity-scoped view model: the given producer's result wins,
 * otherwise the host activity's defaults are used.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
    () -> CreationExtras {
    /**
     * The fallback throws if the fragment has no activity.
     */
    override operator fun invoke(): CreationExtras =
        (extrasProducer?.invoke())
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
