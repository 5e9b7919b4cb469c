/*
 * Runs the itinerary screen: a collapsing app bar with two tabs over a ViewPager2, a search view
 * that lists expert-tour locations, nine-grid and recent-search sections, and a pull-to-refresh.
 * The activity-scoped viewModel holds the shared state (season theme, selected tab, scroll
 * progress, selected locations). Requests go out through the viewModel, and results come back
 * through onApiStatus, which picks what to redraw from the apiType string. A tap in the location
 * list comes back through onClickExpertTourLocationObject, which keeps the viewModel, the tag
 * view, the nine grid and recent search in step. onCreate must read the theme before onCreateView
 * builds the views, and the API listener is registered before the first request.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.ExpertTourThemeTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomItineraryTabItemView
import com.dalvoza.chicTrip.databinding.ItineraryFragmentBinding

/**
 *
 * 地點：行程
 *
 */
class ItineraryFragment : BaseFragment(), ApiStatusListener {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException; it is never cleared, so onDestroy still reaches the
     * last inflated views.
     */
    lateinit var mBinding: ItineraryFragmentBinding
    /**
     * Returns mBinding directly, so the same before-onCreateView rule applies.
     */
    val binding: ItineraryFragmentBinding
        get() = mBinding

    //ViewPager2 頁面切換監聽
    lateinit var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback

    // AppBarLayout 的位置或狀態發生變動時執行監聽
    private val appBarOffsetListener = AppBarOffsetListener(this)

    /**
     * 共用 Activity ViewModelStore
     */
    val viewModel: ItineraryFragmentViewModel by activityViewModels()

//---------------------------------------- 區域變數 ----------------------------------------

    // ViewPager2 Pages Adapter
    private val mPageAdapter by lazy {
        // Built once per fragment instance with the fragment's own lifecycle, not the view
        // lifecycle, so it outlives view recreation; that is why onDestroyView detaches it from
        // the ViewPager2.
        ItineraryFragmentPagesAdapter(childFragmentManager, lifecycle)
    }

    ////////////////////////////////////////////////取得景點RecyclerView item data////////////////////////////////////////////////

    // 記錄顯示的景點選項
    val locations = arrayListOf<ExpertTourLocationObject>()

    // 搜尋景點列表　Adapter
    val mExpertTourSearchLocationItemAdapter by lazy {
        // First touched when it is set on the search RecyclerView in onCreateView; requireContext
        // there throws if the fragment is detached. The three function references let the adapter
        // report taps, background color and focus clearing back to this fragment.
        ExpertTourSearchLocationItemAdapter(
            requireContext(),
            ::onClickExpertTourLocationObject,
            ::onSetSearchLocationRecyclerViewBackground,
            ::onClearSearchLocationFocus
        )
    }

    /**
     * 點選景點選項，依選擇狀態加入或刪除景點
     */
    private fun onClickExpertTourLocationObject(expertTourLocationObject: ExpertTourLocationObject) {
        // Branches on the object's current isSelect flag: true adds it to the viewModel and the
        // tag view, false removes it from both. The nine grid and recent search are refreshed with
        // the same object in either case, and the search list padding is recomputed last, after
        // the tag view has changed.
        if (expertTourLocationObject.isSelect) {

            //加入選擇景點 Tools
            viewModel.addSelectedLocation(expertTourLocationObject)
            //顯示選擇景點標籤
            mBinding.searchLocationOperate.addLocation(expertTourLocationObject)
        } else {
            //刪除選擇景點 Tools
            viewModel.removeSelectedLocation(expertTourLocationObject)
            //顯示刪除景點標籤
            mBinding.searchLocationOperate.removeLocation(expertTourLocationObject)
        }

        //nine Grid data change
        mBinding.nineGrid.updateItem(expertTourLocationObject)
        //recent Search data change
        mBinding.recentSearch.updateItem(expertTourLocationObject)

        // 更新搜尋 recyclerview bottom padding
        updateSearchViewRecyclerViewPaddingBottom()
    }

