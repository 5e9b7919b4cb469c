package com.dalvoza.chicTrip.UI.Itinerary

import com.dalvoza.chicTrip.closePromos
import android.view.View
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.MapStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalvoza.chicTrip.e5
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalTSDCardView
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.drag
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.tap
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import androidx.appcompat.app.AlertDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment.ItineraryReduceDayOptionFragment
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewInfoViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment
import org.junit.Assert.assertTrue
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment.ItineraryTransferSmallBookFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment

/** Jobs of an opened itinerary: I1 (detail). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ItineraryDetailJobsTest {

    @Before fun startBackend() {
        BackendStandIn.reset()
        BackendStandIn.start()
        // Amy (Google sign-in) owns a two-day Taipei trip with three stops.
        val st = BackendStandIn.state
        val amy = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "")
        st.members["m-amy"] = amy
        st.logins["google:g-amy"] = "m-amy"
        val trip = st.newItinerary(amy, "Taipei weekend", "2027/03/01", 2, "driving", "cover-1", listOf("TW-TPE"), "ts-amy")
        st.addStop(trip, 1, st.pois.getValue("poi-101"), "")
        st.addStop(trip, 1, st.pois.getValue("poi-dtf"), "")
        st.addStop(trip, 2, st.pois.getValue("poi-cks"), "")
    }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Logs Amy in and opens her trip's detail as the list's row does. */
    private fun openTrip(): Pair<MainActivity, ItineraryDetailFragment> {
        val activity = launchApp().also { skipOnboarding(it) }
        logIn(activity, "g-amy", "Amy")
        activity.showDialogFragment(ItineraryDetailFragment().apply { arguments = bundleOf("mItineraryId" to "ts-amy", "mInitFocusDay" to 0) }, 4100)
        settle(3000)
        closePromos()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()
    }

    /** Taps the day tab of [day] (0 is the overview). */
    private fun tapDay(detail: ItineraryDetailFragment, day: Int) {
        val tabs = detail.binding.dayTabLayoutView.binding.recyclerView
        tap(swipeUntil(tabs) { holders<DayTabLayoutViewHolder>(tabs).firstOrNull { it.binding.dayText.text.toString() == (if (day == 0) "Overview" else "Day $day") && onScreen(it.itemView) } }.itemView, 1500)
    }

    private fun days(detail: ItineraryDetailFragment) =
        with(ItineraryDataServiceExtension) { detail.viewModel.itineraryDataService.getDayList() }

    /** I1: the opened itinerary loads its days; the day tabs' add button adds a day on the server and in the detail. */
    @Test
    fun I1_itineraryDetailShowsDaysAndAddsADay() {
        val (_, detail) = openTrip()
        assertEquals(2, days(detail).count { it.pageType == "DAY_VIEW" })
        // the map marks the trip's stops, day by day with their names, and fits the camera to them
        val map = awaitValue { MapStandIn.drawn[detail.mapFragment.mMap]?.takeIf { d -> d.any { it.first == "animateCamera" } } }
        val stops = listOf("Taipei 101" to LatLng(25.0339, 121.5645), "Dumpling House Xinyi" to LatLng(25.0336, 121.53),
            "Chiang Kai-shek Memorial Hall" to LatLng(25.0346, 121.5218))
        assertEquals(stops, map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).let { o -> o.title to o.position } })
        assertEquals(LatLngBounds.builder().apply { stops.forEach { include(it.second) } }.build(),
            (map.last { it.first == "animateCamera" }.second as MapStandIn.CameraMove).args[0])
        tap(detail.binding.dayTabLayoutView.binding.rightButton, 3000)
        assertEquals(3, BackendStandIn.state.itineraries.getValue("ts-amy").getAsJsonArray("days").size())
        assertEquals(3, days(detail).count { it.pageType == "DAY_VIEW" })
        // day 1's page numbers its stops from 1
        tapDay(detail, 1)
        val page = awaitValue { detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailDayFragment>().firstOrNull { it.requireArguments().getInt("mDay") == 1 } }
        fun card(name: String) = descendants(page.mBinding.recyclerView).filterIsInstance<VerticalTSDCardView>()
            .firstOrNull { it.binding.nameTextView.text.toString() == name && onScreen(it) }
        assertEquals(listOf("1", "2"), listOf("Taipei 101", "Dumpling House Xinyi")
            .map { name -> swipeUntil(page.mBinding.recyclerView) { card(name) }.binding.sortTextView.text.toString() })
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()

    /** I7: on day 2 the day tabs' reduce button offers that day; confirming the alert deletes it on the server and in the detail. */
    @Test
    fun I7_reduceDaysDeletesTheFocusedDay() {
        val (_, detail) = openTrip()
        tapDay(detail, 2)
        awaitValue { detail.binding.dayTabLayoutView.getSelectedDay()?.takeIf { it.day == 2 } }
        tap(detail.binding.dayTabLayoutView.binding.leftButton, 500)
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<ItineraryReduceDayOptionFragment>().single()
        assertEquals(1, sheet.mBinding.numberPicker.value)
        tap(sheet.mBinding.confirmButton, 500)
        val alert = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // the alert asks about the day it removes in its text, with Yes and Cancel on its buttons
        val buttons = listOf(alert.getButton(AlertDialog.BUTTON_POSITIVE), alert.getButton(AlertDialog.BUTTON_NEGATIVE))
        val words = buttons.map { it.text.toString() }
        assertEquals(listOf("Yes", "Cancel"), words)
        assertTrue(buttons.all { onScreen(it) })
        assertEquals(listOf("Remove a day", "Remove Day 2 from the trip?"), shownTexts(alert.window!!.decorView) - words.toSet())
        tap(buttons[0], 3000)
        val days = BackendStandIn.state.itineraries.getValue("ts-amy").getAsJsonArray("days")
        assertEquals(listOf("Taipei 101", "Dumpling House Xinyi"), days.single().asJsonObject.getAsJsonArray("tsdList").map { it.asJsonObject.get("name").asString })
        assertEquals(1, days(detail).count { it.pageType == "DAY_VIEW" })
    }

    /** I1 (add menu): the map's add button opens the add menu (logged as the collect-list entrance), a second tap closes it, a third opens it again. */
    @Test
    fun I1_addButtonTogglesTheAddMenu() {
        val (_, detail) = openTrip()
        fun entrances() = BackendStandIn.state.log.map { it.asJsonObject }.count { it.get("path").asString == "Log/AddClickLinkLog" }
        val before = entrances()
        tap(detail.binding.tsdFloatingButton)
        assertEquals(View.VISIBLE, detail.binding.addMenuLayout.visibility)
        assertEquals(before + 1, entrances())
        tap(detail.binding.tsdFloatingButton)
        assertEquals(before + 1, entrances())
        tap(detail.binding.tsdFloatingButton)
        assertEquals(before + 2, entrances())
    }

    /** The overview tool grid's tools, swiped to until [find] gives one from those shown. */
    private fun <T : Any> findTool(detail: ItineraryDetailFragment, find: (List<ItineraryDetailOverviewToolsItemViewHolder>) -> T?): T {
        val overview = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single()
        val rv = overview.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        return swipeUntil(rv) {
            (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }.firstOrNull()
                ?.let { grid -> find(holders<ItineraryDetailOverviewToolsItemViewHolder>(grid).filter { onScreen(it.itemView) }) }
        }
    }

    /** Taps the overview tool grid's tool titled [title], as the member does. */
    private fun tapTool(detail: ItineraryDetailFragment, title: String) =
        tap(findTool(detail) { tools -> tools.firstOrNull { it.binding.titleView.text.toString() == title } }.itemView)

    /**
     * I1 (travel book tool): the tool opens the export sheet for this itinerary; exporting makes the book from its stops and
     * opens it. Tapped again, the tool asks first, and its confirm opens the book already made.
     */
    @Test
    fun I1_travelBookToolMakesTheBookAndOpensIt() {
        val (activity, detail) = openTrip()
        tapTool(detail, "Travel book")
        tap(activity.supportFragmentManager.fragments.filterIsInstance<ItineraryTransferSmallBookFragment>().single().mBinding.exportButton, 6000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItineraryTransferSmallBookFragment })
        val book = TravelBookDao(RealmService.openRealm()).travelBooks.single { it.travelScheduleId == "ts-amy" }
        assertEquals("Taipei weekend", book.name)
        assertEquals(listOf("Taipei 101", "Dumpling House Xinyi", "Chiang Kai-shek Memorial Hall"),
            book.tsds.filter { it.viewType == 1 }.sortedBy { it.day * 100 + it.sort }.map { it.name })
        val opened = activity.supportFragmentManager.fragments.filterIsInstance<TravelBookDialogFragment>().single()
        assertEquals(book.timeStamp, opened.requireArguments().getLong("mTravelBookTimestamp"))

        opened.dismissDialogFragment()
        settle(1000)
        tapTool(detail, "Travel book")
        val asked = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("This trip already has a travel book", shownTexts(asked.window!!.decorView).first())
        assertEquals(listOf("Open book", "New book"), listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { shownTexts(asked.getButton(it)).single() })
        tap(asked.getButton(AlertDialog.BUTTON_POSITIVE), 2000)
        assertEquals(book.timeStamp, activity.supportFragmentManager.fragments.filterIsInstance<TravelBookDialogFragment>().single()
            .requireArguments().getLong("mTravelBookTimestamp"))
        assertEquals(1, TravelBookDao(RealmService.openRealm()).travelBooks.count { it.travelScheduleId == "ts-amy" })
    }

    /** I1 (tools): the overview's tool grid shows the booking tools; its taxi tool opens the YOXI ride-hailing screen for this itinerary. */
    @Test
    fun I1_overviewToolsOpenTheTaxiService() {
        val (activity, detail) = openTrip()
        findTool(detail) { tools -> tools.flatMap { shownTexts(it.itemView) }.takeIf { it.containsAll(listOf("Add to list", "Hotels", "Taxi", "Upload")) } }
        tapTool(detail, "Taxi")
        settle(2000)
        val taxi = activity.supportFragmentManager.fragments.filterIsInstance<RideHailingServiceFragment>().single()
        assertEquals("ts-amy", taxi.requireArguments().getString("mItineraryId"))
    }

    /** I1 (sort days): dragging day 2 before day 1 on the day tabs saves the new order of the days on the server. */
    @Test
    fun I1_sortDaysSavesTheNewOrder() {
        val (_, detail) = openTrip()
        // the member holds day 2's tab, drags it over day 1's and lets go
        val tabs = holders<DayTabLayoutViewHolder>(detail.binding.dayTabLayoutView.binding.recyclerView)
        val (from, to) = listOf("Day 2", "Day 1").map { d -> tabs.single { it.binding.dayText.text.toString() == d }.itemView }
        drag(from, (IntArray(2).also { to.getLocationInWindow(it) }[0] - IntArray(2).also { from.getLocationInWindow(it) }[0]).toFloat() - 2f)
        settle(3000)
        assertEquals(listOf(listOf("Chiang Kai-shek Memorial Hall"), listOf("Taipei 101", "Dumpling House Xinyi")),
            BackendStandIn.state.itineraries.getValue("ts-amy").getAsJsonArray("days")
                .map { d -> d.asJsonObject.getAsJsonArray("tsdList").map { it.asJsonObject.get("name").asString } })
    }

    /** I1 (rent tool): the overview's rent-a-car tool opens the rental with pick-up on the trip's first day and return on its last. */
    @Test
    fun I1_rentToolOpensTheRentalForTheTripDays() {
        val (activity, detail) = openTrip()
        tapTool(detail, "Rent a car")
        settle(2000)
        val rent = activity.supportFragmentManager.fragments.filterIsInstance<RentCarInfoFragment>().single().requireArguments()
        assertEquals("2027/03/01 09:00:00" to "2027/03/02 18:00:00", rent.getString("mPickUpTime") to rent.getString("mReturnTime"))
    }

    /** I1 (name): the overview shows a trip name with its own "%" whole; the icon covers only the mark added after it. */
    @Test
    fun I1_overviewShowsANameWithAPercentSignWhole() {
        BackendStandIn.state.itineraries.getValue("ts-amy").addProperty("name", "100% Taipei")
        val (_, detail) = openTrip()
        tapDay(detail, 0)
        val rv = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single().bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        val name = awaitValue { holders<ItineraryDetailOverviewInfoViewHolder>(rv).singleOrNull()?.binding?.nameText?.text as? android.text.Spanned }
        val icon = name.getSpans(0, name.length, android.text.style.ImageSpan::class.java).single()
        assertEquals("100%Taipei %" to name.length - 1, name.toString() to name.getSpanStart(icon))
    }

    /** I1 (route): the map's route button draws the day's route: a line (coloured, with a thin white one on it) between the stops of each day. */
    @Test
    fun I1_routeButtonShowsTheRoute() {
        val (_, detail) = openTrip()
        awaitValue { MapStandIn.drawn[detail.mapFragment.mMap]?.takeIf { d -> d.any { it.first == "animateCamera" } } }
        tap(detail.binding.routeFloatButton)
        val lines = MapStandIn.drawn.getValue(detail.mapFragment.mMap!!).filter { it.first == "addPolyline" }.map { (it.second as PolylineOptions).points.e5() }
        // day 1 goes from Taipei 101 to the dumpling house; day 2 has one stop
        val day1 = listOf(LatLng(25.0339, 121.5645), LatLng(25.0336, 121.53)).e5()
        assertEquals(listOf(day1, day1), lines)
    }
}
