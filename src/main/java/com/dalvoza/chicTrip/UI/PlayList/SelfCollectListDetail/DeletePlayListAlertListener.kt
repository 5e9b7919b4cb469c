/*
 * Answers the confirm dialog for deleting POIs from a list. Cancel only dismisses it. Confirm
 * dismisses it, shows a wait dialog, then runs the fragment's delete with the stored request in an
 * IO coroutine tied to the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeletePlayListPOIsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeletePlayListAlertListener (private val fragment: SelfCollectListDetailFragment, private val request: DeletePlayListPOIsRequest) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        fragment.showWaitDialog()
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.onConfirmAlertDialog(request) }
    }
}
