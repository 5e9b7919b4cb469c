/*
 * Moves the info card between a full-screen and a peek layout: one delayed transition is begun on
 * the card, then a posted runnable slides it to a target Y while shape, optional views, buttons,
 * tip and overlay are set to match.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.view.View

import androidx.transition.TransitionManager

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R

// 顯示模式：控制 infoCard 顯示模式，
// 全螢幕 / 半螢幕
suspend fun ExpertItineraryDetailFragment.applySheetViewState(sheetViewState: SheetViewStateEnum) {
    // 開始 infoCard 的延遲轉場動畫
    TransitionManager.beginDelayedTransition(mBinding.infoCard, null)
    // Only FILL_VIEW gets the full-screen layout; every other enum value falls to the peek layout.
    when (sheetViewState) {
        SheetViewStateEnum.FILL_VIEW -> {
            val animDuration = resources.getInteger(R.integer.anim_default_duration_long).toLong()
            // Async Start
            mBinding.infoCard.post(CardViewYPositionRunnable(this, 0F, animDuration, 0))
            animateContainerShape(hasCorner = false)
            setOptionalViewVisible(false)
            mBinding.primaryButton.visibility = View.VISIBLE
            updateFloatingButtonsState(false, resources.displayMetrics.heightPixels.toFloat())
            setTipViewVisible(false)
            animateOverlayAlpha(isShow = true)

        }

        else -> {
            // Peek slide Y is the content height minus the bar plus bottom options bar height,
            // e.g. content 2000 px, bar 150, options 100 gives 1750.
            val peekHeight = resources.getDimensionPixelSize(R.dimen.bar_height) + mBinding.bottomOptionsBar.height
            val bottomSheetPeekSlideY = (mBinding.contentLayout.height - peekHeight).toFloat()
            val animDuration = resources.getInteger(R.integer.anim_default_duration_long).toLong()
            // Async Start
            mBinding.infoCard.post(CardViewYPositionRunnable(this, bottomSheetPeekSlideY, animDuration, 0))
            animateContainerShape(hasCorner = true)
            setOptionalViewVisible(true)
            mBinding.primaryButton.visibility = View.GONE
            updateFloatingButtonsState(true, bottomSheetPeekSlideY)
            setTipViewVisible(true)
            animateOverlayAlpha(isShow = false)
        }
    }
}
