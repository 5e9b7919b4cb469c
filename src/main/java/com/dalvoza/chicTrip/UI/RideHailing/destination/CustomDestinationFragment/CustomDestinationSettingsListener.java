/*
 * Responds to the custom destination fragment's dialog that offers this app's system settings.
 * Cancel closes the dialog, and confirm closes it and then launches the application details
 * settings screen for this package.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment;

import android.content.Intent;
import android.provider.Settings;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;

/**
 *
 *
 * CustomDestinationSettingsListener
 *
 * 前往應用程式設定頁面接口
 */
public final class CustomDestinationSettingsListener implements BaseActivity.OptionAlertDialogListener {

    /** CustomDestinationFragment */
    public final CustomDestinationFragment fragment;

    /**
     * 建構式
     */
    public CustomDestinationSettingsListener(CustomDestinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelAlertDialog() {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }

    @Override
    public void onConfirmAlertDialog() {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        // The URI pairs "package:" with the running app's package name. requireContext throws if
        // the fragment has been detached, so confirm must arrive while the fragment is attached.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                AdPopupWindowUtils.buildUri("package:", fragment.requireContext().getPackageName()));
        fragment.startActivity(intent);
    }

}
