package com.dalvoza.chicTrip.UI.Itinerary

import com.dalvoza.chicTrip.closePromos
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment
import com.dalvoza.chicTrip.UI.Login.LoginViewModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemViewHolder
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.ItineraryFindFlightFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.FlightAirportSearchFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.FlightSearchResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment.FlightAddItineraryFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.ItineraryNoteEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.ItineraryTSDCopyOrMoveOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDOptionSheetFragment.ItineraryZenneTraSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.ItineraryTSDEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditCategorySheetFragment.TSDEditCategorySheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditNameSheetFragment.TSDEditNameSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditTimeSheetFragment.TSDEditTimeSheetFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.ItineraryOneClickSortingFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingFooterAdapter.OneClickSortingFooterViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.GenerateOneClickSortingResultFragment
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowAlertDialog
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.holders
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ItineraryEditJobsTest {

    @Before fun startBackend() { BackendStandIn.reset(); BackendStandIn.start() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Starts the app and skips the first-start introduction (OOBE) as a user does, if it shows. */
    private fun start(): MainActivity = launchApp().also { skipOnboarding(it) }

    /**
     * Logs a member in through the login screen's own call (LoginViewModel.callLoginThirdPartyApi, as its Google
     * sign-in result makes it), which stores the member's token in MyProfile. The login screen itself closes as it
     * opens (its onCreate finds its auth service not yet made), so the test makes the call the screen would.
     */
    private fun login(): JsonObject {
        LoginViewModel().callLoginThirdPartyApi("google", "g-amy", "amy@example.com", "Amy", "", "", "")
        settle(2000)
        return BackendStandIn.state.members.getValue(MyProfileDao(RealmService.openRealm()).getMemberId())
    }

    /** The member's itinerary in the stand-in: two days, day 1 with Taipei 101 and the dumpling house. */
    private fun seedItinerary(member: JsonObject): JsonObject {
        val st = BackendStandIn.state
        val it = st.newItinerary(member, "Taipei weekend", "2027/03/01", 2, "driving", "cover-1", listOf("TW-TPE"))
        st.addStop(it, 1, st.pois.getValue("poi-101"), "")
        st.addStop(it, 1, st.pois.getValue("poi-dtf"), "")
        return it
    }

    /** Opens the itinerary's detail as the itinerary list does (showItineraryDetail). */
    private fun openDetail(activity: MainActivity, id: String): ItineraryDetailFragment {
        activity.showDialogFragment(ItineraryDetailFragment().apply {
            arguments = bundleOf("mItineraryId" to id, "mInitFocusDay" to 0)
        }, 4100)
        settle(3000)
        closePromos()
        return activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().last()
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** The row at [position] of [list] once it shows on screen, swiping the list on to it. */
    private fun row(list: RecyclerView, position: Int): View =
        swipeUntil(list) { holders<RecyclerView.ViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == position && onScreen(it.itemView) }?.itemView }

    /**
     * Taps the day tab [day] of the opened detail (tab 0 is the overview): its day page, with its stop rows. The page the
     * pager turns to binds all its rows anew once the day is marked selected (ItineraryDetailPageChangeCallback, 150 ms
     * later; ItineraryDetailDayFragment's onItemsChanged, which sets tsdList), each row fading in over its old one: the
     * test waits for that and for the rows to rest, as a user waits for the page to be still. (ViewPager2's scrollState
     * tells nothing here: after the app's setCurrentItem(day, false) during the smooth scroll it stays SETTLING, the
     * pager's list at rest.)
     */
    private fun dayPage(detail: ItineraryDetailFragment, day: Int): ItineraryDetailDayFragment {
        val page = { detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailDayFragment>().first { it.requireArguments().getInt("mDay") == day } }
        val rows = page().tsdList.takeIf { detail.binding.viewPager.currentItem != day }
        tap(row(detail.binding.dayTabLayoutView.binding.recyclerView, day), 300)
        if (rows != null) awaitValue { page().tsdList.takeIf { it !== rows } }
        return page().also { rest(it.mBinding.recyclerView) }
    }

    /** Waits until [list] is still (no row moving, fading or waiting for its layout) and no snackbar lies over the screen. */
    private fun rest(list: RecyclerView) {
        settle(300)
        awaitValue { list.takeIf { it.itemAnimator?.isRunning != true && !it.hasPendingAdapterUpdates() &&
            it.scrollState == RecyclerView.SCROLL_STATE_IDLE && snackbars(it.rootView).none { s -> s.isShown } } }
    }

    /** Taps the option button of the day page's stop [stop] (row 0 is the day's header): the stop's option sheet opens. */
    private fun openStopOptions(page: ItineraryDetailDayFragment, stop: Int): ItineraryZenneTraSheetFragment {
        rest(page.mBinding.recyclerView)
        tap(row(page.mBinding.recyclerView, stop + 1).findViewById(R.id.btnEdit)!!, 500)
        return page.childFragmentManager.fragments.filterIsInstance<ItineraryZenneTraSheetFragment>().last()
    }

    private fun stops(it: JsonObject, day: Int) =
        it.getAsJsonArray("days")[day - 1].asJsonObject.getAsJsonArray("tsdList").map { t -> t.asJsonObject }

    /** I4: a stop's option sheet edits its note, and moves it to another day. */
    @Test
    fun I4_stopOptionsEditNoteAndMoveToAnotherDay() {
        val activity = start()
        val itinerary = seedItinerary(login())
        val detail = openDetail(activity, itinerary.s("id"))
        val page = dayPage(detail, 1)

        tap(openStopOptions(page, 0).mBinding.editNoteText, 500)
        val note = activity.shown<ItineraryNoteEditFragment>()
        note.mBinding.noteEditText.setText("Go up before sunset")
        settle(800)
        tap(note.mBinding.saveButton, 1500)
        assertEquals("Go up before sunset", stops(itinerary, 1)[0].s("note"))

        tap(openStopOptions(dayPage(detail, 1), 1).mBinding.moveText, 500)
        val move = activity.shown<ItineraryTSDCopyOrMoveOptionFragment>()
        tap(row(move.mBinding.recyclerView, 1), 1500)
        assertEquals(listOf("Taipei 101"), stops(itinerary, 1).map { it.s("name") })
        assertEquals(listOf("Dumpling House Xinyi"), stops(itinerary, 2).map { it.s("name") })
    }

    /**
     * I4 (edit): the option sheet's edit page shows the stop's name and category; a new name and another category
     * picked in its sheets are saved on the server.
     */
    @Test
    fun I4_stopEditSavesNameAndCategory() {
        val activity = start()
        val itinerary = seedItinerary(login())
        val detail = openDetail(activity, itinerary.s("id"))
        tap(openStopOptions(dayPage(detail, 1), 0).mBinding.editInfoText, 2000)
        val rows = activity.shown<ItineraryTSDEditFragment>().mBinding.recyclerView
        // the name row shows the stop's name once the edit info has come
        val name = awaitValue { holders<RecyclerView.ViewHolder>(rows).firstNotNullOfOrNull { it.itemView.findViewById<android.widget.TextView>(R.id.nameText) }
            ?.takeIf { it.isShown && it.text.toString() == "Taipei 101" } }
        tap(name, 800)
        activity.shown<TSDEditNameSheetFragment>().mBinding.run { nameEditText.setText("Observatory"); tap(confirmButton) }
        tap(swipeUntil(rows) { holders<RecyclerView.ViewHolder>(rows).takeIf { rows.itemAnimator?.isRunning != true }
            ?.firstNotNullOfOrNull { it.itemView.findViewById<View>(R.id.categoryText) }?.takeIf { onScreen(it) } }, 800)
        // the picker lists the categories; the second is Food
        activity.shown<TSDEditCategorySheetFragment>().mBinding.run { categoryPicker.value = 1; tap(confirmButton) }
        // the sheet has closed over the edit page, which is still shown; its save button is below the rows
        val page = activity.shown<ItineraryTSDEditFragment>().mBinding.recyclerView
        rest(page)
        // the custom arrival: its mark chooses it, then its button opens the time sheet, turned to 10:30 and confirmed
        fun timeRow(id: Int) = swipeUntil(page) { holders<RecyclerView.ViewHolder>(page).firstNotNullOfOrNull { it.itemView.findViewById<View>(id) }?.takeIf { onScreen(it) } }
        // the mark takes a finger (48 dp each way)
        assertTrue(timeRow(R.id.arrivalToggleRight).run { minOf(width, height) >= 48 * resources.displayMetrics.density })
        tap(timeRow(R.id.arrivalToggleRight), 500)
        rest(page)
        tap(timeRow(R.id.customArrivalButton), 800)
        activity.shown<TSDEditTimeSheetFragment>().mBinding.run {
            // the sheet's title says the time it sets
            assertTrue(shownTexts(root).toString(), "Arrival time" in shownTexts(root))
            turn(hourPicker, 10); turn(minutePicker, 30); tap(confirmButton, 800)
        }
        rest(page)
        assertEquals("10:30", (timeRow(R.id.customArrivalButton) as android.widget.TextView).text.toString())
        tap(swipeUntil(page) { holders<RecyclerView.ViewHolder>(page).firstNotNullOfOrNull { it.itemView.findViewById<View>(R.id.confirmButton) }?.takeIf { onScreen(it) } }, 3000)
        assertEquals("Observatory" to "c-food", stops(itinerary, 1)[0].let { it.s("name") to it.s("categoryId") })
        assertEquals(true to "0001-01-01 10:30:00", stops(itinerary, 1)[0].let { it.get("isUseCustomArrivalTime").asBoolean to it.s("customArrivalTime") })
    }

    /** Turns the shown wheel [picker] to [value] as a finger does: drags of a few rows at a time, down to go back, up to go on. */
    private fun turn(picker: android.widget.NumberPicker, value: Int) {
        repeat(40) {
            val rows = value - picker.value
            if (rows == 0) return
            swipe(picker, 0f, -Integer.signum(rows) * minOf(Math.abs(rows), 3) * picker.height / 3f)
        }
        assertEquals(value, picker.value)
    }

    /** I6: a day's one-click sorting previews the shortest order from its first stop; applying it re-orders the day on the server. */
    @Test
    fun I6_oneClickSortingAppliesTheShortestOrder() {
        val activity = start()
        val st = BackendStandIn.state
        val itinerary = st.newItinerary(login(), "Taipei loop", "2027/03/01", 1, "driving", "cover-1", listOf("TW-TPE"))
        listOf("poi-101", "poi-cks", "poi-dtf").forEach { st.addStop(itinerary, 1, st.pois.getValue(it), "") }
        val list = dayPage(openDetail(activity, itinerary.s("id")), 1).mBinding.recyclerView
        tap(swipeUntil(list) { holders<RecyclerView.ViewHolder>(list).firstNotNullOfOrNull { it.itemView.findViewById<View>(R.id.iBtnSmartSort) }?.takeIf { onScreen(it) } }, 2000)

        // the footer with the generate button comes once the day's sorting settings have loaded
        val rows = activity.shown<ItineraryOneClickSortingFragment>().mBinding.recyclerView
        tap(swipeUntil(rows) { holders<OneClickSortingFooterViewHolder>(rows).singleOrNull()?.binding?.button?.takeIf { onScreen(it) } }, 3000)
        // its map marks the stops in the new order, each at its place with its name, the camera fitted to them
        val result = activity.shown<GenerateOneClickSortingResultFragment>()
        val map = awaitValue { MapStandIn.drawn[result.mMapFragment.mMap]?.takeIf { d -> d.any { it.first == "animateCamera" } } }
        val markers = map.filter { it.first == "addMarker" }.map { it.second as MarkerOptions }.takeLast(3)
        assertEquals(listOf("poi-101", "poi-dtf", "poi-cks").map { st.pois.getValue(it) }.map { it.s("name") to LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) },
            markers.map { it.title to it.position })
        assertEquals(LatLngBounds.builder().apply { markers.forEach { include(it.position) } }.build(),
            (map.last { it.first == "animateCamera" }.second as MapStandIn.CameraMove).args[0])
        tap(result.mBinding.selectButton, 500)
        tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE), 2000)
        // from Taipei 101 the dumpling house (Xinyi Rd. Sec. 2) is nearer than the memorial hall
        assertEquals(listOf("Taipei 101", "Dumpling House Xinyi", "Chiang Kai-shek Memorial Hall"), stops(itinerary, 1).map { it.s("name") })
    }

    /** Picks an airport in the airport search the form opened: types [keyword] and taps the first answer. */
    private fun pickAirport(activity: MainActivity, keyword: String) {
        val search = activity.shown<FlightAirportSearchFragment>()
        search.binding.searchView.findViewById<android.widget.EditText>(androidx.appcompat.R.id.search_src_text)!!.setText(keyword)
        settle(1500)
        tap(row(search.binding.recyclerView, 0), 500)
    }

    /** Opens [itinerary]'s detail, its overview tab (the first, before the days) and the overview's Find flight tool, then searches Taoyuan to Narita. */
    private fun findFlights(activity: MainActivity, itinerary: JsonObject) {
        val detail = openDetail(activity, itinerary.s("id"))
        tap(row(detail.binding.dayTabLayoutView.binding.recyclerView, 0), 1500)
        val rv = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single().bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        tap(swipeUntil(rv) {
            (0 until rv.childCount).mapNotNull { rv.getChildAt(it)!!.findViewById<RecyclerView>(R.id.toolsList) }.singleOrNull()
                ?.let { holders<ItineraryDetailOverviewToolsItemViewHolder>(it) }?.firstOrNull { it.binding.titleView.text.toString() == "Find flight" }
                ?.itemView?.takeIf { onScreen(it) }
        })
        searchTaoyuanToNarita(activity, activity.shown())
    }

    /** Fills the flight form of [find] with Taoyuan to Narita, as the member picks them by name, and searches. */
    private fun searchTaoyuanToNarita(activity: MainActivity, find: ItineraryFindFlightFragment) {
        val form = { row(find.mBinding.itineraryFindFlightRecyclerView, 0) }
        tap(form().findViewById(R.id.departureLayout)!!, 500)
        pickAirport(activity, "Taoyuan")
        tap(form().findViewById(R.id.destinationLayout)!!, 500)
        pickAirport(activity, "Narita")
        tap(find.mBinding.scrollToTopLinearLayout, 2000)
    }

    /** I9: the Home header's Flight box searches flights between two airports picked by name; the results list them. */
    @Test
    fun I9_homeFlightSearchesFlightsBetweenTwoAirports() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        tap(home.binding.headerView.findViewById(R.id.airplaneBox)!!)
        searchTaoyuanToNarita(activity, activity.shown())

        // below the header, one row a flight: the three departures of the day from Taoyuan to Narita
        val list = activity.shown<FlightSearchResultFragment>().mBinding.recyclerView
        // (a row's texts as the member scrolls past them, to the list's end)
        val time = Regex("\\d\\d:\\d\\d")
        val seen = sortedMapOf<Int, MutableSet<String>>()
        swipeUntil(list) {
            holders<RecyclerView.ViewHolder>(list).filter { it.absoluteAdapterPosition >= 1 }
                .forEach { seen.getOrPut(it.absoluteAdapterPosition) { linkedSetOf() } += shownTexts(it.itemView) }
            seen.takeIf { holders<RecyclerView.ViewHolder>(list).any { it.absoluteAdapterPosition == list.adapter!!.itemCount - 1 } || !list.canScrollVertically(1) }
        }
        val rows = seen.values.filter { r -> r.any { it.matches(time) } }
        assertEquals(listOf("08:00", "13:30", "19:45"), rows.map { r -> r.first { it.matches(time) } })
        assertTrue(rows.all { "Taoyuan International Airport" in it && "Narita International Airport" in it })
    }

    /** I9 (add): a trip's Find flight tool searches flights for the trip; tapping a flight on the trip's days adds it to its day on the server. */
    @Test
    fun I9_tripFindFlightAddsAFoundFlightToTheTrip() {
        val activity = start()
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        val itinerary = BackendStandIn.state.newItinerary(login(), "Tokyo trip", today, 3, "driving", "cover-1", listOf("TW-TPE"))
        findFlights(activity, itinerary)

        // row 0 is the filter header; row 1 today's first flight, which falls on the trip's first day
        val list = activity.shown<FlightSearchResultFragment>().mBinding.recyclerView
        tap(row(list, 1), 3000)
        // the list rebuilds itself on the tap and lands on a later flight; the picked one is added as the member
        // scrolls back to it (the adapter adds a selected flight as its row comes into view)
        repeat(20) { if (holders<RecyclerView.ViewHolder>(list).none { it.absoluteAdapterPosition == 1 }) swipe(list, 0f, list.height / 3f) }
        settle(3000)
        assertEquals(listOf("TPE - NRT"), stops(itinerary, 1).filter { it.s("tsdType") == "flight" }.map { it.s("name") })
    }

    /** I9 (add from the detail): a flight on a one-day trip's only (last) day is added to it from the flight's detail page at once. */
    @Test
    fun I9_flightDetailAddsAFlightOnTheTripsLastDay() {
        val activity = start()
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        val itinerary = BackendStandIn.state.newItinerary(login(), "Tokyo day", today, 1, "driving", "cover-1", listOf("TW-TPE"))
        findFlights(activity, itinerary)

        // the first flight's details button, then the detail page's add button
        tap(row(activity.shown<FlightSearchResultFragment>().mBinding.recyclerView, 1).findViewById(R.id.button)!!, 2000)
        tap(activity.shown<FlightDetailFragment>().requireBinding().noteView, 3000)
        assertEquals(listOf("TPE - NRT"), stops(itinerary, 1).filter { it.s("tsdType") == "flight" }.map { it.s("name") })
    }

    /** I9 (add, last day): a flight on a one-day trip's only day, after its midnight, is in the trip's dates and is added at once. */
    @Test
    fun I9_tripFindFlightAddsAFlightOnTheTripsLastDay() {
        val activity = start()
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        val itinerary = BackendStandIn.state.newItinerary(login(), "Tokyo day", today, 1, "driving", "cover-1", listOf("TW-TPE"))
        findFlights(activity, itinerary)
        val list = activity.shown<FlightSearchResultFragment>().mBinding.recyclerView
        tap(row(list, 1), 3000)
        repeat(20) { if (holders<RecyclerView.ViewHolder>(list).none { it.absoluteAdapterPosition == 1 }) swipe(list, 0f, list.height / 3f) }
        settle(3000)
        // today's 08:00 flight is on the trip's last day: no date dialog, the flight is on day 1
        assertTrue(stops(itinerary, 1).filter { it.s("tsdType") == "flight" }.map { it.s("name") }.contains("TPE - NRT"))
    }

    /** I9 (add, new dates): today's flight for a trip that has ended asks for new dates; a range over 60 days is refused, the trip keeps its dates. */
    @Test
    fun I9_flightOutsideTheTripRefusesARangeOverSixtyDays() {
        val activity = start()
        val started = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date(System.currentTimeMillis() - 10 * 86_400_000L))
        val itinerary = BackendStandIn.state.newItinerary(login(), "Tokyo before", started, 3, "driving", "cover-1", listOf("TW-TPE"))
        findFlights(activity, itinerary)
        tap(row(activity.shown<FlightSearchResultFragment>().mBinding.recyclerView, 1).findViewById(R.id.button)!!, 2000)
        val flight = activity.shown<FlightDetailFragment>()
        tap(flight.requireBinding().noteView, 3000)
        val sheet = flight.childFragmentManager.fragments.filterIsInstance<FlightAddItineraryFragment>().single()
        // the member taps the start date (again, if the first touch only focused the field) and picks 70 days from today
        val picker = awaitValue { sheet.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().singleOrNull() ?: null.also { tap(sheet.mBinding.startDateEditText, 500) } }
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .parse(java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date()))!!.time
        @Suppress("UNCHECKED_CAST")
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
            as com.google.android.material.datepicker.DateSelector<androidx.core.util.Pair<Long, Long>>).setSelection(androidx.core.util.Pair(today, today + 69 * 86_400_000L))
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle(3000)
        assertEquals("A trip can be at most 60 days", sheet.mBinding.confirmText.text.toString())
        assertEquals(started to 3, itinerary.s("startDate") to itinerary.getAsJsonArray("days").size())
    }

    /** I10: the Home header's Stay box opens the hotel page, whose booking link opens the Agoda store the backend names. */
    @Test
    fun I10_homeStayOpensTheHotelStore() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        tap(home.binding.headerView.findViewById(R.id.hotelBox)!!, 500)
        val hotel = activity.shown<ItineraryFindHotelFragment>()
        assertEquals("Find a hotel", hotel.mBinding.toolsBar.titleText.text.toString())
        // the page shows the store the app config names in its web view
        assertEquals("http://127.0.0.1/agoda", shadowOf(hotel.mBinding.webView).lastLoadedUrl)
        tap(hotel.mBinding.actionText.also { assertEquals("Book on Agoda", it.text.toString()) }, 1500)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        assertEquals("http://127.0.0.1/agoda", intent.data.toString())
    }

}

private fun JsonObject.s(name: String) = get(name).asString
