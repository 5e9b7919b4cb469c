package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.hideCircleFloatBottomAnimState
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.location.LocationServices
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListHeaderAdapter.CollectListHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.SelfCollectListDetailFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.CollectListPOIMarkerService.CollectListPOIMarkerService
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralEmptyAdapter.GeneralEmptyAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.OthersCollectListDetailFragmentBinding
import app.media2.MediaHelper2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OthersCollectListDetailFragment : BaseDialogFragment() {
    /** 页面标签 */
    val TAG = "OthersCollectListDetailFragment"
    lateinit var mBinding: OthersCollectListDetailFragmentBinding

    /** Google地图Fragment */
    lateinit var mMapFragment: GoogleMapFragment

    /** 页面控制器 */
    val viewModel: OthersCollectListDetailFragmentViewModel by viewModels()

    // ---------------------------------- adapter ----------------------------------
    /** 概述Header */
    val mHeaderAdapter by lazy {
        // The first lambda opens the introduction sheet, and the trailing one expands the list
        // sheet.
        CollectListHeaderAdapter(
            requireContext(),
            { // 显示介绍
                val title = ContextCompat.getString(
                    requireContext(),
                    R.string.page_others_collect_list_detail_film_introduction
                )
                // Read when the click happens, so the sheet shows the latest overview rather than
                // the value at adapter creation.
                val model = viewModel.overviewState.value.description
                val sheet = MediaHelper2.newGeneralIntroductionSheet(
                    title,
                    model,
                    IntroductionHeightModelEnum.FULL_SCREEN
                )
                // The class name is the tag, so showing it again reuses the same tag.
                sheet.show(childFragmentManager, GeneralIntroductionSheetFragment::class.java.name)
            }
        ) { // 展开列表
            lifecycleScope.launch {
                viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
            }
        }
    }

    /** 列表项目数据 */
    val mItemAdapter by lazy {
        // List and card adapters share the same click handlers, so a POI opens the same way from
        // either view.
        PoiListAdapter(
            requireContext(),
            PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST,
            { data, _ -> // 单一项目被点击
                entryPOIInfoFragment(data)
            },
            { data, _ -> // 列表项目被点击
                // 1.更新view state
                lifecycleScope.launch {
                    // Collapsing on a list item click lets the map show the selected POI.
                    viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
                }
                // 2.更新选中的POI
                viewModel.selectedPoiState.value = data
            },
            { data, _ -> // 收藏按钮被点击
                showPoiSheet(data)
            },
            null
        )
    }

    /** Footer */
    val mFooterAdapter by lazy {
        GeneralFooterAdapter(
            requireContext()
        )
    }

    /** 列表数据Empty页面 */
    val mEmptyAdapter by lazy {
        GeneralEmptyAdapter(
            requireContext(),
            R.string.page_my_collect_list_detail_empty
        )
    }

    /** 个人列表Concat adapter */
    val mConcatAdapter by lazy {
        // Starts as header, items, footer. onApiState swaps items and footer for mEmptyAdapter
        // when the list is empty.
        ConcatAdapter(mHeaderAdapter, mItemAdapter, mFooterAdapter)
    }

    /** 轮播Adapter */
    val mValriNixAdapter by lazy {
        ValriNixAdapter(
            requireContext(),
            PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST,
            { data, _ -> // 单一项目被点击
                entryPOIInfoFragment(data)
            },
            { data, _ -> // 收藏按钮被点击
                showPoiSheet(data)
            },
            null
        )
    }
    // ----------------------------------------------------------------------------

    /** RecyclerView Helper */
    val mLinearSnapHelper by lazy {
        LinearSnapHelper()
    }

    /** Marker管理器 */
    val mCollectListPOIMarkerService by lazy {
        // The lazy init reads mMapFragment, so this must not be touched before onViewCreated
        // assigns it, or the lateinit throws UninitializedPropertyAccessException.
        CollectListPOIMarkerService.init(requireContext(), mMapFragment.mMap)
    }

    // ----------------------------------- 地图用戶 GPS -----------------------------------
    /** 申请位置信息的权限 */
    val permissions: Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Must stay a property initializer. AndroidX only accepts registerForActivityResult before the
     * fragment reaches CREATED, and calling it later throws IllegalStateException.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

    /** 访问权限管理 */
    val mPermissionRequester: PermissionRequester by lazy {
        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException.
        PermissionRequester(requireActivity() as BaseActivity, permissionLauncher)
    }

    /** 定位用户当前位置 */
    val mFusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    // ------------------------------------------------------------------------------------

    /**
     * API 状态回调
     * @param apiMessageModel ApiMessageModel
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // 任何API如果失败，都关闭 Loading
        if (!apiMessageModel.isSuccess) {
            // Any failure, whatever its apiType, ends loading here and returns, so the per-type
            // branches below only ever see successful responses.
            dismissWaitDialog()
            viewModel.loadingState.value = false
            return
        }
        when (apiMessageModel.apiType) {
            "GET_PLAYLIST_DETAIL_LIST" -> {
                // Loading结束
                viewModel.loadingState.value = false
                // poi数据是空的
                if (viewModel.poiListState.value.isEmpty() && !viewModel.hasMoreDataState.value) {
                    // 首次时提示空列表，之后不再提示
                    if (!mCollectListPOIMarkerService.getInitializationDone()) {
                        // The empty warning is shown once. Setting the initialization flag keeps
                        // later refreshes of an empty list from repeating the snackbar.
                        val message = requireContext().getString(R.string.page_my_collect_list_detail_empty)
                        showMessageSnackBar(R.drawable.icon_snack_bar_warning, message)
                        mCollectListPOIMarkerService.updateInitializationDone(true)
                    }
                    // 显示空页框
                    mConcatAdapter.removeAdapter(mItemAdapter)
                    // With items and footer removed, the header is followed only by the empty
                    // adapter.
                    mConcatAdapter.removeAdapter(mFooterAdapter)
                    // The contains check stops the empty adapter being added twice when the empty
                    // result repeats.
                    if (!mConcatAdapter.adapters.contains(mEmptyAdapter)) {
                        mConcatAdapter.addAdapter(mEmptyAdapter)
                    }
                } else {
                    // 显示列表
                    mConcatAdapter.removeAdapter(mEmptyAdapter)
                    // addAdapter appends, so items are re-added before the footer to restore
                    // header, items, footer order.
                    if (!mConcatAdapter.adapters.contains(mItemAdapter)) {
                        mConcatAdapter.addAdapter(mItemAdapter)
                    }
                    // Checked separately so a footer that is still attached is not duplicated.
                    if (!mConcatAdapter.adapters.contains(mFooterAdapter)) {
                        mConcatAdapter.addAdapter(mFooterAdapter)
                    }
                }
            }

            "POST_GET_SHARE_PLAY_LIST_DEEP_LINK" -> {
                // 不处理
            }

            "POST_COPY_PLAY_LIST" -> {
                lifecycleScope.launch {
                    // 1.关闭等待
                    dismissWaitDialog()
                    // 2.显示创建菲林成功 Message
                    val createMessage = requireContext().getString(R.string.page_share_media_to_collect_list_success)
                    showMessageSnackBar(R.drawable.icon_snack_bar_success, createMessage)
                    // 3.延迟关闭当前页面
                    withContext(Dispatchers.IO) { delay(1000) }
                    // This page is dismissed before the next detail page is opened on the
                    // activity.
                    dismissDialogFragment()
                    // 4.开启我的菲林明细
                    if (viewModel.playListTitle.isNotEmpty()) {
                        val fragment = SelfCollectListDetailFragment()
                        fragment.listener = null
                        fragment.arguments = bundleOf(
                            "mCollectListId" to viewModel.playListTitle,
                            "mItineraryId" to "",
                            "mIsDefaultList" to false
                        )
                        (requireActivity() as BaseActivity).showDialogFragment(fragment, 4100)
                    }
                }
            }
        }
    }

    /**
     * A missing mCollectListId leaves the list id empty, and requireArguments throws if no
     * arguments bundle was set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取 list id
        viewModel.playListId = requireArguments().getString("mCollectListId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding is only valid from here on, and everything in onViewCreated depends on it.
        mBinding = OthersCollectListDetailFragmentBinding.inflate(inflater, container, false)
        // 设定系统栏
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        // Posted so the listener runs after the root view has been attached. onViewCreated posts
        // the false case afterwards.
        mBinding.root.post { onContentChangeAnimListener(true) }
        return mBinding.root
    }

    /**
     * Both releases depend on mMapFragment, so this relies on onViewCreated having run for this
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 2.释放marker
        mCollectListPOIMarkerService.releaseResource()
        // 3.释放地图
        mMapFragment.releaseMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* 1.初始化toolbar */
        initToolsBarView()

        /* 2.初始化地图Fragment */
        mMapFragment = GoogleMapService.getMapFragment()
        // 设定地图回调
        mMapFragment.setCallBack(MapReadyCallback(this))
        // The fragment comes from GoogleMapService, so it is cleared before being shown to start
        // this page without leftover map content.
        mMapFragment.clearMap()
        // 1.1.显示 fragment
        childFragmentManager.beginTransaction().apply {
            // Adds the map under its class name as tag inside this page's own child container.
            add(mBinding.mapFragmentContainerView.id, mMapFragment, GoogleMapFragment::class.java.name)
            commit()
        }

        /* 3.初始化Sheet触发事件 */
        mBinding.sheetCardView.setOnTouchListener(SheetDragTouchListener(this))
        /* 4.开启监听 */
        mBinding.root.post(OthersCollectListDetailRunnable(this, 0))
        /* 5.初始化Recycler view */
        initRecyclerView()
        /* 6.初始化下拉刷新 */
        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.primary))
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener(OthersCollectListDetailListener(this))
        /* 初始化点击事件 */
        initClickEvent()
        /* 7.浮动按钮初始为隐藏状态 */
        mBinding.listFloatingButton.visibility = View.VISIBLE
        // Both buttons are made VISIBLE first. Their hidden start state comes from the helper's
        // animation state below, not from visibility.
        mBinding.locationFloatingButton.visibility = View.VISIBLE
        mBinding.listFloatingButton.hideCircleFloatBottomAnimState(requireContext())
        mBinding.locationFloatingButton.hideCircleFloatBottomAnimState(requireContext())
        updateViewState(false)
    }
}
