/*
 * Closes the plan detail fragment's alert dialog from either button. Neither callback changes
 * other fragment state or starts further work.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

/**
 *
 *
 * RentCarPlanDismissListener
 *
 * 取消租賃方案對話框接口
 */
public final class RentCarPlanDismissListener implements BaseActivity.OptionAlertDialogListener {

    public final RentCarPlanDetailFragment fragment;

    public RentCarPlanDismissListener(RentCarPlanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        // This check covers a callback that fires while the fragment holds no stored dialog.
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
