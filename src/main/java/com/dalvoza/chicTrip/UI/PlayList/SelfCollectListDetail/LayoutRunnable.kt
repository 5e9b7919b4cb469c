/*
 * Sets padding from measured view sizes, so it only gives useful values once layout has run. With
 * taskType 0 it pads the bottom of the list; any other value sets the map's padding.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.ViewGroup

internal class LayoutRunnable(
    private val fragment: SelfCollectListDetailFragment,
    private val taskType: Int
) :
    Runnable {

    override fun run() {
        when(taskType){
            0 -> {
                val list = fragment.mBinding.recyclerView
                // Bottom padding is the switch button's height plus both bottom margins, so the
                // last rows can scroll clear of the button.
                val mHeight = fragment.mBinding.switchFloatingButton.height + (if (fragment.mBinding.switchFloatingButton.layoutParams is ViewGroup.MarginLayoutParams) {
                    (fragment.mBinding.switchFloatingButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                } else {
                    0
                }) + (if (fragment.mBinding.recyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
                    (fragment.mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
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
                // Integer division: a width of 1080 gives 45 on each side and a height of 1200
                // gives 100 on top. The bottom covers the map below the card's top; for example,
                // 1200 - (900 - 0) = 300. Nothing is set while mMap is null.
                val fHorizontal = fragment.mBinding.mapFragmentContainerView.width / (2 * hour)
                val fVertical = fragment.mBinding.mapFragmentContainerView.height / hour
                val fBottom = fragment.mBinding.mapFragmentContainerView.height - (fragment.mBinding.cardView.top - fragment.mBinding.mapFragmentContainerView.top)
                fragment.mMapFragment.mMap?.setPadding(fHorizontal, fVertical, fHorizontal, fBottom)
            }
        }
    }

}
