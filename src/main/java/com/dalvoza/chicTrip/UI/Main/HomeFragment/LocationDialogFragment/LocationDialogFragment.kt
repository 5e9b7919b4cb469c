/*
 * A dialog for picking a country, city or area, either from lists or through a search box, which
 * then sends the pick to the page that opened it. onCreateView wires the four adapters, the search
 * view and the view model's Realm DAOs, then asks the view model for the country list.
 * onViewCreated observes the view model's one-shot Event LiveData for country lists, search
 * results, country changes and recently viewed inserts. When the stored country list is empty or
 * older than the app config's version, onApiStatus chains three calls (all locations, popular
 * destinations, recommends) and ends by reloading the country list with the version check off.
 * Each pick is recorded as a recently viewed entry, saved to app config for some entry points and
 * posted on FlowEventBusUnit as an event chosen by the entry point's page.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Constant.LocationLevelType
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationDao
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.DefaultDataLocationTag
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationDao
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationTable
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationDao
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import com.dalvoza.chicTrip.DataBase.Table.Recommend.RecommendDao
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.CountryLocationAdapter.CountryLocationAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationAdapter.LocationAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.RecommendAdapter.RecommendAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.SuggestonLocationAdapter.SuggestionLocationAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.LocationSelectEvent
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.GpsPoint
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.LocationDialogFragment.LocationDialogFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.LocationFragmentBinding

import countrylistener.CountryLocationListener
import locationlistener.LocationListener
import nc.LocationSuggestionListener
import recommendlistener.RecommendListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.serializable
import androidx.core.os.bundleOf

import poi.MapLocationChangeEvent

/**
 * The fragment is its own listener for every adapter and for the view model's API status, so all
 * callbacks below run on this instance and share its fields.
 */
