/*
 * Routes one View.OnClickListener to many list holders and one dialog fragment. The integer fixed
 * at construction picks a when branch, which casts the stored target to the matching type and
 * forwards the click to that target's own callback or host. Nothing checks the pairing of action
 * and target type before the cast, so a mismatch throws ClassCastException only when the view is
 * clicked. The returns inside the apply blocks are non-local, because apply is inline, so they end
 * onClick itself.
 */
package app.ui.listeners2

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultFooterAdapter.FlightSearchResultFooterViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationOperateItemAdapter.ItineraryDestinationOperateViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter.ItineraryDestinationSearchResultAdapterEmptyViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter.ItineraryDestinationSearchResultAdapterItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationEmptyItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter.AgodaOrderListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderListFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter.POIInfoMaterialHeaderHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoMaterialAdapter.POIInfoMaterialItemHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POICommentMedia.POICommentMediaViewHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView.Adapter.AreaTabViewHolder
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.Adapter.ShareExtensionEmptyViewHolder
import com.dalvoza.chicTrip.UI.SystemSetting.HotaiMemberCenterDialogFragment.HotaiMemberCenterDialogFragment
import listener.POIInfoCallback

/**
 * Handles a view click for the holder or fragment in [target]; [action] selects which kind of target it is.
 */
class ClickDispatcher(val target: Any, val action:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            // onItemClick may be null, and then the click does nothing.
            0 -> (target as FlightSearchResultFooterViewHolder).apply {
                onItemClick?.invoke()
            }
            1 -> (target as POICommentMediaViewHolder).apply {
                val modelPosition = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) when the holder has no current
                // adapter position, and such clicks are dropped before item is read.
                if (modelPosition == RecyclerView.NO_POSITION) return
                // Falls back to itemView when a null view is passed in, and does nothing when item
                // is null.
                item?.let { onCommentMediaClick(it, view ?: itemView) }
            }
            3 -> (target as AreaTabViewHolder).apply {
                onClick?.invoke(mArea)
            }
            4 -> (target as ItineraryDestinationOperateViewHolder).apply {
                // In actions 4 and 9 the callbacks are non-null function properties, so they are
                // invoked without a null check.
                onClick.invoke(destination)
            }
            7 -> (target as ShareExtensionEmptyViewHolder).apply {
                onClickAction?.invoke()
            }
            8 -> (target as ItineraryDestinationSearchResultAdapterEmptyViewHolder).apply {
                // Only an empty keyword lets the empty-row click through. With any typed text the
                // click is ignored.
                if(keyword.isNotEmpty()) return
                onEmptyClick.invoke()
            }
            9 -> (target as ItineraryDestinationSearchResultAdapterItemViewHolder).apply {
                onItemClick.invoke(mItineraryDestinationObject)
            }
            10 -> (target as ExpertTourSearchLocationEmptyItemViewHolder).apply {
                // Follows the same rule as action 8: the empty row reacts only while keyword is
                // empty.
                if(keyword.isNotEmpty()) return
                onItemClick?.invoke()
            }
            11 -> (target as ExpertTourSearchLocationItemViewHolder).apply {
                mExpertTourLocationObject.let {
                    // The flag is flipped before the callback, so onItemClick receives the object
                    // with its new state (false becomes true). The root view's selected state is
                    // then synced to that same value.
                    it.isSelect = !it.isSelect
                    onItemClick?.invoke(it)
                }

                binding.root.isSelected = mExpertTourLocationObject.isSelect
            }
            12 -> (target as AgodaOrderListItemViewHolder).apply {
                // listener must be the order list fragment and must be attached, since
                // requireActivity throws IllegalStateException otherwise. Its activity must also
                // be a BaseActivity.
                item.let { order ->
                    ((listener as AgodaOrderListFragment).requireActivity() as BaseActivity).showDialogFragment(
                        AgodaOrderDetailFragment().apply {
                            // The detail fragment receives only the order id in its arguments.
                            // 4100 is passed unchanged as showDialogFragment's second argument.
                            arguments = bundleOf(
                                "mAgodaOrderId" to order.agodaOrderId
                            )
                        },
                        4100
                    )
                }
            }
            // dialogFragment must implement POIInfoCallback. The header click carries no item
            // data.
            13 -> (target as POIInfoMaterialHeaderHolder).apply {
                (dialogFragment as POIInfoCallback).onMaterialMoreClick()
            }
            14 -> (target as POIInfoMaterialItemHolder).apply {
                // The item holder passes its own materialData to the same callback interface.
                materialData.let { (dialogFragment as POIInfoCallback).onMaterialItemClick(it) }
            }
            else -> (target as HotaiMemberCenterDialogFragment).apply {
                // Every action without its own branch lands here, including 2, 5, 6, negatives and
                // anything above 14. target must then be the member center dialog fragment, on
                // which dismissDialogFragment is called.
                dismissDialogFragment()
            }
        }
    }
}
