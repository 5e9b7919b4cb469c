/*
 * Handles taps on the point dialog by an action code fixed at construction. Code 0 requests the
 * web URL and logs an analytics event, 1 opens the point detail dialog, 2 opens the OTP transfer
 * dialog with the current point count, 3 asks for camera permission, and any other code calls
 * dismissDialogFragment on the host activity. Codes 0 to 2 read viewModel.pointData, so that data
 * must be loaded before these taps.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class MyHotaiPointClickListener(val dialogFragment: MyHotaiPointDialogFragment, val action: Int) : View.OnClickListener {

    override fun onClick (view: View) {

        when (action) {
            0 -> {
                dialogFragment.apply {
                    // The wait dialog is shown before the request is sent; the response comes back
                    // through MyHotaiPointApiListener.
                    showWaitDialog()
                    viewModel.apply {
                        (AppClientManager.create(ApiRepositories::class.java)).getHotaiWebUrlAPI().apply {

                            var call = this
                            ApiService().apply {
                                // Type 1 selects the web URL branch of MyHotaiPointApiListener,
                                // and automatic reload and general error handling are turned off
                                // for this call.
                                httpResponseData(call, MyHotaiPointApiListener(viewModel, 1), isApiErrorReload = false, className = MyHotaiPointDialogFragment::class.java.name, isGeneralErrorHandlingProcessEnable = false)
                            }
                        }
                    }

                    // gaBuilder is nullable, so the analytics event is skipped when it is absent.
                    gaBuilder?.onMemberHotaiPointsHotaigo(dialogFragment.viewModel.pointData.point)
                }

            }

            1 -> {
                dialogFragment.apply {
                    (requireActivity() as BaseActivity).showDialogFragment(
                        MyHotaiPointDetailFragment().apply {
                            arguments = bundleOf("mMyHotaiPointDataModel" to dialogFragment.viewModel.pointData)
                            dialogHolder = MyHotaiPointApiListener(dialogFragment, 2)
                        }, 4100
                    )

                    gaBuilder?.onMemberHotaiPointsRecord(dialogFragment.viewModel.pointData.point)
                }

            }

            2 -> {
                dialogFragment.apply {

                    (dialogFragment.requireActivity() as BaseActivity).showDialogFragment(
                        MyNeedTransferOtpFragment().apply {
                            arguments = Bundle().apply {
                                putInt("mPoints", dialogFragment.viewModel.pointData.point)
                            }
                        }, 4100
                    )
                }
            }

            3 -> {
                // Only CAMERA is requested, so the result map the launcher delivers holds just
                // that one key.
                dialogFragment.permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }

            else -> {

                (dialogFragment.requireActivity() as BaseActivity).dismissDialogFragment()
            }
        }
    }

}
