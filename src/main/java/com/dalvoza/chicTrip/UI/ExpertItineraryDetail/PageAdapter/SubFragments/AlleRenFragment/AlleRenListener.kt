package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.C
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import translate.TranslateHelper
import helpers.DialogHelper
import helpers.OrderLoader
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.collect.b3_2
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.triggerRefreshData
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment.MyProfileMessageDetailFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleInviteCoEditDialogFragment.CollaborationApiListener
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.AirportTransferOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragmentReloadEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.loadTravelScheduleDetail
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.refreshPlayList
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.loadLinks
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingDialogFragment
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingHelper
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.MemberCenterApiListener
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.RentCarStationInfoView
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.AreaFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.RecommendFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.loadRecommendPageAdvertise
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter.TemplateTSDIntroductionTSDViewHolder
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsRequest
import com.dalvoza.chicTrip.UtilService.GoogleMLKitService.MyImageAnalyzer
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialog
import com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder.TransferSmallBookBuilder
import linecall.InterceptorCallback
import linecall.LineClientHolder
import subtitle.SampleBatch
import subtitle.SampleEntry
import encoding.SampleEncoder
import interceptor.InterceptorChain
import resources.ColorResources
import lineclient.LineApiClient
import callback.ResultCallback
import app.line.LineApiResponse
import kotlin.collections.i_2
import tabs.TabConfigurator
import reporting.ErrorReporter2
import java.util.Collections

