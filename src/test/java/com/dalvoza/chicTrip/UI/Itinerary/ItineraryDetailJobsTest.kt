package com.dalvoza.chicTrip.UI.Itinerary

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
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.settle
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
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment
import org.junit.Assert.assertTrue
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment.ItineraryTransferSmallBookFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutAdapter
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment

/** Jobs of an opened itinerary: I1 (detail) of notes/jobs.md. */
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

    /** Signs in on the login screen as Google sign-in answers it, then opens Amy's trip from the list tab. */
    private fun openTrip(): Pair<MainActivity, ItineraryDetailFragment> {
        val activity = launchApp()
        // the first start shows the onboarding pages; the member skips them
        activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().forEach { it.mBinding.skipButton.performClick() }
        settle(300)
        // a login-gated button opens the login screen (unless the start has opened it already)
        if (activity.supportFragmentManager.fragments.none { it is LoginDialogFragment }) activity.loginAction()
        settle(300)
        activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().single()
            .onSignInResult("google", "g-amy", "amy@example.com", "Amy", "", "", "")
        // the login screen shows its success animation for 1.5 s of real time before it closes
        var n = 0
        while (n++ < 40 && activity.supportFragmentManager.fragments.any { it is LoginDialogFragment }) settle(500)
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(2).itemId
        settle(1000)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListFragment>().single()
        val rv = list.mBinding.recyclerView
        layout(rv)
        (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? ItineraryListItemViewHolder }
            .single { it.binding.nameText.text.toString() == "Taipei weekend" }.itemView.performClick()
        settle(3000)
        closePromos()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()
    }

    /**
     * Closes the one-click-sorting promo the detail shows over itself until it is closed (OverlayPromoCarouselPopupWindow,
     * a carousel whose Lottie pages play one after another without end), as the member does with its close button.
     */
    private fun closePromos() {
        val g = android.view.WindowManagerGlobal.getInstance()
        val f = g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (f.get(g) as List<View>).toList().filter { it.javaClass.simpleName == "PopupDecorView" }
            .mapNotNull { it.findViewById<View>(com.dalvoza.chicTrip.R.id.closeButton) }.forEach { it.performClick() }
        settle(300)
    }

    private fun days(detail: ItineraryDetailFragment) =
        with(ItineraryDataServiceExtension) { detail.viewModel.itineraryDataService.getDayList() }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    /** I1: the itinerary opened from the list loads its days; the day tabs' add button adds a day on the server and in the detail. */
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
        detail.binding.dayTabLayoutView.binding.rightButton.performClick()
        settle(3000)
        assertEquals(3, BackendStandIn.state.itineraries.getValue("ts-amy").getAsJsonArray("days").size())
        assertEquals(3, days(detail).count { it.pageType == "DAY_VIEW" })
    }

    /** I7: on day 2 the day tabs' reduce button offers that day; confirming the alert deletes it on the server and in the detail. */
    @Test
    fun I7_reduceDaysDeletesTheFocusedDay() {
        val (_, detail) = openTrip()
        detail.binding.viewPager.currentItem = 2
        // the day tabs follow the page once its scroll has ended
        awaitValue { detail.binding.dayTabLayoutView.getSelectedDay()?.takeIf { it.day == 2 } }
        detail.binding.dayTabLayoutView.binding.leftButton.performClick()
        settle(500)
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<ItineraryReduceDayOptionFragment>().single()
        assertEquals(1, sheet.mBinding.numberPicker.value)
        sheet.mBinding.confirmButton.performClick()
        settle(500)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(3000)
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
        detail.binding.tsdFloatingButton.performClick()
        settle(1000)
        assertEquals(View.VISIBLE, detail.binding.addMenuLayout.visibility)
        assertEquals(before + 1, entrances())
        detail.binding.tsdFloatingButton.performClick()
        settle(1000)
        assertEquals(before + 1, entrances())
        detail.binding.tsdFloatingButton.performClick()
        settle(1000)
        assertEquals(before + 2, entrances())
    }

    /** Taps the overview tool grid's tool titled [title], as the member does. */
    private fun tapTool(detail: ItineraryDetailFragment, title: String) {
        val overview = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single()
        val rv = overview.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        layout(rv)
        val grid = awaitValue { (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }.singleOrNull() }
        layout(grid)
        (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) as ItineraryDetailOverviewToolsItemViewHolder }
            .single { it.binding.titleView.text.toString() == title }.itemView.performClick()
        settle(1000)
    }

    /**
     * I1 (travel book tool): the tool opens the export sheet for this itinerary; exporting makes the book from its stops and
     * opens it. Tapped again, the tool asks first, and its confirm opens the book already made.
     */
    @Test
    fun I1_travelBookToolMakesTheBookAndOpensIt() {
        val (activity, detail) = openTrip()
        tapTool(detail, "Travel book")
        activity.supportFragmentManager.fragments.filterIsInstance<ItineraryTransferSmallBookFragment>().single().mBinding.exportButton.performClick()
        settle(6000)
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
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(2000)
        assertEquals(book.timeStamp, activity.supportFragmentManager.fragments.filterIsInstance<TravelBookDialogFragment>().single()
            .requireArguments().getLong("mTravelBookTimestamp"))
        assertEquals(1, TravelBookDao(RealmService.openRealm()).travelBooks.count { it.travelScheduleId == "ts-amy" })
    }

    /** I1 (tools): the overview's tool grid shows the booking tools; its taxi tool opens the YOXI ride-hailing screen for this itinerary. */
    @Test
    fun I1_overviewToolsOpenTheTaxiService() {
        val (activity, detail) = openTrip()
        val overview = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single()
        val rv = overview.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        layout(rv)
        val grid = awaitValue { (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }.singleOrNull() }
        layout(grid)
        val tools = (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) as ItineraryDetailOverviewToolsItemViewHolder }
        assertTrue(tools.map { it.binding.titleView.text.toString() }.containsAll(listOf("Add to list", "Hotels", "Taxi", "Upload")))
        tools.single { it.binding.titleView.text.toString() == "Taxi" }.itemView.performClick()
        settle(3000)
        val taxi = activity.supportFragmentManager.fragments.filterIsInstance<RideHailingServiceFragment>().single()
        assertEquals("ts-amy", taxi.requireArguments().getString("mItineraryId"))
    }

    /** I1 (sort days): dragging day 2 before day 1 on the day tabs saves the new order of the days on the server. */
    @Test
    fun I1_sortDaysSavesTheNewOrder() {
        val (_, detail) = openTrip()
        // what the tabs' drag hands on when it ends: the days in their new order
        (detail.binding.dayTabLayoutView.binding.recyclerView.adapter as DayTabLayoutAdapter).onDaysChanged!!.invoke(listOf(2, 1))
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

    /** I1 (route): the map's route button draws the day's route: a line (coloured, with a thin white one on it) between the stops of each day. */
    @Test
    fun I1_routeButtonShowsTheRoute() {
        val (_, detail) = openTrip()
        awaitValue { MapStandIn.drawn[detail.mapFragment.mMap]?.takeIf { d -> d.any { it.first == "animateCamera" } } }
        detail.binding.routeFloatButton.performClick()
        settle(1000)
        val lines = MapStandIn.drawn.getValue(detail.mapFragment.mMap!!).filter { it.first == "addPolyline" }.map { (it.second as PolylineOptions).points.e5() }
        // day 1 goes from Taipei 101 to the dumpling house; day 2 has one stop
        val day1 = listOf(LatLng(25.0339, 121.5645), LatLng(25.0336, 121.53)).e5()
        assertEquals(listOf(day1, day1), lines)
    }
}
