/*
 * Creates a floating notice bubble for a view and places it just above that view inside the parent
 * sorting fragment's main layout. Its position comes from the view's screen coordinates, shifted
 * up by the bubble's measured height and the status bar height and left by its end margin. The
 * bubble is tracked in the fragment's noticeMessageViews list, and its onAction callback removes
 * it from both the layout and that list. The bubble then fades to full opacity, and a
 * NoticeVisibilityTask runs when the fade ends.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.ViewGroup.SortResultTSDNoticeMessageView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import itinerary.sortNotice.NoticeVisibilityTask

// Builds a notice view above the given view, adds it to the parent root and the tracking list, then fades it in
class SortNoticeViewCreator(
    private val fragment: OneClickSortingResultFragment,
) : (String, View) -> Unit {

    override fun invoke(notice: String, view: View) {
        val sortNoticeView = SortResultTSDNoticeMessageView(fragment.requireContext(), null).apply {
            val itemWidth = marginEnd

            val itemHeight = this.measuredHeight

            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val onScreenX = location[0]
            // Example: view top at screen y 900, bubble height 120 gives 780; a 60 status bar then
            // leaves 720.
            val desiredY = (location[1] - itemHeight).toFloat()

            // 計算需要扣掉的狀態列高度
            val statusBarOffset =
                FunctionService.getStatusBarHeight(fragment.requireContext()).toFloat()

            // 最終 y 座標
            val finalY = desiredY - statusBarOffset
            this.y = finalY
            this.x = (onScreenX - itemWidth).toFloat()
        }

        // 加到主 container
        fragment.parentSortingFragment
            ?.mBinding
            ?.mainConstraintLayout
            ?.addView(sortNoticeView)

        // 記錄到 list
        fragment.noticeMessageViews.add(sortNoticeView)

        // 綁定 onAction（移除 view）
        sortNoticeView.onAction = {
            fragment.parentSortingFragment
                ?.mBinding
                ?.mainConstraintLayout
                ?.removeView(sortNoticeView)

            fragment.noticeMessageViews.remove(sortNoticeView)

        }



        // The text is set after the bubble is attached, just before the fade starts.
        sortNoticeView.binding.textView.text = notice

        // 淡入
        sortNoticeView.animate()
            .alpha(1f)
            .setDuration(sortNoticeView.animDuration)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(NoticeVisibilityTask(
                sortNoticeView, 1))
            .start()

    }
}
