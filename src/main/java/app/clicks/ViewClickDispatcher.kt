/*
 * Routes a view's click to behaviour owned by another object, chosen by the integer type given at
 * construction. The target is kept as Any and is only cast inside onClick to the class its type
 * expects, so a mismatched pair compiles and first fails when clicked. Most branches either pass
 * the target's bound model to a nullable callback on it, or close a sheet through slideDownAnimate
 * on its binding root. A few branches toggle selection, read fragment arguments or open a new
 * sheet first. Values with no branch of their own, including 19 to 22, reach the final
 * FlightOTAListFragment branch.
 */
package app.clicks

import android.os.Build
import android.view.View

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.MediaListSheetFragment.MediaListSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.ItineraryPassingAreaSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItinerarySuggestionSheetFragment.ItinerarySuggestionsDialogFragment
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.TsdHowToGoListener
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.VerticalTSDItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalFlightTSDCardView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.FlightOTAListFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionEmptyAdapter.ItineraryListOptionEmptyViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter.ItineraryOptionDayItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.TravelCoverListAdapter.TravelCoverItemHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment.IxvoZaSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDOptionSheetFragment.ItineraryZenneTraSheetFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.ClassificationResultAdapter.ClassificationResultViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.KeywordResultAdapter.KeywordResultViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.NineGridItemAdater.NineGridViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.RecentSeardchItemAdapter.RecentSearchItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSelectedLocationOperateItemAdapter.ExpertTourSelectedLocationOperateItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment.AgodaPointsPolicyFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoOptionsDialogFragment.POIInfoOptionsDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.ViewGroup.HoTaiPointAdView
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter.IxvoZaSupportViewHolder
import com.dalvoza.chicTrip.databinding.ItineraryIntroductionFragmentBinding

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import poi.POIInfoReceiver

import java.io.Serializable

/**
 * A custom OnClickListener that runs different commands based on the type constructor parameter
 *
 */
class ViewClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * Runs the action selected by [type] for the clicked view.
     *
     * @param view the view clicked
     */
    override fun onClick(view: View) {
        // Every app type from 5 to 28 has its own branch (the player and text-field callbacks R8
        // merged in here stay with their libraries), and any other value falls to the last branch,
        // which casts target to FlightOTAListFragment. A target that does not match its
        // type fails with ClassCastException only when the view is clicked.
        when (type) {
            // Nothing happens if the row's clickListener is null.
            5 -> {
                (target as ItineraryListOptionEmptyViewHolder).run {
                    this.clickListener?.invoke()
                }
            }

            // Toggles the location's selection flag before restyling and notifying, so the
            // callback receives the new state: a location with isSelect false arrives with
            // isSelect true.
            6 -> {
                (target as NineGridViewHolder).run {
                    mExpertTourLocationObject.isSelect = mExpertTourLocationObject.isSelect.not()
                    this.updateSelectionStyle()
                    onItemClick?.invoke(mExpertTourLocationObject)
                }
            }

            // Closes the sheet by animating its binding root down; no callback runs.
            7 -> {
                (target as AgodaPointsPolicyFragment).run {
                    this@run.slideDownAnimate(mBinding.root)
                }
            }

            // The material is read and delivered before the sheet is animated away; with a null
            // dialogFragment the reading is skipped and the sheet still closes.
            8 -> {
                (target as POIInfoOptionsDialogFragment).run {
                    dialogFragment?.let {
                        // requireArguments throws IllegalStateException when the fragment has no
                        // arguments, so this branch needs them set before the click.
                        val bundle = requireArguments()
                        // From API 33 the read goes through BundleArgumentReader; older releases
                        // use the deprecated untyped getSerializable.
                        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                            BundleArgumentReader.readMaterial(bundle)
                        } else {
                            // as? turns a stored value of another type into null, which the check
                            // below then rejects.
                            bundle.getSerializable("mMaterial") as? POIInfoDataMaterialObject
                        }
                        // A missing material throws IllegalArgumentException, and a non-null value
                        // of another type fails with ClassCastException at this cast; the
                        // receiving fragment must also implement POIInfoReceiver.
                        val data = serializable as POIInfoDataMaterialObject?
                            ?: throw IllegalArgumentException("Argument mMaterial required")
                        (it as POIInfoReceiver).onMaterialSelected(data)
                    }
                    this@run.slideDownAnimate(mBinding.root)
                }
            }

            // The cover is captured before any listener runs.
            9 -> {
                (target as TravelCoverItemHolder).run {
                    val coverObject = mCover
                    // The settings screen's listener clears the picked photo and takes this
                    // cover's media id and url.
                    mListener.itinerarySettingListener?.let {
                        it.invoke(coverObject)
                    }
                    // The dialog is dismissed whether or not a settings listener was set.
                    mListener.dismissDialogFragment()
                }
            }

            // Passes the bound classification object to the callback; a null callback makes the
            // click do nothing.
            10 -> {
                (target as ClassificationResultViewHolder).run {
                    clickCallback?.invoke(mClassificationObject)
                }
            }

            // Same toggle-then-notify order as type 6, but bindLocation refreshes the row instead
            // of updateSelectionStyle.
            11 -> {
                (target as RecentSearchItemViewHolder).run {
                    mExpertTourLocationObject.isSelect = mExpertTourLocationObject.isSelect.not()
                    bindLocation()
                    onItemClick?.invoke(mExpertTourLocationObject)
                }
            }

            12 -> {
                (target as GeneralIntroductionSheetFragment).run {
                    // binding is cast to ItineraryIntroductionFragmentBinding; a sheet holding
                    // another binding type throws ClassCastException here.
                    slideDownAnimate((binding as ItineraryIntroductionFragmentBinding).root)
                }
            }

            // The callback gets the option model and this row's item together, in that order.
            13 -> {
                (target as ItineraryOptionDayItemViewHolder).run {
                    clickDayItemListener?.invoke(
                        itineraryOptionItemModel,
                        mItem
                    )
                }
            }

            14 -> {
                (target as IxvoZaSelectorDialogFragment).run {
                    // Elvis binds tighter than ==, so each entry's action is compared to the
                    // stored mTrafficAction or, when that argument is absent, to
                    // TrafficActionEnum.DRIVING.action; requireArguments is called again for each
                    // entry checked.
                    val curAction = mTrafficTypeArrayList.firstOrNull {
                        it.action == requireArguments().getString("mTrafficAction") ?: TrafficActionEnum.DRIVING.action
                    }
                    // If no entry matches, neither the callback nor the close runs and the sheet
                    // stays open; on a match the plan is reported before the sheet slides down.
                    curAction?.let {
                        onPlanSelected?.invoke(it)
                        slideDownAnimate(mBinding.root)
                    }
                }
            }

            // The bound keyword model goes to the callback; a null callback ignores the click.
            15 -> {
                (target as KeywordResultViewHolder).run {
                    clickCallback?.invoke(mKeywordModel)
                }
            }

            // Unlike types 6 and 11, the selection flag is left as it is.
            16 -> {
                (target as ExpertTourSelectedLocationOperateItemViewHolder).run {
                    onItemClick?.invoke(mExpertTourLocationObject)
                }
            }

            // Only forwards the click; nothing happens when adViewClickListener is null.
            17 -> {
                (target as HoTaiPointAdView).run {
                    adViewClickListener?.invoke()
                }
            }

            // Hands this row's plan to onClick; a null callback ignores the click.
            18 -> {
                (target as IxvoZaSupportViewHolder).run {
                    onClick?.invoke(mPlan)
                }
            }

            // Types 23 to 25 close their sheets the same way, each through its own mBinding root.
            23 -> {
                (target as MediaListSheetFragment).run {
                    slideDownAnimate(mBinding.root)
                }
            }

            24 -> {
                (target as ItineraryPassingAreaSheetFragment).run {
                    slideDownAnimate(mBinding.root)
                }
            }

            25 -> {
                (target as ItinerarySuggestionsDialogFragment).run {
                    slideDownAnimate(mBinding.root)
                }
            }

            // This screen is closed with dismissDialogFragment rather than a slide-down animation.
            26 -> {
                (target as ItineraryAddPOIMapFragment).run {
                    dismissDialogFragment()
                }
            }

            27 -> {
                (target as VerticalTSDItemViewHolder).run {
                    // getTsd is read when the row is clicked, not when this dispatcher was built,
                    // so the listener gets whatever the row holds at that moment.
                    val currentTsd = this.getTsd()
                    val listener = TsdHowToGoListener(
                        this.mListener.fragment,
                        currentTsd
                    )
                    // A new sheet is built on every click and its dayCallback is set before show,
                    // so the listener is in place when the sheet starts.
                    val dialogFragment = ItineraryZenneTraSheetFragment().apply {
                        dayCallback = listener
                    }
                    // The sheet is attached to the child manager of the row's host fragment and
                    // tagged with its class name; no earlier sheet with that tag is looked up
                    // first, so repeated clicks each add one.
                    dialogFragment.show(
                        this.mListener.fragment.childFragmentManager,
                        ItineraryZenneTraSheetFragment::class.java.name
                    )
                }
            }

            28 -> {
                (target as VerticalFlightTSDCardView).run {
                    // mTSD is passed as it is now, and nothing happens when clickEvent is null.
                    clickEvent?.invoke(mTSD)
                }
            }

            else -> {
                (target as FlightOTAListFragment).run {
                    // Reached for every type without its own branch, such as 0 or 19, so those
                    // targets must be FlightOTAListFragment instances.
                    slideDownAnimate(mBinding.root)
                }
            }
        }
    }
}
