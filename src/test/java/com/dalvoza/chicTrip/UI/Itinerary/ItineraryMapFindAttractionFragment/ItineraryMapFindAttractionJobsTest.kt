package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.MapStandIn
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter.ItineraryAddValriNixItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.AutoCompleteSearchFragment
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.google.gson.JsonObject
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.tapTab
import com.dalvoza.chicTrip.pageUntil
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.closePromos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** I2: from an itinerary's detail, find attractions on the map and add one to a day. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ChicTripApp::class)
class ItineraryMapFindAttractionJobsTest {

    private lateinit var trip: JsonObject

    @Before fun startBackend() {
        BackendStandIn.reset()
        BackendStandIn.start()
        // Amy (Google sign-in) owns a one-day Taipei trip: Taipei 101, then the Chiang Kai-shek Memorial Hall.
        val st = BackendStandIn.state
        val amy = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "")
        st.members["m-amy"] = amy
        st.logins["google:g-amy"] = "m-amy"
        trip = st.newItinerary(amy, "Taipei day", "2027/03/01", 1, "driving", "cover-1", listOf("TW-TPE"), "ts-amy")
        st.addStop(trip, 1, st.pois.getValue("poi-101"), "")
        st.addStop(trip, 1, st.pois.getValue("poi-cks"), "")
    }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Opens the member's trip from the itinerary list tab and closes the one-click-sorting promo the detail shows over itself. */
    private fun openTrip(activity: MainActivity, name: String): ItineraryDetailFragment {
        val rv = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListFragment>().single().mBinding.recyclerView
        tapTab(activity, 2)
        val shown = awaitValue { holders<ItineraryListItemViewHolder>(rv).firstOrNull { it.binding.nameText.text.toString() == name && onScreen(it.itemView) } }
        tap(shown.itemView, 3000)
        closePromos()
        return activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()
    }

    /** Opens the attraction map from day 1 of Amy's trip (its day tab, the add button, "pick from the map") once its cards show. */
    private fun openMap(): Pair<MainActivity, ItineraryMapFindAttractionFragment> {
        val activity = launchApp().also { skipOnboarding(it) }
        logIn(activity, "g-amy", "Amy")
        val detail = openTrip(activity, "Taipei day")
        val tabs = detail.binding.dayTabLayoutView.binding.recyclerView
        tap(swipeUntil(tabs) { holders<RecyclerView.ViewHolder>(tabs).firstOrNull { it.absoluteAdapterPosition == 1 && onScreen(it.itemView) } }.itemView)
        tap(detail.binding.tsdFloatingButton, 500)
        tap(detail.binding.itineraryActionButton, 3000)
        val map = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryMapFindAttractionFragment>().single()
        // the first search: categories, a debounced trigger, the answer (slow under load); the sheet opens half way then
        awaitValue(30_000) { map.mValriNixAdapter.currentPois.takeIf { it.isNotEmpty() && onScreen(map.binding.attractionList) } }
        return activity to map
    }

    /**
     * I2: day 1 goes from Taipei 101 to the Chiang Kai-shek Memorial Hall; the detail's add menu, "pick from the map",
     * opens the attraction map at the day's last stop, the member adds the Dumpling House from its cards, and the add
     * map puts it between the two stops.
     */
    @Test
    fun I2_findAttractionOnMapAndAddItBetweenTwoStops() {
        val (activity, map) = openMap()
        // the map's cards show the attractions found around the day's last stop; the member swipes to the Dumpling House
        val cards = map.binding.attractionList
        val card = pageUntil(cards) { holders<ValriNixViewHolder>(cards).firstOrNull { it.mPoi.id == "poi-dtf" && onScreen(it.binding.moreIcon) } }
        // the map marks the day's stops, turns to the last, and marks the attractions of its cards (at the street zoom,
        // each with a marker of its own)
        val drawn = MapStandIn.drawn.getValue(map.mapFragment.mMap!!)
        val stops = listOf("Taipei 101" to LatLng(25.0339, 121.5645), "Chiang Kai-shek Memorial Hall" to LatLng(25.0346, 121.5218))
        val marked = { drawn.filter { it.first == "addMarker" }.map { it.second as MarkerOptions } }
        assertTrue(marked().map { it.title to it.position }.containsAll(stops))
        assertTrue(drawn.any { ((it.second as? MapStandIn.CameraMove)?.args?.firstOrNull() as? CameraPosition)?.target == stops[1].second })
        val named = map.mValriNixAdapter.currentPois.map { it.name }.sorted()
        val pois = awaitValue { marked().mapNotNull { it.title }.toMutableList().apply { stops.forEach { remove(it.first) } }.sorted().takeIf { it.size == named.size } }
        assertEquals(named, pois)
        tap(card.binding.moreIcon, 3000)

        val add = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryAddPOIMapFragment>().single()
        // the add map's cards: the gap from Taipei 101 to the memorial hall, the best place for it
        val where = awaitValue { add.cardInfoAdapter.items.indexOfFirst { it.departureTsdName == "Taipei 101" }.takeIf { it >= 0 } }
        assertEquals(true, add.cardInfoAdapter.items[where].departureFlag)
        val list = add.mBinding.cardRecyclerView
        val gap = pageUntil(list) {
            holders<ItineraryAddValriNixItemViewHolder>(list).firstOrNull { it.item.departureTsdName == "Taipei 101" && onScreen(it.binding.btnSelect) }
        }
        tap(gap.binding.btnSelect, 3000)
        assertEquals(listOf("Taipei 101", "Dumpling House Xinyi", "Chiang Kai-shek Memorial Hall"),
            trip.getAsJsonArray("days")[0].asJsonObject.getAsJsonArray("tsdList").map { it.asJsonObject.s("name") })
    }

    /** Types [typed] in the search page that the map's search bar opens, and taps the answer that shows [pick]. */
    private fun search(activity: MainActivity, map: ItineraryMapFindAttractionFragment, typed: String, pick: String) {
        tap(map.binding.searchBar.findViewById(R.id.clickArea)!!)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AutoCompleteSearchFragment>().last()
        val input = page.mBinding.autoCompleteSearchBarView.findViewById<android.widget.EditText>(R.id.keywordInput)!!
        val results = page.mBinding.searchResultRecyclerView
        val row = awaitValue(30_000) {
            // the member taps the field (again if the page's opening keyword, put in 250 ms after it opens, took the focus back)
            if (!results.isShown) tap(input)
            if (input.text.toString() != typed) input.setText(typed)
            holders<RecyclerView.ViewHolder>(results).firstOrNull { pick in shownTexts(it.itemView) && onScreen(it.itemView) }
        }
        tap(row.itemView, 2000)
    }

    /** I2 (keyword): the search bar opens the search page; the keyword searched there lists the attractions it names. */
    @Test
    fun I2_keywordSearchListsTheAttractionsItNames() {
        val (activity, map) = openMap()
        search(activity, map, "Dumpling", "Dumpling")
        val cards = map.binding.attractionList
        // the cards then show the attractions the keyword names (once the list has laid out the answer)
        val names = BackendStandIn.state.pois.values.map { it.s("name") }
        val shown = awaitValue(30_000) {
            holders<ValriNixViewHolder>(cards).takeIf { h -> map.mValriNixAdapter.currentPois.size == 1 && h.isNotEmpty() && h.all { it.absoluteAdapterPosition >= 0 } }
                ?.filter { onScreen(it.itemView) }?.flatMap { shownTexts(it.itemView) }?.filter { it in names }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Dumpling House Xinyi"), shown)
        // the grid under the cards holds it too: the member drags the half-open sheet up beside the card, the sheet fills
        // the page and the grid comes up under the header; its star opens the collect-list sheet, marked as the star to
        // pop once saved
        val sheetCard = android.graphics.Rect().also { map.binding.infoCard.getGlobalVisibleRect(it) }
        val cardRow = android.graphics.Rect().also { cards.getGlobalVisibleRect(it) }
        swipe(map.binding.infoCard, 0f, -300f, android.graphics.PointF((cardRow.right + sheetCard.right) / 2f, cardRow.exactCenterY()))
        assertEquals(com.dalvoza.chicTrip.Enum.SheetViewStateEnum.FILL_VIEW, map.viewModel.sheetStateSubject.value)
        val grid = map.binding.secondaryList
        val cell = awaitValue {
            holders<com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridViewHolder>(grid).singleOrNull()?.takeIf { onScreen(it.binding.favoriteView) }
        }
        tap(cell.binding.favoriteView, 1000)
        val sheet = map.childFragmentManager.fragments.filterIsInstance<com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment>().single()
        assertEquals(listOf("poi-dtf", "poi-dtf"), listOf(sheet.requireArguments().getString("mPOIId"),
            com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView.mFavoriteViewTargetIdentityCode))

        // a place chosen there moves the map to it and names it in the search condition; the member closes the sheet
        // with the back key first
        sheet.requireDialog().onBackPressed()
        settle(1000)
        search(activity, map, "Kaoh", "Taiwan Kaohsiung")
        val camera = MapStandIn.drawn.getValue(map.mapFragment.mMap!!).last { it.first.startsWith("animateCamera") }.second as MapStandIn.CameraMove
        assertEquals(22.6273, (camera.args.first() as CameraPosition).target.latitude, 1e-6)
        assertEquals("Kaohsiung", map.binding.searchCondition.keyword)
    }
}
