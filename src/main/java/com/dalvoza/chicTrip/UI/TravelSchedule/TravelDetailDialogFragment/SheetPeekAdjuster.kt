/*
 * Switches the card between two looks as the sheet moves. Below full expansion it gets a -52 px
 * bottom margin and a 52 px corner radius; at full expansion both go back to 0. hasLoadedDetail
 * records which look is applied, so repeated calls in the same state change nothing.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout

class SheetPeekAdjuster(

        private val fragment: TravelDetailDialogFragment

) {

    fun run() {

        val expanded = fragment.viewModel.slideOffset == 1.0f

        if (!expanded) {

            if (!fragment.hasLoadedDetail) {


                val params = fragment.binding.cardView.layoutParams as ConstraintLayout.LayoutParams

                // setMargins also sets the left, top and right margins to 0.
                params.setMargins(0, 0, 0, -52)

                fragment.binding.cardView.layoutParams = params

                // COMPLEX_UNIT_PX returns the value unchanged, so this is 52 pixels on any screen
                // density.
                fragment.binding.cardView.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 52f, fragment.resources.displayMetrics)

                fragment.hasLoadedDetail = true

            }

        }

        else {

            if (fragment.hasLoadedDetail) {


                val params = fragment.binding.cardView.layoutParams as ConstraintLayout.LayoutParams

                params.setMargins(0, 0, 0, 0)

                fragment.binding.cardView.layoutParams = params

                fragment.binding.cardView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 0f, fragment.resources.displayMetrics)

                fragment.hasLoadedDetail = false

            }

        }

    }

}
