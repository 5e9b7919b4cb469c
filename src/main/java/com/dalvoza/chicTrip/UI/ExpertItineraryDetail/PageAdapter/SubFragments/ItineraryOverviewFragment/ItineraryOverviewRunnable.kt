/*
 * Runs as a Runnable that picks one screen-level action by its integer kind: it scrolls a list,
 * hides a view, plays a slide-down animation, finishes setting up a sticker picker, subscribes a
 * flight-add screen to two view-model streams, starts the app's own launch activity, or opens the
 * app's system settings page. The target comes in as Any? and each branch casts it, so the caller
 * must pair each kind with the right object type. Nothing is kept between runs, and each run reads
 * only target and kind.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView.ExpertItineraryOverviewRelatedRecommendView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddPositiveCountPredicate
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.ItineraryResultConsumer
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.GridMaterialsFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerViewsDialogFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs one of several unrelated actions chosen by kind. Each kind expects its own target type, and
 * a mismatched target throws ClassCastException. The library tasks that R8 merged into this class
 * stay with their libraries, and the posted view lambdas whose bodies now sit in their views
 * (setScrollToTop and the like) are not repeated here.
 */
class ItineraryOverviewRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // A kind with no branch falls through and does nothing. A listed kind with the wrong
        // target type throws at its cast, before any side effect.
        when (kind) {

            15 -> {
                // Animates the whole binding root of the fragment. Kind 27 does the same for a
                // different dialog.
                val t = target as RentCarSelectAttractionFragment
                t.slideDownAnimate(t.mBinding.root)
            }

            1 -> {
                // The related products list goes back to its first item.
                val t = target as ExpertItineraryOverviewRelatedRecommendView
                t.binding.recyclerView.scrollToPosition(0)
            }

            16 -> {
                val t = target as TravelBookStickerViewsDialogFragment
                // The loading layout is hidden before the sticker and category lists are given
                // their layout managers and adapters.
                t.mBinding.loadingLayout.visibility = View.GONE
                val manager = BaseStaggeredGridLayoutManager(4, 1)
                val stickerRecyclerView = t.mBinding.stickerRecyclerView
                stickerRecyclerView.layoutManager = manager
                stickerRecyclerView.adapter = t.getStickerAdapter()
                val categoryManager = BaseLinearLayoutManager(t.requireContext(), 0, false)
                val categoryRecyclerView = t.mBinding.categoryRecyclerView
                // With a fixed size, RecyclerView can skip re-measuring itself when the adapter's
                // contents change.
                categoryRecyclerView.setHasFixedSize(true)
                categoryRecyclerView.layoutManager = categoryManager
                categoryRecyclerView.adapter = t.categoryAdapter
                // Preselects the category image stored at 1 rather than starting from the first
                // one.
                t.selectCategory(t.categoryImages[1])
            }

            6 -> {
                val t = target as ExpertTourSelectedLocationOperateView
                t.binding.recyclerView.visibility = View.GONE
            }

            3 -> {
                val t = target as FlightAddItineraryFragment
                // Work is subscribed on the io scheduler and delivered on the main thread. Only
                // values that pass FlightAddPositiveCountPredicate reach consumer 0, and errors go
                // to consumer 1. Each Disposable goes into the view model's disposables, so both
                // subscriptions can be cancelled together.
                t.viewModel.disposables.add(t.viewModel.mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(FlightAddPositiveCountPredicate.INSTANCE)
                    .subscribe(
                        ItineraryResultConsumer(t, 0),
                        ItineraryResultConsumer(t, 1)
                    )
                )

                // The cast throws unless itineraryDataService is an ItineraryDataService.
                // takeWhile ends this subscription the first time ScreenCallback(t, 24) returns
                // false. Consumers 2 and 3 receive the values and the errors.
                t.viewModel.disposables.add((t.viewModel.itineraryDataService as ItineraryDataService).mItineraryDataObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile(app.callback.ScreenCallback(t, 24))
                    .subscribe(
                        ItineraryResultConsumer(t, 2),
                        ItineraryResultConsumer(t, 3)
                    )
                )
            }

            7 -> {
                val t = target as MainActivity
                val packageManager = t.packageManager
                // getLaunchIntentForPackage returns null when the package has no launch entry, so
                // both the flag and the start are guarded.
                val launchIntentForPackage = packageManager.getLaunchIntentForPackage(t.packageName)
                launchIntentForPackage?.addFlags(67108864)
                if (launchIntentForPackage != null) {
                    t.startActivity(launchIntentForPackage)
                }
            }

            13 -> {
                val t = target as WriteCommentDialogFragment
                // APPLICATION_DETAILS_SETTINGS takes a package: URI naming the app, and it opens
                // the system details page for that package. Kind 11 does the same from
                // GridMaterialsFragment.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + t.requireContext().packageName))
                t.startActivity(intent)
            }

            4 -> {
                val t = target as OneClickSortingResultFragment
                // Jumps straight to the first row of the primary list, with no animation.
                t.mBinding.primaryList.scrollToPosition(0)
            }

            11 -> {
                val t = target as GridMaterialsFragment
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + t.requireContext().packageName))
                t.startActivity(intent)
            }

            14 -> {
                // This is the only branch where a null target is accepted, and null makes it a
                // no-op. Otherwise position 1, the second item, is scrolled into view.
                val recyclerViewLayoutManager = target as LinearLayoutManager?
                if (recyclerViewLayoutManager != null) {
                    recyclerViewLayoutManager.scrollToPosition(1)
                }
            }

            27 -> {
                val t = target as ItineraryClassificationEditDialogFragment
                // Same slide-down as kind 15, applied to this dialog's binding root.
                t.slideDownAnimate(t.mBinding.root)
            }
        }
    }
}
