package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

/** The page's confirmation alerts: cancel closes the alert; confirm closes it and runs the action. */
internal class CollectListDetailAlertListener(
    private val fragment: CollectListDetailDialogFragment,
    private val onConfirm: () -> Unit
) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        onConfirm()
    }
}