    /**
     * 設定搜尋景點列表背景色
     */
    private fun onSetSearchLocationRecyclerViewBackground(color: Int) {
        // Called by the search list adapter with a color it picks; the fragment only applies it.
        mBinding.searchLocationRecyclerView.setBackgroundColor(color)
    }

    /**
     * 清除 SearchView focus 並隱藏鍵盤
     */
    private fun onClearSearchLocationFocus() {
        // Called by the search list adapter.
        mBinding.searchView.clearFocusAndHideKeyboard()
    }

    /**
     * 實作 ApiStatusListener 方法
     * @param apiMessageModel: ApiMessageModel 響應資料內容
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // On success, work depends on apiType. On failure, the refresh spinner stops for every
        // type, but the wait dialog is dismissed only for the highlight post.
        if (apiMessageModel.isSuccess) {
            // Matches exact strings, and any type not listed is ignored. A successful nine-grid
            // POST starts the nine-grid GET, whose success then stops the spinner and redraws
            // recent search and the nine grid.
            when (apiMessageModel.apiType) {

                "GET_EXPERT_TOUR_SEARCH_LOCATION" -> {
                    // Draws the search result list from data the viewModel has loaded.
                    onDrawExpertTourSearchLocationData()
                }

                "GET_EXPERT_TOUR_NINE_GRID_LOCATION" -> {

                    //Y 軸下拉刷新 API 動畫停止
                    mBinding.swipeRefreshLayout.isRefreshing = false

                    //顯示 recentSearch data
                    onDrawExpertRecentSearchData()

                    //顯示 nine Grid data
                    onDrawExpertNineGridData()
                }

                "POST_EXPERT_TOUR_NINE_GRID_LOCATION" -> {
                    //取得九宮格景點
                    viewModel.getExpertTourNineGridLocationData()
                }

                "POST_EXPERT_TOUR_HIGHLIGHT" -> {
                    //進入景點精華暫存頁面
                    enterExploreAreaDialogFragment()
                }
            }
        } else {

            //Y 軸下拉刷新 API 動畫停止
            mBinding.swipeRefreshLayout.isRefreshing = false

            // Only the highlight request is paired with the wait dialog in this method.
            if (apiMessageModel.apiType == "POST_EXPERT_TOUR_HIGHLIGHT") {
                //隱藏等待提示視窗
                dismissWaitDialog()
            }
        }
    }

//---------------------------------------- 繼承 Override 方法 ----------------------------------------

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Realm is initialized before the DAO is read below; the theme lookup depends on it.
        super.onCreate(savedInstanceState)
        // If mAppConfigDao or the stored config is null, the safe calls below leave
        // expertTourThemeTable null and the spring theme is used.
        viewModel.initializationRealm()

        //************************* 季節主題 *************************
        val appConfigTable = viewModel.mAppConfigDao?.getAppConfig()
        //取得當季主題
        val expertTourThemeTable =
            appConfigTable?.expertTourTheme?.let { it.firstOrNull() as ExpertTourThemeTable? }

        //設定當季主題
        viewModel.seasonTheme = SeasonThemeEnum.entries.find {
            // Finds the enum entry whose style matches the stored one. With no stored theme it
            // compares against SPRING_THEME's own style, and if no entry matches, the elvis falls
            // back to SPRING_THEME; a stored style missing from the entries therefore also gives
            // spring.
            it.style == (expertTourThemeTable?.style ?: SeasonThemeEnum.SPRING_THEME.style)
        } ?: SeasonThemeEnum.SPRING_THEME

        // Runs only when a theme row exists; otherwise the chosen enum keeps its existing colors.
        expertTourThemeTable?.apply {
            //行程 Color
            val myItinerary: String = this.myItinerary
            //主題背景 Color
            val exploreInspiration: String = this.exploreInspiration
            //行程選項線 Color
            val bottomLine: String = this.bottomLine

            // Enum entries are single instances, so these assignments change the shared constant
            // for every user of SeasonThemeEnum in the process, not just this fragment.
            viewModel.seasonTheme.myItinerary = myItinerary
            viewModel.seasonTheme.exploreInspiration = exploreInspiration
            viewModel.seasonTheme.bottomLine = bottomLine
        }
    }

    /**
     * onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first because every step below reads it. It is inflated with the
        // fragment's layoutInflater and not attached to the container.
        mBinding = ItineraryFragmentBinding.inflate(layoutInflater)

        //設定 SystemBar
        setSystemBarSetting(mBinding.swipeRefreshLayout, -1, true, false)

        //************************* 初始化 LiveData 訂閱 *************************
        initLiveDataObserver()

        //繼承實作 BaseInterface.ApiStatusListener
        viewModel.setApiStatusListener(this@ItineraryFragment)

        //取得個人資料
        viewModel.getMyProfileData()

        //************************* 消費 SharedFlow 接收內容 *************************
        initFlowEventObserver(Lifecycle.State.CREATED)

        //************************* 主要內容 *************************
        //設定點選狀態可變
        mBinding.root.isClickable = true

        //設定頭部向下位移 = statusBarHeight + resources.getDimensionPixelSize(R.dimen.dp_16)
        mBinding.appBarLayout.setPadding(
            0,
            FunctionService.getStatusBarHeight(requireContext()) + resources.getDimensionPixelSize(R.dimen.dp_16),
            0,
            0
        )

        //高=頭部高度
        mBinding.appBarLayout.doOnLayout { appBar ->
            mBinding.appBarBackgroundView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                // Matches the background view to the app bar's measured height, which already
                // includes the top padding set above. doOnLayout fires once, so later height
                // changes are not followed.
                height = appBar.height
            }
        }

        //設定 AppBar 相關監聽
        mBinding.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)

        // 更新搜尋 recyclerview bottom padding
        updateSearchViewRecyclerViewPaddingBottom()

        // 預設展開比例為 100.0
        viewModel.scrollProgress.postValue(Event(100.0))

        //設定搜尋景點列表底部 margin
        mBinding.searchLocationRecyclerView.updateLayoutParams<FrameLayout.LayoutParams> {
            //設定 NavigationBar 高度為底部 margin
            bottomMargin = FunctionService.getNavigationBarHeight(requireContext())
        }

        //設定 SearchBar 標題 TextAppearance
        mBinding.searchBar.textView.setTextAppearance(R.style.ItineraryCollapseTitleTextView_TextAppearance)

        //設定 tab 可捲動
        mBinding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // 取消提示 tab long click
        for (index in 0 until mBinding.tabLayout.tabCount) {
            // Clears the long-press tooltip on every tab present at this point; tabs added later
            // keep theirs.
            mBinding.tabLayout.getTabAt(index)?.view?.let { androidx.appcompat.widget.TooltipCompat.setTooltipText(it, null) }
        }

        // tab 選項切換
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@ItineraryFragment))

        //************************** 自訂 icon **************************
        //行程圖示
        val itineraryTabView = CustomItineraryTabItemView(requireContext())
        // The left tab gets a custom view with the itinerary label.
        itineraryTabView.setTabView(requireContext().getString(R.string.itinerary_tab_layout_left))
        // getTabAt returns null when there are fewer tabs, so this becomes a no-op instead of a
        // crash.
        mBinding.tabLayout.getTabAt(0)?.setCustomView(itineraryTabView.view)

        //主題圖示
        val themeTabView = CustomItineraryTabItemView(requireContext())
        // The right tab gets a custom view with the theme label.
        themeTabView.setTabView(requireContext().getString(R.string.itinerary_tab_layout_right))
        // Same null-safe lookup for the second tab.
        mBinding.tabLayout.getTabAt(1)?.setCustomView(themeTabView.view)

        //************************* 設定 Layout 顯示高度 *************************
        //依展開比例設定高度
        updateExpandedLayoutHeight(100.0)
        // Both heights start at fully expanded, in line with the 100.0 scrollProgress posted
        // above.
        updatePageLayoutHeight(100.0)

        //************************* 設定 ViewPage2 顯示 *************************
        //預設 Page View Adapter
        mBinding.viewPager.apply {
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not recreate them.
            offscreenPageLimit = 2
            // The adapter must be set before the callback is registered and before setCurrentItem,
            // which needs pages to exist.
            adapter = mPageAdapter
        }

        //註冊頁面切換監聽
        initViewPager()

        //切換預設顯示頁面
        mBinding.viewPager.setCurrentItem(
            viewModel.selectedTab, false
        )

        //************************* 初始化 SearchView 接收鍵盤監聽 *************************
        initSearchViewKeyboardAdjustment()

        //************************* 初始化 Swipe Refresh Layout settings *************************

        mBinding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().getColor(R.color.green_80ac2c)
        )

        // 啟用下拉刷新活動。
        mBinding.swipeRefreshLayout.isEnabled = true

        //設定下拉刷新事件處理程式
        mBinding.swipeRefreshLayout.setOnRefreshListener(
            SwipeRefreshListener(this@ItineraryFragment)
        )

        //設定 SearchBar 一開始為不顯示
        mBinding.searchBar.visibility = View.INVISIBLE

        //************************* Search view settings *************************

        mBinding.searchView.apply {

            // Stops the keyboard from showing on its own; keyboard position is handled by
            // onKeyboardVisibilityState.
            this.setAutoShowKeyboard(false)

            // 移動 Toolbar 至 CollapsingToolbar 頭部位置
            this.setPadding(
                0,
                FunctionService.getStatusBarHeight(requireContext()),
                0,
                FunctionService.getNavigationBarHeight(requireContext())
            )

            //設定 NavigationIcon tint
            this.setToolsBarNavigationIconTint(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(), R.color.white_ffffff
                )
            )

            //設定 ToolsBar marginStart
            this.setToolsBarMargin(requireContext().resources.getDimensionPixelSize(R.dimen.dp_16))
            // Separates the toolbar from the content in a light gray.
            this.setDividerLineBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(), R.color.gray_f3f3f3
                )
            )

            //設定 EditText TextColor
            this.setEditTextTextColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(), R.color.white_ffffff
                )
            )

            //設定 EditText HintTextColor
            this.setEditTextHintTextColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(), R.color.white_50_ffffff
                )
            )

            //設定 EditText Drawable
            this.setEditTextDrawablePadding(requireContext().resources.getDimensionPixelSize(R.dimen.ad_template_corner_radius))
            // The search icon is drawn inside the edit text, spaced by the padding set just
            // before.
            this.setEditTextDrawable(R.drawable.icon_search)

            //設定 EditText Background
            this.setEditTextBackground(R.drawable.global_map_search_edit_background)

            //設定 EditText cursorDrawable
            this.setEditCursorDrawable(R.drawable.global_map_edit_cursor)

            //設定 EditText Height
            this.setEditTextHeight(requireContext().resources.getDimensionPixelSize(R.dimen.dp_40))

            //設定 EditText Marign Start
            this.setEditTextMargin(
                null, requireContext().resources.getDimensionPixelSize(R.dimen.dp_16), null, null
            )

            //設定 EditText Padding
            this.updateEditTextPadding(
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_7),
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_7)
            )

            //設定 ClearButton 顯示
            this.setClearButtonText(
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_20),
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_12),
                androidx.core.content.ContextCompat.getString(this.context, R.string.search_view_clear_button),
                androidx.core.content.ContextCompat.getColor(
                    requireContext(), R.color.white_ffffff
                ),
                requireContext().resources.getDimensionPixelSize(R.dimen.dp_8)
            )

            //設定 Search ClearButton Clear EditText事件
            this.setCustomClearButtonMechanism()
            // Both clear-button mechanisms are installed, after the clear button has been
            // configured.
            this.setEditTextClearButtonMechanism()

            // Text changes and the editor action are both handled by helper classes that keep a
            // reference to this fragment.
            mBinding.searchView.editText.addTextChangedListener(
                ItineraryTextWatcher(this@ItineraryFragment)
            )

            //設定 Search Edit actionDone 監聽
            mBinding.searchView.editText.setOnEditorActionListener(SearchEditorActionListener(this@ItineraryFragment))
        }

        // Registered after the search view is fully configured.
        mBinding.searchView.addTransitionListener(
            SearchTransitionListener(this@ItineraryFragment)
        )

        //設定搜尋景點列表隱藏
        mBinding.searchLocationRecyclerView.isVisible = false

        // SearchView focus change listener & navigationIcon click listener
        initSearchView()

        // Sets up the nested scroll view of the search layout.
        initSearchNestedScrollView()

        //************************* Search View Layout settings *************************

        // 設定景點選單
        mBinding.searchLocationRecyclerView.apply {
            // A plain vertical list, not reversed.
            layoutManager = BaseLinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL,
                false,
            )
            // First access to the lazy adapter, so it is created here.
            adapter = mExpertTourSearchLocationItemAdapter
        }

        // 接收滑動事件
        initExpertTourSearchLocationRecyclerView()

        // 景點選單顯示切換與關閉時執行事項
        initExpertTourSelectedLocationOperateView()

        ////////////////////////////////////////////////初始化顯示資料////////////////////////////////////////////////

        //取得九宮格景點
        viewModel.getExpertTourNineGridLocationData()

        // The nine-grid fetch above runs on every view creation; its result arrives through
        // onApiStatus, which draws the sections.
        return mBinding.root
    }

    /**
     * onDestroyView
     */
    override fun onDestroyView() {
        // 解除 ViewPager2 Adapter 綁定，讓重建的 View 可再次綁定同一 Adapter
        mBinding.viewPager.adapter = null
        // Runs before super.onDestroyView while mBinding still refers to the view being torn down.
        super.onDestroyView()
    }

