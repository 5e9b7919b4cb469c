/*
 * Shows the itinerary list screen: a title bar, a pull-to-refresh wrapper and a recycler view fed
 * by one concatenated adapter. Loading is a two-step chain driven by onApiState. The member
 * settings request goes first, its success sends the own-and-collaboration list request, and that
 * list result ends the refresh spinner. A successful copy restarts the chain from the settings
 * request, while deletes only close the wait dialog and show a snackbar.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.ItineraryListFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 行程列表頁面 */
class ItineraryListFragment : BaseFragment() {

    val TAG = "ItineraryListFragment"
    /**
     * activityViewModels returns the host activity's instance, so fragments in the same activity
     * share it and it outlives this fragment's view.
     */
    val viewModel: ItineraryListFragmentViewModel by activityViewModels()
    lateinit var mBinding: ItineraryListFragmentBinding
    /** 創建Adapter: Header 與 行程項目 */
    val mConcatAdapter: ConcatAdapter by lazy {
        initConcatAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ItineraryListFragmentBinding.inflate(layoutInflater)
        setSystemBarSetting(mBinding.b, -1, true, true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the root view's message queue, so StartupRunnable runs after this method
        // returns rather than during setup.
        mBinding.root.post(StartupRunnable(this))
        mBinding.titleBar.setCloseImageVisibility(false)
        mBinding.titleBar.setRightImageVisibility(false)
        mBinding.titleBar.setLeftImageVisibility(false)
        mBinding.titleBar.setTitle(getString(R.string.itinerary_list_title))
        mBinding.titleBar.setBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.titleBar.setDividerColor(ContextCompat.getColor(requireContext(), R.color.hex_EAECF1))
        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.hex_CC089CF7))
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener(ItineraryRefreshListener(this))
        mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), 1, false)
        mBinding.recyclerView.adapter = mConcatAdapter
        // Runs after the adapter is attached, so it works on a recycler view that already holds
        // mConcatAdapter.
        initRecyclerView()
        mBinding.e.setOnClickListener(ItineraryClickListener(this))
        // The spinner shows at once and stays until onApiState receives the list result or any
        // failed response.
        mBinding.swipeRefreshLayout.isRefreshing = true
        callGetMemberCenterSettingAPI()
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // A failed request of any type stops the spinner and closes the wait dialog, and every
        // success branch below is skipped.
        if(!apiMessageModel.isSuccess){
            mBinding.swipeRefreshLayout.isRefreshing = false
            dismissWaitDialog()
            return
        }
        val apiType = apiMessageModel.apiType
        when {
            apiType == "GET_MEMBER_CENTER_MEMBER_SETTINGS" -> {
                // Second step of the load chain: the list is requested only after the settings
                // request succeeds.
                callGetMyAndCollaborationAPI()
            }

            apiType == "GET_MY_AND_COLLABORATION" -> {
                mBinding.swipeRefreshLayout.isRefreshing = false
                dismissWaitDialog()
            }

            apiType == "GET_UPDATE_TRAVEL_SCHEDULE_SORT" -> {
                /** 不處理此回傳 */
            }

            apiType == "POST_TRAVEL_SCHEDULE_COPY" -> {
                // Restarts the whole load chain from the settings request so the copy appears once
                // the list reloads; the snackbar below is shown without waiting for it.
                lifecycleScope.launch(Dispatchers.IO){
                    viewModel.callGetMemberCenterSettingAPI()
                }
                val message = requireContext().getString(com.dalvoza.chicTrip.R.string.AlertTitle_OK)
                showMessageSnackBar(com.dalvoza.chicTrip.R.drawable.alert_circle,message)
            }

            // Unlike a copy, a delete does not reload the list here.
            apiType == "DELETE_TRAVEL_SCHEDULE" -> {
                dismissWaitDialog()
                val success = requireContext().getString(com.dalvoza.chicTrip.R.string.deleteSuccessDes)
                showMessageSnackBar(com.dalvoza.chicTrip.R.drawable.alert_circle, success)
            }

            apiType == "DELETE_TRAVEL_SCHEDULE_QUIT" -> {
                dismissWaitDialog()
                val success = requireContext().getString(com.dalvoza.chicTrip.R.string.deleteQuitItinerarySuccess)
                showMessageSnackBar(com.dalvoza.chicTrip.R.drawable.alert_circle, success)
            }
        }
    }
}