// One listener class shared by many screens; caseId picks the target type and the callback body.
class AlleRenListener(val target: Any, val caseId: Int) : SwipeRefreshLayout.OnRefreshListener, ResultCallback,
    GoogleMap.OnMarkerClickListener, OnFailureListener, OnApplyWindowInsetsListener, InterceptorCallback, TabConfigurator {
    /**
     * Any caseId without its own branch falls to the last branch and is cast to RecommendFragment,
     * so an unexpected id fails there with ClassCastException.
     */
    override fun onRefresh() {
        when (caseId) {
            0 -> {
                val self = target as ExpertAlleRenFragment
                (self.viewModel.value as ExpertItineraryDetailFragmentViewModel).visibleFlow.l(
                    null, true
                )
                triggerRefreshData(self.expertFragment)
            }

            1 -> {
                val self = target as ExpertItineraryOverviewFragment
                // Only the overview case resets contentView before emitting to visibleFlow.
                self.binding.contentView.reset()
                self.viewModel.visibleFlow.l(
                    null, true
                )
                triggerRefreshData(self.detailFragment)
            }

            2 -> {
                val self = target as MyProfileMessageDetailFragment
                TranslateHelper.closeTranslate(self)
            }

            4 -> {
                val self = target as MyProfileMessagePageFragment
                val viewModel = self.viewModel
                if (viewModel != null) {
                    val currentPageType = self.pageType
                    val tabs = viewModel.tabs
                    val filteredTabs = tabs.filter { it.pageType == currentPageType }
                    // The emits below run only when a tab matching this fragment's pageType is
                    // found. The full, unfiltered tab list is re-emitted afterwards.
                    val currentPage = i_2.G0(filteredTabs)
                    if (currentPage != null) {
                        currentPage.nextPageSubject.onNext(1)
                        viewModel.tabsSubject.onNext(tabs)
                    }
                }
                // This runs even when viewModel is null or no matching tab exists.
                ErrorReporter2.report(self)
            }

            5 -> {
                val self = target as MyHotaiPointDetailFragment
                DialogHelper.show(self, true)
            }

            7 -> {
                val self = target as AgodaOrderDetailFragment
                OrderLoader.reload(self)
            }

            8 -> {
                val self = target as AirportTransferOrderDetailFragment
                androidx.camera.core.a_2.z(self)
            }

            9 -> {
                val self = target as IRentOrderDetailFragment
                androidx.camera.core.b_2.G(self)
            }

            10 -> {
                val self = target as SelteTorDetailDialogFragment
                androidx.camera.core.impl.utils.executor.f_2.u(self)
            }

            11 -> {
                val self = target as CollaborationTravelFragment
                // The reload type is set to RELOAD_ALL before the request is sent.
                self.reloadType = CollaborationTravelFragmentReloadEnum.RELOAD_ALL.type
                val viewModel = self.viewModel
                // The request object only carries travelId; only its travelScheduleId reaches the
                // API call.
                val requestObj = GetTravelScheduleCollaborationsRequest(self.travelId)
                val apiService =
                    AppClientManager.create(ApiRepositories::class.java).getTravelScheduleCollaborationsAPI(
                        requestObj.travelScheduleId
                    )
                ApiService().httpResponseData(apiService,
                    CollaborationApiListener(
                        viewModel, 0
                    )
                )
            }

            13 -> {
                val self = target as CollectListAddToAssignationItineraryDialogFragment
                loadTravelScheduleDetail(self, false)
            }

            // Paging state is reset before refreshPlayList runs, so the reload starts again from
            // page 0 with more pages allowed.
            14 -> {
                val self = target as CollectListOverviewDialogFragment
                self.viewModel.refreshing = true
                self.viewModel.page = 0
                self.viewModel.hasMore = true
                refreshPlayList(self, false)
            }

            15 -> {
                val self = target as BrowseProfileDialogFragment
                loadLinks(self, false)
            }

            // Focus, page number and the follow list are reset before the refresh so new results
            // do not mix with the old list.
            17 -> {
                val self = target as FanAndTrackingDialogFragment
                self.binding.inputView.clearFocus()
                self.viewModel.pageNumber = 1
                self.viewModel.followList.clear()
                FanAndTrackingHelper.refresh(self, false)
                val viewModel = self.viewModel
                val arguments = self.loadModelArgument()
                val memberId = arguments.memberId

                val apiRepositories = AppClientManager.create(ApiRepositories::class.java)
                // The member-center request carries the number of travel books counted in the view
                // model's Realm, as well as the member id.
                val travelBookDao = TravelBookDao(viewModel.mRealm)
                val travelBookCount = travelBookDao.travelBookCount

                val apiService = apiRepositories.getMemberCenterInfoAPI(memberId, travelBookCount)
                ApiService().httpResponseData(apiService,
                    MemberCenterApiListener(viewModel, memberId)
                )
            }

            // requireArguments() throws if the fragment has no arguments. A missing "mSeqNo" falls
            // back to 1, and a null parent fragment or view model skips the update.
            20 -> {
                val self = target as AreaFragment
                self.locationFragment?.viewModel?.countFlow?.l(
                    null, self.requireArguments().getInt("mSeqNo", 1)
                )
            }

            else -> {
                val self = target as RecommendFragment
                self.parentLocationFragment?.viewModel?.countFlow?.l(
                    null, self.requireArguments().getInt("mSeqNo", 1)
                )
                // The advert load is skipped when there is no parent location fragment.
                self.parentLocationFragment?.let { loadRecommendPageAdvertise(it) }
            }
        }
    }

    /**
     * This ignores caseId, so the target must be a RentCarStationInfoView. An empty string is
     * passed with the marker position.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        (target as RentCarStationInfoView).onLocationSelected?.invoke(marker.position, "")
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true
    }

    override fun accept(item: Any?) {
        // The cast happens before caseId is checked, so any item that is not a SampleBatch throws
        // ClassCastException in every case.
        val result = item as SampleBatch
        when (caseId) {
            28 -> {
                val self = target as SubtitleExtractor
                val sampleEntry = SampleEncoder.encode(result.duration, result.items)
                val subtitle = SampleEntry(result.timestamp, sampleEntry)
                self.c.add(subtitle)
                val endTimeUs = self.j
                // The sample is always added to self.c first; it is passed on to self.b only when
                // no end time is set (C.TIME_UNSET) or its timestamp is at or after self.j. For
                // example, with self.j = 5000, a batch at 4000 is stored but not passed on, and
                // one at 5000 is passed on.
                if (endTimeUs == C.TIME_UNSET || result.timestamp >= endTimeUs) {
                    self.b(subtitle)
                }
            }

            else -> {
                (target as b3_2).d(result)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when (caseId) {
            23 -> {
                val self = target as TemplateTSDIntroductionTSDViewHolder
                // setImageResource(0) clears the image; the exception itself is not used in this
                // case.
                self.binding.imageView.setImageResource(0)
            }

            24 -> {
                MyImageAnalyzer.dispatchFailure(target as MyImageAnalyzer, exception)
            }

            else -> {
                // Every caseId other than 23 and 24 ends up here.
                TransferSmallBookBuilder.handleFailure(target as TransferSmallBookBuilder, exception)
            }
        }
    }

    override fun configureTab(
        tab: com.google.android.material.tabs.b_2,
        position: Int
    ) {
        when (caseId) {
            3 -> {
                val self = target as MyProfileMessageFragment
                when (position) {
                    // Only positions 0 and 1 get a title; any other position leaves the tab
                    // unchanged.
                    0 -> tab.c(self.requireContext().getString(2131952677))
                    1 -> tab.c(self.requireContext().getString(2131952676))
                }
            }

            6 -> {
                val self = target as MyOrderFragment
                com.microsoft.signalr.f_2.h0(tab.g, null)
                // position indexes tabTitles directly, so a position past the end of the list
                // throws.
                tab.c(self.tabTitles.value[position])
            }

            12 -> {
                val self = target as MyShareAndCollaborationFragment
                when (position) {
                    0 -> tab.c(self.requireContext().getString(2131952682))
                    1 -> tab.c(self.requireContext().getString(2131952681))
                }
            }

            16 -> {
                val self = target as EditProfileDialogFragment
                com.microsoft.signalr.f_2.h0(tab.g, null)
                tab.c(self.tabTitles.value[position])
            }

            19 -> {
                val self = target as RentCarSelectAttractionFragment
                com.microsoft.signalr.f_2.h0(tab.g, null)
                val title = ColorResources.getString(self.requireContext(), 2131952724)
                tab.c(
                    kotlin.text.i_2.N(
                        title,
                        "%i",
                        (self.itineraryTSDsMap.keys.elementAt(position) as Number).toInt().toString()
                    )
                )
            }

            else -> {
                val self = target as IxvoZaSupportFragment
                com.microsoft.signalr.f_2.h0(tab.g, null)
                tab.c(
                    if (position == 0) ColorResources.getString(self.requireContext(), 2131952013)
                    else ColorResources.getString(self.requireContext(), 2131951653)
                )
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Insets handling ignores caseId and always expects a TravelBookEditTextDialog target.
        return TravelBookEditTextDialog.applyInsets(target as TravelBookEditTextDialog, view, insets)
    }

    override fun intercept(chain: InterceptorChain): LineApiResponse {
        // These two path segments are combined with the client's baseUrl to build the request URI.
        val paths = arrayOf("openchat/v1", "terms/agreement")
        val client = (target as LineClientHolder).client
        val uri = androidx.credentials.f_2.j(client.baseUrl, paths)
        // Headers come from the interceptor chain, and an empty map is passed as the third
        // argument.
        return client.transport.execute(
            uri,
            LineApiClient.extractHeaders(chain),
            Collections.emptyMap(),
            LineApiClient.RESPONSE_PARSER
        )
    }
}
