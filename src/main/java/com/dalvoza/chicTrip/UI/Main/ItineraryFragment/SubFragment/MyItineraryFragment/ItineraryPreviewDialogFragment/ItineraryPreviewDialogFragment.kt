/*
 * Shows a horizontally paged preview of the travel schedule named by the "mTravelScheduleId"
 * argument, with copy, enlarge and join buttons plus a toolbar menu. onCreateView sets up the
 * toolbar, buttons and adapter, passes the id to the ViewModel and calls its Realm setup;
 * onViewCreated then shows a wait dialog and queues a TravelPreviewLoader. Responses come back
 * through onApiStatus, keyed by apiType, and either fill the adapter, mark the schedule as copied,
 * or post a reload event and clear the fragment stack. When the view is torn down, the copied flag
 * is posted as a CopyItineraryEvent.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.CoEditListReloadEvent
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.ItineraryShareJoinDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter.ItineraryPreviewAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragmentGABuild
import com.dalvoza.chicTrip.databinding.ItineraryPerviewFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItineraryPreviewDialogFragment : BaseDialogFragment(), ApiStatusListener {
    lateinit var mBinding: ItineraryPerviewFragmentBinding

    private var adapter: ItineraryPreviewAdapter? = null //介面adapter
    /**
     * Set only by a successful copy response and never reset, so every later onDestroyView of this
     * instance reports true.
     */
    private var copied = false //複製行程

    val viewModel: ItineraryPreviewDialogFragmentViewModel by viewModels()

    fun getBinding() = mBinding

    /**
     * Yields an empty string when the key is absent; requireArguments throws if no arguments
     * bundle was set.
     */
    fun getTravelScheduleId() = requireArguments().getString("mTravelScheduleId") ?: ""

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Runs for every response, failures included, so the wait dialog shown in onViewCreated
        // closes even when nothing else happens.
        dismissWaitDialog()

        if (!apiMessageModel.isSuccess) return

        when (apiMessageModel.apiType) {
            "GET_TRAVEL_SCHEDULE_DETAIL_PREVIEW" -> {
                // Each field falls back to an empty value when the repository is null.
                val travelSchedulePreviewItems = viewModel.realmRepository?.previewItems ?: arrayListOf()
                val travelScheduleName = viewModel.realmRepository?.name ?: ""
                // With null date and time this becomes just "-".
                val travelScheduleDate = viewModel.realmRepository?.date.orEmpty() + "-" +
                                         viewModel.realmRepository?.time.orEmpty()

                adapter?.travelScheduleName = travelScheduleName
                adapter?.travelScheduleDate = travelScheduleDate
                adapter?.updateUI(travelSchedulePreviewItems)
            }

            "POST_TRAVEL_SCHEDULE_COPY" -> {
                //設定已複製
                copied = true
                //顯示訊息
                showMessageSnackBar(
                    R.drawable.ic_success,
                    requireContext().getString(R.string.itinerary_success_copied)
                )
            }

            "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER" -> {
                dismissWaitDialog()
                //顯示訊息
                showMessageSnackBar(
                    R.drawable.ic_success,
                    requireContext().getString(R.string.itinerary_share_join_done)
                )
                //顯示並延遲一秒
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        //告知更新
                        FlowEventBusUnit.post(CoEditListReloadEvent())
                        //移除自己
                        clearAllStackFragments()
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onCreateView, so the same adapter and its loaded items
        // survive view recreation until onDestroy.
        adapter = ItineraryPreviewAdapter(requireContext(),this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ItineraryPerviewFragmentBinding.inflate(inflater, container, false)

        //狀態列
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        getBinding().toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_5_FCFCFC))
        // INVISIBLE rather than GONE keeps the space of these icons in the toolbar layout.
        getBinding().toolsBar.backIcon.visibility = View.INVISIBLE
        getBinding().toolsBar.shareIcon.visibility = View.INVISIBLE
        getBinding().toolsBar.menuIcon.isVisible = true
        getBinding().toolsBar.menuIcon.setImageResource(R.drawable.ic_menu)
        getBinding().toolsBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_8_000000))
        // Code 3 is the value the shared click listener receives for the menu icon.
        getBinding().toolsBar.menuIcon.setOnClickListener(ItineraryPreviewClickListener(this, 3))
        getBinding().toolsBar.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8_000000))
        getBinding().toolsBar.titleText.text = getString(R.string.itinerary_tool_bar_text)

        //控制按鈕
        if (requireArguments().getString("mClassNameType").orEmpty() == ItineraryShareJoinDialogFragment::class.java.name) {
            getBinding().joinButton.isVisible = true
            getBinding().enlargeButton.visibility = View.GONE
            getBinding().copyButton.visibility = View.GONE
        } else {
            getBinding().joinButton.isVisible = false
            getBinding().enlargeButton.visibility = View.VISIBLE
            getBinding().copyButton.visibility = View.VISIBLE
        }

        //註冊按鈕
        mBinding.copyButton.setOnClickListener(ItineraryPreviewClickListener(this, 1))
        // One listener class serves all buttons; the second argument (0 enlarge, 1 copy, 2 join, 3
        // menu) is what separates them.
        mBinding.enlargeButton.setOnClickListener(ItineraryPreviewClickListener(this, 0))
        mBinding.joinButton.setOnClickListener(ItineraryPreviewClickListener(this, 2))

        //RecyclerView
        mBinding.previewRecyclerView.apply {
            //layoutManager
            layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            //adapter
            this.adapter = this@ItineraryPreviewDialogFragment.adapter
        }

        //綁定pager動作
        val pagerSnap = PagerSnapHelper()
        // The snap helper makes each horizontal fling settle on a single preview item, so the list
        // pages like a pager.
        pagerSnap.attachToRecyclerView(mBinding.previewRecyclerView)

        //初始化ViewModel
        viewModel.setApiStatusListener(this)

        //參數傳遞
        viewModel.query = getTravelScheduleId()

        //初始化資料庫
        viewModel.initializationRealm()

        //Event
        initFlowEventObserver()

        // GA紀錄
        ItineraryPreviewDialogFragmentGABuild().onPreviewPage(getTravelScheduleId())

        //回傳創建完成的排版
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showWaitDialog()
        // post queues the loader on the main thread to run after onViewCreated returns, so it
        // starts once the RecyclerView is set up.
        mBinding.previewRecyclerView.post(TravelPreviewLoader(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //關閉後通知複製狀態
        FlowEventBusUnit.post(CopyItineraryEvent(copied))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here, matching its creation in onCreate, so the adapter and the fragment
        // reference it holds are not kept past the fragment's life.
        adapter = null
    }
}
