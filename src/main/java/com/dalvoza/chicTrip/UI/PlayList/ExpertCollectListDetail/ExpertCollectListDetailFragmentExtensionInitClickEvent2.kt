/*
 * Click handler whose invoke only calls fitCameraToPoints on the host fragment and returns Unit.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

private class ExpertCollectListDetailFragmentExtensionInitClickEvent2(
    private val host: ExpertCollectListDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        host.fitCameraToPoints()
    }
}
