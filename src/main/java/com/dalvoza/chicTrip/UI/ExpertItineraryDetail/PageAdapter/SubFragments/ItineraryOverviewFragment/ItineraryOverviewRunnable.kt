package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.q_2
import com.google.android.exoplayer2.s_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView.ExpertItineraryOverviewRelatedRecommendView
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.StrategiesItineraryItemView.StrategiesItineraryItemView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddPositiveCountPredicate
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.ItineraryResultConsumer
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.ExclusiveRecommendationView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationEditDialogFragment.ItineraryClassificationEditDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ViewGroup.ExpertTourSelectedLocationOperateView
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.DayItemClickHandler
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeErrorConsumer
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.ViewGroup.CommentDetailSummaryView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.GridMaterialsFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.POICommentView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryAdapter.TravelBookStickerCategoryAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerViewsDialogFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView.EmojiReactionsBarView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialog
import com.linecorp.linesdk.dialog.SendMessageDialog
import com.microsoft.signalr.v
import deferred.DeferredAction
import emojiload.ExploreAreaHelper
import emojimeta.MetadataRepository
import fontfiles.FontBuffers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import metadata.ShareJoinDialogFactory
import recreator.LoginFlowEventCollector
import recreator.MainActivityCallback
import stickers.TravelBookStickerCategoryObject
import tasks.Task
import typefaces.LoginEventCollector
import uploads.FileUploader
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

/**
 * Runs one of several unrelated actions chosen by kind. Each kind expects its own target type, and
 * a mismatched target throws ClassCastException. Any kind not listed goes to the else branch.
 */
class ItineraryOverviewRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            15 -> {
                val t = target as RentCarSelectAttractionFragment
                t.slideDownAnimate(t.mBinding.root)
            }

            1 -> {
                ExpertItineraryOverviewRelatedRecommendView.runPosted(target as ExpertItineraryOverviewRelatedRecommendView)
            }

            9 -> {
                val t = target as MyHotainPointQRScanFragment
                t.viewModel.scanState.update(130)
            }

            5 -> {
                ExclusiveRecommendationView.runPosted(target as ExclusiveRecommendationView)
            }

            16 -> {
                val t = target as TravelBookStickerViewsDialogFragment
                t.mBinding.loadingView.visibility = View.GONE
                val manager = BaseStaggeredGridLayoutManager(4, 1)
                val stickerRecyclerView = t.mBinding.stickerRecyclerView
                stickerRecyclerView.layoutManager = manager
                stickerRecyclerView.adapter = t.stickerAdapter
                val categoryManager = BaseLinearLayoutManager(t.requireContext(), 0, false)
                val categoryRecyclerView = t.mBinding.categoryRecyclerView
                categoryRecyclerView.setHasFixedSize(true)
                categoryRecyclerView.layoutManager = categoryManager
                categoryRecyclerView.adapter = t.categoryAdapterLazy.value as TravelBookStickerCategoryAdapter
                // Selects the second category, not the first, so the list must hold at least two
                // entries or this throws.
                val category = (t.categoryListLazy.value as ArrayList<*>)[1]
                t.selectCategory(category as TravelBookStickerCategoryObject)
            }

            2 -> {
                val t = target as StrategiesItineraryItemView
                val binding = t.binding
                binding.strategiesItineraryRecyclerView.isNestedScrollingEnabled = true
                binding.strategiesItineraryRecyclerView.n0(0)
            }

            12 -> {
                POICommentView.runPosted(target as POICommentView)
            }

            17 -> {
                EmojiReactionsBarView.runPosted(target as EmojiReactionsBarView)
            }

            6 -> {
                val t = target as ExpertTourSelectedLocationOperateView
                t.binding.recyclerView.visibility = View.GONE
            }

            3 -> {
                val t = target as FlightAddItineraryFragment
                // Both subscriptions go into the view model's disposables, so they are disposed
                // together with it. Work runs on the io scheduler and results arrive on the main
                // thread.
                t.viewModel.disposables.add(t.viewModel.mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(FlightAddPositiveCountPredicate.INSTANCE)
                    .subscribe(
                        ItineraryResultConsumer(t, 0),
                        ItineraryResultConsumer(t, 1)
                    )
                )

                t.viewModel.disposables.add((t.viewModel.itineraryDataServiceLazy.value as ItineraryDataService).mItineraryDataObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeWhile(org.bouncycastle.jcajce.util.a_2(t, 24))
                    .subscribe(
                        ItineraryResultConsumer(t, 2),
                        ItineraryResultConsumer(t, 3)
                    )
                )
            }

            22 -> {
                val t = target as SphericalGLSurfaceView
                val surface = t.j
                if (surface != null) {
                    // Listeners are told of a null surface before the surface texture and surface
                    // are released.
                    for (listener in t.a as CopyOnWriteArrayList<s_2>) {
                        listener.a.D0(null)
                    }
                }
                val surfaceTexture = t.g
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Clearing both fields means a second run releases nothing and sends no null
                // notification.
                t.g = null
                t.j = null
            }

            25 -> {
                val t = target as Task
                // The done flag makes completion run at most once. The listener is called before
                // the task leaves its owner's pending list.
                if (!t.done) {
                    val listener = t.listener
                    if (listener != null) {
                        listener.onComplete(t.payload)
                    }
                    t.owner.pending.remove(t)
                    t.done = true
                }
            }

            7 -> {
                val t = target as MainActivity
                val packageManager = t.packageManager
                // This may return null, and then nothing is started.
                val launchIntentForPackage = packageManager.getLaunchIntentForPackage(t.packageName)
                launchIntentForPackage?.addFlags(67108864)
                if (launchIntentForPackage != null) {
                    t.startActivity(launchIntentForPackage)
                }
            }

            8 -> {
                val t = target as OobeDialogFragment
                t.viewModel.disposables.add(AdPopupWindowUtils.applyMainThread(t.viewModel.dataObservable
                    .subscribeOn(Schedulers.io()))
                    .subscribe(
                        DayItemClickHandler(t, 0),
                        OobeErrorConsumer.instance
                    )
                )
            }

            0 -> {
                // Leaves room below the list for the calendar bar and the map switch button
                val t = target as ExpertItineraryOverviewFragment
                // The margin is counted twice, above and below the button. Example: calendar 120 +
                // button 48 + margin 16 × 2 = 200. Layout params without margins add 0.
                val bottomPadding = t.detailFragment.binding.calendarLayout.height + t.detailFragment.binding.mapSwitchButton.height + t.detailFragment.binding.mapSwitchButton.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.bottomMargin else 0 }.times(2)
                val linearLayout = t.binding.linearLayout
                linearLayout.setPadding(
                    linearLayout.paddingLeft,
                    linearLayout.paddingTop,
                    linearLayout.paddingRight,
                    bottomPadding
                )
            }

            20 -> {
                // Recreates the activity; on API 26 and 27 it is relaunched through the activity thread
                val a = target as Activity
                // An activity that is already finishing is left alone.
                if (!a.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        a.recreate()
                    } else {
                        // On API 26 and 27 the relaunch method is required. Other levels below 28
                        // call recreate but still go through the callback registration.
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = LoginFlowEventCollector.relaunchMethod
                        // If the needed reflected members are missing, only the plain recreate at
                        // the end runs.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (LoginFlowEventCollector.stopActivityFallbackMethod != null || LoginFlowEventCollector.stopActivityMethod != null)
                        ) {
                            try {
                                // A null token or activity thread skips to the plain recreate.
                                val token = LoginFlowEventCollector.tokenField.get(a)
                                if (token != null) {
                                    val activityThread = LoginFlowEventCollector.mainThreadField.get(a)
                                    if (activityThread != null) {
                                        val application = a.application
                                        val callbacks = MainActivityCallback(a)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = LoginFlowEventCollector.mainHandler
                                        handler.post(q_2(callbacks, 8, token, false))
                                        // The finally block posts the second task even when the
                                        // relaunch or recreate throws.
                                        try {
                                            if (needsRelaunch) {
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                a.recreate()
                                            }
                                        } finally {
                                            handler.post(q_2(application, 9, callbacks, false))
                                        }
                                        // Returning here keeps the fallback recreate below from
                                        // running a second time.
                                        return
                                    }
                                }
                            } catch (th: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        a.recreate()
                    }
                }
            }

            19 -> {
                val t = target as v
                t.b(TimeoutException("Timed out waiting for the server to respond to the handshake message."))
            }

            10 -> {
                CommentDetailSummaryView.runPosted(target as CommentDetailSummaryView)
            }

            18 -> {
                TravelBookEditTextDialog.runPosted(target as TravelBookEditTextDialog)
            }

            24 -> {
                val t = target as SendMessageDialog
                // Throws if the dialog has no window yet.
                t.window!!.clearFlags(131080)
            }

            26 -> {
                val t = target as com.google.android.exoplayer2.drm.a_2
                t.e(null)
            }

            13 -> {
                val t = target as WriteCommentDialogFragment
                // Opens the system settings page for this app's own package.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", AdPopupWindowUtils.parseUri("package:", t.requireContext().packageName))
                t.startActivity(intent)
            }

            4 -> {
                val t = target as OneClickSortingResultFragment
                t.binding.oneClickSortingRecyclerView.j0(0)
            }

            21 -> {
                // Loads the emoji font and hands the metadata to the waiting callback
                val t = target as ExploreAreaHelper
                // If no callback is waiting, the font is never fetched.
                synchronized(t.lock) {
                    if (t.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = t.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(t.lock) {}
                    }
                    // Any non-zero result ends in the catch below and is reported through
                    // onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    val repository = try {
                        // The two trace sections nest. The inner one closes first, and both close
                        // even when an exception is thrown.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = LoginEventCollector.instance.createTypeface(t.context, arrayOf(fontInfo), 0)
                        val buffer = FontBuffers.getByteBufferFromFontsContract(t.context, fontInfo.uri)
                        // A missing buffer or typeface is treated as a load failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepository(typeface, ShareJoinDialogFactory.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock and skipped if it is now null.
                    synchronized(t.lock) {
                        t.callback?.onLoaded(repository)
                    }
                    t.cleanUp()
                    return
                } catch (th: Throwable) {
                    synchronized(t.lock) {
                        t.callback?.onFailed(th)
                    }
                    // cleanUp runs on the failure path as well as after success.
                    t.cleanUp()
                }
            }

            11 -> {
                val t = target as GridMaterialsFragment
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", AdPopupWindowUtils.parseUri("package:", t.requireContext().packageName))
                t.startActivity(intent)
            }

            14 -> {
                // A null layout manager makes this a no-op. Position 1 is the second item.
                val recyclerViewLayoutManager = target as LinearLayoutManager?
                if (recyclerViewLayoutManager != null) {
                    recyclerViewLayoutManager.scrollToPosition(1)
                }
            }

            27 -> {
                val t = target as ItineraryClassificationEditDialogFragment
                t.slideDownAnimate(t.mBinding.root)
            }

            28 -> {
                val t = target as DeferredAction
                t.execute()
            }

            23 -> {
                val t = target as FileUploader
                t.sendEmptyMessage(1)
            }

            else -> {
                val t = target as com.google.android.exoplayer2.k_2
                t.c = false
                val behavior = t.e as SideSheetBehavior<*>
                val dragHelper = behavior.k
                // While the drag helper is still settling, t.f(t.b) is called again. The t call is
                // reached only when the helper has stopped.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    t.f(t.b)
                } else if (behavior.j == 2) {
                    behavior.t(t.b)
                }
            }

        }
    }
}
