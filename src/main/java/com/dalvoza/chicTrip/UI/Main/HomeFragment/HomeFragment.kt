/*
 * Runs the home screen and chains its data loads through onApiState. Each successful response
 * starts the next load: home pre-data leads to the dashboard, or straight to top POIs; the
 * dashboard leads to top POIs, top POIs to expert recommendations, and those to ads, where the
 * refresh spinner stops. Any failed response stops the spinner and closes the wait dialog. The
 * view model is scoped to the activity, so its state and disposables outlive this fragment's view.
 * From the first resume on, later itinerary-list changes reload the dashboard.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState.ItineraryStateEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.databinding.HomeFragmentBinding
import app.itinerary.state.ItineraryStore

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    //region # Variables
    val TAG = "HomeFragment"

    /**
     * Shared with the other fragments of the same activity, so selectedItem, productState and
     * disposables are not reset when this fragment's view is recreated.
     */
    val viewModel: HomeFragmentViewModel by activityViewModels()

    lateinit var mBinding: HomeFragmentBinding
    val binding: HomeFragmentBinding
        get() = mBinding

    /**
     * A header tool that waits for GET_HOME_PRE_DATA to succeed. It is then handled in place of
     * the normal load chain and cleared, so it fires only once.
     */
    var pendingToolsEnum : HomeHeaderToolsEnum? = null

    private var resumeDisposable: Disposable? = null
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = HomeFragmentBinding.inflate(layoutInflater)
        setSystemBarSetting(mBinding.constraintLayout, -1, true, true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化各區塊的 View 與資料訂閱
        initToolsBarView()
        initHeaderView()
        initLiveItineraryView()
        initStartRankingView()
        initRecommendItineraryView()
        initExclusiveRecommendationView()
        initObserver()
        initFlowEventObserver()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed once for the fragment's life: resumes add no duplicate, and a change made
        // while the page is paused still reloads it.
        if (resumeDisposable != null) return
        // 略過前兩次發送,之後行程列表有變動時才重新取得資料
        val disposable = ItineraryListDataService.mItineraryListDataObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(2L)
            .subscribe({ viewModel.getTravelScheduleDashboard() }, { it.printStackTrace() })
        // The subscription is also held by the view model, and is disposed and removed at destroy.
        viewModel.disposables.add(disposable)
        // Keeping the reference is what makes the early return above skip every later resume.
        resumeDisposable = disposable
    }

    override fun onDestroy() {
        // remove() also disposes it.
        resumeDisposable?.let { viewModel.disposables.remove(it) }
        // Cleared so that the next onResume, if any, builds a new subscription instead of
        // returning early.
        resumeDisposable = null
        super.onDestroy()
    }

    //region # Events
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        when (apiMessageModel.isSuccess) {
            true -> {
                when (apiMessageModel.apiType) {
                    "GET_HOME_PRE_DATA" -> {
                        // GET_HOME_PRE_DATA 取得資料後先處理待處理項目
                        pendingToolsEnum?.let {
                            onHeaderToolSelected(tool = it)
                            pendingToolsEnum = null
                            // Returning here skips both the dashboard or POI load and
                            // handlePendingTask for this response.
                            return
                        }

                        lifecycleScope.launch(Dispatchers.IO) {
                            // If the state is anything but NEW, the dashboard loads first and its
                            // own success then starts the top-POI load. If it is NEW, top POIs
                            // load at once, and selectedItem is set to a fresh ItineraryStore.
                            if (viewModel.productState.value.getState() != ItineraryStateEnum.NEW) {
                                viewModel.getTravelScheduleDashboard()
                            } else {
                                viewModel.loadPoiTopByTravelStatusAndGps()
                                // 主動將有變更的項目提交更新給訂閱者
                                viewModel.selectedItem.value = ItineraryStore()
                            }
                        }

                        val context = requireActivity()
                        // Pending tasks run only when the host activity extends BaseActivity;
                        // under any other host this step is skipped.
                        if (context is BaseActivity) { context.handlePendingTask() }
                    }

                    "GET_TRAVEL_SCHEDULE_DASHBOARD" -> {
                        lifecycleScope.launch(Dispatchers.IO) { viewModel.loadPoiTopByTravelStatusAndGps() }
                    }

                    "GET_ITINERARY_DETAIL" -> {
                        // 彈出行程預定的 dialog , 再關閉 progress dialog
                        val current = viewModel.selectedItem.value
                        // The small book opens only if both a selected item and its itinerary id
                        // are present. The wait dialog below is dismissed in every case.
                        current?.let { it -> it.getItinerary().id?.let { it1 -> entryTransferSmallBook(it1) }
                        }

                        dismissWaitDialog()
                    }

                    "PUT_UPDATE_SELECT_TSD" -> {
                    }

                    "GET_POI_TOP_BY_TRAVEL_STATUS_AND_GPS" -> {
                        lifecycleScope.launch(Dispatchers.IO) { viewModel.getExpertTourRecommendList() }
                    }

                    "GET_POI_TOP_N" -> {
                    }

                    "GET_EXPERT_TOUR_RECOMMEND_LIST" -> {
                        // Expert recommendations are the last load in the success chain, so the
                        // pull-to-refresh spinner stops here before ads are fetched.
                        mBinding.swipeRefreshLayout.isRefreshing = false
                        getAdvertise()
                    }

                    else -> {
                    }
                }

            }

            false -> {
                // Runs on failure of any API type, so neither the spinner nor the wait dialog is
                // left showing after an error.
                mBinding.swipeRefreshLayout.isRefreshing = false
                dismissWaitDialog()
            }
        }
    }
    //endregion
}
