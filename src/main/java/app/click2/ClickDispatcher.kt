/*
 * Routes clicks from many unrelated views through one View.OnClickListener. Each instance holds a
 * target object and an integer action code, and onClick casts the target to the one type that code
 * expects before calling that type's callback or method. Fields on the target are read when the
 * click happens, not when the listener is built, so a rebound view holder reports its current
 * data. The code and the target type must match: a wrong pairing throws ClassCastException on the
 * click itself, not at construction.
 */
package app.click2

import android.view.View
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment.CustomPostEditDialogFragment
import com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment.CustomPostEditEnum
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter.SmallItineraryHeaderViewHolder
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter.SmallItineraryItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.IxvoZaAdapter.IxvoZaViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportItemAdapter.FlightAirportItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.SubFragments.Adapter.OneClickSortingTSDItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment.ItineraryReduceDayOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailTransitItemAdapter.TSDRouteDetailTransitItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView.Adapter.IxvoZaLineViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.UnPlannedItineraryAdapter.UnPlannedItineraryViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.Adapters.RecommendItineraryViewHolder
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter.MyProfileMessagePageRecyclerViewItemViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter.TravelBookEmptyHolder
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter.MyHotaiPointDetailFootHolder
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointWebDialogFragment.MyHotaiPointWebDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDescriptionDialogFragment.POIInfoDescriptionDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView.Adapter.FrameViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridFooterAdapter.ImageGridFooterViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ImageGridHeaderAdapter.ImageGridHeaderVIewHolder
import com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment.BirthdaySelectorDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationItemViewHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultItemAdapter.SearchResultItemViewHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaImageItemAdapter.AreaImageItemViewHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.Adapter.ViewGroup.Adapter.AreaTextItemAdapter.AreaTextItemHolder
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.ViewGroup.Adpater.AreaNiceGridItemViewHolder
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MessageAlertView.MessageAlertView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TextMessageView.TextMessageView
import com.dalvoza.chicTrip.UtilService.ValidatorRegex.ValidatorRegex

