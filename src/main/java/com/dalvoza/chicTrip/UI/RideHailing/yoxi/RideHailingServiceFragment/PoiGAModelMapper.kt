/*
 * Registers a listener on the activity's keyboard tools bar builder, so the info card's bottom
 * margin can change when the keyboard shows.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum

class PoiGAModelMapper(private val fragment: RideHailingServiceFragment, private val viewType: SearchDestinationFragmentViewTypeEnum) {

    /**
     * 處理鍵盤顯示時,上下車資訊卡片的 bottom margin
     */
    fun handleInfoMaterialCardViewBottomMarginPosition() {
        // 設定鍵盤切換時資訊卡片的bottom跟著變換
        val view = (fragment.requireActivity() as BaseActivity).mKeyboardToolsBarView
        //  定義 bottomMargin 的目標值
        val newBottomMargin = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.padding_normal)
        val keyboardToolsBarViewbuilder = view.builder
        // If builder is null, nothing is registered. Otherwise this assignment replaces any
        // earlier showListener, passing padding_normal as the target bottom margin.
        keyboardToolsBarViewbuilder?.showListener = infoMaterialCardViewBottomMarginListener(fragment, view, newBottomMargin)
    }
}
