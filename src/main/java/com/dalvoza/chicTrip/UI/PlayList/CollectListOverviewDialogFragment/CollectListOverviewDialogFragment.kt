/*
 * Shows a pull-to-refresh list of the user's collect lists in a dialog, opens a list's detail
 * dialog on tap, and shares a deep link. The view model holds the paging state (page, hasMore,
 * refreshing) and reports API results back through onApiStatus, which is where loaded items are
 * merged into the adapter. Every reload follows the same order: set refreshing, reset page to 0
 * and hasMore to true, then call refreshPlayList(true). The arguments bundle supplies the optional
 * itinerary model and the create event enum.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewAdapter.CollectListOverviewItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel.CollectListItineraryModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.SelfCollectListDetailFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListGAEnum
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointEnum
import com.dalvoza.chicTrip.databinding.CollectOverviewFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectListOverviewDialogFragment : BaseDialogFragment(), ApiStatusListener {

    private lateinit var binding: CollectOverviewFragmentBinding

    /**
     * Scoped to this fragment, so paging state and loaded items last as long as the fragment and
     * not just its view.
     */
    private val viewModelDelegate: CollectListOverviewDialogFragmentViewModel by viewModels()

    lateinit var itemAdapter: CollectListOverviewItemAdapter

    fun getBinding(): CollectOverviewFragmentBinding {
        return binding
    }

    fun getViewModel(): CollectListOverviewDialogFragmentViewModel {
        return viewModelDelegate
    }

    fun getCreateBuryPointEnum(): CollectListBuryPointEnum {
        val bundle = requireArguments()
        // From API 33 the typed getSerializable is used; older versions cast with as?, so a value
        // of the wrong type becomes null instead of throwing.
        val buryPointEnum = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("mCreateCollectListBuryPointEnum", CollectListBuryPointEnum::class.java)
        } else {
            bundle.getSerializable("mCreateCollectListBuryPointEnum") as? CollectListBuryPointEnum
        }
        // A missing or mismatched argument falls back to PLAYLIST_POI_INFO_CREATE_LIST;
        // requireArguments still throws if the fragment has no arguments at all.
        return buryPointEnum ?: CollectListBuryPointEnum.PLAYLIST_POI_INFO_CREATE_LIST
    }

    fun openCollectDetail(item: CollectListItemObject) {
        val listId = item.id
        val bundle = requireArguments()
        val itineraryModel = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("mCollectListItineraryModel", CollectListItineraryModel::class.java)
        } else {
            bundle.getSerializable("mCollectListItineraryModel") as? CollectListItineraryModel
        }
        // Without an itinerary model the detail fragment gets an empty itinerary id rather than
        // null.
        val itineraryId = itineraryModel?.travelScheduleId ?: ""
        val isDefaultList = item.isDefault
        (requireActivity() as BaseActivity).showDialogFragment(
            SelfCollectListDetailFragment().apply {
                arguments = bundleOf(
                    Pair("mCollectListId", listId),
                    Pair("mItineraryId", itineraryId),
                    Pair("mIsDefaultList", isDefaultList),
                )
                // Runs when the detail dialog hands control back. It resets paging exactly as
                // pull-to-refresh does, so the next list result replaces the adapter contents, and
                // then posts ReloadCollectListEvent on the event bus.
                pendingCallback = {
                    // 刷新收藏列表
                    this@CollectListOverviewDialogFragment.getViewModel().refreshing = true
                    this@CollectListOverviewDialogFragment.getViewModel().page = 0
                    this@CollectListOverviewDialogFragment.getViewModel().hasMore = true
                    this@CollectListOverviewDialogFragment.refreshPlayList(true)

                    // 发送重新载入收藏列表事件
                    FlowEventBusUnit.post(ReloadCollectListEvent())
                }
            },
            4100
        )
        CollectListFragmentGABuild().onFavListClick(
            CollectListGAEnum.ENTRANCE_ITINERARY_DETAIL.sourceType
        )
    }

    fun onItemClicked(item: CollectListItemObject) {
        openCollectDetail(item)
    }

    fun onItemRemoveClicked(item: CollectListItemObject) {
        removeCollectList(item)
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
        // A failed list call only stops the refresh state and spinner; a failure of any other API
        // type just closes the wait dialog.
        if (!apiMessageModel.isSuccess) {
            if (apiMessageModel.apiType == "GET_PLAYLIST_LIST") {
                getViewModel().refreshing = false
                getBinding().invalidateApi.isRefreshing = false
            }
            return
        }

        if (apiMessageModel.apiType == "GET_PLAYLIST_LIST") {
            lifecycleScope.launch {
                getBinding().invalidateApi.isRefreshing = false
                if (getViewModel().refreshing) {
                    withContext(Dispatchers.Main) {
                        // Removal is announced with the old size before clearing; clearing first
                        // would report a zero-length range and leave the RecyclerView out of sync.
                        itemAdapter.notifyItemRangeRemoved(0, itemAdapter.items.size)
                        itemAdapter.items.clear()
                    }
                }

                // Cleared before appending so a later page result is added to the list instead of
                // replacing it.
                getViewModel().refreshing = false
                // New rows start after the existing ones, e.g. 20 rows shown and 10 loaded gives
                // insertStart 20, inserted positions 20 to 29.
                val insertStart = itemAdapter.items.size
                itemAdapter.items.addAll(
                    getViewModel().items
                ).also {
                    itemAdapter.notifyItemRangeInserted(
                        insertStart,
                        getViewModel().items.size
                    )
                }
                // page becomes the total number of rows shown, 30 in the example above, so it
                // works as an item offset rather than a page index.
                getViewModel().page = itemAdapter.items.size
            }
        } else if (apiMessageModel.apiType == "POST_GET_SHARE_PLAY_LIST_DEEP_LINK") {
            // 取消等待对话框
            dismissWaitDialog()

            // 判断连结字串是否为空字串
            val shareLink = getViewModel().cursor
            if (shareLink.isNullOrEmpty()) {
                return
            }

            // 跳转至分享页面
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareLink)
                type = "text/plain"
            }
            // A null chooser title lets the system use its default title.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists, and passed this fragment so
        // item taps reach onItemClicked and onItemRemoveClicked.
        itemAdapter = CollectListOverviewItemAdapter(
            requireContext(),
            this@CollectListOverviewDialogFragment,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            CollectOverviewFragmentBinding.bind(inflater.inflate(R.layout.collect_overview_fragment, container, false))
        setSystemBarSetting(
            getBinding().mainConstraintLayout,
            Color.WHITE,
            true,
            true,
        )

        // 初始化标题文字
        getBinding().toolbarTitle.text = requireContext().getString(R.string.txt_collect_list)

        // 初始化RecyclerView
        initRecyclerView()

        // 设定API回调与分页状态
        getViewModel().setApiStatusListener(this@CollectListOverviewDialogFragment)
        // Reset on every view creation so the first load starts from offset 0.
        getViewModel().apply {
            page = 0
            hasMore = true
        }

        // 初始化返回按钮
        getBinding().toolbarBackBtn.setOnClickListener {
            // Allows state loss so the dialog can still close after the host has saved its state.
            dismissAllowingStateLoss()
        }

        // 初始化分享按钮
        getBinding().shareBtn.setOnClickListener {
            val bundle = requireArguments()
            // Read on every tap, so the share uses whatever itinerary model the arguments hold at
            // that moment.
            val itineraryModel = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mCollectListItineraryModel", CollectListItineraryModel::class.java)
            } else {
                bundle.getSerializable("mCollectListItineraryModel") as? CollectListItineraryModel
            }
            onShareCollectListClick(
                sharedItinerary = itineraryModel,
                fragment = this@CollectListOverviewDialogFragment
            )
        }

        // 初始化下拉刷新样式
        getBinding().invalidateApi.setProgressViewOffset(true, 50, 100)
        getBinding().invalidateApi.setColorSchemeColors(requireContext().getColor(R.color.text333333_a5))
        getBinding().invalidateApi.isEnabled = true
        // Sets refreshing so that onApiStatus clears the old rows before adding the reloaded ones.
        getBinding().invalidateApi.setOnRefreshListener {

            getViewModel().refreshing = true
            getViewModel().page = 0
            getViewModel().hasMore = true
            refreshPlayList(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 呼叫API取得更多资料
        refreshPlayList(true)
    }
}
