package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import app.explore.model.PoiObject
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm

/**
 * Each call returns a new NonHierarchicalDistanceBasedAlgorithm, so no instance is shared.
 */
class ClusterAlgorithmFactory : () -> NonHierarchicalDistanceBasedAlgorithm<PoiObject> {
    override fun invoke(): NonHierarchicalDistanceBasedAlgorithm<PoiObject> = NonHierarchicalDistanceBasedAlgorithm()
}
