package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.ViewGroup

internal class LayoutRunnable(
    private val fragment: SelfCollectListDetailFragment,
    private val taskType: Int
) :
    Runnable {

    /**
     * Type 0 pads the list. Any other value pads the map from the container and card positions.
     */
    override fun run() {
        when(taskType){
            0 -> {
                val list = fragment.mBinding.verticalRecyclerView
                // Keeps the last rows clear of the map switch button: its height plus both bottom
                // margins. A margin counts as 0 when its params are not MarginLayoutParams.
                val mHeight = fragment.mBinding.mapSwitchButton.height + (if (fragment.mBinding.mapSwitchButton.layoutParams is ViewGroup.MarginLayoutParams) {
                    (fragment.mBinding.mapSwitchButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                } else {
                    0
                }) + (if (fragment.mBinding.verticalRecyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
                    (fragment.mBinding.verticalRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                } else {
                    0
                })
                list.setPadding(
                    list.paddingLeft,
                    list.paddingTop,
                    list.paddingRight,
                    mHeight
                )
            }

            else -> {
                val hour = 12
                // Integer division: a 1080x2400 container gives side padding 1080/24 = 45 and top
                // padding 2400/12 = 200.
                val fHorizontal = fragment.mBinding.mapContainer.width / (2 * hour)
                val fVertical = fragment.mBinding.mapContainer.height / hour
                // Covers the part of the container below the card's top. For example, height 2400,
                // top 100 and card top 1500 give 2400 - 1400 = 1000.
                val fBottom = fragment.mBinding.mapContainer.height - (fragment.mBinding.cardView.top - fragment.mBinding.mapContainer.top)
                fragment.mMapFragment.mMap?.setPadding(fHorizontal, fVertical, fHorizontal, fBottom)
            }
        }
    }

}
