package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import clustering.ClusterAlgorithm

/**
 * Each call returns a new ClusterAlgorithm, so no instance is shared.
 */
class ClusterAlgorithmFactory : () -> ClusterAlgorithm {
    override fun invoke(): ClusterAlgorithm = ClusterAlgorithm()
}
