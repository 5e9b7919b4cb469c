/*
 * Extension functions for MyItineraryFragment: fetching member-center settings, opening the
 * itinerary setting dialog or asking for login, and watching parent refresh events. The refresh
 * observer calls fetchMemberSettings, which only contacts the server while the view model's
 * isDataLoaded flag is false.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ActionRunnable
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal fun MyItineraryFragment.fetchMemberSettings() {
    // Posted on every call, even when the server request below is skipped.
    mParentFragment.mBinding.root.post(ActionRunnable(mParentFragment, 2))

    viewModel.run {
        // 會員中心設定只在第一次時向伺服器取得
        if (!isDataLoaded) {
            // Set before the request is sent, so later calls skip fetching whatever the response
            // is.
            isDataLoaded = true
            val apiBeans = AppClientManager.create(ApiRepositories::class.java)
            val call = apiBeans.getMemberCenterSettingAPI()
            ApiService().httpResponseData(call, MyItineraryApiCallback(this, 1))
        }
    }
}

internal fun MyItineraryFragment.openItinerarySetting() {
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
    } else {
        val activity = requireActivity() as BaseActivity
        ItinerarySettingDialogFragment().apply {
            onSelectedListener = null
            // An empty mItineraryId is passed when opening the dialog from here.
            arguments = bundleOf("mItineraryId" to "")
            activity.showDialogFragment(this, 4097)
        }
    }
}

/**
 * 父頁面（行程頁）在我的行程分頁下拉刷新時，再次請求會員設定（同 LiveDataEventObserverA）。
 */
internal fun MyItineraryFragment.initLiveDataObserver() {
    mParentViewModel.highlightRefreshEvent.observe(viewLifecycleOwner) { event ->
        if (event.getContentIfNotHandled() != null) {
            // Runs only when getContentIfNotHandled returns non-null content.
            fetchMemberSettings()
        }
    }
}
