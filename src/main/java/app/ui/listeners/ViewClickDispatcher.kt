/*
 * Runs one of many click handlers, picked by the integer kind fixed at construction, against the
 * object held in target. Most kinds cast target to a view holder and pass its bound item to a
 * callback or listener that the holder keeps. Several kinds instead change selection flags in an
 * adapter's list and call notifyItemChanged for each row they touch, so the flags and the drawn
 * rows stay in step. Other kinds open dialogs, send API requests or record analytics. The
 * dispatcher keeps no state between clicks beyond its two read-only fields; all changing state
 * lives in target and the objects it reaches.
 */
package app.ui.listeners

import android.view.View
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment.AlbumListAdapter.AlbumListItemViewHolder
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaSheetItemAdapter.MediaSheetItemViewHolder
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter.MediaItemAdapter.MediaItemViewHolder
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPOICategoryAdapter.CustomPOICategoryViewHolder
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.Adapter.OneClickSortingResultHeaderItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.ViewGrop.OneClickSortingResultHeaderMessageView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditTimeSheetFragment.TSDEditTimeSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaAdapter.IxvoZaViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter.IxvoZaListEmptyViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.Adapter.ClassificationFilterItemViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.Adapter.TodayTSDItemViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter.CollectListMaterialHeaderViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter.MaterialEmptyViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter.MaterialViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileLinkListener
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListStateEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailFooterViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailRatingViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.BottomOptionView
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListColorSelectorAdapter.CollectListColorSelectorItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetHeaderViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetItemAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideCauseAdapter.CancelRideCauseViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.ApiResponseHandler
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixCallback
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixFooterViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexAdapter.LorleNexItemViewHolder
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListGAEnum
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory

