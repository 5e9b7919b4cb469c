/*
 * Steps the page count of a TravelBookNewPagesDialogFragment on click. Mode 0 lowers it and mode 1
 * raises it, keeping it between 1 and 5 and copying it into pageCountText. Any other mode marks
 * the dialog selected and slides its root view down.
 */
package app.ui.travelbook

import android.view.View
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment

class TravelBookPagesStepper(
    val dialog: TravelBookNewPagesDialogFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                val pages = dialog.count - 1
                // Floor of 1: with count 1, pages is 0 and the click changes nothing.
                if (pages >= 1) {
                    dialog.count = pages
                    pages.apply {
                        dialog.mBinding.pageCountText.text = toString()
                    }
                }
            }

            1 -> {
                val pages = dialog.count + 1
                // Ceiling of 5: with count 5, pages is 6 and the click is ignored.
                if (pages <= 5) {
                    dialog.count = pages
                    pages.apply {
                        dialog.mBinding.pageCountText.text = toString()
                    }
                }
            }

            else -> {
                dialog.isSelected = true
                dialog.slideDownAnimate(dialog.mBinding.root)
            }
        }
    }
}
