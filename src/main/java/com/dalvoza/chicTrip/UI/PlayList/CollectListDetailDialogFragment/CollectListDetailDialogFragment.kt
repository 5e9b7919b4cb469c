/*
 * Shows one collect list's POIs three ways at once: cards in a horizontal list over an embedded
 * map, rows in a vertical list inside a draggable sheet, and map markers. The vertical list is a
 * ConcatAdapter whose index 0 is always the header adapter and whose index 1, once a load
 * finishes, is either the item adapter or the empty-item adapter. onCreateView sets up the view
 * model, map and buttons; every request result then returns through onApiStatus and is routed by
 * apiType. Row, card and marker gestures lead to onPoiSelected, confirmDeleteSelectedPois or
 * togglePicked. mDataChanged decides in onStop whether the caller or the event bus is told to
 * reload.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailHorizontalAdapter.CollectListDetailHorizontalAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter.CollectListDetailVerticalEmptyItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter.CollectListDetailVerticalHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel.CollectListItineraryModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.ReloadCollectListEvent
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.CollectListDetailFragmentBinding
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter.CollectListDetailVerticalItemAdapter as ItemAdapterAlias
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poi.PlayListPoi
import marker.MarkerListener
import selection.SelectionListener

/**
 * Receives view-model request results through onApiStatus; the two listener interfaces supply the
 * row and card gesture overrides near the end of the class.
 */
