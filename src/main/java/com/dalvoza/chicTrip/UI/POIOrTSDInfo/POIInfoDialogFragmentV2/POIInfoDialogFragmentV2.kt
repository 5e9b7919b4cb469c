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
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.MediaPickerManager.MediaPickerManager
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionManager
import com.dalvoza.chicTrip.databinding.PoiInfoDialogFragmentV2Binding
import dagger.hilt.android.AndroidEntryPoint
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.toggleHeaderAnimation
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.toggleBottomBar
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.updateTabVisibility

@AndroidEntryPoint
class POIInfoDialogFragmentV2 :
    Hilt_POIInfoDialogFragmentV2<PoiInfoDialogFragmentV2Binding>() {

    /**
     * These are read without null checks. A read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaPickerManager: MediaPickerManager
    lateinit var secondaryMediaPickerManager: MediaPickerManager
    internal lateinit var callPhonePermissionManager: PermissionManager
    internal lateinit var storagePermissionManager: PermissionManager
    var analyticsBuilder: POIInfoDialogFragmentV2GABuilder? = null
    var onResultListener: ((Any?, Any?) -> Unit)? = null

    /**
     * viewModels() scopes the view model to this fragment, so it is kept across configuration
     * changes and dropped with the fragment.
     */
    val viewModel: POIInfoDialogFragmentV2ViewModel by viewModels()

    /**
     * A missing "mPOIId" gives an empty string. requireArguments() throws if the fragment was
     * created without arguments.
     */
    val poiId: String
        get() = requireArguments().getString("mPOIId", "")

    val pageType: POIInfoPageTypeEnum
        get() {
            val bundle = requireArguments()
            // From API 33 the typed getSerializable overload is used; older levels use the untyped
            // call with a safe cast. In both paths a missing or wrongly typed "mPageType" yields
            // null, which falls back to FULL.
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
        return PoiInfoDialogFragmentV2Binding.inflate(inflater, container, false)
    }

    override fun onInitViews() {
        super.onInitViews()

        setSystemBarSetting(binding.rootConstraintLayout, -1, true, true)

        // 設定APP Bar
        binding.appBarView.setMDividerViewAlpha(0f)
        // Back goes through the activity's dispatcher, so any registered back callbacks run first.
        binding.appBarView.onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() } // 關閉dialogFrag
        binding.appBarView.onShareClick = { sharePOI() }
        binding.appBarView.onFavoriteClick =
            { isStar: Boolean, poiId: String -> clickStarPOIStoryEvent(isStar, poiId) }

        // 有用戶上滑舉動
        binding.nestedScrollView.setOnScrollChangeListener(PoiInfoScrollListener(this))

        // 初始化 TabLayout
        binding.tabLayoutView.visibility = View.GONE
        // The tab header and bottom bar start hidden and toggled off. updateTabVisibility runs
        // again once POI details arrive.
        toggleHeaderAnimation(false)
        binding.tabLayoutView.onTabClick = { pageTag ->
            scrollToAppropriateSection(pageTag)
            analyticsBuilder?.event_poiInfoTabClicked(pageTag.toString())
        }

        // 初始化底部區塊
        binding.bottomBarView.visibility = View.GONE
        toggleBottomBar(false)
        binding.bottomBarView.onImageClick = { showImageOptionDialog() }
        binding.bottomBarView.onSecondaryButtonClick = { showExperienceDialog() }
        binding.bottomBarView.onPrimaryButtonClick = { showTravelPlanDialog() }

        // 初始化相簿區塊
        binding.imageGridView.itemClickListener = { expandedModeEnum, index ->
            goToExpandedActivity(expandedModeEnum, index)
        }
        binding.imageGridView.onFooterClickListener = { goToTourBell() }
        // The grid asks for more items through the same loader, with true as the argument.
        binding.imageGridView.onLoadMoreListener = { callGetPOIInfoApis(true) }

        // 初始化 NameAndScoreSection
        binding.nameAndScoreView.onNameLongClick = { copyPOIName() }
        binding.nameAndScoreView.onTranslationClick = {
            analyticsBuilder?.event_poiInfoTranslatedTextView()
            goToPoiGoogleTranslationWebPage()
        } // 谷歌翻譯
        binding.nameAndScoreView.onSecondaryClick = { sharePOIText() } // 分享文字

        // 初始化 tools 區塊
        binding.toolsBarView.onToolAction2 = { goToPoiOverviewMapActivity(false) }
        binding.toolsBarView.onToolAction3 = { goToPoiOverviewMapActivity(true) }
        binding.toolsBarView.onToolAction1 = { goToPoiIntroductionActivity() }
        binding.toolsBarView.onToolAction4 = { showPoiDeleteOptionDialog() }
        binding.toolsBarView.onToolAction5 = { showPoiReportDialog() }

        // 初始化 ComposeView
        binding.composeView.visibility = View.GONE
        // The view starts both GONE and fully transparent, so showing it needs visibility and
        // alpha changed together.
        binding.composeView.alpha = 0f

        // 初始化 IntroductionSection
        binding.introductionView.setOnClickIntroductionListener { goToPoiIntroductionWeb() }
        binding.introductionView.setOnClickOpenTimeListener { showOpenTimeDetailDialog() }
        binding.introductionView.setOnLongClickAddressListener { longClickListener -> copyAddress() }
        binding.introductionView.setOnClickParkingListener { goToPoiParkingOpenMapDialog() }
        binding.introductionView.setOnClickMapListener { goToPoiParkingOpenMapDialog() }
        binding.introductionView.setOnClickUrlListener { poiWebUrl -> onWebsiteClick(poiWebUrl) }
        binding.introductionView.setOnClickPhoneListener { poiTell -> clickCallPhone(poiTell) }

        // POI 商品
        binding.poiProductsView.onProductClick = { poiProductId ->
            goToECProductPage(
                poiProductId
            )
        }
        // NearBy 商品
        binding.nearByProductsView.onProductClick = { nearByPoiProductId ->
            goToECProductPage(
                nearByPoiProductId
            )
        }

        // 初始化 CommentSection
        binding.commentView.setOnWriteCommentClickListener { clickWriteCommentStoryEvent() } // 寫評論
        binding.commentView.setOnSeeAllCommentClickListener { clickSeeAllCommentStoryEvent() } // 查看所有評論
        binding.commentView.setOnCommentUserInfoClickListener { clickHeadProfile(it) } // 查看用戶的個人資料
        binding.commentView.setOnCommentMediaClickListener { mediaList, viewType ->
            goToExpandedActivity(
                mediaList, viewType
            )
        } // 查看放大的圖/影片
        binding.commentView.setOnCommentLikeClickListener { clickCommentLikeStoryEvent(it) } // 按讚
        binding.commentView.setOnCommentOptionClickListener { showCommentOptionDialog(it) } // 評論的其他選項
        binding.commentView.setOnCommentContentClickListener { clickPoiWebUrl(it) } // 評論內容

        // 附近推薦
        binding.nearByRecommendView.setOnDiscoverClickListener { goToDiscoverActivity() }
        binding.nearByRecommendView.setOnPOIClickListener { poiData -> poiInfoClickStoryEvent(poiData) }
        binding.nearByRecommendView.setOnFavoriteClickListener { nearByPOIId ->
            viewModel.callLikePOIAPI(nearByPOIId, requireContext())
        }

        // 依底部區塊高度增加底部間距
        binding.linkTextView.updatePadding(
            bottom = binding.bottomBarView.measuredHeight + requireContext().resources.getDimensionPixelSize(R.dimen.d_8dp)
        )
        // 複製poi的web資訊
        val content = SpannableString(binding.linkTextView.text)
        // The underline covers the whole current text, from 0 to length. With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either end is not underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.linkTextView.text = content
        // The click listener is set only after the spanned text is in place.
        binding.linkTextView.setOnClickListener(PoiWebUrlClickListener(this))

        // SwipeRefresh
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.primary))
        binding.swipeRefreshLayout.setOnRefreshListener(PoiInfoSwipeRefreshListener(this))
        updateTabVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onViewCreated, so the ids are on the view model before the first
        // detail request is sent.
        viewModel.poiId = poiId
        viewModel.mediaId = requireArguments().getString("mMediaId", "")

        // 相片選擇器
        initMediaPickerManager()

        // 撥打電話、讀取相簿權限
        initPermissionManager()
    }

    override fun onInitObservers() {
        super.onInitObservers()
        initObserver()
    }


    /**
     * The lambdas and listeners set in onInitViews capture this fragment. They and the
     * RecyclerView adapters are cleared here, before super.onDestroyView(), so the views stop
     * holding the fragment once its view is gone.
     */
    override fun onDestroyView() {
        // 移除引用
        binding.appBarView.apply {
            this.binding.backButton.setOnClickListener(null)
            this.binding.shareButton.setOnClickListener(null)
            this.binding.favoriteButton.setOnClickListener(null)
            onBackClick = null
            onShareClick = null
            onFavoriteClick = null
        }
        binding.imageGridView.apply {
            this.binding.footerView.setOnClickListener(null)
            itemClickListener = null
            onFooterClickListener = null
            onLoadMoreListener = null
            // 解除 RecyclerView 監聽並清除 Adapter
            this.binding.recyclerView.e0(scrollListener)
            this.binding.recyclerView.adapter = null
        }
        binding.nameAndScoreView.apply {
            this.binding.nameTextView.setOnLongClickListener(null)
            this.binding.secondaryNameTextView.setOnLongClickListener(null)
            this.binding.translationButton.setOnClickListener(null)
            this.binding.secondaryNameTextView.movementMethod = null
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
        binding.composeView.disposeComposition()
        binding.introductionView.apply {
            this.binding.introductionLayout.setOnClickListener(null)
            this.binding.mapLayout.setOnClickListener(null)
            this.binding.urlTextView.setOnClickListener(null)
            this.binding.phoneLayout.setOnClickListener(null)
            this.binding.addressTextView.setOnLongClickListener(null)
            this.binding.introductionTextView.setOnClickListener(null)
            this.binding.phoneTextView.setOnClickListener(null)
            this.binding.urlLayout.setOnClickListener(null)
            this.binding.openTimeLayout.setOnClickListener(null)
            this.binding.parkingLayout.setOnClickListener(null)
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
            this.binding.recyclerView.adapter = null
        }
        binding.commentView.apply {
            this.binding.recyclerView.adapter = null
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
            this.binding.recyclerView.adapter = null
        }
        binding.linkTextView.setOnClickListener(null)
        binding.tabLayoutView.apply {
            onTabClick = null
            // 清除 TabLayout 狀態
            this.binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            this.binding.tabLayout.k()
            tabList.clear()
            tabViewList.clear()
        }
        binding.bottomBarView.apply {
            this.binding.primaryButton.setOnClickListener(null)
            this.binding.secondaryButton.setOnClickListener(null)
            this.binding.imageButton.setOnClickListener(null)
            onImageClick = null
            onPrimaryButtonClick = null
            onSecondaryButtonClick = null
        }
        // The cast picks NestedScrollView's own listener overload. A bare null would match both
        // that and View.setOnScrollChangeListener.
        binding.nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)

        super.onDestroyView()
    }

    override fun onDestroy() {
        // analyticsBuilder lives until onDestroy, not onDestroyView. Every use goes through ?. so
        // a null builder skips the event.
        analyticsBuilder = null
        super.onDestroy()
    }

    /**
     * Branches are chosen by the apiType string. Unmatched types and empty branches fall through
     * to the shared reset at the end.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {

        // On a failed call the wait dialog and refresh spinner are reset, and no branch below
        // runs.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        when (apiMessageModel.apiType) {

            "GET_POI_DETAIL" -> {

                // Tab visibility is recomputed whenever detail data arrives, including on refresh.
                updateTabVisibility()

                viewModel.getBannerAdvertises()

                // 產生分享的連結
                viewModel.callGetSharePoiQrcodeAPI()

                // On later detail loads, such as a swipe refresh, fetchOtherInfo is skipped and
                // the method returns here.
                if (!viewModel.isFirstLoad) {
                    return
                }
                fetchOtherInfo()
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
                showReportCommentSuccessMessage()
                // The snackbar is shown after showReportCommentSuccessMessage.
                val message = requireContext().getString(R.string.poi_list_v2_report_success)
                showMessageSnackBar(
                    R.drawable.icon_snackbar_error_31cae5,
                    message
                )

            }

            "DELETE_POI_COMMENT" -> {
                //刪除顯示評論留言
                showDeleteCommentSuccessMessage()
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

        dismissWaitDialog()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The wait dialog shown here is dismissed in onApiState on failure and on every success that
     * reaches the end of that method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showWaitDialog()
        // The flag is set before the request so the GET_POI_DETAIL branch of onApiState fetches
        // the other sections only after the first detail load of this view.
        viewModel.isFirstLoad = true
        viewModel.callGetPOIInfoDetailAPI()
    }
}
