/*
 * Builds a two-tab share and collaboration screen whose pages exist only after a chain of three
 * API callbacks succeeds. The fragment registers itself as the view model's listener, and each
 * success in onApiStatus starts the next call. A failure ends the chain with the wait dialog
 * dismissed and no pages built. Arguments carry the travel id and the page to open, and two
 * callback fields let the caller react to leaving the itinerary and to view destruction.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.databinding.MyShareAndCollaborationDialogFragmentBinding

import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Key under which newInstance stores the travel id; travelId reads it back.
 */
private const val ARG_TRAVEL_ID = "mTravelId"

/**
 * 「我的分享」與「我的協作」畫面 Fragment。
 *
 * 以 ViewPager2 搭配 TabLayout 呈現分頁。
 *
 * 初始化流程：
 *   1. 顯示等待對話框
 *   2. 透過 [callGetMyAndCollaborationAPI] 從伺服器取得資料
 *   3. 取得資料後由 [onApiStatus] 以本機行程的更新時間呼叫 getTravelScheduleDetailAPI
 *   4. 取得行程明細後，再由 [onApiStatus] 呼叫 getVerifyMemberJoinedItineraryAPI
 *      向後端確認目前會員是否已加入行程
 *   5. 驗證完成後，[onApiStatus] 呼叫 [initViewPager] 與 [initTabLayout]
 *
 * 繼承 [BaseDialogFragment] 並實作 [ApiStatusListener]，
 * 以接收 API 回呼事件並驅動上述多段式流程。
 */
class MyShareAndCollaborationFragment : BaseDialogFragment(), ApiStatusListener {
    companion object {
        /** [action] runs after the member leaves the itinerary from the collaboration page. */
        fun newInstance(action: ((String) -> Unit)?, travelId: String, selectType: String) =
            MyShareAndCollaborationFragment().apply {
                // The wrapper ignores the String that action accepts and always calls it with an
                // empty string.
                pendingAction = action?.let { a -> { a("") } }
                arguments = bundleOf(ARG_TRAVEL_ID to travelId, "mSelectType" to selectType)
            }
    }

    /**
     * Read only when the collaboration page reports a leave, so it can be assigned any time before
     * then.
     */
    var pendingAction: (() -> Unit)? = null
    lateinit var mBinding: MyShareAndCollaborationDialogFragmentBinding
    /**
     * Called from onDestroyView after the superclass has torn the view down.
     */
    var onDestroyCallback: (() -> Unit)? = null

    /**
     * requireArguments throws if the fragment was built without newInstance; a missing key gives
     * an empty id.
     */
    val travelId: String
        get() = requireArguments().getString(ARG_TRAVEL_ID).orEmpty()

    /**
     * Stays null until the membership check succeeds and initViewPager runs.
     */
    var pageAdapter: MyShareAndCollaborationPageAdapter? = null

    val viewModel: MyShareAndCollaborationFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MyShareAndCollaborationDialogFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, requireContext().getColor(R.color.main_background_color), true, true)

        // Must be registered before the first call so that its callback reaches onApiStatus.
        viewModel.setApiStatusListener(this)
        showWaitDialog()

        callGetMyAndCollaborationAPI()

        mBinding.toolsBar.rightButton.setOnClickListener(DialogClickDispatcher(this, 25))
        return mBinding.root
    }

    /**
     * 接收 API 回傳的結果，依據不同的 apiType 執行對應後續流程；呼叫失敗時不做後續處理。
     *
     * 處理順序：
     *   - "GET_MY_AND_COLLABORATION"：以本機行程的更新時間呼叫
     *     getTravelScheduleDetailAPI 取得行程明細。
     *   - "GET_ITINERARY_DETAIL"：呼叫 getVerifyMemberJoinedItineraryAPI，
     *     向後端確認目前會員是否已加入行程。
     *   - "GET_VERIFY_MEMBER_JOINED_ITINERARY"：呼叫 [initViewPager] 與 [initTabLayout]。
     *
     * @param apiMessageModel API 回應資料，包含呼叫類型與是否成功
     */
    override fun onApiStatus( apiMessageModel: ApiMessageModel) {
        // The dialog is closed on every callback, including failures, and each later call reopens
        // nothing.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) return

        when(apiMessageModel.apiType) {
            "GET_MY_AND_COLLABORATION" -> {
                // Runs on IO because the local itinerary store is read before the detail call.
                lifecycleScope.launch(Dispatchers.IO) {
                    val modelLocal = ItineraryListDataService.getItineraryDataById(travelId)
                    // An itinerary missing from local storage is sent with update time 0.
                    val travelUpdateTime = modelLocal?.updateTime ?: 0
                    viewModel.callGetItineraryDetail(travelId = travelId, travelUpdateTime = travelUpdateTime)
                }
            }
            "GET_ITINERARY_DETAIL" -> { //驗證會員是否有加入行程
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.callVerifyItineraryMemberJoined(travelId = travelId)
                }
            }
            "GET_VERIFY_MEMBER_JOINED_ITINERARY" -> {
                // initViewPager must run first because TabLayoutMediator needs the pager's adapter
                // when attached; an IllegalArgumentException from either step is printed and the
                // flow stops.
                try {
                    initViewPager()
                    initTabLayout()
                } catch (e: java.lang.IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.toolsBar.toolsBarLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.main_secondary_color)
        )
        mBinding.toolsBar.leftButton.visibility = View.INVISIBLE
        mBinding.toolsBar.leftButton2.visibility = View.GONE
    }

    /** 分享 / 協作 pages; leaving the itinerary on the collaboration page runs [pendingAction]. */
    fun initViewPager() {
        // The lambda reads pendingAction when invoked, not when the adapter is built.
        pageAdapter = MyShareAndCollaborationPageAdapter(childFragmentManager, lifecycle, travelId) { pendingAction?.invoke() }
        mBinding.viewPager.adapter = pageAdapter
    }

    /** Tabs for the two pages, opened on the page that mSelectType names. */
    fun initTabLayout() {
        // Position 0 gets the first tab string and any other position gets the second.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.my_share_tab_first else R.string.my_share_tab_second)
        }.attach()
        // Added before the tab switch below, so the listener also sees that programmatic
        // selection.
        mBinding.tabLayout.addOnTabSelectedListener(MyShareAndCollaborationTabListener(this))
        // For example, a select type equal to COLLABORATION_PAGE.type opens tab 1; any other
        // value, or none, leaves tab 0 selected.
        if (requireArguments().getString("mSelectType") == MyShareAndCollaborationEnum.COLLABORATION_PAGE.type) {
            mBinding.tabLayout.getTabAt(1)?.select()
        }
    }
}
