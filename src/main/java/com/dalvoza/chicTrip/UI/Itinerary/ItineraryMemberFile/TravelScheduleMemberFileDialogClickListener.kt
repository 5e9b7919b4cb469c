/*
 * Handles the member-file dialog's two buttons: clickType 0 closes the dialog, and any other value
 * starts adding a file. If the list already holds ten files, a single-button upload-limit alert is
 * shown instead of the add sheet.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

class TravelScheduleMemberFileDialogClickListener(private val fragment: TravelScheduleMemberFileDialogFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> fragment.dismissDialogFragment()
            else -> {
                // The limit counts the files now in the view model's list; below ten, the sheet
                // opens in add mode with no data model.
                if (fragment.viewModel.fileList.size >= 10) {
                    (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                        null, mActionPosListener = null, icon = R.drawable.svg_chickensoup, title = fragment.getString(R.string.alert_title_upload_file_limit), message = "", confirmText = fragment.getString(R.string.got_it), isSingleButton = true
                    )
                } else {
                    fragment.openUpdateSheet(TravelScheduleMemberFileButtonSheetEnum.add, null)
                }
            }
        }
    }
}
