/*
 * Shows one POI's detail page. onCreate copies the POI and media ids into the view model and
 * builds the media pickers and permission managers. onInitViews wires every section's callbacks to
 * handler objects that hold this fragment. onViewCreated then shows a wait dialog and requests the
 * detail. initObserver collects the view model's flows and sends API results to onApiState. After
 * a successful detail load, onApiState refreshes the tabs, asks for banner ads and a share QR
 * code, and on the first load fetches the rest. onDestroyView clears every listener and adapter
 * before the view goes.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callGetPOIInfoDetailAPI
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ApiService.callGetSharePoiQrcodeAPI
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.MediaPickerManager.MediaPickerManager
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionManager
import com.dalvoza.chicTrip.databinding.PoiInfoDialogFragmentV2Binding
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionAlertDialogHelper
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.scrollToTab
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.toggleHeaderAnimation
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.toggleBottomBar
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.updateTabVisibility

/**
 * Hilt injects into this fragment through the generated Hilt_ base class. The lateinit managers
 * below are built in onCreate, so reading them earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class POIInfoDialogFragmentV2 :
    Hilt_POIInfoDialogFragmentV2<PoiInfoDialogFragmentV2Binding>() {

    /**
     * Built once per fragment instance in initMediaPickerManager, not once per view, so it lives
     * through view recreation.
     */
    lateinit var mediaPickerManager: MediaPickerManager
    lateinit var secondaryMediaPickerManager: MediaPickerManager
    /**
     * Built in initPermissionManager around the call-phone alert dialog. It stays internal so that
     * code in the same module can start the request.
     */
    internal lateinit var callPhonePermissionManager: PermissionManager
    /**
     * Built in initPermissionManager around the read-storage alert dialog.
     */
    internal lateinit var storagePermissionManager: PermissionManager
    /**
     * Nullable, and set back to null only in onDestroy, so it lives as long as the fragment rather
     * than its view.
     */
    var analyticsBuilder: POIInfoDialogFragmentV2GABuilder? = null
    var callback: ((Any?, Any?) -> Unit)? = null

    /**
     * Scoped to the fragment, not to its view. The poiId, mediaId and isFirstLoad values written
     * here outlast onDestroyView.
     */
    val viewModel: POIInfoDialogFragmentV2ViewModel by viewModels()

    /**
     * Reads the "mPOIId" argument and falls back to "" when the key is missing. requireArguments
     * throws IllegalStateException if the fragment was created without arguments.
     */
    val poiId: String
        get() = requireArguments().getString("mPOIId", "")

    /**
     * Reads "mPageType" again on every access. A missing key, or a value that is not a
     * POIInfoPageTypeEnum, yields FULL.
     */
    val pageType: POIInfoPageTypeEnum
        get() {
            val bundle = requireArguments()
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call with a safe cast, so a wrong type becomes null and not an exception.
            val pageType = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mPageType", POIInfoPageTypeEnum::class.java)
            } else {
                bundle.getSerializable("mPageType") as? POIInfoPageTypeEnum
            }
            return pageType ?: POIInfoPageTypeEnum.FULL
        }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PoiInfoDialogFragmentV2Binding {
        // The inflated view is not attached to the container (false); the fragment framework adds
        // it itself.
        return PoiInfoDialogFragmentV2Binding.inflate(inflater, container, false)
    }

    override fun onInitViews() {
        super.onInitViews()

        setSystemBarSetting(binding.rootConstraintLayout, -1, true, true)

        // 設定APP Bar
        binding.appBarView.mDividerViewAlpha = 0f
        binding.appBarView.onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() } // 關閉dialogFrag
        binding.appBarView.onShareClick = ShareClickAction(this)
        binding.appBarView.onFavoriteClick = FavoriteClickAction(this)

        // 有用戶上滑舉動
        binding.nestedScrollView.setOnScrollChangeListener(PoiInfoScrollListener(this))

        // 初始化 TabLayout
        binding.tabLayoutView.visibility = View.GONE
        // Tabs start hidden with the header animation off; updateTabVisibility at the end of this
        // method and after each detail load decides what to show.
        toggleHeaderAnimation(false)
        // The clicked position indexes the tab list set by setTabs.
        binding.tabLayoutView.onTabClick = { index ->
            scrollToTab(binding.tabLayoutView.mTabEnumList[index])
        }

        // 初始化底部區塊
        binding.bottomBarView.visibility = View.GONE
        // The bottom bar starts hidden; favoriteStateFlow later drives toggleBottomBar with the
        // same flag as the header animation.
        toggleBottomBar(false)
        binding.bottomBarView.onImageClick = BottomUploadClickAction(this)
        binding.bottomBarView.onSecondaryButtonClick = BottomNavigationClickAction(this)
        binding.bottomBarView.onPrimaryButtonClick = AddToTravelScheduleClickAction(this)

        // 初始化相簿區塊
        binding.imageGridView.itemClickListener = ImageGridItemClickHandler(this)
        binding.imageGridView.onShowMoreListener = ImageGridAllMediaHandler(this)

        // 初始化 NameAndScoreSection
        binding.nameAndScoreView.onNameLongClick = InitNameScoreViewCopyNameAction(this)
        binding.nameAndScoreView.onTranslationClick = NameScoreTranslateAction(this) // 谷歌翻譯
        binding.nameAndScoreView.onSecondaryClick = NameScoreGoogleAction(this)

        // 初始化 tools 區塊
        binding.toolsBarView.onToolAction1 = NavigateToolAction(this)
        binding.toolsBarView.onToolAction2 = AddToItineraryToolAction(this)
        binding.toolsBarView.onToolAction3 = UploadToolAction(this)
        binding.toolsBarView.onToolAction4 = FindHotelAction(this)
        // initToolsBarView1() returns a function that the click then calls. Unlike the other
        // tools, the action is built at click time, not at setup.
        binding.toolsBarView.onToolAction5 = { initToolsBarView1()() }

        // 初始化 ComposeView
        binding.composeView.visibility = View.GONE
        // The ComposeView stays hidden and transparent here; setBannerAdsContent later fills it
        // with banner ads.
        binding.composeView.alpha = 0f

        // 初始化 IntroductionSection
        binding.introductionView.setOnClickIntroductionListener(IntroductionClickHandler(this))
        binding.introductionView.setOnClickOpenTimeListener(OpenTimeClickHandler(this))
        binding.introductionView.setOnLongClickAddressListener(AddressClickHandler(this))
        binding.introductionView.setOnClickParkingListener(InitIntroductionViewParkingAction(this))
        binding.introductionView.setOnClickMapListener(InitIntroductionViewMapAction(this))
        binding.introductionView.setOnClickUrlListener(InitIntroductionViewUrlAction(this))
        binding.introductionView.setOnClickPhoneListener(InitIntroductionViewPhoneAction(this))

        // POI 商品
        binding.poiProductsView.onProductClick = NearByProductClickAction(this)
        // NearBy 商品
        binding.nearByProductsView.onProductClick = NearByProductClickAction(this)

        // 初始化 CommentSection
        binding.commentView.setOnWriteCommentClickListener(CommentButtonClickAction(this)) // 寫評論
        binding.commentView.setOnSeeAllCommentClickListener(CommentExpandAction(this)) // 查看所有評論
        binding.commentView.setOnCommentUserInfoClickListener(CommentItemClickAction(this)) // 查看用戶的個人資料
        binding.commentView.setOnCommentMediaClickListener(CommentMediaPreviewClickHandler(this)) // 查看放大的圖/影片
        binding.commentView.setOnCommentLikeClickListener(CommentLikeClickHandler(this)) // 按讚
        binding.commentView.setOnCommentOptionClickListener(CommentItemOptionsHandler(this)) // 評論的其他選項
        binding.commentView.setOnCommentContentClickListener(CommentItemExpandHandler(this)) // 評論內容

        // 附近推薦
        binding.nearByRecommendView.setOnDiscoverClickListener(NearByRecommendExploreAction(this))
        binding.nearByRecommendView.setOnPOIClickListener(NearByRecommendPoiClickAction(this))
        binding.nearByRecommendView.setOnFavoriteClickListener(NearByRecommendFavAction(this))

        // 依底部區塊高度增加底部間距
        binding.bottomBarView.doOnLayout { bar ->
            binding.linkTextView.updatePadding(
                bottom = bar.measuredHeight + requireContext().resources.getDimensionPixelSize(R.dimen.d_8dp)
            )
        }
        // 複製poi的web資訊
        val content = SpannableString(binding.linkTextView.text)
        // The underline covers the whole current link text. EXCLUSIVE_EXCLUSIVE keeps it from
        // spreading to text inserted at either end.
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The plain text is replaced by the spannable so the underline shows.
        binding.linkTextView.text = content
        binding.linkTextView.setOnClickListener(PoiWebUrlClickListener(this))

        // SwipeRefresh
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.primary))
        // A pull-to-refresh only ends when onApiState sets isRefreshing back to false, on success
        // or on failure.
        binding.swipeRefreshLayout.setOnRefreshListener(PoiInfoSwipeRefreshListener(this))
        // Runs before any detail has loaded; onApiState runs it again after GET_POI_DETAIL.
        updateTabVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set on every onCreate, before the view exists, so the detail request in onViewCreated
        // already has the id.
        viewModel.poiId = poiId
        // A missing "mMediaId" argument becomes "".
        viewModel.mediaId = requireArguments().getString("mMediaId", "")

        // 相片選擇器
        initMediaPickerManager()

        // 撥打電話、讀取相簿權限
        initPermissionManager()
    }

    /**
     * initObserver needs viewLifecycleOwner, so this hook must run while a view exists.
     */
    override fun onInitObservers() {
        super.onInitObservers()
        initObserver()
    }


    /**
     * Runs before super.onDestroyView while binding still refers to the live views. The fragment
     * outlives its view, so handler objects holding this fragment and the adapters are released
     * here.
     */
    override fun onDestroyView() {
        // 移除引用
        binding.appBarView.apply {
            this.binding.backImg.setOnClickListener(null)
            this.binding.shareImg.setOnClickListener(null)
            this.binding.favoriteView.setOnClickListener(null)
            onBackClick = null
            onShareClick = null
            onFavoriteClick = null
        }
        binding.imageGridView.apply {
            this.binding.button.setOnClickListener(null)
            itemClickListener = null
            onShowMoreListener = null
            onLoadMoreListener = null
            // 解除 RecyclerView 監聽並清除 Adapter
            this.binding.recyclerView.removeOnScrollListener(scrollListener)
            this.binding.recyclerView.adapter = null
        }
        binding.nameAndScoreView.apply {
            this.binding.nameTextView.setOnLongClickListener(null)
            this.binding.firstNameTextView.setOnLongClickListener(null)
            this.binding.translationButton.setOnClickListener(null)
            this.binding.secondNameTextView.movementMethod = null
            this.binding.tagContainer.removeAllViews()
            onNameLongClick = null
            onSecondaryClick = null
            onTranslationClick = null
        }
        binding.toolsBarView.apply {
            onToolAction1 = null
            onToolAction2 = null
            onToolAction3 = null
            onToolAction4 = null
            onToolAction5 = null
            this.binding.recyclerView.adapter = null
        }
        // Releases the banner composition that setBannerAdsContent set up.
        binding.composeView.disposeComposition()
        binding.introductionView.apply {
            this.binding.mapTextView.setOnClickListener(null)
            this.binding.mapImageView.setOnClickListener(null)
            this.binding.urlTextView.setOnClickListener(null)
            this.binding.phoneLinearLayout.setOnClickListener(null)
            this.binding.addressTextView.setOnLongClickListener(null)
            this.binding.introductionTextView.setOnClickListener(null)
            this.binding.phoneTextView.setOnClickListener(null)
            this.binding.urlLinearLayout.setOnClickListener(null)
            this.binding.openTimeLinearLayout.setOnClickListener(null)
            this.binding.parkingTextView.setOnClickListener(null)
            introductionListener = null
            openTimeListener = null
            parkingListener = null
            mapListener = null
            urlListener = null
            phoneListener = null
            this.binding.addressTextView.movementMethod = null
        }
        binding.poiProductsView.apply {
            onProductClick = null
            this.binding.productsRcv.adapter = null
        }
        binding.commentView.apply {
            this.binding.mediaList.adapter = null
            onWriteCommentClickListener = null
            onSeeAllCommentClickListener = null
            onCommentMediaClickListener = null
            onCommentLikeClickListener = null
            onCommentOptionClickListener = null
            onCommentContentClickListener = null
        }
        binding.nearByRecommendView.apply {
            onDiscoverClick = null
            onPoiClick = null
            onFavoriteClick = null
            this.binding.recyclerView.adapter = null
        }
        binding.nearByProductsView.apply {
            onProductClick = null
            this.binding.productsRcv.adapter = null
        }
        binding.linkTextView.setOnClickListener(null)
        binding.tabLayoutView.apply {
            onTabClick = null
            // 清除 TabLayout 狀態
            this.binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            this.binding.tabLayout.removeAllTabs()
            // Clearing mTabEnumList along with the tabs keeps the index lookup in onTabClick
            // matched to an empty tab list.
            mTabEnumList.clear()
            tabViews.clear()
        }
        binding.bottomBarView.apply {
            this.binding.primaryButton.setOnClickListener(null)
            this.binding.secondaryButton.setOnClickListener(null)
            this.binding.secondaryImg.setOnClickListener(null)
            onImageClick = null
            onPrimaryButtonClick = null
            onSecondaryButtonClick = null
        }
        // The cast picks NestedScrollView's own overload. A bare null would be ambiguous with
        // View.setOnScrollChangeListener.
        binding.nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)

        super.onDestroyView()
    }

    /**
     * analyticsBuilder belongs to the fragment, not the view, so it is released here and not in
     * onDestroyView.
     */
    override fun onDestroy() {
        analyticsBuilder = null
        super.onDestroy()
    }

    /**
     * Receives each item of apiMessageFlow through initObserver. A failure of any type only
     * dismisses the wait dialog and stops the refresh spinner.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {

        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        // Branches on the request that finished. Types with empty branches, and unknown types, go
        // straight to the closing dismiss and refresh reset.
        when (apiMessageModel.apiType) {

            "GET_POI_DETAIL" -> {

                // Tab visibility is worked out again now that the detail content is known.
                updateTabVisibility()

                viewModel.getBannerAdvertises()

                // 產生分享的連結
                viewModel.callGetSharePoiQrcodeAPI()

                // Only the first detail load goes on to fetch the other info. onViewCreated sets
                // isFirstLoad to true for each new view.
                if (!viewModel.isFirstLoad) {
                    return
                }
                // Runs in the view's lifecycle scope, so fetchOtherInfo is cancelled if the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { fetchOtherInfo() }
            }

            "GET_POI_PRODUCTS" -> {

            }

            "GET_POI_NEARBY_POIS" -> {

            }

            "GET_POI_NEARBY_PRODUCTS" -> {

            }

            "POST_LIKE_POI_COMMENT" -> {

            }

            "DELETE_CANCEL_LIKE_POI_COMMENT" -> {

            }

            "PUT_REPORT_POI_COMMENT" -> {
                // 成功提示
                viewLifecycleOwner.lifecycleScope.launch { showReportCommentSuccessMessage(this@POIInfoDialogFragmentV2) }
                // The launched showReportCommentSuccessMessage runs in the view scope, and this
                // snackbar is shown at once with the report-success text.
                val message = requireContext().getString(R.string.poi_list_v2_report_success)
                showMessageSnackBar(
                    R.drawable.icon_snackbar_error_31cae5,
                    message
                )

            }

            "DELETE_POI_COMMENT" -> {
                //刪除顯示評論留言
                viewLifecycleOwner.lifecycleScope.launch { showDeleteCommentSuccessMessage(this@POIInfoDialogFragmentV2) }
                // As with a report, the launched handler runs in the view scope, and a snackbar
                // with the delete-success text is shown right away.
                val message = requireContext().getString(R.string.poi_list_v2_delete_success)
                showMessageSnackBar(
                    R.drawable.icon_snackbar_correct_3bd421,
                    message
                )
            }

            "GET_SHARE_GET_POI_QRCODE" -> {
            }

            else -> {}
        }

        // Reached by every successful type except a GET_POI_DETAIL that returned above.
        dismissWaitDialog()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Runs for each new view. Because the view model survives, isFirstLoad is reset here so a
     * recreated view counts as a first load again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissed in onApiState when the detail response arrives, whether it succeeded or
        // failed.
        showWaitDialog()
        viewModel.isFirstLoad = true
        viewModel.callGetPOIInfoDetailAPI()
    }

    /**
     * Two pickers: the first uploads photos taken within a year, the second older ones. Each
     * asks for storage permission and shows a hint when no picker is available.
     */
    private fun initMediaPickerManager() {
        // The fragment is passed twice, and the two pickers differ only in their upload,
        // permission and snackbar handlers.
        mediaPickerManager = MediaPickerManager(
            this,
            this,
            requireContext(),
            5,
            InitMediaPickerUploadFirstListener(this),
            InitMediaPickerStoragePermissionAction(this),
            InitMediaPickerSnackBarAction(this)
        )
        secondaryMediaPickerManager = MediaPickerManager(
            this,
            this,
            requireContext(),
            5,
            InitMediaPickerUploadSecondListener(this),
            InitMediaPickerStoragePermissionRetryAction(this),
            InitMediaPickerSnackBarRetryAction(this)
        )
    }

    /**
     * The call-phone and storage permissions; each alert serves as the rationale and as the
     * permanently-denied prompt.
     */
    private fun initPermissionManager() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        val activity = requireActivity() as BaseActivity
        // The settings runnable is built with 0 here and 1 for storage, so one runnable class
        // serves both dialogs.
        val callPhoneDialog = with(PermissionAlertDialogHelper) { activity.getCallPhonePermissionAlertDialog(rightClickRunnable = PoiInfoSettingsRunnable(this@POIInfoDialogFragmentV2, 0)) }
        // The same dialog instance serves as the rationale dialog and is handed to the
        // permanently-denied handler. The grant and deny callbacks call functions returned by the
        // numbered builders.
        callPhonePermissionManager = PermissionManager.with(this)
            .setRationaleDialog(callPhoneDialog)
            .onGranted { initPermissionManager1()() }
            .onDenied { initPermissionManager2()(it) }
            .onPermanentlyDenied { initPermissionManager3(callPhoneDialog)(it) }
        // The storage manager follows the same pattern as the call-phone one, with its own dialog
        // and handlers.
        val storageDialog = with(PermissionAlertDialogHelper) { activity.getReadExternalStoragePermissionAlertDialog(rightClickRunnable = PoiInfoSettingsRunnable(this@POIInfoDialogFragmentV2, 1)) }
        storagePermissionManager = PermissionManager.with(this)
            .setRationaleDialog(storageDialog)
            .onGranted { initPermissionManager4()() }
            .onDenied { initPermissionManager5()(it) }
            .onPermanentlyDenied { initPermissionManager6(storageDialog)(it) }
    }

    // A login made on this page (LoginSuccessHandler) reloads it for the member: favourite state, own review.
    fun loginSuccessLaunch() = initObserverLoadPOIInfo()

    // The POI page's banner ads (initObserver8) in the page's ComposeView. BannerAdsContent is called from a plain
    // lambda: handed over as the content itself, the compiler leaves out the class's Function2 bridge.
    fun setBannerAdsContent(items: List<AdvertiseObject>) {
        // Each call replaces the earlier composition. BannerAdsContent is built with the items and
        // this fragment, then called inside the content lambda.
        binding.composeView.setContent { BannerAdsContent(items, this)() }
    }

    /**
     * Each view model flow is collected while the view is at least STARTED.
     */
    private fun initObserver() {
        // The view's lifecycle and scope are used, not the fragment's, so every collector stops at
        // onDestroyView and a new set starts with the next view.
        val lifecycle = viewLifecycleOwner.lifecycle
        val scope = viewLifecycleOwner.lifecycleScope
        // flowWithLifecycle stops collecting upstream when the view drops below STARTED and
        // collects again once it is back.
        viewModel.apiMessageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { onApiState(it) }.launchIn(scope)
        viewModel.poiInfoState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { updatePoiInfo(it) }.launchIn(scope)
        viewModel.poiCommentFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { initObserverAddComment(it) }.launchIn(scope)
        viewModel.nearByPoiListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { initObserverNearByPOIs(it) }.launchIn(scope)
        viewModel.popupAdvertisesFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { initObserverPrimaryProductList(it) }.launchIn(scope)
        viewModel.tabAdvertisesFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { initObserverSecondaryProductList(it) }.launchIn(scope)
        // Only banner lists that pass the initObserver7 predicate reach initObserver8.
        viewModel.bannerAdvertisesFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver7()(it) }.onEach { initObserver8()(it) }.launchIn(scope)
        // Selected tabs go through the initObserver9 predicate before the view scrolls to them.
        viewModel.selectedTabFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filter { initObserver9()(it) }.onEach { initObserverScrollToTab(it) }.launchIn(scope)
        // Login events are collected in a plain launch; observeLoginSuccess gets the owner and the
        // STARTED state for its own gating.
        scope.launch { observeLoginSuccess(viewLifecycleOwner, Lifecycle.State.STARTED) }
        // A single favourite flag drives both the header animation and the bottom bar, so the two
        // always switch together.
        viewModel.favoriteStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                toggleHeaderAnimation(it)
                toggleBottomBar(it)
            }.launchIn(scope)
    }
}
