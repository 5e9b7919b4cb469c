/*
 * Binds a loaded POI model onto the dialog's views, starts the secondary detail requests
 * concurrently, and handles the page's actions: the collect list, adding to an itinerary, choosing
 * a navigation app, uploading media and opening the comments. Shared state lives in the view
 * model: poiInfoState is a mutable state flow that is read through value and changed through
 * update, and tabMap decides which sections exist. updatePoiInfo creates analyticsBuilder the
 * first time it runs, and seeAllCommentAction falls back to an empty POIInfoGAModel until then.
 * reloadPOIInfo sets isFirstLoad before it calls the detail API, so the handler of that response
 * can read the flag.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callGetPOIInfoDetailAPI
import androidx.core.view.isVisible
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import timber.log.Timber
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import app.media2.MediaHelper2
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.NavigationTypeSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.UploadMediaTypeBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TopLevelVisitObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum.COMMENT
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum.INTRODUCTION
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum.NEARBY_RECOMMENDATION
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum.OTHERS_ALSO_VIEWED
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum.QUICK_BOOKING
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import kotlinx.coroutines.flow.update

/**
 * Pushes each field of the model into its view, then fades in the introduction section and the
 * nearby section and, on the first call only, creates the analytics builder.
 */
fun POIInfoDialogFragmentV2.updatePoiInfo(poiInfoModel: POIInfoModel) {
    Timber.i("poi info data flow: ${poiInfoModel.name}")
    binding.appBarView.mText = poiInfoModel.name
    binding.appBarView.binding.favoriteView.updateFavorite(poiInfoModel.visit.isFavorite)

    // The boolean argument is true when at least one tag has the STAR_LIST source; firstOrNull !=
    // null works here as any.
    binding.imageGridView.bindMedias(poiInfoModel.categoryType, poiInfoModel.tags.firstOrNull { it.source == TagTypeEnum.STAR_LIST.type } != null, poiInfoModel.media)

    binding.nameAndScoreView.mFirstNameText = poiInfoModel.name
    binding.nameAndScoreView.mSecondNameText = poiInfoModel.localDescription.name
    // Only the first three CACAFLY tags, in list order, reach the description; with five matching
    // tags, the fourth and fifth are dropped.
    binding.nameAndScoreView.setDescriptionText(poiInfoModel.tags.filter { it.source == TagTypeEnum.CACAFLY.type }.take(3))
    // A STAR_LIST tag shows up both here, as a tag object, and in the image grid flag above.
    binding.nameAndScoreView.tagObjects = poiInfoModel.tags.filter { it.source == TagTypeEnum.NEW_STORE.type || it.source == TagTypeEnum.STAR_LIST.type }
    binding.nameAndScoreView.bindAndAnimScore(poiInfoModel.ratingCount, poiInfoModel.ratingTotal, poiInfoModel.joinCount, poiInfoModel.favoriteCount)

    // The second flag is false whenever the hotel advertise id is empty.
    binding.toolsBarView.updateAdapter(poiInfoModel.isShowRentCar, poiInfoModel.hotelAdvertise.id.isNotEmpty())

    binding.introductionView.setMIntroductionText(poiInfoModel.description)
    binding.introductionView.setMUrlText(poiInfoModel.url)
    binding.introductionView.setMPhoneText(poiInfoModel.phoneNumber)
    binding.introductionView.bindAddress(poiInfoModel.address)
    binding.introductionView.bindOpenTimes(poiInfoModel.openTimes)
    binding.introductionView.fadeInAnim(animEnd = null)

    with(binding.nearByRecommendView) {
        val locationObject = poiInfoModel.nearByExpertTourLocation
        // The discover layout needs both a non-empty location key and a non-blank name; the title
        // below is formatted even when the layout is hidden.
        binding.discoverLayout.isVisible = locationObject.locationKey.isNotEmpty() && locationObject.name.isNotBlank()
        binding.titleTextView.text = context.getString(R.string.POIInfo_Button_RecommendText, locationObject.name)
        // The fade is skipped when the view is already at full alpha.
        if (alpha != 1f) {
            this.fadeInAnim(animEnd = null)
        }
    }

    // The detail view event is sent only once per fragment
    if (analyticsBuilder == null) {
        // The model comes from viewModel.poiInfoState.value, not from the parameter, so it is
        // whatever the state holds at this moment.
        analyticsBuilder = POIInfoDialogFragmentV2GABuilder(
            generatePOIInfoGAModel(viewModel.poiInfoState.value)
        ).apply {
            onPOIDetailView()
        }
    }
}

