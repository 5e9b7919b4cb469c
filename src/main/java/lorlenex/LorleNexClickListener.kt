/*
 * Handles two LorleNex dialog buttons by kind. Kind 0 clears the input text. Any other kind
 * collects the selected items' ids and the trimmed remark. When serviceHelper is set, it writes
 * both into the ride-hailing confirm-trip request and toggles that screen's input indicator. It
 * then slides the dialog down.
 */
package lorlenex

import android.view.View
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel.LorleNexObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

class LorleNexClickListener(
    val fragment: LorleNexDialogFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.mBinding.inputEditText.setText("")
            else -> with(fragment) {
                mBinding.inputEditText.clearFocus()
                // Ids come out in adapter order, and the list is empty when nothing is selected.
                val tags = mAdapter.items.filter { it.isSelected }.map { it.id }
                val remark = mBinding.inputEditText.text?.trim().toString()
                // Hands the chosen tags and remark back to the ride-hailing screen
                serviceHelper?.let { callback ->
                    LorleNexObject(tags, remark)
                    val serviceFragment = callback.hostFragment as RideHailingServiceFragment
                    val model = serviceFragment.viewModel
                    model.mPostYOXIConfirmTripRequest.remark = remark
                    model.mPostYOXIConfirmTripRequest.tagRequired = tags.toList()
                    val request = serviceFragment.viewModel.confirmTripRequest()
                    // For example, no tags and a blank remark hide the indicator, while one tag
                    // alone shows it.
                    val visibility =
                        if (request.remark.isNullOrEmpty() && request.tagRequired.isNullOrEmpty()) View.GONE else View.VISIBLE
                    serviceFragment.binding.inputIndicator.visibility = visibility
                }
                // The slide-down runs even when serviceHelper is null, so the dialog still closes.
                val root = mBinding.root
                slideDownAnimate(root)
            }
        }
    }
}