// Shared click listener; [kind] selects which handler runs on [target].
class ViewClickDispatcher(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Every branch casts target without a check, so a kind paired with the wrong target type
     * throws ClassCastException; the player, overflow and LINE button callbacks that R8 merged in here stay
     * with their libraries. Any other kind falls through to the BottomOptionView branch.
     */
    override fun onClick(view: View) {
        // Kinds 7 and 15 to 19 have no branch of their own, so they reach the else branch.
        when (kind) {
            0 -> {
            val viewHolder = target as CancelRideCauseViewHolder
            val item = viewHolder.mItem
            val listener = viewHolder.mListener
            val adapter = listener.mAdapter
            val list = adapter.items

            // indexOfFirst returns -1 when no row is selected yet, which is why the next step
            // checks for a value above -1.
            val currentIndex = list.indexOfFirst { it.isSelected }

            // 1. 點擊後將目前選中的項目（如果有的話）isSelected 設置為 false，並通知 Adapter
            if (currentIndex > -1) {
                list[currentIndex].isSelected = false
                adapter.notifyItemChanged(currentIndex)
            }

            // 2. 點擊新的目標項目，將其isSelected設置為 true，並通知 Adapter
            // 目標項目可能是當前選中的項目（需要取消選中）
            // 或者是其他項目（需要選中）
            if (adapter.selectedItem != item) {
                // The row is found again by equality rather than by the holder's position.
                // Example: with B selected, a click on C clears B, sets C and stores C. A second
                // click on C clears C in step 1, and this branch is skipped, so selectedItem
                // becomes null.
                val newIndex = list.indexOfFirst { it == item }
                if (newIndex >= 0) {
                    list[newIndex].isSelected = true
                    adapter.notifyItemChanged(newIndex)
                    adapter.selectedItem = item
                }
            } else {
                // Step 1 already cleared the flag on the row that was selected, so clearing
                // selectedItem here completes the deselection.
                adapter.selectedItem = null
            }
            //按鈕是否Enable
            val cause = listener.mAdapter.selectedCauseText
            // This runs after selectedItem has changed, so the confirm button's selected state
            // follows the new choice.
            listener.mBinding.confirm.isSelected = cause.isNotEmpty()

        }
            1 -> {
            val viewHolder = target as AlbumListItemViewHolder

            // The callback is nullable, so a holder bound without one ignores the click.
            val listener = viewHolder.clickListener
            listener?.invoke(viewHolder.mAlbum)

        }
            2 -> {
            // requireArguments throws IllegalStateException if the fragment has no arguments
            // bundle. An absent mHour or mMinute key reads as 0.
            val fragment = target as TSDEditTimeSheetFragment

            fragment.callback?.invoke(
                fragment.requireArguments().getInt("mHour"),
                fragment.requireArguments().getInt("mMinute")
            )
            // The chosen time is delivered before the sheet starts to slide down.
            fragment.slideDownAnimate(fragment.mBinding.root)

        }
            3 -> {
            val viewHolder = target as SelteTorDetailFooterViewHolder
            val listener = viewHolder.listener as SelteTorDetailDialogFragment

            // The fallback constant is used when the config holds no value or its URL field is
            // null. A configured empty string skips opening a page.
            val url = listener.viewModel.mAppConfig.value?.peekContent()?.yoxiCustomerServiceUrl ?: "https://support.example/cs"
            if (url.isNotEmpty()) FunctionService.openWebUrl(listener.requireContext(), url, true)

        }
            4 -> {
            val viewHolder = target as SelteTorDetailRatingViewHolder
            val item = viewHolder.mItem

            // The rating dialog opens only for an order that was not cancelled and has no score
            // yet, that is, a score of 0 or less.
            if (item.status != YOXISelteTorListStateEnum.CANCEL_TRIP && item.score <= 0) {
                val listener = viewHolder.mListener as SelteTorDetailDialogFragment
                val activity = listener.requireActivity() as BaseActivity
                GalnoLixDialogFragment().apply {
                    // The order id is passed as a string, so GalnoLixDialogFragment gets it from
                    // its arguments bundle as text.
                    arguments = bundleOf(
                        "mYOXIOrderId" to item.orderId.toString()
                    )
                    // Once the rating is sent, the order detail is asked for again so it shows the score.
                    loadingDialog = GalnoLixCallback { listener.getOrderDetail() }
                }.also {
                    // The dialog is shown through the hosting BaseActivity with this fixed request
                    // code, not through the detail dialog's own fragment manager.
                    activity.showDialogFragment(
                        it,
                        4097
                    )
                }
            }

        }
            5 -> {
            val viewHolder = target as CollectListColorSelectorItemViewHolder
            val item = viewHolder.mItem

            val collectListColorSelectorDialogFragment = viewHolder.mListener

            // The safe call skips the write when the fragment has no arguments bundle. The enum is
            // written before colorEnum is read on the next lines for the adapter highlight and the
            // large icon.
            collectListColorSelectorDialogFragment.arguments?.putSerializable(
                "mCollectColorEnum",
                item
            )
            collectListColorSelectorDialogFragment.mCollectListColorSelectorAdapter
                .selectColor(collectListColorSelectorDialogFragment.colorEnum)
            collectListColorSelectorDialogFragment.mBinding.colorIcon
                .setImageResource(collectListColorSelectorDialogFragment.colorEnum.largeIcon)

        }
            6 -> {
            val viewHolder = target as YOXIRideGalnoLixFooterViewHolder
            val dialogFragment = (viewHolder.dialogFragment)
            // rating and orderId come from the dialog's view model, not from the footer holder.
            val score = dialogFragment.viewModel.rating // 使用者的評分
            val orderId = dialogFragment.viewModel.orderId
            // An empty order id or a rating below 1 makes the click do nothing. No wait dialog is
            // shown and no request is sent.
            if (orderId.isNotEmpty() && score >= 1) {
                // The wait dialog is shown before the request starts. The request's result goes to
                // ApiResponseHandler, which gets the view model as this and the code 0.
                dialogFragment.showWaitDialog()
                dialogFragment.viewModel.run {
                    // An API interface is built from the shared client on every click that passes
                    // the check above.
                    val apiService = AppClientManager.getClient().create(ApiRepositories::class.java)
                    val call = apiService.putYOXIRideGalnoLixAPI(orderId, score)
                    ApiService().httpResponseData(call, ApiResponseHandler(this, 0))
                }
            }
        }
            8 -> {
            val classViewHolder = target as MediaSheetItemViewHolder
            val listener = classViewHolder.onClick

            // The holder passes itself rather than an item, so the receiver reads whatever it
            // needs from the holder.
            listener?.invoke(classViewHolder)
        }
            9 -> {
            val viewHolder = target as ClassificationFilterItemViewHolder
            val listener = viewHolder.onItemClick

            // A holder without an onItemClick callback ignores the click.
            listener?.invoke(
                viewHolder.mClassificationInfo
            )
        }
            10 -> {
            val viewHolder = target as MediaItemViewHolder
            val listener = viewHolder.onClick

            // As with kind 8, the holder passes itself to its nullable onClick callback.
            listener?.invoke(viewHolder)
        }
            11 -> {
            val viewHolder = target as OneClickSortingResultHeaderItemViewHolder

            val listener = viewHolder.onItemClick

            // The bound sort result model is passed, and nothing happens when onItemClick is null.
            listener?.invoke(
                viewHolder.mSortResultModel
            )
        }
            12 -> {
            val viewHolder = target as IxvoZaViewHolder

            // The callback field is cast without a check to the two-argument function type. A
            // stored function with a different signature fails only when it is invoked.
            @Suppress("UNCHECKED_CAST")
            val callback = viewHolder.callback as (IxvoZaModel, Int) -> Unit

            // absoluteAdapterPosition counts across every adapter in a concatenated RecyclerView
            // adapter, and RecyclerView reports -1 (NO_POSITION) if the holder is not bound when
            // the click arrives.
            callback.invoke(
                viewHolder.ixvoZaModel,
                viewHolder.absoluteAdapterPosition
            )
        }
            13 -> {
            val viewHolder = target as CollectListSheetHeaderViewHolder

            val listener = viewHolder.mListener

            // The header's fragment is wrapped with mode 2 as the new dialog's view model. The
            // dialog is shown in that fragment's child fragment manager and tagged with its class
            // name.
            val callback = CollectListSheetCallback(listener, 2)
            val dialog = SimpleNewCollectListDialogFragment()
            dialog.viewModel = callback
            dialog.show(listener.childFragmentManager, SimpleNewCollectListDialogFragment::class.java.name)
        }
            14 -> {
            val viewHolder = target as CollectListSheetItemViewHolder
            val item = viewHolder.item

            viewHolder.mListener.apply {
                // Index 1 of the concatenated adapter is expected to hold the item rows. Any other
                // adapter at that index makes the click do nothing.
                val collectListVideoAdapter = this.mConcatAdapter.adapters.get(1)
                if (collectListVideoAdapter is CollectListSheetItemAdapter) {
                    // A non-null selectionCallback means single-select mode. Otherwise the else
                    // branch toggles the clicked row on its own, which gives multi-select.
                    if (this.selectionCallback != null) {
                        // 1. 拿到目前選中的 position
                        val checkedPosition =
                            (collectListVideoAdapter.items).indexOfFirst { it.isChecked }
                        // In single-select mode, when no item is checked yet, steps 1-1 and 2 are
                        // skipped and the clicked item becomes the checked one.
                        if (checkedPosition != -1) {
                        // 1-1. 若 點擊的和原本的相同 則不進行動作
                        if (collectListVideoAdapter.items[checkedPosition].id == item.id) return

                        // 2. 取消 原本選中 的狀態
                        collectListVideoAdapter.items[checkedPosition].isChecked = false
                        // The return statements here and below sit inside an inline apply block,
                        // so they end onClick itself.
                        collectListVideoAdapter.notifyItemChanged(checkedPosition)
                        }

                        // 3. 拿到點擊的 position
                        val clickedPosition =
                            (collectListVideoAdapter.items).indexOfFirst { it.id == item.id }
                        // Rows are matched by id, so a clicked item that is no longer in the list
                        // is ignored.
                        if (clickedPosition < 0) return

                        // 4. 設定 新選中 狀態
                        if (checkedPosition != clickedPosition) {
                            // After step 2 the clicked row is unchecked, so toggling it checks it.
                            // Example: with row 0 checked, a click on row 2 clears row 0 and sets
                            // row 2.
                            collectListVideoAdapter.items[clickedPosition].isChecked =
                                !(collectListVideoAdapter.items[clickedPosition].isChecked)
                            collectListVideoAdapter.notifyItemChanged(clickedPosition)
                        }
                    } else {
                        val clickedPosition =
                            (collectListVideoAdapter.items).indexOfFirst { it.id == item.id }
                        // In multi-select mode each click flips only the clicked row, and other
                        // rows keep their state.
                        if (clickedPosition < 0) return

                        (collectListVideoAdapter.items)[clickedPosition].isChecked =
                            !(collectListVideoAdapter.items)[clickedPosition].isChecked
                        collectListVideoAdapter.notifyItemChanged(clickedPosition)
                    }
                }
            }
        }
            20 -> {
            val view = target as OneClickSortingResultHeaderMessageView

            // A header view without an onClick callback ignores the click.
            view.onClick?.invoke()
        }
            21 -> {
            val viewHolder = target as CollectListMaterialHeaderViewHolder

            val listener = viewHolder.mListener

            // The analytics event and the click-link log are sent before the edit dialog opens, so
            // both are recorded even if the dialog is dismissed.
            CollectListFragmentGABuild()
                .onFavListCreateFavList(CollectListGAEnum.ENTRANCE_MEMBER_CENTER.sourceType)
            val point = CollectListBuryPointFactory.invoke("PLAYLIST_MEMBER_CENTER_CREATE_LIST")
            listener.mViewModel.callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(point.externalLink, point.code)
            )
            val activity = listener.requireActivity() as BaseActivity
            val linkListener = MyProfileLinkListener(listener)
            val fragment = CollectListEditDialogFragment()
            // An empty CollectListItemObject is passed, so the edit dialog starts with no existing
            // list data.
            fragment.arguments = bundleOf("mCollectListItemObject" to CollectListItemObject())
            fragment.listener = linkListener
            // MyProfileLinkListener wraps the profile fragment as the dialog's listener. The
            // dialog is shown through BaseActivity with this fixed request code.
            activity.showDialogFragment(fragment, 4100)
        }
            22 -> {
            val viewHolder = target as SimpleNewCollectListDialogFragment

            //get new collect list name
            val name = viewHolder.mBinding.editText.text?.trim().toString()

            // The name goes to the dialog's listener before the dialog slides down.
            viewHolder.viewModel.onNameEntered(name)

            // The entered name has already been delivered when the slide-down animation starts.
            viewHolder.slideDownAnimate(viewHolder.mBinding.root)
        }
            23 -> {
            val viewHolder = target as LorleNexItemViewHolder
            val item = viewHolder.mItem

            val dialogFragment = viewHolder.dialogFragment
            // 更新adapter
            val adapter = dialogFragment.mAdapter
            val list = adapter.items

            // Rows are matched by id, and the clicked row's flag is flipped without touching other
            // rows. This lets several rows be selected at once.
            val clickedPosition = list.indexOfFirst { it.id == item.id }
            if (clickedPosition >= 0) {
                list[clickedPosition].isSelected = !list[clickedPosition].isSelected
                adapter.notifyItemChanged(clickedPosition)
            }

        }
            24 -> {
            val viewHolder = target as CustomPOICategoryViewHolder
            val item = viewHolder.classification

            val tSSelectPOICategoryDialogFragment = viewHolder.listener as CustomPoiDialogFragment
            // selectedId is set before the list is updated, so the fragment holds the new choice
            // even if the row is not found below.
            tSSelectPOICategoryDialogFragment.selectedId = item.id
            val customPOICategoryAdapter =
                tSSelectPOICategoryDialogFragment.mCustomPOICategoryAdapter
            val list = customPOICategoryAdapter.getClassifications()

            val currentSelectedIndex = list.indexOfFirst { it.isSelected }
            if (currentSelectedIndex != -1) {
                // The row found is the one already selected, so this toggle clears it.
                list[currentSelectedIndex].isSelected =
                    !list[currentSelectedIndex].isSelected // 將其setSelected設置為 false
                customPOICategoryAdapter.notifyItemChanged(currentSelectedIndex)
            }

            // 點擊後更新isSelect
            val clickedIndex = list.indexOfFirst { it.id == item.id }
            if (clickedIndex != -1) {
                // Clicking the row that is already selected clears it above and sets it again
                // here. It stays selected and is notified twice.
                list[clickedIndex].isSelected = true  //將其setSelected設置為True
                customPOICategoryAdapter.notifyItemChanged(clickedIndex)
            }
        }
            25 -> {
            val viewHolder = target as IxvoZaListEmptyViewHolder

            // An empty-list holder without an onClick callback ignores the click.
            viewHolder.onClick?.invoke()
        }
            26 -> {
            val viewHolder = target as TodayTSDItemViewHolder
            val listener = viewHolder.onItemClick

            // The holder's bound mTSD is passed to onItemClick, and nothing happens when the
            // callback is null.
            listener?.invoke(
                viewHolder.mTSD
            )
        }
            27 -> {
            val viewHolder = target as MaterialEmptyViewHolder
            val action = viewHolder.action
            val fragment = viewHolder.mListener
            // action must match one of these three strings exactly. Any other value, including an
            // unrecognised one, makes the click do nothing.
            when (action) {
                "onLoginNow" -> fragment.onLoginNow()
                "onExploreAttractions" -> fragment.onExploreAttractions()
                "onUploadVideosAndShareJourney" -> fragment.onUploadVideosAndShareJourney()
            }
        }
            28 -> {
            val viewHolder = target as MaterialViewHolder
            val material = viewHolder.mMaterial

            // The material bound to the holder goes straight to the listener, with no null check
            // on the listener.
            viewHolder.mListener.onClickMaterial(material)
        }
            else -> {
            val view = target as BottomOptionView

            // The view's confirm callback is nullable, so a view without one ignores the click.
            view.onConfirmClick?.invoke()
        }
        }
    }
}
