/*
 * Handles a tap on a rating control in the header: it reads the rating stored as the tapped view's
 * Int tag, writes it to the dialog fragment's view model, then has the view holder show it. Every
 * index branch runs the same steps, so the index does not change the result.
 */
package app.galnolix

import android.view.View
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixHeaderViewHolder

class GalnoLixHeaderClickListener(
    private val viewHolder:YOXIRideGalnoLixHeaderViewHolder,
    private val index:Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(index) {
            0 -> {
                // The cast throws if the tag is null or not an Int. For example, a tag of 4 sets
                // the view model's rating to 4 and calls setRating(4).
                val rating = view.tag as Int
                viewHolder.dialogFragment.viewModel.rating = rating
                viewHolder.setRating(rating)
            }
            1 -> {
                val rating = view.tag as Int
                viewHolder.dialogFragment.viewModel.rating = rating
                viewHolder.setRating(rating)
            }
            2 -> {
                val rating = view.tag as Int
                viewHolder.dialogFragment.viewModel.rating = rating
                viewHolder.setRating(rating)
            }
            3 -> {
                val rating = view.tag as Int
                viewHolder.dialogFragment.viewModel.rating = rating
                viewHolder.setRating(rating)
            }
            else -> {
                val rating = view.tag as Int
                viewHolder.dialogFragment.viewModel.rating = rating
                viewHolder.setRating(rating)
            }
        }
    }
}
