/*
 * Resets the swipe refresh layout to match its constraints with no bottom margin. When slideOffset
 * is exactly 0.5f, it then sets that margin to the card's truncated y position.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.constraintlayout.widget.ConstraintLayout

class ProgressBottomSheetSizer(

    private val fragment: TravelDetailDialogFragment

) {

    fun run() {

        val halfExpanded = fragment.viewModel.slideOffset == 0.5f

        val progressBottomSheetBehavior = fragment.binding.detailLayout.swipeRefreshLayout.layoutParams as ConstraintLayout.LayoutParams

        progressBottomSheetBehavior.height = 0

        progressBottomSheetBehavior.bottomMargin = 0

        if (halfExpanded)

            progressBottomSheetBehavior.bottomMargin = fragment.binding.cardView.y.toInt()

        // Reassigning the params is what applies these changes to the view.
        fragment.binding.detailLayout.swipeRefreshLayout.layoutParams = progressBottomSheetBehavior

    }

}
