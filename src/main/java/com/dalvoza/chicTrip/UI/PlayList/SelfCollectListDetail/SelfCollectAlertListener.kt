/*
 * Handles the delete dialog's two buttons. Confirm dismisses the dialog, shows the wait dialog on
 * the calling thread, then runs confirmDeletePlayList on an IO coroutine in lifecycleScope. Cancel
 * only dismisses.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfCollectAlertListener(private val f: SelfCollectListDetailFragment) :
    BaseActivity.OptionAlertDialogListener {
    override fun onConfirmAlertDialog() {
        f.alertDialog?.dismiss()
        f.showWaitDialog()
        f.lifecycleScope.launch(Dispatchers.IO) { f.confirmDeletePlayList() }
    }

    override fun onCancelAlertDialog() {
        f.alertDialog?.dismiss()
    }
}
