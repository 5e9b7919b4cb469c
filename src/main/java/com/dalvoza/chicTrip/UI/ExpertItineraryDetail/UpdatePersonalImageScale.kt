package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

// 個人化按鈕的圖片縮放
fun ExpertItineraryDetailFragment.updatePersonalImageScale(scale: Double) {
    // Same factor on both axes keeps the icon's proportions.
    mBinding.toolsBar.personalImageView.scaleY = scale.toFloat()
    mBinding.toolsBar.personalImageView.scaleX = scale.toFloat()
}
