/*
 * Dismisses the map fragment's alert dialog on either button and does no other work, so cancel and
 * confirm behave the same.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

/**
 *
 *
 * RentCarMapDismissListener
 *
 * 對話框關閉接口
 */
public final class RentCarMapDismissListener implements BaseActivity.OptionAlertDialogListener{

    public final RentCarMapFragment fragment;

    public RentCarMapDismissListener(RentCarMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        // The shared alertDialog field is read at callback time, not when this listener is built,
        // and an empty field makes the call a no-op.
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
    }

}
