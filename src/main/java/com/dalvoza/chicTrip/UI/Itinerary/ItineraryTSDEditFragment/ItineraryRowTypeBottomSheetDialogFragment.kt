/*
 * Shows a bottom sheet with two buttons, copy and move, that pass the current stop of the edit
 * page on to the copy/move option page. getInstance stores its inputs as arguments, and
 * onCreateView reads only "mCanCopyOrMove", which turns both buttons on or off together. A tap
 * looks for the edit fragment on the same fragment manager, builds an ItineraryTSDCopyOptionObject
 * from its view model, shows the option page through the activity, and then closes the sheet.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDCopyOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDOptionTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.ItineraryTSDCopyOrMoveOptionFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * The menu sheet of the stop edit page: copy or move the stop to another day (offered only when the stop can be
 * copied or moved), through the same copy/move page as the itinerary's stop options.
 */
class ItineraryRowTypeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun getInstance(
            state: ItineraryRowState,
            tripStartTimeStamp: Long,
            tripEndTimeStamp: Long,
            isAppointment: Boolean,
            canCopyOrMove: Boolean
        ) = ItineraryRowTypeBottomSheetDialogFragment().apply {
            // These keys must match the lookups made on the arguments; the row state is stored by
            // its enum name rather than the enum itself.
            arguments = bundleOf(
                "mRowState" to state.name,
                "mTripStartTimeStamp" to tripStartTimeStamp,
                "mTripEndTimeStamp" to tripEndTimeStamp,
                "mIsAppointment" to isAppointment,
                "mCanCopyOrMove" to canCopyOrMove
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key reads as false, so a sheet created without getInstance shows both buttons
        // disabled.
        val canCopyOrMove = requireArguments().getBoolean("mCanCopyOrMove")
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The buttons are added in list order, copy above move, and each one remembers its own
            // option type for openCopyOrMove.
            for ((text, type) in listOf(R.string.tsd_row_copy to ItineraryTSDOptionTypeEnum.COPY, R.string.tsd_row_move to ItineraryTSDOptionTypeEnum.MOVE)) {
                addView(MaterialButton(context).apply {
                    setText(text)
                    isEnabled = canCopyOrMove
                    setOnClickListener { openCopyOrMove(type) }
                })
            }
        }
    }

    /** The edit page that opened this sheet (shown on the same manager) names the itinerary and the stop. */
    private fun openCopyOrMove(type: ItineraryTSDOptionTypeEnum) {
        // If more than one edit page is on the manager, lastOrNull takes the one added most
        // recently; if none is found, the tap only closes the sheet.
        val editFragment = parentFragmentManager.fragments.filterIsInstance<ItineraryTSDEditFragment>().lastOrNull()
        if (editFragment != null) {
            // All three identifying fields come from the edit page's view model, so the option
            // page works on the stop being edited, and optionType decides between copy and move.
            val option = ItineraryTSDCopyOptionObject(
                itineraryId = editFragment.viewModel.itineraryId,
                day = editFragment.viewModel.tsdDay(),
                tsdId = editFragment.viewModel.scheduleKey,
                optionType = type
            )
            (requireActivity() as BaseActivity).showDialogFragment(
                ItineraryTSDCopyOrMoveOptionFragment().apply { arguments = bundleOf("mTSDOptionObject" to option) }, 4097
            )
        }
        // The sheet closes whether or not an edit page was found.
        dismiss()
    }
}
