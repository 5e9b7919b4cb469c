/*
 * Closes the preview dialog when the event it is handed is a DeleteMemberMediaEvent; null or any
 * other event is ignored.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.DeleteMemberMediaEvent

class DeleteMemberMediaHandler(
    private val event: Any?,
    private val fragment: ProfileMaterialPreviewDialogFragment
) {
    fun handle() {
        if (event is DeleteMemberMediaEvent) {
            fragment.dismiss()
        }
    }
}
