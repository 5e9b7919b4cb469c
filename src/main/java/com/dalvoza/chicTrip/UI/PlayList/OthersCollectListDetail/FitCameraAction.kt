/*
 * Wraps the fragment's fitCameraToPoints as a no-argument callback.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

class FitCameraAction(
    private val fragment: OthersCollectListDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.fitCameraToPoints()
    }
}
