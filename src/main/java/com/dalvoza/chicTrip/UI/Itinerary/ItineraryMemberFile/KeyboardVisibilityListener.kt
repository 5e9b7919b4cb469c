/*
 * Watches global layout passes to tell whether the soft keyboard is shown over one of four
 * bottom-sheet fragments, and slides that fragment's root down when the keyboard goes away. Each
 * public constructor fixes a kind code from 0 to 3, and onGlobalLayout uses it to pick the cast
 * and the binding to read. On every pass, the visible window frame is compared with the root view
 * height. Only a change from the remembered state triggers any work.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewTreeObserver
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment.CustomPostEditDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.View.MyNeedTransferOtpBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment

/**
 * 判斷目前是否為鍵盤彈出的狀態
 */
internal class KeyboardVisibilityListener private constructor(
    private val fragment: BaseBottomSheetDialogFragment,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Reused on every layout pass instead of allocating a new Rect; getWindowVisibleDisplayFrame
     * fills it in place.
     */
    private val visibleFrame = Rect()
    /**
     * Starts false, so a first pass with no keyboard does nothing; only a transition from shown to
     * hidden calls slideDownAnimate.
     */
    private var keyboardVisible = false
    /**
     * Minimum hidden height, in dp, that counts as a keyboard; it is converted to pixels on each
     * pass with the view's display metrics.
     */
    private val thresholdDp = 148

    /**
     * The full constructor is private, so the kind code always matches the fragment's real type
     * and the casts in onGlobalLayout hold.
     */
    constructor(fragment: TravelScheduleMemberFileEditButtonSheet) : this(fragment, 0)

    constructor(fragment: SimpleNewCollectListDialogFragment) : this(fragment, 1)

    constructor(fragment: CustomPostEditDialogFragment) : this(fragment, 2)

    constructor(fragment: MyNeedTransferOtpBottomSheetDialogFragment) : this(fragment, 3)

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val sheet = fragment as TravelScheduleMemberFileEditButtonSheet
                // Example: at a display density of 3.0, 148 dp becomes 444 px.
                val thresholdPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    thresholdDp.toFloat(),
                    sheet.binding.root.resources.displayMetrics
                ).toInt()
                sheet.binding.root.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = sheet.binding.root.rootView.height
                // Height hidden from the window. For example, a root 2400 px tall with a visible
                // frame from 0 to 1500 gives 900, which is at least 444, so the keyboard counts as
                // visible.
                val keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top)
                val isVisible = keypadHeight >= thresholdPx
                // Acting only on a change keeps repeated layout passes with the same state from
                // running the slide-down again.
                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    if (!keyboardVisible) {
                        // 只有非鍵盤彈出狀態才執行
                        sheet.slideDownAnimate(sheet.binding.root)
                    }
                }
            }

            // Same measurement as kind 0, but reads the fragment's mBinding instead of binding.
            1 -> {
                val sheet = fragment as SimpleNewCollectListDialogFragment
                val thresholdPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    thresholdDp.toFloat(),
                    sheet.mBinding.root.resources.displayMetrics
                ).toInt()
                sheet.mBinding.root.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = sheet.mBinding.root.rootView.height
                val keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top)
                val isVisible = keypadHeight >= thresholdPx
                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    if (!keyboardVisible) {
                        // 只有非鍵盤彈出狀態才執行
                        sheet.slideDownAnimate(sheet.mBinding.root)
                    }
                }
            }

            2 -> {
                val sheet = fragment as CustomPostEditDialogFragment
                val thresholdPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    thresholdDp.toFloat(),
                    sheet.mBinding.root.resources.displayMetrics
                ).toInt()
                sheet.mBinding.root.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = sheet.mBinding.root.rootView.height
                val keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top)
                val isVisible = keypadHeight >= thresholdPx
                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    if (!keyboardVisible) {
                        // 只有非鍵盤彈出狀態才執行
                        sheet.slideDownAnimate(sheet.mBinding.root)
                    }
                }
            }

            else -> {
                // Reached by kind 3, which only the last public constructor produces.
                val sheet = fragment as MyNeedTransferOtpBottomSheetDialogFragment
                val thresholdPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    thresholdDp.toFloat(),
                    sheet.mBinding.root.resources.displayMetrics
                ).toInt()
                sheet.mBinding.root.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = sheet.mBinding.root.rootView.height
                val keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top)
                val isVisible = keypadHeight >= thresholdPx
                if (isVisible != keyboardVisible) {
                    keyboardVisible = isVisible
                    if (!keyboardVisible) {
                        // 只有非鍵盤彈出狀態才執行
                        sheet.slideDownAnimate(sheet.mBinding.root)
                    }
                }
            }
        }
    }
}
