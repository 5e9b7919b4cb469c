/*
 * Closes the rental car info fragment's option dialog whichever button is pressed. Both callbacks
 * perform the same null-checked dismiss and nothing else.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

/**
 *
 *
 * RentCarInfoDismissListener
 *
 * 租車資訊選項對話框關閉接口
 */
public final class RentCarInfoDismissListener implements BaseActivity.OptionAlertDialogListener {

    public final RentCarInfoFragment fragment;

    public RentCarInfoDismissListener(RentCarInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        // The optionDialog field is read when the callback fires, and it may hold no dialog then,
        // so dismiss is only called on a real instance.
        if (fragment.optionDialog != null) {
            fragment.optionDialog.dismiss();
        }
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.optionDialog != null) {
            fragment.optionDialog.dismiss();
        }
    }

}