    /**
     * onDestroy
     */
    override fun onDestroy() {

        // 移除 AppBar 相關監聽
        mBinding.appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)

        // 移除 ViewPager2 頁面切換監聽
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)

        // Listeners are removed here rather than in onDestroyView; mOnPageChangeCallback must
        // already be assigned, or the lateinit read throws.
        super.onDestroy()
    }

    /**
     * 鍵盤相關監聽
     * @param isVisible: 鍵盤是否正在顯示
     * @param height: 鍵盤高度
     */
    override fun onKeyboardVisibilityState(isVisible: Boolean, height: Int) {
        // The base class handles the event first; the search layout is adjusted afterwards.
        super.onKeyboardVisibilityState(isVisible, height)

        // A keyboard height of 0 means hidden, so the tools bar is not counted; otherwise its
        // current height is added.
        val toolsBarViewHeight =
            if (height == 0) 0 else (requireActivity() as BaseActivity).mKeyboardToolsBarView.height
        // dp_50 in pixels, subtracted from the offset below.
        val margin =
            requireActivity().resources.getDimensionPixelSize(R.dimen.dp_50)
        // Example: keyboard 800 px, tools bar 120 px, margin 150 px gives 770. When hidden, the
        // result is minus the margin, a negative value passed on as is.
        val bottomPadding = (height + toolsBarViewHeight) - margin

        //啟動 layout 變形動畫播放
        androidx.transition.TransitionManager.beginDelayedTransition(mBinding.searchView as ViewGroup, null)

        //正在顯示鍵盤 || 隱藏鍵盤
        requireActivity().runOnUiThread {
            // beginDelayedTransition animates the layout change made here. runOnUiThread runs the
            // block at once when already on the main thread, or posts it otherwise.
            showSearchOffset(bottomPadding)
        }
    }
}