/**
 * Runs the summary and comment, product and nearby product requests, plus nearby POIs on a FULL
 * page, all at once in a coroutineScope. Each call is wrapped in runCatching, so one that throws
 * ends as a value rather than failing the scope and cancelling its siblings. Results keep the task
 * order: on a FULL page where the product call throws, the list has four entries and the one at
 * index 1 is a failure.
 */
suspend fun POIInfoDialogFragmentV2.triggerOtherInfoApi(): List<Result<String>> {
    return coroutineScope {
        val baseTasks = listOf(
            async { runCatching { with(POIInfoDialogFragmentV2Extension) { this@triggerOtherInfoApi.triggerGetSummaryAndPoiCommentList() } } },
            async { runCatching { with(POIInfoDialogFragmentV2Extension) { this@triggerOtherInfoApi.triggerGetPoiProductsApi() } } },
            async { runCatching { with(POIInfoDialogFragmentV2Extension) { this@triggerOtherInfoApi.triggerGetNearByProductsApi() } } }
        )

        // On any page type other than FULL the returned list has only three entries.
        val conditionalTasks = if (pageType == POIInfoPageTypeEnum.FULL) {
            listOf(
                async { runCatching { with(POIInfoDialogFragmentV2Extension) { this@triggerOtherInfoApi.triggerGetNearByPOIsApi() } } }
            )
        } else emptyList()

        // A task that threw becomes a failed Result; otherwise its own Result is passed on.
        (baseTasks + conditionalTasks).awaitAll().map { result ->
            result.getOrElse { Result.failure(it) }
        }
    }
}

/**
 * Passes straight through to the view model and returns its Result unchanged.
 */
suspend fun POIInfoDialogFragmentV2.updateNearByPOIFavoriteStateResult(
    poiId: String,
    favorite: Boolean
): Result<Boolean> {
    return viewModel.updateNearByPOIFavoriteState(poiId, favorite)
}

/**
 * These are member extensions, so callers must bring them into scope with
 * with(POIInfoDialogFragmentV2Extension), as triggerOtherInfoApi does.
 */
object POIInfoDialogFragmentV2Extension {

