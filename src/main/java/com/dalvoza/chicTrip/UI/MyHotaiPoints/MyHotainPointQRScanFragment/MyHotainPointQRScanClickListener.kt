/*
 * Handles the scan screen's buttons, chosen by clickType. Type 0 opens the app's system settings
 * page, 1 clears the code field and 2 closes the dialog. Any other value submits the typed code to
 * the coupon API, and the outcome goes to a CouponApiListener built for the fragment's view model.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanViewModel.CouponApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class MyHotainPointQRScanClickListener(
    private val fragment: MyHotainPointQRScanFragment,
    private val clickType: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(clickType){
            0 -> {
                // Settings open only when the fragment's arguments mark camera permission as not
                // granted; requireArguments throws if the fragment has no arguments.
                if (!fragment.requireArguments().getBoolean("mIsCameraPermission")){
                    val openValue = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + fragment.requireContext().packageName))
                    fragment.startActivity(openValue)
                }
            }
            1 -> {
                fragment.mBinding.codeInput.setText("")
            }
            2 -> {
                (fragment as BaseDialogFragment).dismissDialogFragment()
            }
            else -> {
                // Surrounding whitespace is trimmed, so input of only spaces sends nothing and
                // shows no wait dialog.
                val mQrCodeNum = fragment.mBinding.codeInput.text?.trim().toString()
                if (mQrCodeNum.isNotEmpty()){
                    (fragment.requireActivity() as BaseActivity).showWaitDialog()

                    // The listener gets the view model, not the fragment, so the reply is
                    // published through the view model's message stream.
                    val mViewModel = fragment.viewModel
                    ApiService().httpResponseData(
                        (AppClientManager.create(ApiRepositories::class.java)).getHotaiMemberUsingCouponAPI(
                            mQrCodeNum.toString()
                        ),
                        CouponApiListener(mViewModel)
                    )
                }
            }
        }
    }
}
