package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryOptionsDialogFragment.MyItineraryOptionsDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Positions indicatorView from the container width. With a container of 300, an indicator of 100
 * and a scroll of 20, x is 220 and the state is 0. With an empty list, x is 300 and the state is
 * 1.
 */
fun updateIndicatorPosition(fragment: ItineraryListFragment, scrollX: Int) {
    val itemWidth = fragment.mBinding.indicatorContainer.width
    val newX =
        if (fragment.viewModel.itineraryList.value.isEmpty()) {
            itemWidth.toFloat()
        } else {
            (itemWidth.minus(fragment.mBinding.indicatorView.width)).toFloat() + scrollX
        }
    fragment.mBinding.indicatorView.x = newX
    // The state becomes 1 once x reaches the container width, for example when the scroll offset
    // is at least the indicator width.
    val indexWidth = if (newX.toInt() < itemWidth) 0.0f else 1.0f
    fragment.viewModel.indicatorState.value = indexWidth
}

fun ItineraryListFragment.openCreateItinerary() { val fragment = this
    // Without login, the login flow runs instead, and no analytics event is sent.
    if (!fragment.viewModel.checkIsLogin()) {
        (fragment.requireActivity() as BaseActivity).loginAction()
    } else {
        (fragment.requireActivity() as BaseActivity).let {
            it.showDialogFragment(
                ItinerarySettingDialogFragment().apply {
                    this.onSelectedListener = null
                    this.arguments = bundleOf(
                        "mItineraryId" to ""
                    )
                },
                4097
            )
        }
        MyItineraryFragmentGABuilder().onCreateItineraryClick()
    }
}

fun ItineraryListFragment.fetchMyAndCollaborationItineraries() {
    // The request runs off the main thread and is cancelled along with the fragment's lifecycle
    // scope.
    this@fetchMyAndCollaborationItineraries.lifecycleScope.launch(Dispatchers.IO) {
        callGetMyAndCollaborationAPI(this@fetchMyAndCollaborationItineraries)
    }
}

fun postAdapterUpdates(fragment: ItineraryListFragment) {
    // One runnable is posted per adapter, so each runs later on the UI thread in adapter order.
    fragment.concatAdapter.adapters.forEach { adapter ->
        fragment.mBinding.recyclerView.post(
            ItineraryActionRunnable(
                fragment,
                adapter,
                6
            )
        )
    }
}

fun ItineraryListFragment.showItineraryDetail(mBean: ItineraryDataModel) { val fragment = this
    (fragment.requireActivity() as BaseActivity).let {
        it.showDialogFragment(
            ItineraryDetailFragment().apply {
                this.arguments = bundleOf(
                    "mItineraryId" to mBean.id,
                    "mInitFocusDay" to 0
                )
            },
            4100
        )
    }
    MyItineraryFragmentGABuilder().onItineraryItemClick(mBean.id)
}

fun ItineraryListFragment.showItineraryOptions(mBean: ItineraryDataModel) { val fragment = this
    // The flag is true when the itinerary's memberId differs from the stored profile's memberId,
    // and it is passed on as isCoEdit.
    val isEditable = mBean.memberId != MyProfileDao(fragment.viewModel.mRealm).memberId
    MyItineraryOptionsDialogFragment().apply {
        this.arguments = bundleOf(
            "isCoEdit" to isEditable,
            "travelId" to mBean.id
        )
        this.listener =
            ItineraryItemActionListener(
                2,
                fragment,
                mBean
            )
    }.show(
        fragment.childFragmentManager,
        MyItineraryOptionsDialogFragment::class.java.name
    )
    MyItineraryFragmentGABuilder().onItineraryItemSettingClick(mBean.id)
}

fun ItineraryListFragment.showSortDialog() { val fragment = this
    if (!fragment.viewModel.checkIsLogin()) {
        (fragment.requireActivity() as BaseActivity).loginAction()
    } else {
        // This dialog uses the activity's fragment manager, unlike the options dialog, which uses
        // this fragment's child manager.
        MyItinerarySortDialogFragment().apply {
            this.mCallback = SortChangeListener(fragment, 0)
            this.arguments = bundleOf(
                "sortType" to fragment.viewModel.currentSortType()
            )
        }.show(
            fragment.requireActivity().supportFragmentManager,
            MyItinerarySortDialogFragment::class.java.name
        )
    }
}

fun ItineraryListFragment.shareItinerary(mBean: ItineraryDataModel) { val fragment = this
    if (!fragment.viewModel.checkIsLogin()) {
        (fragment.requireActivity() as BaseActivity).loginAction()
    } else {
        // The detail request carries the item's updateTime. Its result goes to listener type 3,
        // wrapping a type 0 runnable for this item.
        ApiService().httpResponseData(
            (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                .getTravelScheduleDetailAPI(mBean.id, mBean.updateTime),
            ItineraryItemActionListener(
                3,
                ItineraryActionRunnable(
                    fragment, mBean,
                    0
                ),
                fragment
            ), className = fragment.TAG
        )
        MyItineraryFragmentGABuilder().onItineraryItemShareClick(mBean.id)
    }
}
