/*
 * Scales the badge image uniformly, narrowing the Double to Float for both axes.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// 更新徽章圖片的縮放比例
fun ExpertItineraryDetailFragment.updateBadgeImageScale(scale: Double) {
    mBinding.badgeImage.scaleY = scale.toFloat()
    mBinding.badgeImage.scaleX = scale.toFloat()
}