class CollectListDetailDialogFragment
    : BaseDialogFragment(), ApiStatusListener, MarkerListener, SelectionListener {

    companion object {
        const val initialPage = 0
    }

    // Assigned in onCreateView; any access before that throws
    // UninitializedPropertyAccessException.
    lateinit var mBinding: CollectListDetailFragmentBinding
    // Optional; when it is null, onStop posts ReloadCollectListEvent on the event bus instead.
    var callback: CollectListDetailCallback? = null
    // Built in onCreate, before any view exists, so later lifecycle steps can bind it straight
    // away.
    lateinit var mHorizontalAdapter: CollectListDetailHorizontalAdapter
    // Starts with only the header adapter; slot 1 is filled after the first detail-list result.
    lateinit var mVerticalConcatAdapter: ConcatAdapter
    // Dismissed in onPause so the dialog does not outlive the visible fragment.
    var alertDialog: AlertDialog? = null
    // Set after POIs are deleted or the list is copied; onStop reads it to decide whether to
    // notify.
    var mDataChanged = false
    // Obtained from GoogleMapService in onCreateView, added as a child fragment, and released in
    // onDestroy.
    lateinit var mMapFragment: GoogleMapFragment
    var mVerticalRecyclerViewId = 0

    val logTag = "CollectListDetailDialogFragment"
    val viewModel: CollectListDetailDialogFragmentViewModel by viewModels()
    // Only interpolated into the missing-argument exception message in mItemObject.
    val mEmptyItemObject = CollectListItemObject()
    // Holds the markers drawn for loaded POIs; each tag is expected to be the PlayListPoi, because
    // delete handling casts it. The markers are removed in onDestroyView.
    val mMapMarkers = ArrayList<Marker>()
    var mCurrentText = ""
    // Gates the one-time work done on the first successful load: camera move, HALF_VIEW sheet
    // state and the hint.
    var mIsFirstLoad = true
    val mPendingItems = ArrayList<PlayListPoi>()

    // Lazy because requireActivity throws until the fragment is attached.
    val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    val mLocationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    // Registered as a property initializer, because activity-result launchers must be registered
    // before the fragment reaches STARTED. PoiResponseCallback receives the granted map.
    val mPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PoiResponseCallback(this)
    )

    // Lazy for the same attach reason; the cast throws ClassCastException if the host is not a
    // BaseActivity.
    val mPermissionRequester: PermissionRequester by lazy {
        PermissionRequester(requireActivity() as BaseActivity, mPermissionLauncher)
    }

    // Re-reads the argument bundle on every access. On API 33+ it uses the typed getSerializable
    // overload; on older versions it uses the untyped one with a safe cast. A missing or
    // wrong-typed entry throws IllegalArgumentException, and a fragment with no arguments throws
    // from requireArguments.
    val mItemObject: CollectListItemObject
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mCollectListItemObject", CollectListItemObject::class.java)
            } else {
                bundle.getSerializable("mCollectListItemObject") as? CollectListItemObject
            }
            return serializable as CollectListItemObject?
                ?: throw IllegalArgumentException("Argument $mEmptyItemObject required")
        }

    // Same lookup as mItemObject, but a missing entry yields null instead of throwing.
    val mItineraryModel: CollectListItineraryModel?
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mCollectListItineraryModel", CollectListItineraryModel::class.java)
            } else {
                bundle.getSerializable("mCollectListItineraryModel") as? CollectListItineraryModel
            }
            return serializable as CollectListItineraryModel?
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header adapter gets the argument object here; onApiStatus later replaces it with the
        // view model's copy.
        val headerAdapters = arrayOf(
            CollectListDetailVerticalHeaderAdapter(
                requireContext(),
                mItemObject
            )
        )
        mVerticalConcatAdapter = ConcatAdapter(*headerAdapters)
        mHorizontalAdapter = CollectListDetailHorizontalAdapter(
            requireContext(),
            this,
            mItemObject.isOverview
        )
    }

    // Runs again each time the view is recreated, so it resets view-model selection and paging
    // state as well as building the UI.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CollectListDetailFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)
        mVerticalRecyclerViewId = mBinding.verticalRecyclerView.id
        // Registered before anything that could start a request, so every result reaches
        // onApiStatus.
        viewModel.setApiStatusListener(this)
        viewModel.apply {
            selectedPosition = 0
            isLoadMoreEnabled = true
        }
        viewModel.mCollectListItemObject = mItemObject
        viewModel.initializationRealm()
        mMapFragment = GoogleMapService.getMapFragment()
        mMapFragment.setCallBack(GoogleMapFragmentCallbackAdapter(this))
        // Clears whatever the map fragment is showing before it is attached to this dialog's child
        // manager.
        mMapFragment.clearMap()
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(mBinding.mapContainerView.id, mMapFragment, GoogleMapFragment::class.java.name)
        transaction.commit()
        initRecyclerView()
        mBinding.sheetCardView.setOnTouchListener(SheetTouchListener(this))
        // Bottom margin keeps the horizontal cards above the sheet's peek area. In overview mode
        // it is doubled: a 100px dimension gives a 200px margin, or 100px otherwise.
        val peekHeightRe = requireActivity().resources.getDimensionPixelSize(R.dimen._57sdp)
        val peekHeight = if (mItemObject.isOverview) peekHeightRe + peekHeightRe else peekHeightRe
        mBinding.horizontalRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = peekHeight
        }
        mBinding.swipeRefreshLayout.apply {
            setProgressViewOffset(true, 50, 100)
            setColorSchemeColors(requireContext().getColor(R.color.color_4d8dff))
            setEnabled(true)
            // PoiResponseCallback serves as the refresh listener, as well as the permission result
            // callback.
            setOnRefreshListener(PoiResponseCallback(this@CollectListDetailDialogFragment))
        }
        mBinding.overviewTextView.setVisibility(if (mItemObject.isOverview) View.VISIBLE else View.GONE)
        setupOverviewMode(mItemObject.isOverview)
        setMapControlsVisible(true)
        setSheetSlideOffset(false, 0f)
        setEditButtonsState(false, false)
        // The tag holds a Boolean state for the sheet toggle; it starts as true.
        mBinding.sheetToggleButton.tag = true
        viewModel.hasPendingChanges = false
        // Each button gets an integer code that ButtonSheetListener dispatches on. The codes
        // follow no layout order, so changing one changes which action the button runs.
        mBinding.backButton.setOnClickListener(ButtonSheetListener(this, 0))
        mBinding.deleteButton.setOnClickListener(ButtonSheetListener(this, 3))
        mBinding.editButton.setOnClickListener(ButtonSheetListener(this, 4))
        mBinding.selectAllButton.setOnClickListener(ButtonSheetListener(this, 5))
        mBinding.locationButton.setOnClickListener(ButtonSheetListener(this, 6))
        mBinding.cancelButton.setOnClickListener(ButtonSheetListener(this, 7))
        mBinding.confirmButton.setOnClickListener(ButtonSheetListener(this, 8))
        mBinding.sheetToggleButton.setOnClickListener(ButtonSheetListener(this, 9))
        mBinding.moreButton.setOnClickListener(ButtonSheetListener(this, 10))
        mBinding.addButton.setOnClickListener(ButtonSheetListener(this, 11))
        mBinding.shareButton.setOnClickListener(ButtonSheetListener(this, 1))
        mBinding.copyButton.setOnClickListener(ButtonSheetListener(this, 2))
        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed for every result, success or failure. On failure, only the
        // detail-list request resets editing and refresh state.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) {
            if (apiMessageModel.apiType == "GET_PLAYLIST_DETAIL_LIST") {
                viewModel.isEditing = false
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
            return
        }
        when (apiMessageModel.apiType) {
            "GET_PLAYLIST_DETAIL_LIST" -> {
                // lifecycleScope ties this update to the fragment lifecycle; the work is cancelled
                // if the fragment is destroyed first.
                lifecycleScope.launch {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    // isEditing marks a reload that replaces the current content. Both lists, the
                    // markers and the sheet are emptied before the new page is appended.
                    if (viewModel.isEditing) {
                        withContext(Dispatchers.Main) {
                            val itemCount3 = mHorizontalAdapter.itemCount
                            mHorizontalAdapter.notifyItemRangeRemoved(0, itemCount3)
                            mHorizontalAdapter.items.clear()
                            if (mVerticalConcatAdapter.adapters.size >= 2) {
                                val itemAdapter = mVerticalConcatAdapter.adapters[1]
                                if (itemAdapter is ItemAdapterAlias) {
                                    val itemCount4 = itemAdapter.itemCount
                                    itemAdapter.notifyItemRangeRemoved(0, itemCount4)
                                    itemAdapter.items.clear()
                                }
                            }
                            clearMapMarkers()
                            refreshSheetContent()
                            if (viewModel.items.isEmpty()) {
                                showEmptyView()
                            }
                        }
                    }
                    viewModel.isEditing = false
                    mHorizontalAdapter.items.apply {
                        addAll(viewModel.items)
                        // Appends the new page; the inserted range starts at the old count. With
                        // 20 cards shown and 10 new items, itemCount is 30 and the range is (20,
                        // 10). This relies on itemCount reflecting items.
                        mHorizontalAdapter.notifyItemRangeInserted(mHorizontalAdapter.itemCount - viewModel.items.size, viewModel.items.size)
                    }
                    // The previous value is kept for the scroll below. The view model then records
                    // how many cards are loaded, e.g. 30.
                    val selectedPosition = viewModel.selectedPosition
                    viewModel.selectedPosition = mHorizontalAdapter.itemCount
                    if (mVerticalConcatAdapter.adapters.size >= 1) {
                        val headerAdapter = mVerticalConcatAdapter.adapters[0]
                        if (headerAdapter is CollectListDetailVerticalHeaderAdapter) {
                            headerAdapter.itemObject = viewModel.mCollectListItemObject
                            headerAdapter.notifyItemChanged(0)
                        }
                    }
                    // Drops every adapter except the header, so a fresh content adapter lands at
                    // index 1.
                    if (mVerticalConcatAdapter.adapters.size > 1) {
                        val adaptersToRemove = mVerticalConcatAdapter.adapters
                            .filterNot { it is CollectListDetailVerticalHeaderAdapter }
                        adaptersToRemove.map { mVerticalConcatAdapter.removeAdapter(it) }
                    }
                    if (viewModel.items.isEmpty()) {
                        mVerticalConcatAdapter.addAdapter(CollectListDetailVerticalEmptyItemAdapter())
                    } else {
                        mVerticalConcatAdapter.addAdapter(
                            ItemAdapterAlias(
                                requireContext(),
                                mItemObject.isOverview,
                                this@CollectListDetailDialogFragment
                            )
                        )
                        // The new item adapter receives every horizontal card, not only the latest
                        // page, so both lists hold the same POIs in the same order.
                        val itemAdapter = mVerticalConcatAdapter.adapters[1]
                        if (itemAdapter is ItemAdapterAlias) {
                            val horizontalItems = mHorizontalAdapter.items
                            itemAdapter.items.apply {
                                addAll(horizontalItems)
                                itemAdapter.notifyItemRangeInserted(itemAdapter.itemCount - horizontalItems.size, horizontalItems.size)
                            }
                        }
                        // Scrolls to the position saved before the update; on the first load it
                        // was reset to 0.
                        mBinding.verticalRecyclerView.scrollToPosition(selectedPosition)
                    }
                    // Only the newly returned items get markers; earlier pages keep theirs unless
                    // isEditing cleared them.
                    addMapMarkers(viewModel.items)
                    updateMapPadding()
                    if (mIsFirstLoad) {
                        refreshSheetContent()
                        if (viewModel.items.isNotEmpty()) {
                            moveCameraToPoi(viewModel.items[0])
                            highlightMarker(viewModel.items[0].id)
                        }
                        mIsFirstLoad = false
                        viewModel.setViewState(SheetViewStateEnum.HALF_VIEW)
                        updateMapPadding()
                        // The hint appears in non-overview mode only while the config row is
                        // missing or its flag is false. The flag is set first, so the hint shows
                        // once.
                        if (!mItemObject.isOverview) {
                            val appConfigTable = viewModel.mAppConfigDao.getAppConfig()
                            if (appConfigTable == null || !appConfigTable.isShowCollectListDetailHint) {
                                viewModel.mAppConfigDao.updateShowCollectListStatus(true)
                                showSelectMutableListAttractionToastMessageView()
                            }
                        }
                        if (viewModel.items.isEmpty()) {
                            showEmptyView()
                        }
                    }
                }
            }

            "DELETE_PLAYLIST" -> {
                // Deleting the whole list notifies the callback directly and closes the dialog;
                // mDataChanged stays untouched here.
                showSimpleMessage(R.drawable.ic_message_collect, requireContext().getString(R.string.collect_list_updated_message))
                callback?.onDataChanged()
                dismissDialogFragment()
            }

            "DELETE_PLAYLIST_POIS" -> {
                // Setting the flag makes onStop report the change when the dialog goes away.
                mDataChanged = true
                showSimpleMessage(R.drawable.ic_message_collect, requireContext().getString(R.string.collect_list_updated_message))
                if (mVerticalConcatAdapter.adapters.size >= 2) {
                    val pickedPoiList = mVerticalConcatAdapter.adapters[1]
                    if (pickedPoiList is ItemAdapterAlias) {
                        // temporary save poi id for later to delete
                        val tempPoiId = pickedPoiList.getSelectedPoiIds()
                        // delete list data and remove item
                        for (itemId in tempPoiId.toTypedArray()) {
                            // Each id is looked up again because earlier removals shift indices.
                            // If selected rows sit at 2 and 5, removing 2 moves the other row to
                            // 4.
                            val index = pickedPoiList.items.indexOfFirst { it.id == itemId }
                            if (index >= 0) {
                                pickedPoiList.items.removeAt(index)
                                pickedPoiList.notifyItemRemoved(index)
                            }
                        }
                        // remove the item from horizontal list
                        for (itemId in tempPoiId.toTypedArray()) {
                            val index = mHorizontalAdapter.items.indexOfFirst { it.id == itemId }
                            if (index >= 0) {
                                mHorizontalAdapter.items.removeAt(index)
                                mHorizontalAdapter.notifyItemRemoved(index)
                            }
                        }
                        // remove the item from map
                        try {
                            // A marker whose tag is not a PlayListPoi makes the cast throw inside
                            // filter; the exception is printed and no markers are removed.
                            mMapMarkers.filter { marker -> tempPoiId.contains((marker.tag as PlayListPoi).id) }.forEach { it.remove() }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // update header
                if (mVerticalConcatAdapter.adapters.size >= 1) {
                    val headerAdapter = mVerticalConcatAdapter.adapters[0]
                    if (headerAdapter is CollectListDetailVerticalHeaderAdapter) {
                        headerAdapter.itemObject = viewModel.mCollectListItemObject
                        headerAdapter.notifyItemChanged(0)
                    }
                }
                refreshSheetContent()
                // remove the adapter if the size = 0
                if (viewModel.mCollectListItemObject.totalCount <= 0) {
                    if (mVerticalConcatAdapter.adapters.size > 1) {
                        val adapter = mVerticalConcatAdapter.adapters[1]
                        mVerticalConcatAdapter.removeAdapter(adapter)
                    }
                    mVerticalConcatAdapter.addAdapter(CollectListDetailVerticalEmptyItemAdapter())
                    showEmptyView()
                    setSelectMode(false)
                    clearSelection()
                }
                refreshToolbar()
                // After a deletion, the camera, marker highlight and card list all jump to the
                // first remaining POI.
                if (mVerticalConcatAdapter.adapters.size >= 2) {
                    val pickedPoiList = mVerticalConcatAdapter.adapters[1]
                    if (pickedPoiList is ItemAdapterAlias && pickedPoiList.items.isNotEmpty()) {
                        val firstItem = pickedPoiList.items[0]
                        moveCameraToPoi(firstItem)
                        highlightMarker(firstItem.id)
                        scrollHorizontalList(false, 0)
                    }
                }
            }

            "POST_GET_SHARE_PLAY_LIST_DEEP_LINK" -> {
                val link = viewModel.mCollectListItemObject.shareLink
                // An empty link means nothing was returned to share, so no chooser opens.
                if (link.isEmpty()) return

                // Plain-text send intent; the chooser is given a null title.
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, link)
                    type = "text/plain"
                }.let { intent ->
                    startActivity(Intent.createChooser(intent, null))
                }
            }

            "POST_COPY_PLAY_LIST" -> {
                // The copy result closes this dialog and opens a new instance for the same item
                // object.
                mDataChanged = true
                showSimpleMessage(R.drawable.ic_message_collect, requireContext().getString(R.string.collect_list_removed_message))
                dismissDialogFragment()
                val activity = requireActivity() as BaseActivity
                // apply mutates the object just read from the arguments, so the new dialog opens
                // in non-overview mode.
                val newItemObjectData = mItemObject.apply { isOverview = false }
                val fragment = CollectListDetailDialogFragment().apply {
                    arguments = androidx.core.os.bundleOf("mCollectListItemObject" to newItemObjectData)
                }
                activity.showDialogFragment(fragment, 4100)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Map resources live as long as the fragment, not just its view.
        mMapFragment.releaseMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Markers belong to the view's map state, so they are removed and forgotten with the view.
        mMapMarkers.apply {
            forEach { it.remove() }
            clear()
        }
    }

    override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Nothing is reported unless a delete or copy succeeded. The callback takes priority; the
        // bus event is used only when no callback is set.
        if (!mDataChanged) return
        this.callback?.onDataChanged()
        if (this.callback == null) {
            FlowEventBusUnit.post(ReloadCollectListEvent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so SheetClickListener runs later on the UI thread, once the current view-creation
        // pass has finished.
        mBinding.root.post(SheetClickListener(this, 0))
    }

    // Overview mode wraps the single POI in a list for the add-to-itinerary dialog; otherwise it
    // opens the POI detail.
    fun onPoiSelected(item: PlayListPoi) {
        if (mItemObject.isOverview) {
            showAddToItineraryDialog(false, arrayListOf(item))
        } else {
            showPoiDetail(item)
        }
    }

    // Rows of the vertical list (positions count the header row). In select mode a tap selects
    // the row; otherwise it opens the POI.
    override fun onSelectItem(view: View, position: Int) {
        val item = verticalItemAt(position) ?: return
        val adapter = itemAdapter ?: return
        if (adapter.selectMode) {
            item.isSelected = !item.isSelected
            // Subtracting one skips the header row: a tap at position 3 toggles the third POI,
            // which is index 2 in the item adapter.
            adapter.notifyItemChanged(position - 1)
            refreshToolbar()
        } else {
            onPoiSelected(item)
        }
    }

    // Dismiss removes this one POI from the list, after a confirmation.
    override fun onDismiss(view: View, position: Int) {
        val item = verticalItemAt(position) ?: return
        // Other selections are cleared first, so the shared batch-delete confirmation sees only
        // this POI.
        clearSelection()
        item.isSelected = true
        confirmDeleteSelectedPois()
    }

    // More offers the POI's collect lists (add it to other lists).
    override fun onMore(view: View, position: Int) {
        // If no item is found, the method returns before assigning, so selectedItem keeps its
        // previous value.
        viewModel.selectedItem = verticalItemAt(position) ?: return
        AddedCollectListSnackBarAction(this).invoke()
    }

    // Select picks the POI for the itinerary (overview mode); the card over the map follows.
    override fun onSelect(view: View, position: Int) {
        val item = verticalItemAt(position) ?: return
        togglePicked(item)
    }

    // Cards over the map: a tap opens the POI, delete removes it, check picks it.
    override fun onMarkerCardClick(item: PlayListPoi, position: Int) {
        onPoiSelected(item)
    }

    override fun onMarkerCardDelete(item: PlayListPoi, position: Int) {
        // Reuses the batch-delete confirmation with only this card's POI selected.
        clearSelection()
        item.isSelected = true
        confirmDeleteSelectedPois()
    }

    override fun onMarkerCardCheck(item: PlayListPoi, position: Int) {
        togglePicked(item)
    }

    // Flips checked and refreshes the row and card showing this POI. indexOf uses equals, and a
    // list without the item is skipped. The toolbar is recounted last so it reflects the new
    // state.
    private fun togglePicked(item: PlayListPoi) {
        item.checked = !item.checked
        itemAdapter?.let { adapter ->
            val index = adapter.items.indexOf(item)
            if (index >= 0) adapter.notifyItemChanged(index)
        }
        val cardIndex = mHorizontalAdapter.items.indexOf(item)
        if (cardIndex >= 0) mHorizontalAdapter.notifyItemChanged(cardIndex)
        refreshToolbar()
    }
}
