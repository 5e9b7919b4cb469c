/*
 * Makes the swipe refresh layout fill its constraints, and gives it a bottom margin equal to the
 * card's y position only when slideOffset is exactly 0.5f.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.constraintlayout.widget.ConstraintLayout

class ProgressBottomSheetResizer(

        private val fragment: TravelDetailDialogFragment

) {

    fun run() {

        val halfExpanded = fragment.viewModel.slideOffset == 0.5f

        val params = fragment.binding.detailLayout.swipeRefreshLayout.layoutParams as ConstraintLayout.LayoutParams

        params.height = 0

        params.bottomMargin = 0

        if (halfExpanded)

            // toInt truncates, so a card at y 812.7 gives a margin of 812.
            params.bottomMargin = fragment.binding.cardView.y.toInt()

        fragment.binding.detailLayout.swipeRefreshLayout.layoutParams = params

    }

}
