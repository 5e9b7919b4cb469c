/*
 * Turns a branch number into one UI action on a single itinerary, done when run() is called.
 * Branches 0 and 4 open a dialog fragment through BaseActivity.showDialogFragment with the code
 * 4097, and any other unlisted branch opens a share-join dialog with 4100. Branches 1 to 3 show a
 * confirmation alert whose confirm handler is a separate action object holding this fragment and
 * itinerary. Every branch calls requireActivity, which throws unless the fragment is attached, and
 * casts the activity to BaseActivity, so both must hold when this runs.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import sharejoin.ShareJoinDialogFactory

// Actions on one itinerary: share (0), delete (1), copy (2), quit (3), settings (4), preview (other).
class MyItineraryActionRunnable(
    val fragment: MyItineraryFragment,
    val itinerary: ItineraryDataModel,
    val branch: Int
) : Runnable {

    /**
     * The branch is fixed at construction, so one instance always performs the same action each
     * time it runs.
     */
    override fun run() {
        when (branch) {
            0 -> fragment.apply {

                // The share callback is not run here: it is captured and only invoked later
                // through pendingAction.
                ShareItineraryCallback(this).also { action ->

                    (requireActivity() as BaseActivity).showDialogFragment(
                        MyShareAndCollaborationFragment().also {
                            // The destroy callback is explicitly cleared on the new dialog
                            // instance before it is shown.
                            it.onDestroyCallback = null
                            // The argument keys are plain strings, so renaming one here must be
                            // matched wherever the dialog reads its arguments.
                            it.arguments = bundleOf(
                                "mTravelId" to itinerary.id,
                                "mSelectType" to MyShareAndCollaborationEnum.SHARE_PAGE.type
                            )
                            // Whenever the dialog calls pendingAction, the share callback runs
                            // with an empty string argument.
                            it.pendingAction = { action("") }
                        },
                        4097
                    )
                }
            }
            // Confirming the alert hands control to DeleteItineraryAction; cancelling runs nothing
            // from this class.
            1 -> fragment.apply {
                (requireActivity() as BaseActivity).showChicTripAlert(
                    null,
                    DeleteItineraryAction(this, itinerary),
                    R.drawable.ic_alert_delete,
                    getString(R.string.itinerary_delete_title),
                    requireContext().getString(R.string.itinerary_delete_message),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_yes),
                    centerTextSize = 17
                )
            }
            // The copy alert passes an empty message and no centerTextSize, so the alert's default
            // text size applies.
            2 -> fragment.apply {

                (requireActivity() as BaseActivity).showChicTripAlert(
                    null,
                    CopyItineraryAction(this, itinerary),
                    R.drawable.ic_alert_copy,
                    getString(R.string.itinerary_copy_title),
                    "",
                    getString(R.string.dialog_cancel),
                    getString(R.string.itinerary_copy_confirm)
                )
            }
            // The quit alert reuses the delete icon and the larger center text size of branch 1.
            3 -> fragment.apply {
                (requireActivity() as BaseActivity).showChicTripAlert(
                    null,
                    QuitItineraryAction(this, itinerary),
                    R.drawable.ic_alert_delete,
                    getString(R.string.itinerary_quit_title),
                    "",
                    getString(R.string.dialog_cancel),
                    getString(R.string.itinerary_quit_confirm),
                    centerTextSize = 17
                )
            }
            // The settings dialog gets only the itinerary id under "mItineraryId"; its selection
            // listener is cleared before showing.
            4 -> fragment.apply {
                (requireActivity() as BaseActivity).showDialogFragment(
                    ItinerarySettingDialogFragment().also {
                        it.onSelectedListener = null
                        it.arguments = bundleOf(
                            "mItineraryId" to itinerary.id
                        )
                    },
                    4097
                )
            }
            else -> fragment.apply {
                (requireActivity() as BaseActivity).showDialogFragment(
                    ShareJoinDialogFactory.newInstance(
                        itinerary.id,
                        MyItineraryFragment::class.java.name,
                        "",
                        false,
                        "",
                        0L,
                        ""
                    ),
                    4100
                )
            }
        }
    }
}
