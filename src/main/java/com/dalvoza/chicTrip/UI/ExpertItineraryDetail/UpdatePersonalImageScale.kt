/*
 * Scales the tools bar's personal image uniformly, converting the Double scale to Float.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// 個人化按鈕的圖片縮放
fun ExpertItineraryDetailFragment.updatePersonalImageScale(scale: Double) {
    mBinding.toolsBar.getPersonalImageView().scaleY = scale.toFloat()
    mBinding.toolsBar.getPersonalImageView().scaleX = scale.toFloat()
}
