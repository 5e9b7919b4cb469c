/*
 * Routes clicks from many unrelated screens through one listener class. Each instance holds a
 * target object and an integer kind, and onClick picks a branch by kind, casts target to the type
 * that branch expects and runs that screen's reaction. Most branches do one of four things: pass
 * the holder's bound item to a callback stored on the holder, move a single-selection highlight in
 * a RecyclerView adapter, open a detail dialog through BaseActivity.showDialogFragment, or build a
 * call from ApiRepositories and hand it to ApiService with a response listener. Callers must pair
 * each kind with the right target type, because a mismatch throws a ClassCastException at click
 * time, not at construction. Kind 21 and the fallback branch work together: kind 21 opens a color
 * picker that wraps the edit dialog, and the fallback branch later reads that dialog back to apply
 * the chosen color.
 */
package app.click

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter.ItineraryAddValriNixHeaderViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter.ItineraryAddValriNixItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddPOIDayAdapter.ItineraryAddPOIDayViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter.HorizontalTSDHeaderViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter.TravelScheduleMemberFileNotDataForHotaiBindViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter.TravelScheduleMemberFileNotDataViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileButtonSheetEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.openUpdateSheet
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter.TSDEditFooterViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditCategorySheetFragment.TSDEditCategorySheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditNameSheetFragment.TSDEditNameSheetFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.ViewGrop.SearchPOIModelSelectItemView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter.ItineraryPreviewTSDAdapter.ItineraryPreviewTSDViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListHeaderAdapter.ItineraryListHeaderViewHolder
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderListFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter.SelteTorListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderListFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.Adapter.GridMaterialViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.SetImageViewBitmapTask
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialVideoFramesAdapter.UploadMaterialVideoFramesHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListPoiToTsdApiListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter.CollectListAddToAssignationItineraryItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListAdapter.CollectListItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.updateSelectAllState
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditColorSelectorItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditColorSelectorItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListListColorSelectorDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListAdapter.RentCarAttractionViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripApiListener
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripStateFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.shouldShowNoDriverDialog
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookCoversAdapter.TravelBookCoversAdapterViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.clearFirstVisibleTemplate
import com.dalvoza.chicTrip.UI.TravelBook.synchronizePagePosition
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesAdapter.TravelBookNewPageViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsDialogFragment.TravelBookOptionsDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerAdapter.TravelBookStickerViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryAdapter.TravelBookStickerCategoryViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerViewsDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCollectListPOIToTSDRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import app.text.CompatHelper

/**
 * One instance is attached per clickable view. Target is whatever object the chosen branch casts,
 * and kind selects the branch; both are fixed at construction and read again on every click.
 */
class ViewClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * The view argument is never read, so every branch works only from target and the listener
     * behaves the same on any view. Any kind without its own branch, including 5 and any value
     * above 28, falls to else and requires target to be the color selector dialog.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = target as UploadMaterialVideoFramesHolder
                // The holder must already have a frame bitmap when it is clicked; if it is null,
                // the click throws instead of being skipped.
                val bmp = holder.frameBitmap!!
                val position = holder.absoluteAdapterPosition
                val dialog = holder.mListener
                dialog.previewBitmap = bmp
                // previewBitmap is updated at once, but the image view receives the bitmap through
                // a posted task, which runs from its message queue after this handler returns.
                dialog.mBinding.imageView.post(SetImageViewBitmapTask(dialog, bmp))
                dialog.videoFramesAdapter?.let { adapter ->
                    val oldPosition = adapter.selectedPosition
                    // The selection moves first, then both the old and new rows are notified, so
                    // exactly two rows redraw. For example, with the selection at 2 and a tap on
                    // 5, rows 2 and 5 refresh. Tapping the already selected row notifies that row
                    // twice.
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(oldPosition)
                    adapter.notifyItemChanged(position)
                }
            }
            1 -> {
                val holder = target as TravelBookCoversAdapterViewHolder
                val page = holder.page
                val position = holder.absoluteAdapterPosition
                val dialog = holder.mListener
                dialog.coversAdapter?.let { adapter ->
                    val oldPosition = adapter.selectedPosition
                    // Here a tap on the already selected cover skips the adapter refresh entirely,
                    // but the page sync and template clearing below still run.
                    if (position != oldPosition) {
                        adapter.notifyItemChanged(oldPosition)
                        adapter.selectedPosition = position
                        adapter.notifyItemChanged(position)
                    }
                }
                // These two calls run even when the dialog has no covers adapter, so the page
                // position follows the tapped cover whether or not the list highlight could be
                // updated.
                dialog.synchronizePagePosition(position)
                dialog.clearFirstVisibleTemplate()
            }
            2 -> {
                val holder = target as HorizontalTSDHeaderViewHolder
                val cb = holder.onItemClick
                if (cb != null) {
                    // itineraryInfo is read only when a callback is set, and in that case it must
                    // be non-null or the click throws.
                    cb(holder.itineraryInfo!!)
                }
            }
            3 -> {
                val holder = target as TSDEditFooterViewHolder
                // In kinds 3, 12, 13, 15, 17, 18, 25, 27 and 28 the holder only forwards to a
                // nullable callback it stores, so a holder with no callback set ignores the click.
                holder.onClick?.invoke()
            }
            4 -> {
                // Keeps a single selection over days: the first selected row is cleared, then the
                // row whose id equals the tapped item's id is selected, and only then is the add
                // request sent. With rows [day 1 selected, day 2, day 3] and a tap on day 3, row 0
                // is unchecked, row 2 is checked and both rows redraw.
                val holder = target as CollectListAddToAssignationItineraryItemViewHolder
                val item = holder.mItem
                val dialog = holder.mListener
                val adapter = dialog.mItemAdapter
                val day = item.id
                // uncheck currently selected
                val selectedPos = adapter.items.indexOfFirst { it.isSelected }
                if (selectedPos > -1) {
                    adapter.items[selectedPos].isSelected = false
                    adapter.notifyItemChanged(selectedPos)
                }
                // check selected by day value
                val newPos = adapter.items.indexOfFirst { it.id == day }
                if (newPos >= 0) {
                    adapter.items[newPos].isSelected = true
                    adapter.notifyItemChanged(newPos)
                }

                // add the collected POIs to the selected day of the itinerary
                val selectDay = item.id
                // The wait dialog is shown before the request and is not dismissed anywhere in
                // this branch.
                dialog.showWaitDialog()
                val tripId = dialog.argumentModel.travelScheduleId
                val tripUpdateTime = dialog.argumentModel.travelScheduleUpdateTime
                // Exactly one source of POIs is sent. An empty playListId sends the explicit
                // poiIds with a null playlist id; a non-empty playListId sends that id with a null
                // poiIdList.
                val listId =
                    if (dialog.argumentModel.playListId.isEmpty()) dialog.argumentModel.poiIds else null
                val playListId =
                    if (dialog.argumentModel.playListId.isEmpty()) null else dialog.argumentModel.playListId

                val apiRequest = PostCollectListPOIToTSDRequest(
                    travelScheduleId = tripId,
                    travelScheduleUpdateTime = tripUpdateTime,
                    day = selectDay,
                    poiIdList = listId,
                    playListId = playListId,
                )
                val viewModel = dialog.viewModelDelegate
                // The request object is built first and its fields are copied into the API call,
                // so the server call and CollectListPoiToTsdApiListener, which also receives the
                // request, see the same values. poiIdList is converted to an array, or passed as
                // null when a playlist id is used.
                val call = (AppClientManager.getClient().create(ApiRepositories::class.java))
                    .postCollectListPOIToTSDAPI(
                        travelScheduleId = apiRequest.travelScheduleId,
                        travelScheduleUpdateTime = apiRequest.travelScheduleUpdateTime,
                        day = apiRequest.day,
                        poiIds = apiRequest.poiIdList?.toTypedArray(),
                        playListId = apiRequest.playListId,
                    )

                ApiService().httpResponseData(
                    call = call,
                    onResponseListener = CollectListPoiToTsdApiListener(
                        viewModel = viewModel,
                        request = apiRequest,
                    )
                )
                // The analytics event is logged in the same click, with a fixed source label and
                // the itinerary id from the dialog's arguments.
                ItineraryDetailFragmentGABuilder().onAddToTravelScheduleSelect(
                    "收藏清單",
                    dialog.argumentModel.travelScheduleId
                )
            }
            6 -> {
                val holder = target as TravelScheduleMemberFileNotDataForHotaiBindViewHolder
                // Without an attached fragment the click does nothing. Otherwise the update sheet
                // opens in add mode with no existing entry.
                if (holder.fragment != null) {
                    holder.fragment!!.openUpdateSheet(TravelScheduleMemberFileButtonSheetEnum.add, null)
                }
            }
            7 -> {
                val holder = target as TravelScheduleMemberFileNotDataViewHolder
                if (holder.fragment != null) {
                    // The login type is saved as BIND_ING before the web URL request is made. The
                    // fragment only gates the click and is not passed on.
                    HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
                    HotaiSignInService.callGetHotaiWebUrlApi()
                }
            }
            8 -> {
                val holder = target as IRentOrderListItemViewHolder
                val item = holder.mItem
                // mListener must be the order list fragment. The clicked order is passed to the
                // detail fragment under a fixed argument key, so the detail screen must read that
                // same key.
                val fragment = holder.mListener as IRentOrderListFragment
                (fragment.requireActivity() as BaseActivity).showDialogFragment(
                    IRentOrderDetailFragment().apply {
                        arguments = bundleOf("mIRentOrderListObject" to item)
                    },
                    4100,
                )
            }
            9 -> {
                val holder = target as TravelBookNewPageViewHolder
                val position = holder.absoluteAdapterPosition
                val adapter = holder.mListener.mAdapter
                // Here the old row is notified after the new selection is stored. The same two
                // rows refresh either way, and a repeated tap refreshes one row twice.
                val oldPosition = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(oldPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            10 -> {
                val holder = target as ItineraryPreviewTSDViewHolder
                val item = holder.mUIUnit
                val fragment = holder.mListener
                // Entries without a POI id ignore the click, which returns before any fragment
                // argument is read.
                if (item.poiId.isEmpty()) {
                    return
                }
                // requireArguments throws if the fragment has no arguments. The mIsJoin flag
                // chooses the dialog. When it is set, the TSD info dialog opens for this tsdId and
                // poiId, with the view model's query as itinerary id and planning day 1. Otherwise
                // CompatHelper builds a read-only POI info dialog, shown without animation.
                val joined = fragment.requireArguments().getBoolean("mIsJoin")
                if (joined) {
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(
                        TSDInfoDialogFragment().apply {
                            callback = null
                            arguments = bundleOf(
                                "mTSDInfoModel" to TSDInfoModel(
                                    itineraryId = fragment.viewModel.query,
                                    planningDay = 1,
                                    tsdId = item.tsdId,
                                    poiId = item.poiId,
                                    focusMediaId = "",
                                )
                            )
                        },
                        4100,
                    )
                } else {
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(
                        CompatHelper.createPoiInfoDialog(
                            item.poiId,
                            "",
                            fragment.getTravelScheduleId(),
                            POIInfoPageTypeEnum.READ_ONLY,
                            1,
                            null,
                        ),
                        4100,
                        isAnimation = false,
                    )
                }
            }
            11 -> {
                // target is the options dialog itself, and it is also passed as the alert's
                // listener, so its own callbacks receive the user's choice. The returned dialog is
                // kept in alertDialog. The hosting activity must be a MainActivity.
                val fragment = target as TravelBookOptionsDialogFragment
                val activity = fragment.requireActivity() as MainActivity
                val deleteText = fragment.requireContext().getString(R.string.general_string_delete)
                val cameraText = fragment.requireContext().getString(R.string.general_string_themeCamera)
                val galleryText = fragment.requireContext().getString(R.string.general_string_themeFile)
                val videoText = fragment.requireContext().getString(R.string.travelBooks_string_celebrateTheImportantMome)
                fragment.alertDialog = activity.showOptionAlertDialog(
                    icon = R.drawable.icon_album,
                    title = deleteText,
                    message = cameraText,
                    confirmText = galleryText,
                    cancelText = videoText,
                    listener = fragment,
                )
            }

            12 -> {
                val holder = target as OneClickSortingFooterViewHolder
                holder.onClickAction?.invoke()
            }
            13 -> {
                val holder = target as SearchPOIModelSelectItemView
                holder.onItemClick?.invoke(holder.searchPOIModelObject)
            }
            14 -> {
                val holder = target as CollectListItemViewHolder
                // Tapping the list the items came from is ignored, so that list can never be
                // toggled here.
                if (holder.mItem.id == holder.mOriginCollectListId) {
                    return
                }
                val item = holder.mItem
                val dialog = holder.mListener as CollectListDialogFragment
                val itemAdapter = dialog.mItemAdapter
                // The row is found by id in the adapter's list, not by holder position. If the id
                // is absent, nothing toggles, but the select-all state is still recalculated.
                val position = itemAdapter.items.indexOfFirst { it.id == item.id }
                if (position >= 0) {
                    itemAdapter.items[position].apply {
                        this.isChecked = !this.isChecked
                    }
                    itemAdapter.notifyItemChanged(position)
                }
                updateSelectAllState(dialog)
            }
            15 -> {
                val holder = target as RentCarAttractionViewHolder
                holder.onClick?.invoke(holder.mAttractionInfoObject)
            }
            16 -> {
                val holder = target as TravelBookStickerViewHolder
                // The sticker's id, not its adapter position, is what gets passed as the
                // selection.
                val position = holder.stickerId
                val fragment = holder.mListener as TravelBookStickerViewsDialogFragment
                fragment.selectSticker(position)
            }
            17 -> {
                val holder = target as ItineraryAddValriNixHeaderViewHolder
                holder.onClick?.invoke(holder.item)
            }
            18 -> {
                val holder = target as ItineraryAddValriNixItemViewHolder
                holder.listener?.invoke(holder.item)
            }
            19 -> {
                val fragment = target as TSDEditCategorySheetFragment
                fragment.onSelected?.invoke(fragment.getCategory())
                // The chosen category is delivered to the callback before the sheet starts its
                // slide-down animation.
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            20 -> {
                val holder = target as SelteTorListItemViewHolder
                val item = holder.mItem
                val fragment = holder.mListener as YoxiOrderListFragment
                (fragment.requireActivity() as BaseActivity).showDialogFragment(
                    SelteTorDetailDialogFragment().apply {
                        arguments = bundleOf("mYOXISelteTorListObject" to item)
                    },
                    4100,
                )
            }
            21 -> {
                val holder = target as CollectListEditColorSelectorItemViewHolder
                val selectedColor = holder.selectedColor
                val dialog = holder.dialogListener

                // The tap is logged with a fixed bury point code before the picker opens. The log
                // request carries the external link and code from that factory.
                val buryPoint = CollectListBuryPointFactory("PLAYLIST_EDIT_COLOR_OTHER_LIST")
                dialog.viewModel.callPostRecordOnClickLineLogApi(
                    request = PostRecordOnClickLinkLogRequest(
                        buryPoint.externalLink,
                        buryPoint.code,
                    )
                )

                // The picker's colorPicker wraps the edit dialog with kind 27. The fallback branch
                // below reads this wrapper's target to reach the edit dialog again. The current
                // color is passed as the mCollectColorEnum argument, and the picker is shown in
                // the edit dialog's child fragment manager.
                val listener = app.callback.ScreenCallback(dialog, 27)
                CollectListListColorSelectorDialogFragment().apply {
                    this.colorPicker = listener
                    arguments = bundleOf("mCollectColorEnum" to selectedColor)
                }.show(dialog.childFragmentManager, CollectListListColorSelectorDialogFragment::class.java.name)
            }
            22 -> {
                val holder = target as CollectListEditFormItemViewHolder
                // Clears the name field by setting an empty string, which text watchers on the
                // field receive as an ordinary edit.
                holder.binding.nameEditText.setText("")
            }
            23 -> {
                val fragment = target as CancelRideDialogFragment
                // selectPosition holds the selected cause text. An empty value means no reason was
                // chosen, and then the click neither cancels the trip nor closes the sheet.
                val selectPosition = fragment.mAdapter.selectedCauseText
                if (selectPosition.isNotEmpty()) {
                    // The cancel call runs only when four conditions hold: a state listener is
                    // set, the parent is the trip state fragment, the no-driver dialog is not due,
                    // and the trip id is non-empty. In every other case with a chosen reason, the
                    // sheet still slides down without cancelling. The parentFragment cast throws
                    // if the parent is of another type.
                    fragment.stateListener?.let { stateFragment ->
                        val stateFragment = fragment.parentFragment as RideServiceTripStateFragment
                        if (!stateFragment.shouldShowNoDriverDialog()) {
                            val tripId = stateFragment.tripViewModel.message
                            if (tripId.isNotEmpty()) {
                                stateFragment.showWaitDialog()
                                val viewModel = stateFragment.tripViewModel
                                val call = (AppClientManager.getClient().create(ApiRepositories::class.java))
                                    .deleteYOXICancelTripAPI(hashId = tripId, cancelReason = selectPosition)
                                // The chosen cause text is sent as the cancel reason, and the
                                // listener is built with 0. The wait dialog shown just before is
                                // not dismissed in this branch.
                                ApiService().httpResponseData(
                                    call = call,
                                    onResponseListener = RideServiceTripApiListener(viewModel, 0)
                                )
                            }
                        }
                    }
                    fragment.slideDownAnimate(fragment.mBinding.root)
                }
            }
            24 -> {
                val holder = target as TravelBookStickerCategoryViewHolder
                val item = holder.mItem
                val fragment = holder.mListener as TravelBookStickerViewsDialogFragment
                fragment.selectCategory(item)
            }
            25 -> {
                val holder = target as ItineraryAddPOIDayViewHolder
                holder.listener?.invoke(holder.dayItem)
            }
            26 -> {
                val fragment = target as TSDEditNameSheetFragment
                fragment.confirm()
            }
            27 -> {
                val holder = target as ItineraryListHeaderViewHolder
                holder.callback?.invoke()
            }
            28 -> {
                val holder = target as GridMaterialViewHolder
                holder.onItemClick?.invoke(holder.mMaterial)
            }
            else -> {
                val fragment = target as CollectListListColorSelectorDialogFragment
                fragment.colorPicker?.let { colorPicker ->
                    val selectedColor = fragment.colorEnum
                    // The wrapped target must be the edit dialog. The color is stored in its view
                    // model first and then copied into the color selector adapter's icon name.
                    val dialog = colorPicker.target as CollectListEditDialogFragment
                    dialog.viewModel.apply {
                        this.selectedColor = selectedColor
                    }
                    // The color selector must be the first adapter of the concat adapter. If it is
                    // anything else, the view model still changes but no row redraws. Row 0 of
                    // that adapter is the only row refreshed.
                    val adapter = dialog.mConcatAdapter.adapters[0]
                    if (adapter is CollectListEditColorSelectorItemAdapter) {
                        adapter.iconName = dialog.viewModel.selectedColor.color
                        adapter.notifyItemChanged(0)
                    }
                }
                // The picker slides down even when no colorPicker is set, so a tap always closes
                // it.
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