/** Shared click listener: [action] selects which handler runs on [target]. */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored except by actions 14 and 22, which pass it on to their targets.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 28 each name one target type; any other code falls to the else branch.
        when (action) {
            0 -> {
                val holder = target as DayTabLayoutViewHolder
                holder.onItemClick?.invoke(holder.dayData)
            }
            1 -> {
                val holder = target as FrameViewHolder
                // bindingAdapterPosition is NO_POSITION while the holder is unbound or an adapter
                // update is pending, so the check keeps -1 from reaching the callback.
                val position = holder.bindingAdapterPosition
                if (position != NO_POSITION) {
                    holder.onClickListener?.invoke(position)
                }
            }
            2 -> {
                val fragment = target as CustomPostEditDialogFragment
                val inputText = fragment.mBinding.editValue.text?.trim().toString()

                // A missing "mCheckType" argument is treated as the URL type.
                val checkType =
                    fragment.requireArguments().getString("mCheckType") ?: CustomPostEditEnum.URL.type
                // Only the EMAIL branch can end onClick early. Every other check type, including a
                // value that matches no branch, goes straight on to the callback.
                when (checkType) {
                    CustomPostEditEnum.EMAIL.type -> {
                        // On an invalid address the error text is shown and the callback does not
                        // run.
                        if (!ValidatorRegex.isEmailValid(inputText)) {
                            fragment.mBinding.errorText.visibility = View.VISIBLE
                            return // 有錯誤就保留 Dialog 讓使用者修改
                        }
                    }

                    CustomPostEditEnum.URL.type -> {
                    }

                    CustomPostEditEnum.COUNT.type -> {
                    }

                    CustomPostEditEnum.NONE.type -> {
                        // 不驗證
                    }
                }

                // 呼叫 callback 回傳結果
                fragment.resultCallback?.invoke(inputText)
                // The error text is hidden only after the callback has received the accepted
                // input, so a failed attempt's hint stays up until a valid submit.
                fragment.mBinding.errorText.visibility = View.GONE
                (fragment.requireActivity() as MainActivity).dismissWaitDialog()
                fragment.mBinding.apply { fragment.slideDownAnimate(root) }
            }
            3 -> {
                val holder = target as OneClickSortingTSDItemViewHolder
                // The marker's alpha serves as the enabled flag. Only an exact match with
                // enabledAlpha lets the click through, so a marker drawn at any other alpha
                // ignores taps.
                if (holder.binding.marker.alpha == holder.enabledAlpha) {
                    holder.onItemClick?.invoke(holder.mTSD)
                }
            }
            4 -> {
                // The listener must be a MyProfileMessagePageFragment, or the cast throws.
                val holder = target as MyProfileMessagePageRecyclerViewItemViewHolder
                (holder.listener as MyProfileMessagePageFragment).onItemClick(holder.item)
            }
            5 -> {
                val holder = target as SearchDestinationItemViewHolder
                // A holder with no prediction bound does nothing.
                val item = holder.prediction ?: return
                val fragment = holder.fragment
                // With no placesBuilder the safe call skips the lookup. getFullText(null) yields
                // the full prediction text without style spans.
                fragment.placesBuilder
                    ?.getAddress(
                        fullAddress = item.getFullText(null).toString(),
                        placeId = item.placeId
                    )
            }
            6 -> {
                val holder = target as SmallItineraryHeaderViewHolder
                // The day image's visibility stands in for the open state. The callback gets the
                // opposite: visible sends false, hidden or gone sends true.
                val isCurrentlyOpen = holder.binding.dayImage.visibility == View.VISIBLE
                if (isCurrentlyOpen) {
                    holder.clickListener?.invoke(holder.mSmallItineraryObject.day, false)
                } else {
                    holder.clickListener?.invoke(holder.mSmallItineraryObject.day, true)
                }
            }
            7 -> {
                val holder = target as SmallItineraryItemViewHolder
                holder.clickListener?.invoke(holder.mSmallItineraryObject)
            }
            8 -> {
                val holder = target as IxvoZaViewHolder
                val trafficAction = holder.mIxvoZa.action
                val listener = holder.mListener
                val mIxvoZaAdapter = listener.ixvoZaAdapter

                // The previous selection is captured before it is overwritten, so its row can be
                // found and redrawn.
                val previousSelectedAction = mIxvoZaAdapter.mSelectedTrafficAction
                val oldList = mIxvoZaAdapter.trafficActions
                // Both rows are found by matching action values. A value not in the list gives -1,
                // and that row is not refreshed.
                val oldIndex = oldList.indexOfFirst { it.action == previousSelectedAction }
                val newIndex = oldList.indexOfFirst { it.action == trafficAction }
                mIxvoZaAdapter.mSelectedTrafficAction = trafficAction // 更新選取狀態

                // Refreshing the old row clears its highlight and refreshing the new row draws it.
                // Re-clicking the selected item gives equal indices, so the same row is notified
                // twice.
                if (oldIndex != -1) mIxvoZaAdapter.notifyItemChanged(oldIndex)
                if (newIndex != -1) mIxvoZaAdapter.notifyItemChanged(newIndex)
                // Stores the choice in the listener fragment's arguments. If the fragment has no
                // arguments bundle, this step is skipped.
                listener.arguments?.putString("mTrafficAction", holder.mIxvoZa.action)
            }
            9 -> {
                val fragment = target as ItineraryReduceDayOptionFragment
                // The callback receives the index shifted up by one, so index 2 is passed as 3.
                fragment.pendingAction?.invoke(fragment.currentDayIndex + 1)
                // The binding root is handed to slideDownAnimate only after the callback has run.
                fragment.mBinding.apply { fragment.slideDownAnimate(root) }
            }

            10 -> {
                val holder = target as TSDRouteDetailTransitItemViewHolder
                holder.onItemClick?.invoke()
            }
            11 -> {
                // Delegates to the owning fragment rather than to a callback on the holder.
                val holder = target as TravelBookEmptyHolder
                val fragment = holder.fragment
                fragment.onEmptyViewClick()
            }

            12 -> {
                val holder = target as ImageGridFooterViewHolder
                holder.onClick?.invoke()
            }

            13 -> {
                val holder = target as SearchResultItemViewHolder
                holder.clickListener?.invoke(holder.area)
            }

            // The view is passed along so the alert can handle its own close.
            14 -> (target as MessageAlertView).handleCloseClick(v)

            15 -> {
                val holder = target as UnPlannedItineraryViewHolder
                holder.onClick?.invoke()
            }
            16 -> {
                val holder = target as ImageGridHeaderVIewHolder
                holder.onItemClick?.invoke(holder.material)
            }

            17 -> {
                val holder = target as IxvoZaLineViewHolder
                // Passes the position in the outermost adapter rather than the binding adapter.
                holder.clickListener?.invoke(holder.absoluteAdapterPosition)
            }

            18 -> {
                // itemClickListener is called without a null check, unlike most holders here.
                val holder = target as RecommendItineraryViewHolder
                // The listener gets the itinerary and the holder itself.
                holder.itemClickListener.invoke(holder.itinerary, holder)
            }

            19 -> {
                val holder = target as MyHotaiPointDetailFootHolder
                val fragment = holder.fragment
                // The wait dialog is shown before loadPointList starts.
                fragment.showWaitDialog()
                fragment.loadPointList(false)
            }

            20 -> {
                val fragment = target as POIInfoDescriptionDialogFragment
                fragment.dismissDialogFragment()
            }
            21 -> {
                val holder = target as AreaImageItemViewHolder
                holder.onClick?.invoke(holder.mArea)
            }

            22 -> (target as TextMessageView).onCloseImageClick(v)
            23 -> {
                val holder = target as FlightAirportItemViewHolder
                holder.onItemClick?.invoke(holder.mAirport)
            }
            24 -> {
                val fragment = target as MyHotaiPointWebDialogFragment
                (fragment.requireActivity() as BaseActivity).dismissDialogFragment()
            }
            25 -> {
                val fragment = target as POIInfoGridMaterialsDialogFragment
                fragment.dismissDialogFragment()
            }
            26 -> {
                val holder = target as AreaTextItemHolder
                // System areas route to onIconClick and all others to onItemClick, so exactly one
                // of the two callbacks is tried per click.
                if (holder.mArea.isSystem) {
                    holder.onIconClick?.invoke(holder.mArea)
                } else {
                    holder.onItemClick?.invoke(holder.mArea)
                }
            }
            27 -> {
                val holder = target as CategoryViewHolder
                // A null _type value is sent as an empty string, so the callback never receives
                // null for the type.
                holder.onClick?.invoke(
                    holder.mCategoryItem.iconKey,
                    holder.mCategoryItem._type.value ?: "",
                    holder.mCategoryItem.id,
                    holder.mCategoryItem.name
                )
            }
            28 -> {
                val fragment = target as BirthdaySelectorDialogFragment
                // Bundle.getInt returns 0 for a missing key, so an absent "mYear", "mMonth" or
                // "mDay" arrives as 0.
                fragment.listener?.onValuesChanged(
                    fragment.requireArguments().getInt("mYear"),
                    fragment.requireArguments().getInt("mMonth"),
                    fragment.requireArguments().getInt("mDay")
                )
                // The slide-down runs even when the listener is null.
                fragment.mBinding.apply { fragment.slideDownAnimate(root) }
            }
            else -> {
                // Every code not listed above, not just 29, lands here and is cast to
                // AreaNiceGridItemViewHolder.
                val holder = target as AreaNiceGridItemViewHolder
                holder.onClick?.invoke(holder.mArea)
            }
        }
    }
}