class LocationDialogFragment :
    BaseDialogFragment(),
    View.OnClickListener,
    CountryLocationListener,
    LocationListener,
    LocationSuggestionListener,
    ApiStatusListener,
    RecommendListener
{
    // The helpers take the fragment as a parameter and use apply, so their bodies read its
    // members, including private ones, as if they were instance methods.
    companion object
    {
        /** The picker, told which page opened it (where the picked location is sent). */
        fun getInstance(entryParentPoint: LocationEntryParentPointEnum): LocationDialogFragment =
            LocationDialogFragment().apply { arguments = bundleOf("mEntryParent" to entryParentPoint) }

        // Replaces all suggestion rows with the given list. Nothing happens while
        // suggestionLocationAdapter is still null, that is, before onCreateView has built it.
        fun updateSuggestionList(mFragment: LocationDialogFragment, mSearchLocations: List<SearchLocationTable>)
        {
            mFragment.apply {
                suggestionLocationAdapter?.run {

                    // The keyword is taken from the search view's current text before the rows
                    // change, so rows bound after the insert notification below see the same text.
                    keyword = mBinding.searchBar.searchView.query.toString()

                    // The old count is read before clearing so the removal range matches the old
                    // size. For example, 5 old items and 3 new give a removal of 0 to 5, then an
                    // insertion of 0 to 3.
                    val mCount = items.size
                    items.clear()
                    notifyItemRangeRemoved(0, mCount)

                    items.addAll(mSearchLocations)
                    notifyItemRangeInserted(0, items.size)
                }
            }
        }

        // Runs on the main thread in the fragment's lifecycleScope. Losing focus first closes the
        // keyboard tools bar, and about 100 ms later the reset and close buttons are swapped and
        // the layout change is animated.
        fun updateSearchBarFocus(mFragment: LocationDialogFragment, mHasFocus: Boolean)
        {
            mFragment.apply {
                lifecycleScope.launch(Dispatchers.Main) {

                    if (mHasFocus.not())
                    {
                        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
                    }

                    //延遲100毫秒再切換按鈕顯示
                    withContext(Dispatchers.IO)
                    {
                        // withContext returns to Main after the wait, so the visibility changes
                        // below still run on the main thread.
                        delay(100)
                    }

                    // After either branch exactly one of btnReset and btnClose is visible: reset
                    // while the box has focus, close while it does not.
                    if (mHasFocus)
                    {
                        //顯示重設按鈕，隱藏關閉按鈕
                        mBinding.searchBar.btnReset.visibility = View.VISIBLE
                        mBinding.searchBar.btnClose.visibility = View.GONE
                    }
                    else
                    {
                        //隱藏重設按鈕，顯示關閉按鈕
                        mBinding.searchBar.btnReset.visibility = View.GONE
                        mBinding.searchBar.btnClose.visibility = View.VISIBLE
                    }

                    //做佈局切換的動畫
                    animateLayoutChange(mFragment)
                }
            }
        }

        // Moves the binding root to a Scene through TransitionManager.go. It is used both when
        // search focus changes and each time search results arrive.
        fun animateLayoutChange(mFragment: LocationDialogFragment)
        {
            mFragment.apply {
                val mScene = Scene.getSceneForLayout(mBinding.root, mBinding.root.rootView.id, requireActivity())
                Slide().setDuration(100)
                TransitionManager.go(mScene)
            }
        }
    }
    /** 協助功能代表宣告區 */
    //UI
    lateinit var mBinding: LocationFragmentBinding

    //返回給 UI 的參數
    //countryLocationTables清單
    private lateinit var mCountryLocationAdapter: CountryLocationAdapter
    private lateinit var mCountryLinearLayoutManager: BaseLinearLayoutManager
    // Like the other listener fields, this holds the fragment itself and is set in onCreateView
    // before the adapter that takes it is built.
    private lateinit var mCountryCountryLocationAdapterListener: LocationDialogFragment

    //地區清單
    private lateinit var mLocationAdapter: LocationAdapter
    private lateinit var mLocationLinearLayoutManager: BaseLinearLayoutManager
    private lateinit var mLocationAdapterListener: LocationDialogFragment

    //suggestion清單
    private var suggestionLocationAdapter: SuggestionLocationAdapter? = null
    // Kept nullable so that the companion helpers can skip it safely when they run before
    // onCreateView.
    private lateinit var mSuggestionLocationLinearLayoutManager: BaseLinearLayoutManager
    private lateinit var mSuggestionLocationAdapterListener: LocationDialogFragment

    //Recommend清單
    var recommendAdapter: RecommendAdapter? = null
    // rvLocation switches between this manager and mLocationLinearLayoutManager, depending on
    // whether the recommend view or a country's location list is shown.
    private lateinit var mRecommendLinearLayoutManager: BaseLinearLayoutManager
    private lateinit var mRecommendAdapterListener: LocationDialogFragment

    //View模型
    val viewModel: LocationViewModel by activityViewModels()

    //是否需要版本檢查
    private var needsVersionCheck = true

    //GA數據統計
    internal val gaBuilder by lazy { LocationDialogFragmentGABuilder(getEntryParentPoint()) }

    /** 系統 API 宣告區 */
    //當系統要建立UI
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        //綁定佈局
        mBinding = LocationFragmentBinding.inflate(inflater, container, false)

        //設定系統狀態列
        setSystemBarSetting(mBinding.constraintLayout, Color.WHITE, true, true)

        //建立監聽器
        mCountryCountryLocationAdapterListener = this
        // These assignments must come before the adapter constructors below, which receive the
        // listener fields as arguments.
        mLocationAdapterListener = this
        mSuggestionLocationAdapterListener = this
        mRecommendAdapterListener = this

        //參數初始化
        suggestionLocationAdapter = SuggestionLocationAdapter(requireActivity().applicationContext, mSuggestionLocationAdapterListener)
        // This first recommend adapter is filled when the API chain finishes;
        // showLocationsOfCountry replaces it with a new one whenever the default-tag country is
        // shown.
        recommendAdapter = RecommendAdapter(requireActivity().applicationContext, mRecommendAdapterListener)
        mCountryLocationAdapter = CountryLocationAdapter(requireActivity().applicationContext, mCountryCountryLocationAdapterListener)
        // Every RecyclerView gets its own layout manager, because a LayoutManager can be attached
        // to only one RecyclerView at a time.
        mCountryLinearLayoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mLocationLinearLayoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mSuggestionLocationLinearLayoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mRecommendLinearLayoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        //格式佈局設定
        //國家清單Recycler
        mBinding.rvCountry.run {
            layoutManager = mCountryLinearLayoutManager
            adapter = mCountryLocationAdapter
        }
        mBinding.rvSuggestion.run {
            layoutManager = mSuggestionLocationLinearLayoutManager
            adapter = suggestionLocationAdapter
            // When the user starts dragging the suggestion list, search focus is cleared so the
            // keyboard does not cover the results.
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when(newState)
                    {
                        RecyclerView.SCROLL_STATE_DRAGGING ->
                        {
                            clearSearchFocus()
                        }
                    }
                }
            })
        }

        //手勢
        mBinding.rvCountry.setOnTouchListener { _, _ -> clearSearchFocus(); false }
        // Each touch listener returns false, so the touch still reaches the list and scrolling and
        // taps keep working after focus is cleared.
        mBinding.rvLocation.setOnTouchListener { _, _ -> clearSearchFocus(); false }
        mBinding.rvSuggestion.setOnTouchListener { _, _ -> clearSearchFocus(); false }

        //佈局顯示狀態設定
        mBinding.searchBar.btnReset.visibility = View.GONE
        // This starting state matches what updateSearchBarFocus sets when the box has no focus:
        // the reset button and suggestions are hidden, the location list is shown and the close
        // button is visible.
        mBinding.rvSuggestion.visibility = View.GONE
        mBinding.tvNoResult.visibility = View.GONE
        mBinding.rvLocation.visibility = View.VISIBLE
        mBinding.searchBar.btnClose.visibility = View.VISIBLE

        //監聽器與方法
        mBinding.searchBar.btnReset.setOnClickListener(this)
        mBinding.searchBar.btnClose.setOnClickListener(this)

        //初始化搜尋功能
        mBinding.searchBar.searchView.onActionViewExpanded()
        // onActionViewExpanded opens the field and gives it focus, and
        // setIconifiedByDefault(false) keeps it expanded. The clearFocus that follows lets the
        // dialog open without the keyboard showing.
        mBinding.searchBar.searchView.setIconifiedByDefault(false)
        mBinding.searchBar.searchView.clearFocus()

        //設定搜尋框的文字顏色
        val searchEditText = mBinding.searchBar.searchView.findViewById<EditText>(com.google.android.libraries.places.R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_alpha_80))
        searchEditText.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.black_alpha_25))

        //設定清空關鍵字
        val mCloseButton = mBinding.searchBar.searchView.findViewById<View>(com.google.android.libraries.places.R.id.search_close_btn)
        (mCloseButton as ImageView).setOnClickListener { mBinding.searchBar.searchView.setQuery("", false) }

        //設定搜尋框是否有焦點
        mBinding.searchBar.searchView.setOnQueryTextFocusChangeListener { _, hasFocus -> updateSearchBarFocus(this, hasFocus) }

        //設定搜尋監聽器
        mBinding.searchBar.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // Empty text hides and empties the suggestions at once. Any other text starts
            // viewModel.queryName, whose results come back through the searchLocationListData
            // observer in onViewCreated.
            override fun onQueryTextChange(newText: String): Boolean
            {
                //開始搜尋
                val mIsSearchTextEmpty = newText.isEmpty()
                if (mIsSearchTextEmpty)
                {
                    //搜尋字為空
                    setSuggestionVisible(false)
                    updateSuggestionList(this@LocationDialogFragment, ArrayList<SearchLocationTable>())
                } else
                {
                    //使用關鍵字搜尋
                    lifecycleScope.launch { viewModel.queryName(newText) }
                }
                // Returning false leaves the SearchView's own handling of the text change in
                // place.
                return false
            }

            // Submitting does not start a search of its own; it only clears focus, since
            // suggestions already follow each text change.
            override fun onQueryTextSubmit(query: String): Boolean
            {
                //送出後收鍵盤
                lifecycleScope.launch(Dispatchers.Main) {
                    clearSearchFocus()
                    withContext(Dispatchers.IO)
                    {
                        delay(100)
                    }
                }
                return false
            }
        })

        //設定API監聽
        viewModel.setApiStatusListener(this@LocationDialogFragment)

        //初始化資料庫變數
        viewModel.initializationRealm()

        //構建資料庫存取器
        viewModel.mCountryLocationDao = CountryLocationDao(viewModel.mRealm)
        viewModel.mSearchLocationDao = SearchLocationDao(viewModel.mRealm)
        viewModel.mRecommendDao = RecommendDao(viewModel.mRealm)
        viewModel.mRecentlyViewedLocationDao = RecentlyViewedLocationDao(viewModel.mRealm)

        //預設尚未新增瀏覽紀錄
        viewModel.recentlyViewedInserted.value = Event(false)

        //取出資料
        viewModel.getCountryLocationListData()

        return mBinding.root
    }

    //系統要建立好Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //當系統要建立UI已完成
    override fun onStart() {
        super.onStart()
    }

    //當系統要SubView完成
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Each list is delivered once through getContentIfNotHandled. An empty list shows the wait
        // dialog and fetches every location from the API. A non-empty list is compared against the
        // config version while needsVersionCheck is true, and it fills the country adapter only
        // when that adapter is still empty.
        viewModel.countryLocationListData.observe(viewLifecycleOwner) {

            it.getContentIfNotHandled()?.run {
                //填入位置資料
                val mCountryData = this
                size.toString()
                if (this.isEmpty())
                {
                    //沒有資料
                    showWaitDialog()

                    //從API取回全部地區資料
                    viewModel.callGetAllLocation()

                } else
                {
                    //需版本檢查
                    if (needsVersionCheck)
                    {
                        //資料庫版本
                        val mNowVersion = viewModel.mAppConfig.value?.peekContent()?.allLocationVersion ?: 1
                        //回傳版本
                        val mDataVersion = it.peekContent()!![0].allLocationVersion

                        // The first row's version is compared with the app config's version, which
                        // defaults to 1. For example, a stored 3 against a config 4 refetches
                        // everything and returns without filling the list; a stored 4 against a
                        // config 4 only fetches popular destinations, and the list is filled
                        // below.
                        if (mDataVersion < mNowVersion)
                        {
                            //需要更新
                            viewModel.callGetAllLocation()

                            //若有更新會走apiObserver再次回到此點
                            return@observe
                        }
                        else
                        {
                            //不需要更新，取出熱門目標地資料
                            viewModel.callGetPopularDestinationApi()
                        }
                    }

                    //清單為空時填入清單
                    if (mCountryLocationAdapter.countryLocationTables.isEmpty())
                    {
                        // A later delivery, such as the reload at the end of the API chain, does
                        // not refill an adapter that is already filled. After a refetch, the
                        // adapter is still empty when that reload arrives, so the list is filled
                        // then.
                        mCountryLocationAdapter.run {
                            val mNewItems = mCountryData.toMutableList()
                            val mCount = countryLocationTables.size
                            countryLocationTables.clear()
                            notifyItemRangeRemoved(0, mCount)
                            countryLocationTables.addAll(mNewItems)
                            notifyItemRangeInserted(0, countryLocationTables.size)
                        }

                        //取出預選地
                        val mSelectedPos = mCountryData.indexOfFirst { table -> table.isSelected }
                        // With no selected country, the country list is shown but rvLocation keeps
                        // whatever it already held.
                        if (mSelectedPos == -1)
                        {
                            return@observe
                        }

                        //預設國家項目滾動到畫面上出現
                        mBinding.rvCountry.scrollToPosition(mSelectedPos)

                        //顯示該國家的地區
                        showLocationsOfCountry(mCountryData[mSelectedPos])
                    }
                }
            }
        }

        // Each search result is shown with an animation, replaces the suggestion rows and makes
        // the list visible. tvNoResult is shown only when the result is empty.
        viewModel.searchLocationListData.observe(viewLifecycleOwner) {
            it.run {
                getContentIfNotHandled()?.run {
                    animateLayoutChange(this@LocationDialogFragment)
                    updateSuggestionList(this@LocationDialogFragment, this)
                    setSuggestionVisible(true)
                    if(this.isEmpty())
                    {
                        mBinding.tvNoResult.visibility = View.VISIBLE
                    } else
                    {
                        mBinding.tvNoResult.visibility = View.GONE
                    }
                }
            }
        }

        //選國家
        viewModel.countrySelected.observe(viewLifecycleOwner)
        {
            // A country change is handled by replacing two rows with new CountryLocationTable
            // objects that copy every field except isSelected. Each new row is also passed as the
            // notifyItemChanged payload: the old row with false, the new one with true.
            val mCountryLocationTable = it.getContentIfNotHandled() ?: return@observe

            //取消原有資料的選取
            val mCountryLocationTables: ArrayList<CountryLocationTable> = mCountryLocationAdapter.countryLocationTables
            val mPreSelectedPos = mCountryLocationTables.run {
                val mCount = this.size
                for (i in 0 until mCount)
                {
                    if (this[i].isSelected)
                    {
                        return@run i
                    }
                }
                return@run -1
            }
            // If no row was marked as selected, the observer stops here, so the new country is
            // neither marked nor shown.
            if (mPreSelectedPos == -1)
            {
                return@observe
            }
            mCountryLocationTables[mPreSelectedPos].run {
                val mNewDeselectedCountry = CountryLocationTable()
                mNewDeselectedCountry.apply {
                    id = this@run.id
                    name = this@run.name
                    zoomLevel = this@run.zoomLevel
                    url = this@run.url
                    latitude = this@run.latitude
                    longitude = this@run.longitude
                    cityLocationList = this@run.cityLocationList
                    areaLocationList = this@run.areaLocationList
                    isSelected = false
                }
                mCountryLocationAdapter.run {
                    countryLocationTables[mPreSelectedPos] = mNewDeselectedCountry
                    notifyItemChanged(mPreSelectedPos, mNewDeselectedCountry)
                }
            }

            //選取新資料
            val mNewSelectedPos = mCountryLocationTables.run {
                val mCount = this.size
                for (i in 0 until mCount)
                {
                    if (this[i].id == mCountryLocationTable.id)
                    {
                        return@run i
                    }
                }
                return@run -1
            }

            val mNewSelectedCountry = CountryLocationTable()
            mNewSelectedCountry.apply {
                id = mCountryLocationTable.id
                name = mCountryLocationTable.name
                zoomLevel = mCountryLocationTable.zoomLevel
                url = mCountryLocationTable.url
                cityLocationList = mCountryLocationTable.cityLocationList
                areaLocationList = mCountryLocationTable.areaLocationList
                latitude = mCountryLocationTable.latitude
                longitude = mCountryLocationTable.longitude
                isSelected = true
            }
            mCountryLocationAdapter.run {
                countryLocationTables[mNewSelectedPos] = mNewSelectedCountry
                notifyItemChanged(mNewSelectedPos, mNewSelectedCountry)
            }

            //顯示新資料
            mBinding.rvCountry.scrollToPosition(mNewSelectedPos)
            // The location list is built from the table the event carried, not from the copy
            // placed in the adapter.
            showLocationsOfCountry(mCountryLocationTable)
        }

        // The dialog closes only on an unhandled true. The false set in onCreateView, or a repeat
        // delivery, leaves it open.
        viewModel.recentlyViewedInserted.observe(viewLifecycleOwner)
        {
            //已經新增資料至瀏覽紀錄中
            var mInserted = false
            it.run {
                getContentIfNotHandled()?.run {
                    mInserted = this
                    if (mInserted)
                    {
                        //收鍵盤
                        clearSearchFocus()

                        //關閉對話框
                        dismissDialogFragment()
                    }
                }
            }
        }
    }

    //當UI物件要被釋放
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /** UI 事件宣告區 */
    //所有UI手勢事件
    override fun onClick(v: View)
    {
        // Close dismisses the dialog right away. Reset clears focus and hides the suggestions but
        // keeps the typed query.
        when(v.id)
        {
            R.id.btnClose ->
            {
                //直接關閉
                dismissDialogFragment()
            }

            R.id.btnReset ->
            {
                //取消搜尋框焦點
                clearSearchFocus()

                //設定為不顯示搜尋建議選單
                setSuggestionVisible(false)
            }
        }
    }

    //國家地區
    override fun onCountrySelected(table: CountryLocationTable)
    {
        //紀錄至recentlyViewed資料表內
        viewModel.run {
            // The timestamp is stored in whole seconds, so for example 12,345 ms gives 12.
            // onCitySelected and onAreaSelected follow the same steps with their own level type.
            RecentlyViewedLocationTable().apply {
                this.locationType = LocationLevelType.COUNTRY.type
                this.locationId = table.id
                this.locationName = table.name
                this.zoomLevel = table.zoomLevel
                this.timestamp = System.currentTimeMillis()/1000
                // The visit is recorded first, and only then is the pick saved and posted. The
                // dialog closes later, when recentlyViewedInserted delivers true.
                this@run.insertRecentlyViewedLocation(this)
            }

            //通知Parent
            postLocationSelected(LocationLevelType.COUNTRY.type, table.latitude, table.longitude, table.name, table.id, table.zoomLevel)
        }
    }

    //城市地區
    override fun onCitySelected(table: CityLocationTable)
    {
        //紀錄至recentlyViewed資料表內
        viewModel.run {
            // Identical in shape to onCountrySelected, but tagged as CITY, so postLocationSelected
            // receives the city's own coordinates and zoom.
            RecentlyViewedLocationTable().apply {
                this.locationType = LocationLevelType.CITY.type
                this.locationId = table.id
                this.locationName = table.name
                this.zoomLevel = table.zoomLevel
                this.timestamp = System.currentTimeMillis()/1000
                this@run.insertRecentlyViewedLocation(this)
            }

            //通知Parent
            postLocationSelected(LocationLevelType.CITY.type, table.latitude, table.longitude, table.name, table.id, table.zoomLevel)
        }
    }

    //鄉鎮村地區
    override fun onAreaSelected(table: AreaLocationTable)
    {
        //紀錄至recentlyViewed資料表內
        viewModel.run {
            // Tagged as AREA. Apart from that, the same record, save and post sequence as a
            // country pick.
            RecentlyViewedLocationTable().apply {
                this.locationType = LocationLevelType.AREA.type
                this.locationId = table.id
                this.locationName = table.name
                this.zoomLevel = table.zoomLevel
                this.timestamp = System.currentTimeMillis()/1000
                this@run.insertRecentlyViewedLocation(this)
            }

            //通知Parent
            postLocationSelected(LocationLevelType.AREA.type, table.latitude, table.longitude, table.name, table.id, table.zoomLevel)
        }
    }
    /**
     * A tapped search suggestion: its place is looked up by level and name (as a recently viewed
     * entry is) and picked as a country, city or area tap would pick it.
     */
    override fun onClickListener(searchLocation: SearchLocationTable)
    {
        clearSearchFocus()
        val place = viewModel.searchLocation(RecentlyViewedLocationTable().apply {
            locationType = searchLocation.locationType
            locationId = searchLocation.locationId
            locationName = searchLocation.name
        })
        // If the lookup returns anything other than these three types, such as null, the tap only
        // clears focus.
        when (place)
        {
            is CountryLocationTable -> onCountrySelected(place)
            is CityLocationTable -> onCitySelected(place)
            is AreaLocationTable -> onAreaSelected(place)
        }
    }

    /** API 事件宣告區 */
    override fun onApiStatus(apiMessageModel: ApiMessageModel)
    {
        //發生錯誤
        if (apiMessageModel.isSuccess.not())
        {
            //結束等待畫面
            dismissWaitDialog()
            // Any failure closes the wait dialog and ends the chain there. needsVersionCheck stays
            // true, so the next country list delivery checks the version again.
            return
        }

        // Each successful call starts the next one in a fixed order: all locations, then popular
        // destinations, then recommends. API types not listed here are ignored.
        when(apiMessageModel.apiType)
        {
            "GET_All_LOCATION" ->
            {
                //取回熱門目標地資料
                viewModel.callGetPopularDestinationApi()
            }

            "GET_POPULAR_DESTINATIONS" ->
            {
                //取回推薦資料
                viewModel.callGetRecommendApi()
            }

            "GET_RECOMMENDS" ->
            {
                // Turned off before the reload below; otherwise that reload would compare versions
                // again and could restart the API chain.
                needsVersionCheck = false

                //取得國家清單資料
                viewModel.getCountryLocationListData()

                //依照寬度與區段資料顯示
                recommendAdapter?.setData(mBinding.rvLocation.measuredWidth, viewModel.getLocationSections())

                //結束等待畫面
                dismissWaitDialog()
            }
        }
    }
    /** 子功能代表宣告區 */
    //取得進入點資訊
    private fun getEntryParentPoint(): LocationEntryParentPointEnum
    {
        // getInstance always sets this argument. HOME is used when it is missing or cannot be
        // read, and requireArguments throws if the fragment has no arguments at all.
        val entryParentPoint: LocationEntryParentPointEnum =
            //進入點
            requireArguments().serializable<LocationEntryParentPointEnum>("mEntryParent")
                ?: LocationEntryParentPointEnum.HOME
        return entryParentPoint
    }

    //設定選取地區
    override fun selectCountry(table: CountryLocationTable?)
    {
        //點螢幕可收鍵盤
        clearSearchFocus()

        // A null table is ignored. If the tapped country is new, viewModel.countrySelectChange
        // runs, and the change comes back through the countrySelected observer in onViewCreated.
        table?.run {
            mCountryLocationAdapter.apply {
                //取出前次資料選取國家
                val countryLocationTablesSize = countryLocationTables.size
                var countryLocationTablesPreSelectedPos: Int? = null
                for (i in 0 until countryLocationTablesSize)
                {
                    if (countryLocationTables[i].isSelected)
                    {
                        countryLocationTablesPreSelectedPos = i
                        break
                    }
                }

                // When no country is currently selected, this branch does nothing, so the tap has
                // no effect.
                if (countryLocationTablesPreSelectedPos == null)
                { }
                else
                {
                    if (id == countryLocationTables[countryLocationTablesPreSelectedPos].id)
                    {
                        //新資料編號與前次編號相同，不做事
                        return
                    }

                    //重選國家
                    lifecycleScope.launch { viewModel.countrySelectChange(table) }
                }
            }
        }
    }

    //顯示國家城鎮村資料
    private fun showLocationsOfCountry(countryLocationTable: CountryLocationTable)
    {
        // rvLocation swaps both its layout manager and its adapter here, which keeps each manager
        // attached to only one list.
        mBinding.rvLocation.apply {
            removeAllViews()
        }
        // The country named by DefaultDataLocationTag.COUNTRY shows recommend sections sized to
        // rvLocation's width. Every other country gets a new LocationAdapter built from that
        // country's table.
        if (countryLocationTable.name == DefaultDataLocationTag.COUNTRY.tag)
        {
            //開啟Recommend

            //設定Recommend資料
            recommendAdapter = RecommendAdapter(requireActivity().applicationContext, mRecommendAdapterListener)
            mBinding.rvLocation.run {
                layoutManager = mRecommendLinearLayoutManager
                adapter = recommendAdapter
            }

            //依照寬度與區段資料顯示
            recommendAdapter?.setData(mBinding.rvLocation.width, viewModel.getLocationSections())
        }
        else
        {
            //關閉Recommend

            //設定Location資料
            mLocationAdapter = LocationAdapter(requireActivity().applicationContext, countryLocationTable, mLocationAdapterListener)
            mBinding.rvLocation.run {
                layoutManager = mLocationLinearLayoutManager
                adapter = mLocationAdapter
            }
        }
    }

    //設定搜尋建議清單
    private fun setSuggestionVisible(mVisible: Boolean)
    {
        // Hiding the suggestions also hides the no-result label. Showing them leaves that label to
        // the caller, which sets it from the result size.
        if (mVisible)
        {
            mBinding.rvSuggestion.apply {
                visibility = View.VISIBLE
            }
        }
        else
        {
            mBinding.rvSuggestion.apply {
                visibility = View.GONE
            }
            mBinding.tvNoResult.apply {
                visibility = View.GONE
            }
        }
    }

    //清除輸入框焦點
    fun clearSearchFocus()
    {
        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
    }

    // Two checks compare the exact enum value to decide what gets saved, and three compare only
    // the page to decide which event is posted. For example, HOME saves the location through
    // updateMapLocationInfo and posts a MapLocationChangeEvent.
    fun postLocationSelected(mLocationType: String, mLatitude: Double, mLongitude: Double, mLocationName: String, mLocationId: Int, mZoomLevel: Float)
    {
        viewModel.run {
            //從首頁進入時，存入資料庫
            if (getEntryParentPoint() == LocationEntryParentPointEnum.HOME)
            {
                // Only the HOME entry point writes the map location. MAPFINDATTRACTIONS writes the
                // option location instead, and every other entry point saves nothing.
                this.mAppConfigDao.updateMapLocationInfo(mLocationType, mLatitude, mLongitude, mLocationName, mLocationId, mZoomLevel)
            }

            //從地圖找景點進入時，存入資料庫
            if (getEntryParentPoint() == LocationEntryParentPointEnum.MAPFINDATTRACTIONS)
            {
                this.mAppConfigDao.updateOptionLocationInfo(mLocationType, mLatitude, mLongitude, mLocationName, mLocationId, mZoomLevel)
            }

            //通知HomeFragment要更換Map
            if (getEntryParentPoint().page == LocationEntryParentPointEnum.HOME.page)
            {
                // Any entry point that shares HOME's page value receives this event, even if it is
                // not HOME itself.
                FlowEventBusUnit.post(
                    MapLocationChangeEvent(mLocationType, mLatitude, mLongitude, mLocationName, mLocationId, mZoomLevel)
                )
            }

            //通知地圖找景點
            if (getEntryParentPoint().page == LocationEntryParentPointEnum.MAPFINDATTRACTIONS.page)
            {
                // This is posted for any entry point whose page matches MAPFINDATTRACTIONS, and
                // carries the same six values as the saved location.
                FlowEventBusUnit.post(
                    LocationSelectEvent(mLocationType, mLatitude, mLongitude, mLocationName, mLocationId, mZoomLevel)
                )
            }

            //通知我的行程詳細頁
            if (getEntryParentPoint().page == LocationEntryParentPointEnum.MYTRAVELDETAIL.page)
            {
                // Entry points that share the MYTRAVELDETAIL page receive the pick as a GpsPoint.
                // Nothing is saved to app config for them.
                FlowEventBusUnit.post(
                    GpsPoint(mLocationType, mLatitude, mLongitude, mLocationName, mLocationId, mZoomLevel)
                )
            }
        }
    }
}
