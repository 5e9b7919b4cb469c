/*
 * Shows trips for the explore areas passed in the fragment arguments in three sections: a featured
 * itinerary list, a filterable list of strategy itineraries, and a search view with its own
 * results list. onCreate picks a season theme from the stored app config. onCreateView seeds the
 * view model from the arguments, builds the title and subtitle, wires the toolbar, search view,
 * lists and buttons, and then starts two requests. The view model reports every API result back
 * through onApiStatus, which uses the apiType string to decide which section to redraw or which
 * request to start next. Every member that reads binding depends on onCreateView having assigned
 * mBinding first.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaAdapter.SearchViewResultAdapter.SearchViewResultAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder
import com.dalvoza.chicTrip.databinding.ExplareAreaToolbarViewBinding
import com.dalvoza.chicTrip.databinding.ExploreAreaDialogFragmentBinding
import kotlinx.coroutines.flow.MutableStateFlow

class ExploreAreaDialogFragment : BaseDialogFragment(), ApiStatusListener {

    /**
     * Binding
     */
    lateinit var mBinding: ExploreAreaDialogFragmentBinding
    /**
     * Alias for mBinding; reading it before onCreateView assigns the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private val binding get() = mBinding

    /**
     * Inflated only on first access, with a null parent, so the toolbar view gets no layout params
     * from any container at that point.
     */
    val mCustomToolbar by lazy {
        ExplareAreaToolbarViewBinding.bind(layoutInflater.inflate(R.layout.explare_area_toolbar_view, null, false))
    }

    /**
     * ViewModel
     */
    val viewModel: ExploreAreaDialogFragmentViewModel by viewModels()
    /**
     * Getter that always returns the same instance that the viewModels() delegate supplies to
     * viewModel.
     */
    private val viewModelAccessor: ExploreAreaDialogFragmentViewModel get() = viewModel

    /**
     * 是否第一次啟動
     */
    var isStarted: Boolean = false


    /**
     * 監聽 AppBar 移動數值之接口
     */
    private val appBarListener = AppBarOffsetListener(this@ExploreAreaDialogFragment)

    /**
     * Adapter
     */
    private val mSearchItineraryItemAdapter: SearchViewResultAdapter by lazy {
        // Built on first use in onCreateView, where requireContext() already succeeds; each click
        // passes the tapped item and its position to onClickSearchItineraryObject.
        SearchViewResultAdapter(
            requireContext(),
            ::onClickSearchItineraryObject
        )
    }

    /**
     * Parses the "mExploreTourLocations" argument again on every access and falls back to an empty
     * list when getArgumentEntities returns null.
     */
    val exploreTourLocations: ArrayList<ExpertTourLocationObject>
        get() = FunctionService.getArgumentEntities<ExpertTourLocationObject>(
            requireArguments(),
            "mExploreTourLocations"
        ) ?: arrayListOf()

    /**
     * Opens the detail for the tapped itinerary and then logs an analytics event. Area names are
     * joined with ";" and the search text is trimmed. For each of the three option tiers, the
     * selected labels have all whitespace removed and are joined with ";", so selecting "North
     * Coast" and "Food" sends "NorthCoast;Food".
     */
    private fun onClickSearchItineraryObject(item: ExploreTourItineraryObject, index: Int) {
        // 行程詳情
        entryExpertsItineraryDialogFragment(item.travelScheduleId)
        // 前往GA
        ExploreAreaFragmentGABuilder().onExploreAreaResults(
            item.name, item.travelScheduleId, index, item.destination, item.expertName, exploreTourLocations
                .map { obj -> obj.exploreArea }.joinToString(";"), binding.searchView.editText.text.toString().trim(),
            viewModel.guideOption.primaryOptions.filter { item -> item.isSelected }.map { item -> item.text.replace("\\s".toRegex(), "") }
                .joinToString(";"),
            viewModel.guideOption.secondaryOptions.filter { item -> item.isSelected }.map { item -> item.text.replace("\\s".toRegex(), "") }
                .joinToString(";"),
            viewModel.guideOption.tertiaryOptions.filter { item -> item.isSelected }.map { item -> item.text.replace("\\s".toRegex(), "") }
                .joinToString(";"),
            ""
        )
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Receives the outcome of each request the view model makes. The wait dialog is dismissed
     * first, whether the request succeeded or failed.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
        // On failure the refresh spinner stops. A failed strategies request redraws that list with
        // whatever it already holds, a failed highlight request falls back to the featured
        // request, and a failed search resets the search result. Any other failed type only stops
        // the spinner.
        if (!apiMessageModel.isSuccess) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (apiMessageModel.apiType == "POST_EXPERT_TOUR_TOUR_GUIDE") {
                onDrawStrategiesItineraryItemView()
            }
            if (apiMessageModel.apiType == "POST_EXPERT_TOUR_HIGHLIGHT") {
                requestFeaturedApi()
            }
            if (apiMessageModel.apiType == "SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE") {
                viewModelAccessor.resetSearchResult()
            }
            return
        }
        // Successful results whose apiType matches none of these branches are ignored.
        when (apiMessageModel.apiType) {
            "POST_EXPERT_TOUR_HIGHLIGHT" -> onDrawFeaturedItineraryItemView()
            "POST_EXPERT_TOUR_TOUR_GUIDE_OPTION" -> {
                updateTourGuideOptionView()
                // Strategies are fetched only while nothing has been loaded, so options that
                // arrive after the list is filled do not trigger a second fetch.
                if (viewModelAccessor.strategiesItineraryList.isEmpty()) {
                    requestStrategiesItinerary()
                }
            }
            "POST_EXPERT_TOUR_TOUR_GUIDE" -> {
                binding.swipeRefreshLayout.isRefreshing = false
                onDrawStrategiesItineraryItemView()
            }
            "SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE" ->
                requireActivity().runOnUiThread(FragmentRunnable(this@ExploreAreaDialogFragment, 3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens Realm before mAppConfigDao is read below; the DAO is nullable, so the theme lookup
        // has to tolerate its absence.
        viewModel.initializationRealm()

        // Only the first configured theme is used. A missing DAO, missing config or empty theme
        // list all give null here.
        val expertTourTheme = viewModel.mAppConfigDao?.getAppConfig()?.expertTourTheme?.firstOrNull()
        val style = expertTourTheme?.style ?: SeasonThemeEnum.SPRING_THEME.style
        // Matches the style against the enum entries. A null theme or a style that no entry has,
        // for example one sent by a newer server, falls back to SPRING_THEME.
        val exploreAreaTheme = SeasonThemeEnum.entries.find { item -> item.style == style } ?: SeasonThemeEnum.SPRING_THEME
        viewModel.seasonTheme = exploreAreaTheme

        // The custom texts are applied only when a config theme exists. They are written through
        // setters onto an enum entry, which is a singleton, so every other user of that entry in
        // the process sees the same texts.
        expertTourTheme?.let {
            val myItinerary = it.myItinerary
            val exploreInspiration = it.exploreInspiration
            val bottomLine = it.bottomLine

            viewModel.seasonTheme.apply {
                setMyItinerary(myItinerary)
                setExploreInspiration(exploreInspiration)
                setBottomLine(bottomLine)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns mBinding, which makes binding usable for the rest of this method and for later
        // callbacks.
        mBinding = ExploreAreaDialogFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(binding.drawerLayout, Color.WHITE, true, false)

        // 監聽數據
        viewModelAccessor.featuredLiveData.observe(viewLifecycleOwner, initLiveDataObserver())

        // 初始化 Realm
        viewModelAccessor.initializationRealm()

        // 初始化數據
        viewModelAccessor.itineraryFlow = MutableStateFlow(
            FunctionService.getArgumentEntities(
                requireArguments(),
                "mFeaturedItineraryObjects"
            ) ?: arrayListOf()
        )


        // 初始化數據
        viewModelAccessor.itineraryList.clear()
        // Cleared and then refilled from the arguments, so a recreated view does not duplicate the
        // areas.
        viewModelAccessor.itineraryList.addAll(exploreTourLocations)

        // 初始化標題列文字
        val exploreTourExploreAreaList = exploreTourLocations.take(2)
        // Builds the title from at most the first two areas. One area gives its name, two or more
        // give "A、B", and no areas make joinToString return an empty string.
        val title = if (exploreTourExploreAreaList.size == 1) exploreTourExploreAreaList[0].exploreArea else exploreTourExploreAreaList.joinToString(
            "、", transform = { item -> item.exploreArea }
        )
        viewModelAccessor.title = title
        // The "%i" placeholder is replaced with the total number of areas. The subtitle is kept
        // only for more than two areas, so five areas show it with 5 and two areas leave it empty.
        val subTitleText = ContextCompat.getString(requireContext(), R.string.explore_area_subtitle).replace(
            "%i",
            exploreTourLocations.size.toString()
        )
        val finalSubTitleText = if (exploreTourLocations.size > 2) subTitleText else ""
        viewModelAccessor.subtitle = finalSubTitleText

        // 設置回調接口，監聽 API 連接狀態
        viewModelAccessor.setApiStatusListener(this@ExploreAreaDialogFragment)


        // MARK: init view start line ***********************************

        binding.stickyTopOptionsBarConstraintLayout.visibility = View.GONE

        // 初始化 View
        binding.toolbar.post(FragmentRunnable(this@ExploreAreaDialogFragment, 2))

        // 添加監聽 AppBar 移動數值
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)

        // 初始化滾動監聽
        binding.nestedScrollView.setOnScrollChangeListener(ExploreAreaScrollListener(this@ExploreAreaDialogFragment, 0))

        // The composition is disposed when the view detaches from the window; onDestroyView also
        // disposes it explicitly.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        initComposeView()

        // 所有視圖初始化有關項目
        binding.root.post(FragmentRunnable(this@ExploreAreaDialogFragment, 1))

        // 回上一頁
        binding.toolbar.setNavigationOnClickListener(ClickActionListener(this@ExploreAreaDialogFragment, 0))


        // MARK: 搜尋欄 start line ***********************************

        // 配置搜尋欄
        binding.searchView.setAutoShowKeyboard(false)
        binding.searchView.setToolsBarNavigationIconTint(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        // The negative start margin pulls the toolbar left by _20sdp, and the end margin equals
        // the status bar height.
        binding.searchView.setToolsBarMargin(
            marginStart = -requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._20sdp),
            marginEnd = FunctionService.getStatusBarHeight(requireContext())
        )
        binding.searchView.setDividerLineBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        binding.searchView.setEditTextTextColor(ContextCompat.getColor(requireContext(), R.color.newColor8))
        binding.searchView.setEditTextHintTextColor(ContextCompat.getColor(requireContext(), R.color.oldColor9))
        binding.searchView.setEditTextDrawablePadding(requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._7sdp))
        binding.searchView.setEditTextDrawable(R.drawable.ic_search)
        binding.searchView.setEditTextBackground(R.drawable.bible_mysearchview_shape_bg)
        binding.searchView.setEditCursorDrawable(R.drawable.cursor_shape)
        binding.searchView.setEditTextHeight(requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._32sdp))
        binding.searchView.updateEditTextPadding(
            requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._12sdp),
            requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._12sdp)
        )
        binding.searchView.setClearButtonTint(R.color.newColor8)
        binding.searchView.setClearButtonMargin(
            right = requireContext().resources.getDimensionPixelSize(com.dalvoza.chicTrip.R.dimen._10sdp)
        )
        binding.searchView.setEditTextClearButtonMechanism()
        binding.searchView.setUpClearButtonKeepShowAction()


        // 輸入框文字監聽
        binding.searchView.editText.addTextChangedListener(NickNameTextWatcher(0))

        // 行為監聽
        binding.searchView.editText.setOnEditorActionListener(EditorActionListener(this@ExploreAreaDialogFragment, 0))

        // 監聽事件
        binding.searchView.addTransitionListener(SearchTransitionListener(this@ExploreAreaDialogFragment))

        // 監聽輸入框聚焦狀態變更
        binding.searchView.editText.setOnFocusChangeListener(
            com.google.android.material.datepicker.h_2(this@ExploreAreaDialogFragment, 4)
        )

        // 清除文字監聽
        binding.searchView.mClearTextListener = { viewModelAccessor.searchResultKeywordText = "" }


        // 配置列表
        val lm = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // A vertical, non-reversed layout manager for the search results list.
        binding.searchResultRecyclerView.layoutManager = lm
        binding.searchResultRecyclerView.adapter = mSearchItineraryItemAdapter

        // 滑動偵測
        binding.searchResultRecyclerView.addOnScrollListener(initSearchResultRecyclerView())

        // MARK: - 下拉刷新
        /**
         * Swipe To Refresh
         */
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(com.dalvoza.chicTrip.R.color.activityBgColor2))
        // Pull-to-refresh stays enabled; the refresh listener clears the spinner state only
        // through onApiStatus.
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setOnRefreshListener(h9.RefreshListener(this@ExploreAreaDialogFragment, 13))

        // MARK: - 特色行程
        binding.featuredItineraryItemView.setSeasonTheme(viewModel.seasonTheme)
        // Callbacks for the featured section are assigned as properties of the item view rather
        // than through listener registration.
        binding.featuredItineraryItemView.onItemClick = initFeaturedItineraryItemView()
        binding.featuredItineraryItemView.onScrollStateChange = initFeaturedItineraryItemViewScroll()

        // MARK: - 策略行程
        binding.strategiesItineraryItemView.onItineraryClickListener = initStrategiesItineraryItemView()
        // Separate handlers for the first and second option tiers and for loading more strategy
        // itineraries.
        binding.strategiesItineraryItemView.onPrimaryClickListener = initStrategiesItineraryItemViewPrimary()
        binding.strategiesItineraryItemView.onSecondaryClickListener = initStrategiesItineraryItemViewSecondary()
        binding.strategiesItineraryItemView.onLoadMoreListener = initStrategiesItineraryItemViewLoadMore()

        // All four buttons share ClickActionListener, distinguished by the integer passed with
        // this fragment.
        binding.themeButton.setOnClickListener(ClickActionListener(this@ExploreAreaDialogFragment, 1))
        binding.moreButton.setOnClickListener(ClickActionListener(this@ExploreAreaDialogFragment, 2))
        binding.filterButton.setOnClickListener(ClickActionListener(this@ExploreAreaDialogFragment, 3))
        binding.optionButton.setOnClickListener(ClickActionListener(this@ExploreAreaDialogFragment, 4))

        // Both requests start every time the view is created, so a recreated view fetches again.
        requestFeaturedApi()
        requestExpertTourHighlight()

        return binding.root
    }

    /**
     * Removes the AppBar listener that onCreateView added, which keeps the layout from holding on
     * to this fragment's listener.
     */
    override fun onDestroy() {
        // 解除 AppBar 監聽
        binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the compose content after the base class has torn down the view.
        binding.composeView.disposeComposition()
    }


    /**
     * 監聽返回按鈕事件
     */
    override fun onBackEvent() {
        // Only delegates to the base class, which handles the back event.
        super.onBackEvent()
    }
}