    /**
     * The same snapshot of isFavorite, taken when the sheet opens, goes to both the sheet and the
     * callback.
     */
    internal fun POIInfoDialogFragmentV2.showCollectListSheet(poiId: String) {
        val isFavorite = viewModel.poiInfoState.value.visit.isFavorite

        val callback = PoiCollectListCallback(this, poiId, isFavorite)

        MediaHelper2.newCollectListSheet(
            poiId = poiId,
            originFavoriteState = isFavorite,
            enableSelectedDefaultList = true,
            submitAction = callback
        ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }

    /**
     * Sends a logged-out user to login. Otherwise the choice depends on the "mItineraryId"
     * argument: when it is missing or empty, the user goes to the itinerary list to create a new
     * itinerary, and when it is present, the map screen for that itinerary opens. requireArguments
     * throws if the fragment has no arguments.
     */
    internal fun POIInfoDialogFragmentV2.addToItinerary() {
        val isLogin = viewModel.checkIsLogin()

        if (!isLogin) {
            (requireActivity() as BaseActivity).loginAction()

        } else {
            val poiModel = viewModel.poiInfoState.value
            val poiId = poiModel.id
            val poiName = poiModel.name
            val mLatitude = poiModel.latitude
            val mLongitude = poiModel.longitude
            val isItineraryCreated = requireArguments().getString("mItineraryId", "").isNotEmpty()

            if (!isItineraryCreated) {
                /**
                 *
                 * 1. isItineraryCreated == false
                 * 2. 從 POIDetail 點擊 "加入行程"
                 * 3. 開啟 ItineraryListFragment  建立新行程
                 *
                 */
                val iloe = ItineraryListOptionsEnum.POI_DETAIL_ADD_ITINERARY
                // Longitude is passed before latitude, and the media id defaults to an empty
                // string.
                val itineraryListOptionModel = ItineraryListOptionModel(
                    poiId, poiName, mLongitude, mLatitude, requireArguments().getString("mMediaId", "")
                )
                // All three dialogs opened in this file use request code 4100.
                val fragment = ItineraryListFragmentFactory.newInstance(iloe, itineraryListOptionModel)
                (requireActivity() as BaseActivity).showDialogFragment(fragment, 4100)

            } else {

                // The existing itinerary path: the day defaults to 1 when "mDay" is absent, and
                // the entry class name records this dialog as the caller.
                val fragment = ItineraryAddPOIMapFragment()
                fragment.arguments = bundleOf(
                    Pair(
                        "mItineraryAddPOIMapModel", ItineraryAddPOIMapModel(
                            itineraryId = requireArguments().getString("mItineraryId", ""),
                            day = requireArguments().getInt("mDay", 1),
                            coverMediaId = requireArguments().getString("mMediaId", ""),
                            poiId = poiId,
                            poiName = poiName,
                            entryClassName = POIInfoDialogFragmentV2::class.java.name,
                            poiLatLng = LatLng(mLatitude, mLongitude)
                        )
                    )
                )
                // The callback is attached before showDialogFragment, so it is in place for any
                // success reported by the map fragment.
                fragment.onSuccessCallback = AddItinerarySnackBarAction(this)
                (requireActivity() as BaseActivity).showDialogFragment(fragment, 4100)
            }
        }
    }

    internal fun POIInfoDialogFragmentV2.showNavigationTypeSheet() {
        // Only location (country) 8 enables the NAVER option; the AMAP option is always passed as
        // disabled here.
        val isMapTypeIsSpecialMap = viewModel.poiInfoState.value.location.locationCountryId == 8
        // Each of the three map choices is wired to its own action object holding this fragment.
        val bottomSheetFragment = NavigationTypeSheetFragment()

        bottomSheetFragment.onDefaultMapSelected = GoogleMapsNavigateAction(this)
        bottomSheetFragment.onAmapSelected = AutoNaviNavigateAction(this)
        bottomSheetFragment.onOtherMapSelected = NmapNavigateAction(this)

        // The sheet reads these two keys to decide which options to enable.
        val bundle = bundleOf(
            Pair("mIsEnableNAVERMap", isMapTypeIsSpecialMap),
            Pair("mIsEnableAMAPMap", false)
        )

        bottomSheetFragment.arguments = bundle

        bottomSheetFragment.show(childFragmentManager, NavigationTypeSheetFragment::class.java.name)
    }

    /**
     * Uses the same login gate as addToItinerary and only opens the camera or gallery sheet for a
     * logged-in user.
     */
    internal fun POIInfoDialogFragmentV2.showUploadMediaTypeSheet() {
        val isLogin = viewModel.checkIsLogin()

        if (!isLogin) {
            (requireActivity() as BaseActivity).loginAction()

        } else {
            val bottomSheetFragment = UploadMediaTypeBottomSheetFragment()

            bottomSheetFragment.onCameraSelected = POIInfoDialogFragmentV2ExtensionEntryUploadMediaTypeBottomSheetFragment1(this)
            bottomSheetFragment.onGallerySelected = POIInfoDialogFragmentV2ExtensionEntryUploadMediaTypeBottomSheetFragment2(this)

            bottomSheetFragment.show(
                childFragmentManager, UploadMediaTypeBottomSheetFragment::class.java.name
            )
        }
    }

    /**
     * The when covers every tab value, so adding a value to POIInfoTabTypeEnum forces a new branch
     * here.
     */
    internal fun POIInfoDialogFragmentV2.scrollToTab(tab: POIInfoTabTypeEnum) {
        /*滑到指定 tab*/
        val view = when (tab) {
            INTRODUCTION -> binding.introductionView
            QUICK_BOOKING -> binding.poiProductsView
            COMMENT -> binding.commentView
            NEARBY_RECOMMENDATION -> binding.nearByRecommendView
            OTHERS_ALSO_VIEWED -> binding.nearByProductsView
        }

        // Every tab except COMMENT stops margin_48 above its view. For example, if view.top is
        // 1000 and margin_48 resolves to 96 px, the target is 904.
        val offsetY = if (tab == COMMENT) {
            // 計算目標tab (留言) 置頂至top時， topTabLayout 會蓋住 tab 部分高度，此時我們需要部分下滑， 避免 topTabLayout 遮擋 tab
            view.top + resources.getDimensionPixelSize(R.dimen.margin_24)
        } else {
            view.top - resources.getDimensionPixelSize(R.dimen.margin_48)
        }

        // smoothScrollBy is relative, so the deltas are taken from the current scroll. From
        // scrollY 300 to a target of 904, dy is 604, and scrollX returns to 0 over 250 ms.
        binding.nestedScrollView.apply {
            val dx = 0 - scrollX
            val dy = offsetY - scrollY
            smoothScrollBy(dx, dy, 250)
        }
    }

    /**
     * These four wrappers hand the view model to PoiInfoApiRequests and are the tasks that
     * triggerOtherInfoApi runs.
     */
    internal suspend fun POIInfoDialogFragmentV2.triggerGetNearByPOIsApi() =
        PoiInfoApiRequests.callGetPoiNearByPoisAPI(viewModel)

    internal suspend fun POIInfoDialogFragmentV2.triggerGetNearByProductsApi() =
        PoiInfoApiRequests.callGetPoiNearByProductAPI(viewModel)

    internal suspend fun POIInfoDialogFragmentV2.triggerGetPoiProductsApi() =
        PoiInfoApiRequests.callGetPoiProductAPI(viewModel)

    internal suspend fun POIInfoDialogFragmentV2.triggerGetSummaryAndPoiCommentList() =
        PoiInfoApiRequests.callGetSummaryAndPoiCommentList(viewModel)

    /**
     * Changes the state locally right away: the visit id is kept and the favorite count moves by
     * one on every call, without comparing to the previous state, so a count of 10 becomes 11 for
     * true and 9 for false.
     */
    internal fun POIInfoDialogFragmentV2.updateFavorite(isFavorite: Boolean) {
        viewModel.poiInfoState.update { model ->
            val topLevelVisit = model.visit
            val visitId = topLevelVisit.id
            val visit = TopLevelVisitObject(visitId, isFavorite)
            model.copy(
                visit = visit,
                favoriteCount = if (isFavorite) model.favoriteCount.plus(1) else model.favoriteCount.minus(1)
            )
        }
        // The view animates only after the state update has been applied.
        binding.appBarView.binding.favoriteView.updateFavoriteHasAnimation(isFavorite)
    }

    /**
     * Opens the full comment dialog, optionally focused on one comment. Owner profile browsing is
     * enabled only on a FULL page, and the GA model is a default POIInfoGAModel when
     * analyticsBuilder is still null, that is, before updatePoiInfo has run.
     */
    internal fun POIInfoDialogFragmentV2.seeAllCommentAction(focusCommentId: String) {
        val activity = requireActivity() as BaseActivity
        val poiId = this.poiId
        val poiName = viewModel.poiInfoState.value.name
        val isBrowseOwnerProfileEnable = pageType == POIInfoPageTypeEnum.FULL
        val poiInfoGAModel = analyticsBuilder?.getPOIInfoGAModel() ?: POIInfoGAModel()
        val commentDetailDialogFragment = CommentDetailDialogFragment()

        commentDetailDialogFragment.arguments = bundleOf(
            Pair("poi_id", poiId),
            Pair("poi_name", poiName),
            Pair("is_browse_owner_profile_enable", isBrowseOwnerProfileEnable),
            Pair("focus_comment_id", focusCommentId),
            Pair("mPOIInfoGAModel", poiInfoGAModel)
        )
        // The back callback keeps a reference to this fragment so it can react when the comment
        // dialog closes.
        commentDetailDialogFragment.backCallback = SeeAllCommentAction(this)

        activity.showDialogFragment(commentDetailDialogFragment, 4100)
    }

    /**
     * Fades the bottom bar and slides it down by its own height to hide it, or back to 0 to show
     * it. The end runnable receives 0 here and 1 in toggleHeaderAnimation.
     */
    internal fun POIInfoDialogFragmentV2.toggleBottomBar(isShow: Boolean) {
        /*show/hide alpha*/
        with(UIFunctionHelper) {
            if (isShow) binding.bottomBarView.fadeInAnim(animEnd = null)
            else binding.bottomBarView.fadeOutAnim(animEnd = null)
        }

        /*show/hide y*/
        val translationY = if (isShow) {
            0f
        } else {
            // The height is read when the call runs; a view that has not been laid out yet has
            // height 0, so it fades without sliding.
            binding.bottomBarView.height.toFloat()
        }
        binding.bottomBarView.animate()?.translationY(translationY)?.setInterpolator(LinearInterpolator())
            ?.withEndAction(PoiInfoVisibilityRunnable(this, isShow, 0))
            ?.start()
    }

    /**
     * Each section is VISIBLE only if tabMap holds its tab. With tabMap keys INTRODUCTION and
     * COMMENT, the other three sections become GONE, and the tab layout shows while any tab
     * exists.
     */
    internal fun POIInfoDialogFragmentV2.updateTabVisibility() {
        binding.apply {
            introductionView.visibility = if (viewModel.tabMap.containsKey(INTRODUCTION)) View.VISIBLE else View.GONE
            poiProductsView.visibility = if (viewModel.tabMap.containsKey(QUICK_BOOKING)) View.VISIBLE else View.GONE
            commentView.visibility = if (viewModel.tabMap.containsKey(COMMENT)) View.VISIBLE else View.GONE
            nearByRecommendView.visibility = if (viewModel.tabMap.containsKey(NEARBY_RECOMMENDATION)) View.VISIBLE else View.GONE
            nearByProductsView.visibility = if (viewModel.tabMap.containsKey(OTHERS_ALSO_VIEWED)) View.VISIBLE else View.GONE
            tabLayoutView.visibility = if (viewModel.tabMap.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Showing slides the tab layout down by the app bar's height so it sits below the bar; hiding
     * moves it back to 0. The app bar's title alpha follows isShow.
     */
    internal fun POIInfoDialogFragmentV2.toggleHeaderAnimation(isShow: Boolean) {
        //alpha
        with(UIFunctionHelper) {
            if (isShow) binding.tabLayoutView.fadeInAnim(animEnd = null)
            else binding.tabLayoutView.fadeOutAnim(animEnd = null)
        }

        //y
        val translationY = if (isShow) {
            binding.appBarView.height.toFloat()
        } else {
            0f
        }

        //floatingMenu dash view
        if (isShow) binding.appBarView.mDividerViewAlpha = 0f

        //floatingMenu text alpha
        val alpha = if (isShow) {
            1f
        } else {
            0f
        }
        binding.appBarView.mTextViewAlpha = alpha

        binding.tabLayoutView.animate()?.translationY(translationY)?.setInterpolator(LinearInterpolator())
            ?.withEndAction(PoiInfoVisibilityRunnable(this, isShow, 1))?.start()
    }

    /**
     * The flag has to be set before the request, because the detail API call reads the view model
     * that carries it.
     */
    internal fun POIInfoDialogFragmentV2.reloadPOIInfo(isFirstLoad: Boolean) {
        viewModel.isFirstLoad = isFirstLoad
        with(POIInfoDialogFragmentV2ApiService) {
            viewModel.callGetPOIInfoDetailAPI()
        }
    }
}
