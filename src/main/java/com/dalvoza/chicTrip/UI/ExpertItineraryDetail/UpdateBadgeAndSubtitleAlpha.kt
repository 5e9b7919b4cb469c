/*
 * Fades the badge image and subtitle text together to one alpha.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// 設定徽章與副標題的透明度
fun ExpertItineraryDetailFragment.updateBadgeAndSubtitleAlpha(alpha: Float) {
    mBinding.badgeImage.alpha = alpha
    mBinding.subtitleText.alpha = alpha
}
