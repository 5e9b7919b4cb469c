/*
 * Shows a point of interest's materials in a two-column staggered grid, with app-bar actions to
 * dismiss and to upload photos or videos. In onCreate the ViewModel's material list is seeded from
 * PreviewMaterialListDataHolder under the POI id taken from the arguments, and the two media
 * pickers and the permission manager are built. onInitViews wires the RecyclerView and app bar;
 * onInitObservers collects the ViewModel's flows into the grid. onDestroyView and onDestroy undo
 * that wiring and drop the holder entry. Clicks, picks and permission results go to separate
 * handler classes, each built with this fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.Adapter.GridMaterialAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialListDataHolder
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.MediaPickerManager.MediaPickerManager
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionAlertDialogHelper
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionManager
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.GridMaterialItemDecoration
import com.dalvoza.chicTrip.databinding.GridMaterialsFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

/** 素材區：Fragment 實作。 */
@AndroidEntryPoint
class GridMaterialsFragment
    :
        Hilt_GridMaterialsFragment<GridMaterialsFragmentBinding>()
{

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): GridMaterialsFragmentBinding
    {
        return GridMaterialsFragmentBinding.inflate(inflater, group, false)
    }

    override fun onApiState(apiMessageModel: ApiMessageModel)
    {
        super.onApiState(apiMessageModel = apiMessageModel)
    }

    /** 宣告 - ViewModel */
    val viewModel: GridMaterialsFragmentViewModel by viewModels()

    /** 宣告 - 裝飾 */
    private var itemDecoration : GridMaterialItemDecoration? = null

    /** 宣告 - scroll 偵測 */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /** 宣告 - Adapters 組合 */
    internal val concatAdapterDelegate: ConcatAdapter by lazy {
        // The material items come first and the footer after them. The property is lazy and lives
        // on the fragment, so the same ConcatAdapter is reused each time onInitViews runs.
        // requireContext() means the first access must happen while the fragment is attached.
        ConcatAdapter(
            GridMaterialAdapter(onItemClick = MaterialItemClickHandler(this)),
            GeneralFooterAdapter(mContext = requireContext())
        )
    }

    // Google Analytics 事件建構器
    val gaBuilderDelegate by lazy {
        // The builder reads getPoiInfoGAModel only once, on first access. Any POIInfoGAModel set
        // in the arguments after that first access is ignored. A missing or wrongly typed
        // "mPOIInfoGAModel" falls back to a default POIInfoGAModel(), and requireArguments()
        // throws if the fragment has no arguments bundle.
        POIInfoDialogFragmentV2GABuilder(
            poi = getPoiInfoGAModel
        )
    }

    // Both pickers are lateinit and are assigned in onCreate. Touching either one before then
    // throws.
    lateinit var photoPickerManager: MediaPickerManager
    lateinit var videoPickerManager: MediaPickerManager

    internal lateinit var permissionManager: PermissionManager

    // onPickCallback and onCloseCallback are set to null in onDestroy.
    var onPickCallback: ((String) -> Unit)? = null
    var onCloseCallback: ((POIInfoModel) -> Unit)? = null
    var onMediaResult: ((String, Boolean, Int) -> Unit)? = null

    /** 取得 GA 資料，未帶入時使用預設值 */
    val getPoiInfoGAModel: POIInfoGAModel
        get() = requireArguments().getParcelable<Parcelable>("mPOIInfoGAModel") as? POIInfoGAModel ?: POIInfoGAModel()

    /** 取得 POI Id，未帶入時為空字串 */
    val getPoiId: String
        get() = requireArguments().getString("mPoiId") ?: ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // 從暫存資料帶入素材清單
        PreviewMaterialListDataHolder.map[getPoiId]?.let {
            // An entry, if present, is copied into a new mutable list that replaces the StateFlow
            // value. With no entry for this POI id, the flow keeps its empty default.
            list ->
            viewModel.materialListFlow.value = list.toMutableList()
        }

        // The photo and video pickers differ in their numeric argument and in their handler
        // classes. Each picker gets its own result, permission-request and failure-snackbar
        // actions.
        photoPickerManager = MediaPickerManager(
            this@GridMaterialsFragment,
            this@GridMaterialsFragment,
            requireContext(),
            5,
            PhotoPickResultHandler(this),
            RequestStoragePermissionAction(this),
            ShowMediaFailureSnackBarAction(this)
        )

        videoPickerManager = MediaPickerManager(
            this@GridMaterialsFragment,
            this@GridMaterialsFragment,
            requireContext(),
            1,
            VideoPickResultHandler(this),
            RequestStoragePermissionAction2(this),
            ShowMediaFailureSnackBarAction2(this)
        )

        // This is null when the host activity is not a BaseActivity. In that case the permission
        // manager has no rationale dialog, and PermissionResultDialogShower receives null. The
        // left button opens the upload media type sheet, and the right button has no action.
        val dialog: AlertDialog? = (requireActivity() as? BaseActivity)?.let {
            activity ->
            with(PermissionAlertDialogHelper) {
                activity.getReadExternalStoragePermissionAlertDialog(
                    leftClickRunnable = { ShowUploadMediaTypeSheetAction(this@GridMaterialsFragment)() },
                    rightClickRunnable = null
                )
            }
        }

        // Both a granted permission and the rationale dialog's left button lead to the same upload
        // sheet action. A plain denial goes to PermissionResultIgnorer. A permanent denial is
        // handled by PermissionResultDialogShower with the dialog built above.
        permissionManager = PermissionManager.with(this)
            .setRationaleDialog(dialog = dialog)
            .onGranted(ShowUploadMediaTypeSheetAction(this))
            .onDenied(PermissionResultIgnorer)
            .onPermanentlyDenied(PermissionResultDialogShower(dialog))
    }

    override fun onDestroy()
    {
        // The entry that seeded the list in onCreate is removed under the same key. A fresh
        // instance for this POI therefore starts from the ViewModel's own state rather than the
        // stale entry.
        PreviewMaterialListDataHolder.map
            .remove(getPoiId)

        onPickCallback = null
        onCloseCallback = null

        super.onDestroy()
    }

    /**
     * [Fragment] 事件，關閉 View Binding
     */
    override fun onDestroyView()
    {
        // Clearing the click handlers keeps the app bar from holding actions built on this
        // fragment after its view is gone.
        with(binding) {
            appBarView.onPrimaryClick = null
            appBarView.onSecondaryClick = null
        }

        // Everything onInitViews attached is removed here. This matters because onInitViews builds
        // a new decoration and listener every time the view is created.
        binding.recyclerView.run {
            itemDecoration?.let { decor -> removeItemDecoration(decor) }
            itemDecoration = null
            adapter = null
            layoutManager = null
            scrollListener?.let { key -> removeOnScrollListener(key) }
        }
        scrollListener = null

        super.onDestroyView()
    }

    /** [Fragment] 事件，初始化 View Binding */
    override fun onInitViews()
    {
        super.onInitViews()
        with(binding) {
            setSystemBarSetting(root, -1, true, true)

            appBarView.mDividerViewAlpha = 0f
            appBarView.onPrimaryClick = DismissDialogFragmentAction(this@GridMaterialsFragment)
            appBarView.onSecondaryClick = AppBarUploadMediaAction(this@GridMaterialsFragment)

            // The spanCount must match the layout manager's spanCount of 2 below, or the spacing
            // will not line up with the columns.
            itemDecoration = GridMaterialItemDecoration(
                space = resources.getDimensionPixelSize(R.dimen.spacing_grid_item_small),
                spanCount = 2,
                includeEdge = true
            )

            recyclerView.run {
                adapter = concatAdapterDelegate
                layoutManager = BaseStaggeredGridLayoutManager(spanCount = 2, orientation = StaggeredGridLayoutManager.VERTICAL)
                // The !! holds because itemDecoration was assigned just above.
                addItemDecoration(itemDecoration!!)

                // The fragment qualifier makes sure the fragment's field is assigned, since inside
                // run the receiver is the RecyclerView. onDestroyView later reads this field to
                // remove the listener.
                this@GridMaterialsFragment.scrollListener = MaterialDividerScrollListener(this@GridMaterialsFragment)
                addOnScrollListener(this@GridMaterialsFragment.scrollListener!!)
            }

        }
    }

    /** [Fragment] 事件，註冊 Observer */
    override fun onInitObservers()
    {
        super.onInitObservers()

        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it returns. Because materialListFlow is a StateFlow, the latest list is
        // delivered again on each restart. Both collections run in the view's lifecycle scope, so
        // they stop when the view is destroyed.
        viewModel.apiMessageFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event -> handleApiMessage(apiMessageModel = event) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Lists arriving while the fragment is not added are skipped.
        viewModel.materialListFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter { materials -> isFragmentAdded(materials) }
            .onEach { materials -> updateMaterialList(materials) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
