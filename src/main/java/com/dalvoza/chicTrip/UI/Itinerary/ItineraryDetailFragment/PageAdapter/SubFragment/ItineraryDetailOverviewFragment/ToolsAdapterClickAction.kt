/*
 * Routes taps on the itinerary overview's tool grid, matching each item's toolId against string
 * resource ids. Every branch goes through the overview fragment's parent detail fragment and does
 * nothing when it is null. Most branches check login through the view model and fall back to the
 * host activity's loginAction. Most also send a click record to the view model, built from a bury
 * point that a factory returns for a fixed string key. Destinations are dialog fragments shown
 * through BaseActivity, navigator helpers, or an external URL built from the app config.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment

import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.ui.text.platform.e_2
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.AppConstants
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailNavigator
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivityNavigator
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel.CollectListItineraryModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailCouponDialogFragment.TravelDetailCouponDialogFragment
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint.TravelScheduleFindFlightBuryPointFactory
import tooladapter.TravelDetailToolItem

// 訂閱工具項目點擊事件
internal class ToolsAdapterClickAction constructor(private val overviewFragment: ItineraryDetailOverviewFragment) :
    Function1<TravelDetailToolItem, Unit> {

    /**
     * Implemented as a function value so the adapter can call it like a lambda; a toolId that
     * matches none of these branches falls through the when and is ignored.
     */
    override fun invoke(it: TravelDetailToolItem) {
        when (it.toolId) {
            // 查詢航班
            R.string.tool_find_flight -> {
                overviewFragment.parentDetailFragment?.let {
                    // Logged-out users are sent to login, so the click is only recorded for a
                    // logged-in user.
                    when (it.viewModel.checkIsLogin()) {
                        true -> {
                            // Records the flight entry click, using the bury point's external link
                            // and code as the request fields.
                            TravelScheduleFindFlightBuryPointFactory.invoke("FLIGHT_ENTRANCE_TRAVEL_SCHEDULE_DETAIL")
                                .run {
                                    it.viewModel.callPostRecordOnClickLineLogApi(
                                        requestObject = PostRecordOnClickLinkLogRequest(
                                            linkAddress = this.externalLink,
                                            actionCode = this.code
                                        )
                                    )
                                }
                            TODO()
                        }

                        false -> (it.requireActivity() as BaseActivity).loginAction()
                    }
                }
            }
            // YOXI 叫車
            R.string.tool_yoxi_taxi -> {
                overviewFragment.parentDetailFragment?.let {
                    // The taxi page opens whatever the login state is, and that state is passed
                    // along instead of gating here; the host activity must be a MainActivity,
                    // because the cast throws otherwise.
                    MainActivityNavigator.openTaxiPage(
                        activity = it.requireActivity() as MainActivity,
                        isLogin = it.viewModel.checkIsLogin(),
                        action = null
                    )
                    // Unlike the other branches, the click is recorded after the page has been
                    // opened.
                    TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_TAXI_YOXI")
                        .run {
                            it.viewModel.callPostRecordOnClickLineLogApi(
                                PostRecordOnClickLinkLogRequest(
                                    linkAddress = this.externalLink,
                                    actionCode = this.code
                                )
                            )
                        }
                }
            }
            // 租車
            R.string.tool_rent_car -> {
                overviewFragment.parentDetailFragment?.let {
                    when (it.viewModel.checkIsLogin()) {
                        true -> {
                            // Records the car rental click with the factory's link and code, in
                            // the same way as the flight tool.
                            TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_CAR_RENTAL")
                                .run {
                                    it.viewModel.callPostRecordOnClickLineLogApi(
                                        requestObject = PostRecordOnClickLinkLogRequest(
                                            linkAddress = this.externalLink,
                                            actionCode = this.code
                                        )
                                    )
                                }
                            TODO()
                        }

                        // This branch casts to MainActivity rather than BaseActivity, so it
                        // requires the more specific host.
                        false -> (it.requireActivity() as MainActivity).loginAction()
                    }
                }
            }
            // 合作邀請
            R.string.tool_collaboration -> {
                overviewFragment.parentDetailFragment?.let {
                    // No login check or click record is made before the navigator opens the
                    // collaboration page.
                    ItineraryDetailNavigator.openMyShareAndCollaboration(
                        itineraryDetailFragment = it,
                        myShareAndCollaborationEnum = MyShareAndCollaborationEnum.COLLABORATION_PAGE
                    )
                }
            }
            // 加入飄遊清單
            R.string.tool_add_to_list -> {
                overviewFragment.parentDetailFragment?.let {
                    when (it.viewModel.checkIsLogin()) {
                        true -> {
                            // Two bury points are involved: the entrance one is logged right away,
                            // and the create-list one is passed into the dialog. Inside the run
                            // block the receiver is the entrance bury point, so it still names the
                            // detail fragment.
                            CollectListBuryPointFactory
                                .invoke("PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL").also { buryPoint ->
                                    it.viewModel
                                        .callPostRecordOnClickLineLogApi(
                                            requestObject = PostRecordOnClickLinkLogRequest(
                                                linkAddress = buryPoint.externalLink,
                                                actionCode = buryPoint.code
                                            )
                                        )
                                }.run {
                                    (it.requireActivity() as BaseActivity).showDialogFragment(
                                        dialogFragment = CollectListOverviewDialogFragment
                                            .newInstance(
                                                collectListItineraryModelObject = CollectListItineraryModel(
                                                    itineraryEntity = it.itineraryEntity,
                                                    updateDate = with(ItineraryDataServiceExtension) {
                                                        // getUpdateTime and isCollaboration are extensions
                                                        // declared inside ItineraryDataServiceExtension, so
                                                        // with brings that object into scope to call them on
                                                        // the data service.
                                                        it.viewModel.itineraryDataService.getUpdateTime()
                                                    },
                                                    isCollaborationList = with(ItineraryDataServiceExtension) {
                                                        it.viewModel.itineraryDataService.isCollaboration()
                                                    }
                                                ),
                                                collectListBuryPointEnum = CollectListBuryPointFactory
                                                    .invoke("PLAYLIST_TRAVEL_SCHEDULE_DETAIL_CREATE_LIST")
                                            ),
                                        transit = FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN
                                    )
                                }
                        }

                        false -> (it.requireActivity() as BaseActivity).loginAction()
                    }
                }
            }
            // 交由行程詳細頁處理
            R.string.tool_more -> {
                overviewFragment.parentDetailFragment?.let {
                    // The more tile hands off to the navigator's itinerary tool screen, with no
                    // login check and no click record.
                    ItineraryDetailNavigator.openItineraryTool(it)
                }
            }
            // 折扣券
            R.string.tool_coupons -> {
                overviewFragment.parentDetailFragment?.let {
                    when (it.viewModel.checkIsLogin()) {
                        true -> {
                            // If the app config, its content or couponUrl is null, the chain stops
                            // and nothing happens: no dialog and no record. Otherwise the user
                            // code is appended as a query; for example, base X becomes
                            // X?user=CODE.
                            it.viewModel.getMAppConfig().value?.peekContent()?.couponUrl?.also { it1 ->
                                it1.run {
                                    "${this}?user=${AppConstants.userCode}"
                                }.also { it2 ->
                                    it.requireActivity().run {
                                        (this as BaseActivity).showDialogFragment(
                                            dialogFragment = TravelDetailCouponDialogFragment.newInstance(
                                                couponUrl = it2
                                            ),
                                            transit = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                                        )
                                    }
                                    // The record uses the composed coupon URL, user code included,
                                    // as the link address rather than the bury point's external
                                    // link.
                                    TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_TOOLS_COUPON")
                                        .run {
                                            it.viewModel.callPostRecordOnClickLineLogApi(
                                                requestObject = PostRecordOnClickLinkLogRequest(
                                                    linkAddress = it2,
                                                    actionCode = this.code
                                                )
                                            )
                                        }
                                }
                            }
                        }

                        false -> (it.requireActivity() as BaseActivity).loginAction()
                    }
                }
            }
            // 上傳行程資料
            R.string.tool_upload_data -> {
                overviewFragment.parentDetailFragment?.let {
                    when (it.viewModel.checkIsLogin()) {
                        true -> {
                            // Records the upload click first, then opens the member file dialog
                            // for this itinerary with an activity-matching open transition.
                            TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_FILE_UPLOAD")
                                .run {
                                    it.viewModel.callPostRecordOnClickLineLogApi(
                                        PostRecordOnClickLinkLogRequest(
                                            linkAddress = this.externalLink,
                                            actionCode = this.code
                                        )
                                    )
                                }
                            (it.requireActivity() as BaseActivity).showDialogFragment(
                                dialogFragment = TravelScheduleMemberFileDialogFragment.newInstance(
                                    travelScheduleEntity = it.itineraryEntity
                                ), transit = (FragmentTransaction.TRANSIT_FRAGMENT_MATCH_ACTIVITY_OPEN)
                            )
                        }

                        false -> (it.requireActivity() as BaseActivity).loginAction()
                    }
                }
            }
            // 出國保頁面
            R.string.tool_insurance -> {
                overviewFragment.parentDetailFragment?.let {
                    // Insurance needs no login. also passes a null url through unchanged, so a
                    // missing config, content or insurance URL falls back to the built-in default
                    // below.
                    it.viewModel.getMAppConfig().value?.peekContent()?.hotaiInsurancelUrl.also { url ->
                        val defaultUrl =
                            "https://insurance.example/travel/overseas?referralCode=TripApp&utm_source=tripapp&utm_medium=icon&utm_campaign=GTL"
                        (url ?: defaultUrl).run {
                            e_2.v(this, e_2.f(), it.requireContext())
                            // The record's link is whichever URL was opened, configured or
                            // default, paired with the bury point's code.
                            TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_BOOK_INSURANCE")
                                .also { buryPoint ->
                                    it.viewModel.callPostRecordOnClickLineLogApi(
                                        PostRecordOnClickLinkLogRequest(
                                            linkAddress = this,
                                            actionCode = buryPoint.code
                                        )
                                    )
                                }
                        }
                    }
                }
            }
            // 機場接送
            R.string.tool_airport_transfer -> {
                overviewFragment.parentDetailFragment?.let {
                    when (it.viewModel.checkIsLogin()) {
                        true -> {
                            // A null anywhere in the config chain makes point null, and the elvis
                            // below substitutes the fixed fallback string.
                            it.viewModel.getMAppConfig().value?.peekContent()?.irentAirportTransferUrl.also { point ->
                                point.run {
                                    (this ?: "https://insurance.example/travel/overseas?referralCode=TripApp&utm_source=tripapp&utm_medium=icon&utm_campaign=GTL").let { base -> "$base${if ('?' in base) "&" else "?"}YID=${it.viewModel.getMMemberId()}" }
                                }.also { url ->
                                    e_2.f().r(it.requireContext(), Uri.parse(URLUtil.guessUrl(url)))
                                    // The record stores the composed URL from before guessUrl
                                    // normalization, so it can differ from the Uri that was
                                    // opened.
                                    TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_AIRPORT_TRANSFER")
                                        .run {
                                            it.viewModel.callPostRecordOnClickLineLogApi(
                                                PostRecordOnClickLinkLogRequest(
                                                    linkAddress = url,
                                                    actionCode = this.code
                                                )
                                            )
                                        }
                                }
                            }
                        }

                        // Logged-out users go to login, and nothing is recorded.
                        false -> (it.requireActivity() as BaseActivity).loginAction()
                    }
                }
            }
        }
    }
}
