/*
 * After a Hotai bind, updates the stored bind status and reloads the profile. It then pauses,
 * closes the wait dialog, shows a success snackbar, reloads app config and resets the login text.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryFindHotelFragment.hotaiServiceRefresh() {
    viewModel.mMyProfileDao.updateHotaiBindStatus()
    viewModel.getMyProfileData()

    // The 200 ms pause runs on IO before the dialog closes.
    withContext(Dispatchers.IO) { hotaiServiceDelay() }

    dismissWaitDialog()
    showMessageSnackBar(
        R.drawable.ic_my_car,
        requireContext().getString(R.string.bind_hotai_success)
    )

    viewModel.getAppConfig()

    // Not logged in shows login_before. Logged in but unbound shows bind_hotai. Bound shows
    // bind_addcar_remind.
    mBinding.loginStatusText.text =
        if (!viewModel.checkIsLogin()) {
            ContextCompat.getString(requireContext(), R.string.login_before)
        } else {
            if (!viewModel.checkIsBindHotai()) { ContextCompat.getString(requireContext(), R.string.bind_hotai) }
            else { ContextCompat.getString(requireContext(), R.string.bind_addcar_remind) }
        }
}
