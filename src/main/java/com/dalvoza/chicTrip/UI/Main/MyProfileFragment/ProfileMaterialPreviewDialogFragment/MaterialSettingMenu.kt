package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.appcompat.app.AlertDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

/**
 * The own material's settings menu on the preview page: make it visible to everyone, or delete
 * it. Each entry runs its action; cancelling runs none.
 */
fun BaseActivity.showMaterialSettingMenu(onSetPublic: () -> Unit, onDelete: () -> Unit) {
    val items = arrayOf(getString(R.string.material_permission_public), getString(R.string.delete))
    AlertDialog.Builder(this)
        .setItems(items) { dialog, which ->
            dialog.dismiss()
            if (which == 0) onSetPublic() else onDelete()
        }
        .show()
}
