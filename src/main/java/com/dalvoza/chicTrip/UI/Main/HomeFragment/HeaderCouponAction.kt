/*
 * Opens the coupon dialog from the home header when the app config has a coupon URL, then logs the
 * tap to analytics; calling the object as a function runs the whole step.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ItineraryCouponDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class HeaderCouponAction(
    private val fragment: HomeFragment
) {
    private fun performAction(){
        // A null config value, content or couponUrl skips both the dialog and the analytics call.
        fragment.viewModel.mAppConfig.value?.peekContent()?.couponUrl?.let{
            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                fragment = ItineraryCouponDialogFragment().apply {
                    // The auth token is appended to the URL as the user query parameter.
                    arguments = bundleOf(
                        "mCouponUrl" to "$it?user=${AppConfig.authToken}"
                    )
                },
                transit = 4097
            )
            com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeNavigationBtn("優惠券")
        }
    }
    operator fun invoke() = performAction()
}
