/*
 * Wraps fitMapToPoints for the given fragment as a no-argument callback object.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

internal class FitMapToPointsAction(
    private val fragment: SelfCollectListDetailFragment
) : () -> Unit {

    override fun invoke() {
        fitMapToPoints(fragment)
    }
}
