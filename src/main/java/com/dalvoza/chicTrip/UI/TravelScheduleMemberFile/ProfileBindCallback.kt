/*
 * Refreshes the adapter when a non-null profile event arrives. It sets the empty-placeholder flag
 * from checkIsBindHotai and redraws every row.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class ProfileBindCallback(
    private val fragment: TravelScheduleMemberFileDialogFragment
) : (Event<MyProfileTable?>) -> Unit {
    override fun invoke(event: Event<MyProfileTable?>) {
        // Null content leaves the adapter untouched.
        when (event.getContentIfNotHandled()) {
            null -> Unit
            else -> {
                fragment.adapter?.run {
                    this.showEmptyPlaceholder = fragment.viewModel.checkIsBindHotai()
                    this.notifyDataSetChanged()
                }
            }
        }
    }
}
