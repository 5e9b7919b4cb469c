package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.closePromos
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.MapStandIn
import com.google.android.gms.maps.model.MarkerOptions
import androidx.core.view.children
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment.onSelectedMaterial
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoMediaImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiBasicInfo
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.backend.arr
import java.io.File
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.SearchPOIModeSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.ViewGrop.SearchPOIModelSelectItemView
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.AutoCompleteSearchFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import android.widget.EditText
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.Req
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.AreaFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.RecommendFragment
import com.google.gson.JsonElement
import com.dalvoza.chicTrip.databinding.ExploreFragmentBinding
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.topWindowAt
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.tapTab
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** Jobs E1–E5 of the Explore tab (tab 1), run from the tab against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ExploreJobsTest {
    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Taps the Explore tab (see [tapTab]) and waits until its page lies still on the whole screen. */
    private fun exploreTab(activity: MainActivity): ExploreFragment {
        tapTab(activity, 1)
        val page = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().singleOrNull()
            ?.takeIf { it.view != null && IntArray(2).also { at -> it.requireView().getLocationInWindow(at) }[0] == 0 && onScreen(it.requireView()) } }
        val decor = activity.window.decorView
        awaitValue { Unit.takeIf { topWindowAt(decor, decor.width / 2f, decor.height / 2f) === decor } }
        settle(1000)
        return page
    }

    /** Keeps the query of each nearby search the stand-in answers ("Poi/Search/Get"), in order. */
    private fun recordNearbySearches(): List<Map<String, List<String>>> {
        val field = BackendStandIn::class.java.getDeclaredField("routes").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val routes = field.get(BackendStandIn) as HashMap<String, (Req) -> JsonElement>
        val key = "GET poi/search/get"
        val answer = routes.getValue(key)
        val seen = java.util.Collections.synchronizedList(ArrayList<Map<String, List<String>>>())
        routes[key] = { r -> seen.add(r.query); answer(r) }
        return seen
    }

    private val ExploreFragment.views: ExploreFragmentBinding get() = mBinding

    /** Swipes the vertical [list] up by a third of its height (a finger scrolling it on) until [find] gives a value. */
    private fun <T : Any> scrollUntil(list: View, swipes: Int = 20, find: () -> T?): T {
        repeat(swipes) { find()?.let { return it }; swipe(list, 0f, -list.height / 3f) }
        return find() ?: throw AssertionError("not found after $swipes swipes of $list")
    }

    /** The POI names of the sheet's list, in the order the server sent them. */
    private fun listedPois(f: ExploreFragment) = f.viewModel.poiListSubject.value.orEmpty().map { it.name }

    /**
     * E1: the explore tab fills its category bar with the member's classifications and its sheet with the POIs
     * around the map centre, and marks them on the map; a tap on a category asks the server again for that category only.
     */
    @Test
    fun E1_exploreListsNearbyPoisAndFiltersByCategory() {
        val activity = launchApp()
        skipOnboarding(activity)
        val explore = exploreTab(activity)
        val bar = explore.views.categoryRecyclerView
        val categories = (bar.adapter as CategoryAdapter).categories.map { it.name }
        assertTrue(categories.toString(), categories.containsAll(listOf("Sights", "Food", "Hotels")))
        assertTrue(listedPois(explore).toString(), listedPois(explore).containsAll(listOf("Taipei 101", "Shilin Night Market")))
        val list = explore.views.recyclerView
        awaitValue { list.takeIf { onScreen(it) } }
        scrollUntil(list) { "Taipei 101".takeIf { it in shownTexts(list) } }
        // the map marks the POIs found, each with a marker of its name: at the street zoom the map opens at, none lies
        // close enough to another to share a cluster
        val markers = awaitValue {
            MapStandIn.drawn.getValue(explore.mapFragment.mMap!!).filter { it.first == "addMarker" }.map { it.second as MarkerOptions }
                .takeIf { it.size == listedPois(explore).size }
        }
        assertEquals(listedPois(explore).sorted(), markers.mapNotNull { it.title }.sorted())
        // a grid cell's button centres the map on its POI
        val cell = scrollUntil(list) { holders<PoiGridViewHolder>(list).firstOrNull { it.poi?.name == "Station Hotel Taipei" && onScreen(it.binding.Button) } }
        tap(cell.binding.Button)
        val move = MapStandIn.drawn.getValue(explore.mapFragment.mMap!!).last { it.first.endsWith("Camera") }.second as MapStandIn.CameraMove
        assertTrue(move.toString(), cell.poi!!.getLatLng() in move.args || move.args.any { (it as? com.google.android.gms.maps.model.CameraPosition)?.target == cell.poi!!.getLatLng() })

        // the Hotels chip asks the server again for the hotels around the map's centre, which the cards show
        val searches = recordNearbySearches()
        tap(swipeUntil(bar) { holders<CategoryViewHolder>(bar).firstOrNull { it.mCategoryItem.name == "Hotels" && onScreen(it.itemView) } }.itemView, 2000)
        assertEquals("c-stay", searches.last()["categoryId"]?.single())
        assertEquals("tag", searches.last()["searchMode"]?.single())
        assertEquals(listOf("Station Hotel Taipei"), shownCards(explore))
        // that one page is the last: the list's footer shows its end, not a spinner
        val footer = awaitValue { holders<com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiFooterAdapter.PoiFooterViewHolder>(list).singleOrNull() }.binding
        assertTrue(footer.loadEndProgressIndicator.visibility == View.VISIBLE && footer.circularProgressIndicator.visibility == View.GONE)
    }

    /**
     * The POI names on the cards over the map (a cell's map button lowers the list to show them), in their order:
     * a finger swipes them on until the last one shows.
     */
    private fun shownCards(f: ExploreFragment): List<String> {
        val cards = f.views.cardRecyclerView
        val seen = sortedMapOf<Int, String>()
        repeat(10) {
            awaitValue { holders<ValriNixViewHolder>(cards).filter { onScreen(it.itemView) }.takeIf { it.isNotEmpty() && !cards.isAnimating } }
                .forEach { seen[it.absoluteAdapterPosition] = it.mPoi.name }
            if (seen.lastKey() == cards.adapter!!.itemCount - 1) return seen.values.toList()
            swipe(cards, -cards.width * 0.7f, 0f)
            settle(500)
        }
        throw AssertionError("the last card did not show: $seen")
    }

    /** E1: a member saves a card's POI in a new collect list from the card's favourite button; the card then shows it collected. */
    @Test
    fun E1_cardFavouriteShowsThePoiCollected() {
        val activity = launchApp()
        skipOnboarding(activity)
        logIn(activity, "g-ann", "Ann")
        val explore = exploreTab(activity)
        // a grid cell's button lowers the sheet onto the map, where the POIs' cards show
        tap(awaitValue { holders<PoiGridViewHolder>(explore.views.recyclerView).firstOrNull { onScreen(it.itemView) } }.binding.Button)
        val cards = explore.views.cardRecyclerView
        val card = awaitValue { holders<ValriNixViewHolder>(cards).firstOrNull { it.absoluteAdapterPosition == 0 && onScreen(it.itemView) } }
        val poi = card.mPoi
        tap(card.binding.favoriteView)
        val sheet = explore.childFragmentManager.fragments.filterIsInstance<CollectListSheetDialogFragment>().last()
        tap(holders<RecyclerView.ViewHolder>(sheet.mBinding.recyclerView).first { it.absoluteAdapterPosition == 0 }.itemView.findViewById(R.id.button), 300)
        val newList = sheet.childFragmentManager.fragments.filterIsInstance<SimpleNewCollectListDialogFragment>().last()
        newList.mBinding.editText.setText("Mine")
        tap(newList.mBinding.button, 2000)
        assertTrue(BackendStandIn.state.playlists.values.any { it.get("name").asString == "Mine" && poi.id in it.arr("poiIds").map { p -> p.asString } })
        assertTrue(poi.isFavorite)

        // the next card's POI, collected on the POI page the card opens, shows collected on the card
        // a card snaps to the middle: the finger moves it most of the way on
        val next = (1..5).firstNotNullOfOrNull { holders<ValriNixViewHolder>(cards).firstOrNull { it.absoluteAdapterPosition == 1 && onScreen(it.itemView) }
            ?: null.also { swipe(cards, -cards.width * 0.7f, 0f); settle(500) } }!!
        tap(next.itemView, 2000)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<POIInfoDialogFragmentV2>().single()
        tap(page.binding.appBarView.binding.favoriteView)
        val pageSheet = page.childFragmentManager.fragments.filterIsInstance<CollectListSheetDialogFragment>().last()
        tap(holders<RecyclerView.ViewHolder>(pageSheet.mBinding.recyclerView).first { it.absoluteAdapterPosition == 0 }.itemView.findViewById(R.id.button), 300)
        val pageList = pageSheet.childFragmentManager.fragments.filterIsInstance<SimpleNewCollectListDialogFragment>().last()
        pageList.mBinding.editText.setText("Trip")
        tap(pageList.mBinding.button, 2000)
        assertTrue(next.mPoi.isFavorite)
    }

    /**
     * E2: the search box opens the search page, which offers the most collected places; typing a part of a name
     * lists the places that hold it, and choosing one searches the map's POIs by that keyword.
     */
    @Test
    fun E2_searchPageSuggestsPlacesAndSearchesByTheChosenKeyword() {
        val activity = launchApp()
        skipOnboarding(activity)
        val explore = exploreTab(activity)
        tap(explore.views.searchBarView.findViewById(R.id.clickArea)!!, 1500)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AutoCompleteSearchFragment>().single()
        val hot = BackendStandIn.state.pois.values.sortedByDescending { it.get("favoriteCount").asInt }.first().get("name").asString
        assertTrue(shownTexts(page.mBinding.systemKeywordsRecyclerView).toString(), hot in shownTexts(page.mBinding.systemKeywordsRecyclerView))

        val searches = recordKeywordSearches()
        awaitValue { page.mBinding.autoCompleteSearchBarView.findViewById<EditText>(R.id.keywordInput)!!.takeIf { it.hasFocus() && onScreen(it) } }.setText("night")
        settle(1500)
        val results = shownTexts(page.mBinding.searchResultRecyclerView)
        assertTrue(results.toString(), "Shilin Night Market" in results && "Taipei 101" !in results)
        clickText(page.mBinding.searchResultRecyclerView, "Shilin Night Market")
        settle(2000)
        assertEquals("Shilin Night Market", searches.last()["keyword"]?.single())
        assertEquals(listOf("Shilin Night Market"), listedPois(explore))
        assertTrue(!page.isAdded)

        // a category chosen there searches the POIs of that category; a place, moves the map to it
        fun choose(typed: String, pick: String) {
            tap(explore.views.searchBarView.findViewById(R.id.clickArea)!!, 1500)
            val again = activity.supportFragmentManager.fragments.filterIsInstance<AutoCompleteSearchFragment>().single()
            awaitValue { again.mBinding.autoCompleteSearchBarView.findViewById<EditText>(R.id.keywordInput)!!.takeIf { it.hasFocus() && onScreen(it) } }.setText(typed)
            // the results of the typed text, once the list has come to rest (the page's own keyword's results are replaced)
            val results = again.mBinding.searchResultRecyclerView
            awaitValue { pick.takeIf { it in shownTexts(results) && !results.isAnimating } }
            settle(500)
            awaitValue { pick.takeIf { it in shownTexts(results) && !results.isAnimating } }
            clickText(again.mBinding.searchResultRecyclerView, pick)
            settle(2000)
        }
        val nearby = recordNearbySearches()
        choose("Foo", "Food")
        assertEquals("c-food", nearby.last()["categoryId"]?.single())
        choose("Kaoh", "Taiwan Kaohsiung")
        val camera = MapStandIn.drawn.getValue(explore.mapFragment.mMap!!).last { it.first.startsWith("animateCamera") }.second as MapStandIn.CameraMove
        assertEquals(22.6273, (camera.args.single() as com.google.android.gms.maps.model.CameraPosition).target.latitude, 1e-6)
        assertEquals("Kaohsiung", explore.views.searchBarView.getKeyword())
    }

    /**
     * E4: the area picker, as a trip's "add a stop by area" button opens it: its first page is the recommended
     * places, the next Taiwan's; picking a place there tells the server the member's latest place and closes the
     * picker.
     */
    @Test
    fun E4_areaPickerFromATripRecordsThePickedPlace() {
        // Amy (Google sign-in) has a Taipei trip
        val st = BackendStandIn.state
        val amy = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "")
        st.members["m-amy"] = amy
        st.logins["google:g-amy"] = "m-amy"
        st.newItinerary(amy, "Taipei weekend", "2027/03/01", 2, "driving", "cover-1", listOf("TW-TPE"), "ts-e4")
        // each country's tab also lists its places behind the text list's expand chip
        st.placesBehindChip = true
        val activity = launchApp()
        skipOnboarding(activity)
        val member = logIn(activity, "g-amy", "Amy")
        tapTab(activity, 2)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListFragment>().single().mBinding.recyclerView
        tap(swipeUntil(list) { holders<ItineraryListItemViewHolder>(list)
            .firstOrNull { it.binding.nameText.text.toString() == "Taipei weekend" && onScreen(it.itemView) } }.itemView, 3000)
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()
        closePromos()

        tap(detail.binding.addTsdButton, 3000)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<SelectedLocationFragment>().single()
        // the pages follow the tabs: the recommended places first, then one page a country; a swipe to the next
        val pager = picker.mBinding.selectedLocationFragmentViewpager
        assertTrue(picker.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single().isResumed)
        swipe(pager, -pager.width * 0.7f, 0f)
        awaitValue { pager.takeIf { it.currentItem == 1 && it.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE } }
        val page = picker.childFragmentManager.fragments.filterIsInstance<AreaFragment>().single { it.requireArguments().getInt("mSeqNo") == 2 }
        val names = st.locations.values.map { it.get("locationName").asString }
        val taiwan = st.locations.values.filter { it.get("countryId").asInt == 1 }.map { it.get("locationName").asString }
        // the country's places once the stand-in has answered
        val shown = awaitValue { shownTexts(page.mBinding.root).filter { it in names }.toSet().takeIf { it.isNotEmpty() } }
        assertEquals(taiwan.toSet(), shown)
        // a tap on the expand chip puts them in the text list, whose chip then offers to show less
        clickText(page.mBinding.root, activity.getString(R.string.area_detail_title))
        val chips = page.mBinding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.textRecyclerView)
        awaitValue { shownTexts(chips).toSet().takeIf { it == (taiwan + activity.getString(R.string.area_detail_more)).toSet() } }
        // typing in the picker's search bar lists the places whose name holds the text; cancel leaves the search
        val bar = picker.mBinding.selectedLocationFragmentSearchBarView
        val field = bar.findViewById<EditText>(R.id.keywordEditText)!!
        tap(field, 500)
        field.setText("Kaoh")
        val found = awaitValue { shownTexts(picker.mBinding.resultRecyclerView).takeIf { t -> t.any { "Kaohsiung" in it } } }
        assertTrue(found.toString(), found.none { "Taipei" in it })
        tap(bar.findViewById(R.id.cancelTextView)!!, 500)
        assertEquals("", bar.getKeyword())
        clickText(page.mBinding.root, "Kaohsiung")
        settle(3000)
        assertEquals("TW-KHH", st.members.getValue(member).arr("clickedLocations").last().asString)
        assertTrue(!picker.isAdded)
    }

    /** The list's empty state (its no-data view) shows the search's title on its title line and the hint under it. */
    @Test
    fun E2_emptyStateShowsTheTitleAndTheHintEachOnItsOwnLine() {
        val context = androidx.appcompat.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.Theme_ChicTrip)
        val view = com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView.HomeNotDataView(context)
        view.setViewState(com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView.HomeNotDataTypeEnum.KEYWORD)
        assertEquals(context.getString(R.string.__label_not_data__keyword_title), view.binding.titleText.text.toString())
        assertEquals(context.getString(R.string.__label_not_data__subTitle), view.binding.subtitleText.text.toString())
    }

    /** Keeps the query of each keyword search the stand-in answers ("PoiSearch/SearchByKeyword"), in order. */
    private fun recordKeywordSearches(): List<Map<String, List<String>>> {
        val field = BackendStandIn::class.java.getDeclaredField("routes").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val routes = field.get(BackendStandIn) as HashMap<String, (Req) -> JsonElement>
        val key = "GET poisearch/searchbykeyword"
        val answer = routes.getValue(key)
        val seen = java.util.Collections.synchronizedList(ArrayList<Map<String, List<String>>>())
        routes[key] = { r -> seen.add(r.query); answer(r) }
        return seen
    }

    /** Taps the innermost clickable view that shows [text]. */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (text !in shownTexts(v)) return null
            if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }?.let { return it }
            return v.takeIf { it.hasOnClickListeners() }
        }
        tap(find(root)!!, 0)
    }

    /**
     * E3: the sort button's sheet offers the sort modes; choosing one and confirming asks the server again for the
     * places in the map's view in that order, which the list shows, and the button names the mode.
     */
    @Test
    fun E3_sortModeSheetReordersThePoiList() {
        val activity = launchApp()
        skipOnboarding(activity)
        val explore = exploreTab(activity)
        // the map centred on a place (its cell's map button): its view holds three places of the seed
        val list = explore.views.recyclerView
        tap(scrollUntil(list) { holders<PoiGridViewHolder>(list).firstOrNull { it.poi?.name == "Station Hotel Taipei" && onScreen(it.binding.Button) } }.binding.Button)
        val searches = recordNearbySearches()
        fun sortBy(mode: SortPOIModeEnum) {
            tap(explore.views.sortButton)
            val sheet = explore.childFragmentManager.fragments.filterIsInstance<SearchPOIModeSelectorDialogFragment>().single()
            val rows = sheet.mBinding.modeContainer.children.filterIsInstance<SearchPOIModelSelectItemView>().toList()
            assertEquals(SortPOIModeEnum.entries.size, rows.size)
            tap(rows.first { it.searchPOIModelObject.sortMode == mode }, 300)
            tap(sheet.mBinding.confirmButton, 2000)
            assertEquals(mode.type, searches.last()["displayMode"]?.single())
            assertTrue(shownTexts(explore.views.sortButton).toString(), explore.getString(mode.title) in shownTexts(explore.views.sortButton))
        }
        sortBy(SortPOIModeEnum.POPULAR_COLLECTION)
        assertEquals(listOf("Dumpling House Xinyi", "Chiang Kai-shek Memorial Hall", "Station Hotel Taipei"), shownCards(explore))
        sortBy(SortPOIModeEnum.HIGHEST_STAR_RATING)
        assertEquals(listOf("Chiang Kai-shek Memorial Hall", "Dumpling House Xinyi", "Station Hotel Taipei"), shownCards(explore))
        // the lowered list comes back at its size as a finger drags the sheet's handle up to the top bar, the highest rated first
        val map = explore.views.mapContainerView
        swipe(explore.views.sheetCardView, 0f, (explore.views.topBarLayout.bottom - explore.views.sheetCardView.top).toFloat())
        awaitValue { Unit.takeIf { explore.views.cardRecyclerView.visibility == View.GONE && list.height > map.height } }
        assertEquals("Chiang Kai-shek Memorial Hall", holders<PoiGridViewHolder>(list).single { it.absoluteAdapterPosition == 0 && onScreen(it.itemView) }.poi!!.name)
        // and the locate button, which the sheet's touch folded away, shows again at full size
        awaitValue { explore.views.locationFloatButton.takeIf { it.isShown && it.scaleX == 1f && it.scaleY == 1f && onScreen(it) } }
    }

    /**
     * E3: the category bar's last chip (MORE) opens the member's category settings; a category taken out of the
     * member's ones there and saved leaves the member with the others on the server.
     */
    @Test
    fun E3_moreChipOpensCategorySettingsThatSaveTheMembersCategories() {
        val activity = launchApp()
        skipOnboarding(activity)
        val member = logIn(activity, "g-hana", "Hana")
        val explore = exploreTab(activity)
        val bar = explore.views.categoryRecyclerView
        val categories = (bar.adapter as CategoryAdapter).categories
        awaitValue { bar.takeIf { onScreen(it) } }
        tap(swipeUntil(bar) { holders<CategoryViewHolder>(bar).firstOrNull { "More" in shownTexts(it.itemView) && onScreen(it.itemView) } }.itemView, 2000)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CategoriesSettingFragment>().single()
        val mine = sheet.mBinding.myCategories
        tap(swipeUntil(mine) { holders<RecyclerView.ViewHolder>(mine).firstOrNull { "Hotels" in shownTexts(it.itemView) && onScreen(it.itemView) } }.itemView, 500)
        tap(sheet.mBinding.tvPause, 2000)
        assertEquals(listOf("c-sight", "c-food"), BackendStandIn.state.members.getValue(member).arr("classificationIds").map { it.asString })
        // the bar shows the member's categories again, without Hotels
        awaitValue { categories.takeIf { c -> c.none { it.name == "Hotels" } && c.any { it.name == "Food" } } }
    }

    /**
     * E5: a member's custom place: the form opened from the map's place marker (as ExploreMapListener's info
     * window tap opens it; the map stand-in places no markers) takes the place's name and address, the first
     * custom category and a photo picked on the confirm page; "add to itinerary" creates the place on the server.
     */
    @Test
    @Config(shadows = [FileUriImageView::class])
    fun E5_customPoiFormCreatesThePlaceOnTheServer() {
        val activity = launchApp()
        skipOnboarding(activity)
        val explore = exploreTab(activity)
        // a tap on the map places the custom place's marker; a second tap takes that one away before placing its own
        val markerEvents = mutableListOf<Boolean>()
        val watch = explore.viewModel.mapEventSubject.skip(1).subscribe { markerEvents += it.isRemoveMarker }
        ExploreMapListener(explore).onMapClick(com.google.android.gms.maps.model.LatLng(25.0400, 121.5500))
        ExploreMapListener(explore).onMapClick(com.google.android.gms.maps.model.LatLng(25.0410, 121.5510))
        settle(500)
        watch.dispose()
        assertEquals(listOf(true, false, true, false), markerEvents)
        val st = BackendStandIn.state
        val member = logIn(activity, "g-hana", "Hana")
        activity.showDialogFragment(CustomPoiDialogFragment().apply {
            callback = CustomPoiMarkerInfoWindowClickAction(explore)
            arguments = bundleOf("mGooglePoiInfoObject" to GooglePoiInfoObject(name = "Hana's Guesthouse",
                latitude = 25.0400, longitude = 121.5500, address = "No. 5, Lane 3, Taipei"), "isItineraryWithIn" to false)
        }, 4100)
        settle(1500)
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CustomPoiDialogFragment>().single()
        assertTrue(!form.mBinding.addItineraryButton.isEnabled)

        // the photo as the upload confirm page hands it over
        val photo = File(activity.cacheDir, "guesthouse.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        FlowEventBusUnit.post(onSelectedMaterial(PostContributeVideoImageRequest("", arrayListOf(
            PostContributeVideoMediaImageRequest(64, 48, "aGVsbG8=", "guesthouse.png", "", "public", PostCustomPoiBasicInfo()))), photo))
        settle(1000)
        assertTrue(form.mBinding.addItineraryButton.isEnabled)
        // the login's snackbar, laid over the form's bottom, goes away before a finger meets the button under it
        awaitValue { activity.findViewById<ViewGroup>(android.R.id.content).children
            .none { it is com.google.android.material.snackbar.Snackbar.SnackbarLayout }.takeIf { it } }
        tap(form.mBinding.addItineraryButton, 2000)

        val place = st.pois.values.single { it.get("name").asString == "Hana's Guesthouse" }
        assertEquals("No. 5, Lane 3, Taipei", place.get("address").asString)
        assertEquals(st.seed.arr("classifications")[0].asJsonObject.get("id").asString, place.get("categoryId").asString)
        assertEquals(member, place.get("memberId").asString)
        assertEquals(1, st.media.values.count { it.get("poiId").asString == place.get("id").asString })
        assertTrue(activity.supportFragmentManager.fragments.none { it is CustomPoiDialogFragment })
        // the explore tab hands the new place on to the itinerary picker
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListOptionsFragment>().single()
        assertEquals(place.get("id").asString, picker.requireArguments().getParcelable<ItineraryListOptionModel>("mOptionData")!!.poiId)
    }
}

/**
 * An ImageView given a file Uri (the custom POI form's photo) decodes it through ImageDecoder and a content
 * resolver's file descriptor. Robolectric 4.18.1's legacy graphics have no form of Android 12+'s native
 * ImageDecoder.nCreate(FileDescriptor, long, boolean, Source): the decoder comes back null (NullPointerException
 * in ImageDecoder.decodeDrawableImpl), and closing the descriptor on the way needs java.io opened to Robolectric's
 * FileDescriptor interceptor. (There is no native graphics runtime for Linux on Arm.) This reads a file Uri with
 * BitmapFactory instead; other Uris go the framework's way.
 */
@Implements(value = ImageView::class, isInAndroidSdk = false)
class FileUriImageView : ShadowView() {
    @Implementation
    protected fun getDrawableFromUri(uri: Uri): Drawable? =
        if (uri.scheme == "file") BitmapDrawable(realView.resources, BitmapFactory.decodeFile(uri.path))
        else reflector(ImageViewReflector::class.java, realView).getDrawableFromUri(uri)

    @ForType(ImageView::class)
    interface ImageViewReflector {
        @Direct fun getDrawableFromUri(uri: Uri): Drawable?
    }
}
