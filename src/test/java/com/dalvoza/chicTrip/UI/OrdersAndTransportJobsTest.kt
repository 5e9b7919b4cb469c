package com.dalvoza.chicTrip.UI

import com.dalvoza.chicTrip.closePromos
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.e5
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import android.Manifest
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter.IxvoZaSupportViewHolder
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.IxvoZaFragment
import com.dalvoza.chicTrip.UI.Login.LoginViewModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.RentCarMapFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter.AgodaOrderListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailPointsItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment.AgodaPointsPolicyFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderListFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.AirportTransferOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter.AirportTransferOrderDetailDriverItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter.IRentOrderDetailButtonsViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter.IRentOrderDetailStationItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter.AirportTransferOrderListEmptyViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderListFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter.IRentOrderListEmptyViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderListFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.Adapter.RentCarStationCarItemViewHolder
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListAdapter.RentCarAttractionViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ToolItemClickHandler
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.RentCarPlanDetailFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment.RentCarPreviewStationDetailFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment.RentCarTimeSettingFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter.SelteTorListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailMapViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailRatingViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderListFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.topWindowAt
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Address
import android.location.Geocoder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter.RalmeMexViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideCauseAdapter.CancelRideCauseViewHolder
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripStateFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationItemViewHolder
import android.widget.EditText
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.backend.d
import java.util.Locale

/** Jobs O1-O2 (my orders) and T1-T4 (transport). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class, shadows = [OrdersAndTransportJobsTest.GeocoderStandIn::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersAndTransportJobsTest {

    /**
     * The device's geocoder (a platform service, absent here): a point's address is that of the nearest place the
     * backend stand-in knows (its seed POIs), with the city (the address's last part) as admin area and the place's
     * name as district; a named place's point is that of the place whose address the name holds.
     */
    @Implements(Geocoder::class)
    class GeocoderStandIn {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(listOfNotNull(addressAt(latitude, longitude)))
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(addressAt(latitude, longitude))

        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(BackendStandIn.state.pois.values.filter { locationName.contains(it.s("address")) }.take(maxResults)
                .mapNotNull { addressAt(it.d("latitude"), it.d("longitude")) })
        }

        companion object {
            @JvmStatic @Implementation fun isPresent() = true

            fun addressAt(latitude: Double, longitude: Double): Address? {
                val poi = BackendStandIn.state.pois.values.minByOrNull {
                    Math.hypot(it.d("latitude") - latitude, it.d("longitude") - longitude)
                } ?: return null
                val city = poi.s("address").substringAfterLast(", ")
                return Address(Locale.TAIWAN).apply {
                    adminArea = city; subAdminArea = poi.s("name")
                    setAddressLine(0, "$city ${poi.s("name")} ${poi.s("address").substringBeforeLast(", ")}")
                    this.latitude = poi.d("latitude"); this.longitude = poi.d("longitude")
                }
            }
        }
    }

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Starts the app; a first start's onboarding is skipped as the user does. */
    private fun start(): MainActivity = launchApp().also { skipOnboarding(it) }

    /** Logs in through the app's own login call (as LoginDialogFragment does after a Google sign-in); the member's id. */
    private fun login(name: String = "Amy"): String {
        LoginViewModel().callLoginThirdPartyApi("Google", "g-$name", "$name@example.com", name, "", "", "")
        settle(1500)
        return BackendStandIn.state.logins.getValue("Google:g-$name")
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** The rows of type [T] that [rv] shows on screen, once it shows one. */
    private inline fun <reified T : RecyclerView.ViewHolder> rows(rv: RecyclerView): List<T> =
        awaitValue { holders<T>(rv).filter { onScreen(it.itemView) }.ifEmpty { null } }

    /** Waits until no other window (a wait dialog, an alert) lies over [view]'s centre, as the member waits to tap it. */
    private fun awaitUncovered(view: View): View = awaitValue {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        view.takeIf { topWindowAt(it, at[0] + it.width / 2f, at[1] + it.height / 2f) === it.rootView }
    }

    /** Taps the bottom bar's item [index], as the user does. */
    private fun tapTab(activity: MainActivity, index: Int) =
        tap(activity.binding.bottomNav.findViewById(activity.binding.bottomNav.menu.getItem(index).itemId), 2000)

    /** Where the rides of these tests start and end. */
    private val places = mapOf("Taipei 101" to LatLng(25.0339, 121.5645), "Taipei Main Station" to LatLng(25.0478, 121.5170),
        "Shilin Night Market" to LatLng(25.088, 121.524))

    /** A taxi ride the member took yesterday, as the YOXI backend keeps it. */
    private fun pastRide(memberId: String, from: String, to: String) {
        val hashId = BackendStandIn.state.nextId("ride")
        BackendStandIn.state.members.getValue(memberId).arr("rides").add(obj("hashId" to hashId,
            "orderId" to hashId.substringAfter('-').toLong(), "yoxiOrderId" to hashId, "status" to "CLOSE_TRIP",
            "startAddress" to from, "endAddress" to to, "paymentTotal" to 320, "driverName" to "Driver Lin",
            "vehicleLicensePlate" to "ABC-1234", "createTime" to BackendStandIn.state.now() - 86400,
            "lat" to places.getValue(from).latitude, "lng" to places.getValue(from).longitude,
            "destLat" to places.getValue(to).latitude, "destLng" to places.getValue(to).longitude))
    }

    private fun openMyOrders(activity: MainActivity): MyOrderFragment {
        // a message shown at the window's bottom (the home page's) lies over the bottom items until it goes
        awaitValue { Unit.takeIf { snackbars(activity.window.decorView).none { it.isShown } } }
        // the pager comes to rest on the profile page
        tapTab(activity, 4)
        val profile = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<MyProfileFragment>().lastOrNull()
            ?.takeIf { IntArray(2).also { at -> it.requireView().getLocationInWindow(at) }[0] == 0 } }
        tap(profile.mBinding.profileInfo.editProfileButton, 1500)
        return shown(activity)
    }

    /** O1: the profile's order button opens my orders; the taxi tab lists the member's YOXI rides. */
    @Test
    fun O1_myOrdersListsTheMembersTaxiRides() {
        val activity = start()
        val memberId = login()
        pastRide(memberId, "Taipei 101", "Taipei Main Station")

        val orders = openMyOrders(activity)
        val yoxi = orders.childFragmentManager.fragments.filterIsInstance<YoxiOrderListFragment>().single()
        val rides = rows<SelteTorListItemViewHolder>(yoxi.mBinding.recyclerView)
        assertEquals(listOf(listOf("Taipei 101", "Taipei Main Station")), rides.map { shownTexts(it.itemView).filter { it in places } })
    }

    /** O1: the iRent and airport-transfer tabs show their empty list's row for a member without such orders. */
    @Test
    fun O1_otherOrderTabsShowTheirEmptyLists() {
        val activity = start()
        login()
        val orders = openMyOrders(activity)
        // the tabs name the lists they hold
        assertEquals(listOf("Taxi", "iRent", "Airport", "Agoda"), (0 until 4).map { orders.mBinding.tabLayout.getTabAt(it)!!.text.toString() })
        // each tab's page comes on screen with its list's one row, the empty list's (a row that shows nothing)
        tap(orders.mBinding.tabLayout.getTabAt(1)!!.view, 3000)
        val irent = orders.childFragmentManager.fragments.filterIsInstance<IRentOrderListFragment>().single()
        assertTrue(onScreen(irent.requireView()))
        awaitValue { holders<RecyclerView.ViewHolder>(irent.mBinding.irentOrderListView).singleOrNull() as? IRentOrderListEmptyViewHolder }
        tap(orders.mBinding.tabLayout.getTabAt(2)!!.view, 3000)
        val airport = orders.childFragmentManager.fragments.filterIsInstance<AirportTransferOrderListFragment>().single()
        assertTrue(onScreen(airport.requireView()))
        awaitValue { holders<RecyclerView.ViewHolder>(airport.mBinding.recyclerView).singleOrNull() as? AirportTransferOrderListEmptyViewHolder }
    }

    /** O2: tapping a ride opens its detail, loaded from the backend by its YOXI order id. */
    @Test
    fun O2_rideOrderOpensItsDetail() {
        val activity = start()
        val memberId = login()
        pastRide(memberId, "Taipei 101", "Taipei Main Station")

        val orders = openMyOrders(activity)
        val yoxi = orders.childFragmentManager.fragments.filterIsInstance<YoxiOrderListFragment>().single()
        tap(rows<SelteTorListItemViewHolder>(yoxi.mBinding.recyclerView).single().itemView, 1500)
        val detail = shown<SelteTorDetailDialogFragment>(activity)
        val items = detail.mBinding.recyclerView
        swipeUntil(items) { holders<SelteTorDetailRatingViewHolder>(items).singleOrNull()?.binding?.driverInfoText?.takeIf { onScreen(it) } }
        assertTrue(shownTexts(items).toString(), "Driver Lin・ABC-1234" in shownTexts(items))
        assertEquals("Taipei Main Station", detail.viewModel.mYOXISelteTorDetailObject!!.endAddress)
        // its map marks where the member got in and out, draws the ride's route between them and fits the camera to it
        val stops = listOf(places.getValue("Taipei 101"), places.getValue("Taipei Main Station"))
        val mapItem = holders<SelteTorDetailMapViewHolder>(items).single()
        val map = awaitValue { mapItem.mMapFragment.mMap?.let { MapStandIn.drawn.getValue(it) }?.takeIf { d -> d.any { it.first == "moveCamera" } } }
        assertEquals(stops, map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position })
        assertEquals(stops.e5(), (map.single { it.first == "addPolyline" }.second as PolylineOptions).points.e5())
        val camera = map.last { it.first == "moveCamera" }.second as MapStandIn.CameraMove
        assertEquals("newLatLngBoundsWithSize", camera.kind)
        assertTrue(stops.all { (camera.args[0] as LatLngBounds).contains(it) })
    }

    /** The seed member Hank's orders page at tab [page] (1 iRent, 2 airport transfer, 3 Agoda hotel), opened from the profile. */
    private fun hanksOrders(page: Int): Pair<MainActivity, List<Fragment>> {
        val activity = start()
        login("Hank")
        val orders = openMyOrders(activity)
        tap(orders.mBinding.tabLayout.getTabAt(page)!!.view, 3000)
        return activity to orders.childFragmentManager.fragments
    }

    /** O2: the member's iRent order opens its detail (the car's station); its pick-up button opens the iRent app's link. */
    @Test
    fun O2_rentalOrderOpensItsDetailAndThePickUpLink() {
        val (activity, pages) = hanksOrders(1)
        tap(rows<IRentOrderListItemViewHolder>(pages.filterIsInstance<IRentOrderListFragment>().single().mBinding.irentOrderListView).single().itemView, 3000)
        val items = shown<IRentOrderDetailFragment>(activity).mBinding.recyclerView
        val station = swipeUntil(items) { holders<IRentOrderDetailStationItemViewHolder>(items).singleOrNull()?.itemView?.findViewById<View>(R.id.tvStationName)?.takeIf { onScreen(it) } }
        assertEquals(listOf("iRent Xinyi"), shownTexts(station))
        tap(swipeUntil(items) { holders<IRentOrderDetailButtonsViewHolder>(items).singleOrNull()?.itemView?.findViewById<View>(R.id.btnBottomR)?.takeIf { onScreen(it) } }, 0)
        settleUntil(5) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("/irent/pickup", shadowOf(activity).nextStartedActivity.data!!.path)
    }

    /** O2: pulling the iRent order's loaded detail down loads it again (the station the order has now), and the spinner stops. */
    @Test
    fun O2_rentalOrderDetailReloadsOnPullDown() {
        val (activity, pages) = hanksOrders(1)
        tap(rows<IRentOrderListItemViewHolder>(pages.filterIsInstance<IRentOrderListFragment>().single().mBinding.irentOrderListView).single().itemView, 3000)
        val detail = shown<IRentOrderDetailFragment>(activity)
        val items = detail.mBinding.recyclerView
        fun station() = swipeUntil(items) { holders<IRentOrderDetailStationItemViewHolder>(items).singleOrNull()?.itemView?.findViewById<View>(R.id.tvStationName)?.takeIf { onScreen(it) } }
        assertEquals(listOf("iRent Xinyi"), shownTexts(station()))
        BackendStandIn.state.members.getValue(BackendStandIn.state.logins.getValue("Google:g-Hank")).arr("irentOrders")
            .single().asJsonObject.addProperty("stationName", "iRent Songshan")
        // the pull's spinner end is an animation Robolectric never draws: its refresh call is made here
        swipe(items, 0f, items.height / 2f)
        assertTrue(detail.mBinding.swipeRefreshLayout.isRefreshing)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(detail.mBinding.swipeRefreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle(3000)
        assertFalse(detail.mBinding.swipeRefreshLayout.isRefreshing)
        assertEquals(listOf("iRent Songshan"), shownTexts(station()))
    }

    /** O2: the member's airport transfer opens its detail, with the car and driver. */
    @Test
    fun O2_airportTransferOrderOpensItsDetail() {
        val (activity, pages) = hanksOrders(2)
        tap(rows<AirportTransferOrderListItemViewHolder>(pages.filterIsInstance<AirportTransferOrderListFragment>().single().mBinding.recyclerView).single().itemView, 3000)
        val items = shown<AirportTransferOrderDetailFragment>(activity).mBinding.recyclerView
        val vehicle = swipeUntil(items) { holders<AirportTransferOrderDetailDriverItemViewHolder>(items).singleOrNull()?.itemView?.findViewById<View>(R.id.vehicleInfoView)?.takeIf { onScreen(it) } }
        assertEquals(listOf("Sedan・Driver Chen"), shownTexts(vehicle))
    }

    /** O2: the member's hotel order opens its detail; the points' info icon opens the order's points policy. */
    @Test
    fun O2_hotelOrderOpensItsDetailAndPointsPolicy() {
        val (activity, pages) = hanksOrders(3)
        tap(rows<AgodaOrderListItemViewHolder>(pages.filterIsInstance<AgodaOrderListFragment>().single().mBinding.recyclerView).single().itemView, 3000)
        val detail = shown<AgodaOrderDetailFragment>(activity)
        val days = detail.requireView().findViewById<RecyclerView>(R.id.dayRv)!!
        tap(swipeUntil(days) { holders<AgodaOrderDetailPointsItemViewHolder>(days).singleOrNull()?.itemView?.findViewById<View>(R.id.pointsInfoIcon)?.takeIf { onScreen(it) } }, 1500)
        val policy = detail.childFragmentManager.fragments.filterIsInstance<AgodaPointsPolicyFragment>().single().mBinding.policyContainer
        assertEquals(listOf("Points are given 30 days after check-out.", "Cancelled or changed bookings earn no points."), shownTexts(policy))
    }

    /** The Home header's Traffic box opens the transport hub; its domestic page's rows. */
    private fun openTransportHub(activity: MainActivity): List<IxvoZaSupportViewHolder> {
        tapTab(activity, 0)
        tap(shown<HomeFragment>(activity).binding.headerView.findViewById<View>(R.id.transportationBox)!!)
        val hub = shown<IxvoZaSupportFragment>(activity)
        val page = hub.childFragmentManager.fragments.filterIsInstance<IxvoZaFragment>()
            .single { it.requireArguments().getBoolean("mIsDomesticIxvoZa") }
        return rows(page.requireView().findViewById<RecyclerView>(R.id.pageList)!!)
    }

    /** T1: the hub lists the domestic transport services (airport transfer, iRent, store rental, YOXI taxi) with a tab for Japan. */
    @Test
    fun T1_trafficHeaderOpensTheTransportHub() {
        val activity = start()
        val rows = openTransportHub(activity)
        assertEquals(listOf(2131952015, 2131952018, 2131952016, 2131952019).map { activity.getString(it) },
            rows.flatMap { shownTexts(it.itemView.findViewById(R.id.title)!!) })
        val tabs = shown<IxvoZaSupportFragment>(activity).mBinding.tabLayout
        assertEquals(2, (0 until tabs.tabCount).count { onScreen(tabs.getTabAt(it)!!.view) })
    }

    /**
     * T2: at Taipei 101, the hub's iRent row checks the service area there and opens the car rental page with the
     * earliest rental times; its next button maps the stations nearby.
     */
    @Test
    fun T2_iRentRowOpensCarRentalInTheServiceArea() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start()
        login()
        // the member's position as the app's location fix stores it
        AppConfigDao(RealmService.openRealm()).updateLocationInfo(25.0339, 121.5645, "Taipei 101")
        tap(openTransportHub(activity)[1].itemView, 6000)
        val rent = shown<RentCarInfoFragment>(activity)
        assertEquals(true, rent.getEntryPointInfo().isInServiceArea)
        val pickup = rent.requireArguments().getString("mPickUpTime")!!
        assertTrue(java.time.LocalDateTime.parse(pickup, java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
            .isAfter(java.time.LocalDateTime.now()))
        assertTrue(shownTexts(rent.binding.timeView.findViewById(R.id.pickupTimeButton)!!).single().isNotEmpty())

        // next opens the station map: the member's place and the station within the search radius (iRent Xinyi, 1.6 km
        // round the place, drawn as a circle) marked, the camera on the place
        tap(rent.binding.button, 3000)
        val here = LatLng(25.0339, 121.5645)
        val map = awaitValue { MapStandIn.drawn.getValue(shown<RentCarMapFragment>(activity).mapFragment.mMap!!).takeIf { d -> d.any { it.first == "addCircle" } && d.count { it.first == "addMarker" } >= 2 } }
        assertEquals(listOf(here, LatLng(25.0390, 121.5670)), map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position })
        assertEquals(here to 1600.0, (map.last { it.first == "addCircle" }.second as CircleOptions).let { it.center to it.radius })
        assertEquals(here, (map.last { it.first == "moveCamera" }.second as MapStandIn.CameraMove).args[0])
    }

    /** The car rental page at Taipei 101, opened from the hub's iRent row. */
    private fun openCarRental(activity: MainActivity): RentCarInfoFragment {
        AppConfigDao(RealmService.openRealm()).updateLocationInfo(25.0339, 121.5645, "Taipei 101")
        tap(openTransportHub(activity)[1].itemView, 6000)
        return shown(activity)
    }

    /**
     * T2: the pick-up time opens the time sheet; a day later and confirm go on to the return time (an hour after the
     * new pick-up), and confirm sets both on the rental page.
     */
    @Test
    fun T2_timeSheetSetsTheRentalTimes() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start()
        login()
        val rent = openCarRental(activity)
        val pattern = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val pickup = java.time.LocalDateTime.parse(rent.requireArguments().getString("mPickUpTime")!!, pattern)
        tap(rent.binding.timeView.findViewById(R.id.pickupTimeButton)!!, 2000)
        val sheet = rent.childFragmentManager.fragments.filterIsInstance<RentCarTimeSettingFragment>().single()
        // the sheet shows the pick-up time as a date
        assertEquals(pickup.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd HH:mm")), sheet.mBinding.fourthButton.text.toString())
        tap(sheet.mBinding.firstButton, 500)
        tap(sheet.mBinding.thirdButton)
        tap(sheet.mBinding.thirdButton, 1500)
        val shown = java.time.format.DateTimeFormatter.ofPattern("MM/dd HH:mm")
        assertEquals(listOf(pickup.plusDays(1), pickup.plusDays(1).plusHours(1)).map { it.format(shown) },
            listOf(R.id.pickupTimeButton, R.id.returnTimeButton).flatMap { shownTexts(rent.binding.timeView.findViewById(it)!!) })
    }

    /**
     * T2: the nearest station's car card opens the plan; its pre-order button opens the iRent booking link; its
     * add-to-itinerary button opens the itinerary chooser, where the member's itinerary takes the station; the
     * station's photo opens the station's pictures.
     */
    @Test
    fun T2_planBooksAddsTheStationToAnItineraryAndShowsItsPictures() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        start()
        val memberId = login()
        // the member's itinerary, made before this start of the app
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), "Taipei weekend", "2026/12/19", 2, "driving", "cover-1", listOf("TW-TPE"))
        val activity = start()
        tap(openCarRental(activity).binding.button, 3000)
        tap(rows<RentCarStationCarItemViewHolder>(shown<RentCarMapFragment>(activity).binding.stationRecycler).first().binding.infoView, 2000)
        val plan = shown<RentCarPlanDetailFragment>(activity)
        tap(plan.mBinding.preOrderMaterialButton, 0)
        settleUntil(5) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("st-xinyi", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("station"))
        tap(plan.mBinding.addToPlanMaterialButton, 3000)
        val options = shown<ItineraryListOptionsFragment>(activity)
        settleUntil(15) { options.concatAdapter.adapters.any { it is ItineraryListOptionItemAdapter } }
        tap(rows<ItineraryListOptionItemViewHolder>(options.mBinding.recyclerView).single().itemView, 0)
        settleUntil(10) { trip.arr("days")[0].asJsonObject.arr("tsdList").size() > 0 }
        assertEquals(listOf("st-xinyi"), trip.arr("days")[0].asJsonObject.arr("tsdList").map { it.asJsonObject.s("poiId") })

        // the alert that the station was added: the member stays (cancel) and closes the itinerary chooser, back on the plan
        tap((org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        tap(options.mBinding.toolsBarView.menuIcon, 1500)
        // the station's introduction opens folded; its expand button shows the photos
        tap(plan.mBinding.stationInfoView.findViewById(R.id.toggleButton)!!, 500)
        val pictures = plan.mBinding.stationInfoView.findViewById<RecyclerView>(R.id.pictureList)!!
        tap(awaitValue { pictures.getChildAt(0) }, 1500)
        assertEquals(1, shown<RentCarPreviewStationDetailFragment>(activity).getPictureUrls().size)
    }

    /**
     * T2: an itinerary's car rental tool opens the rental page for the itinerary's days (pick-up at 09:00 of its first
     * day) at its first stop; the stop's change icon lists the stops by day, and picking another makes it the place.
     */
    @Test
    fun T2_itineraryRentalPicksTheAttractionFromItsStops() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start()
        val memberId = login()
        AppConfigDao(RealmService.openRealm()).updateLocationInfo(25.0339, 121.5645, "Taipei 101")
        val st = BackendStandIn.state
        val trip = st.newItinerary(st.members.getValue(memberId), "Taipei walk", "2027/03/01", 2, "driving", "cover-1", listOf("TW-TPE"))
        st.addStop(trip, 1, st.pois.getValue("poi-101"), "")
        st.addStop(trip, 1, st.pois.getValue("poi-dtf"), "")
        st.addStop(trip, 2, st.pois.getValue("poi-ssl"), "")
        activity.showDialogFragment(ItineraryDetailFragment().apply { arguments = androidx.core.os.bundleOf("mItineraryId" to trip.s("id"), "mInitFocusDay" to 0) }, 4100)
        settle(3000)
        closePromos()
        val overview = shown<ItineraryDetailFragment>(activity).childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single()
        val list = overview.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        val tool = swipeUntil(list) { (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }
            ?.let { holders<ItineraryDetailOverviewToolsItemViewHolder>(it) }?.firstOrNull { it.mItem.nameResId == R.string.foldrent && onScreen(it.itemView) } }
        tap(tool.itemView, 0)
        settleUntil(10) { activity.supportFragmentManager.fragments.any { it is RentCarInfoFragment } }
        val rent = shown<RentCarInfoFragment>(activity)
        assertEquals("2027/03/01 09:00:00", rent.requireArguments().getString("mPickUpTime"))

        tap(rent.binding.placeView.findViewById(R.id.attractionChangeImageView)!!, 4000)
        val picker = rent.childFragmentManager.fragments.filterIsInstance<RentCarSelectAttractionFragment>().single()
        fun day(n: Int) = picker.childFragmentManager.fragments.filterIsInstance<RentCarAttractionListFragment>().single { it.requireArguments().getInt("mDay") == n }.mBinding.recyclerView
        fun names(n: Int) = rows<RentCarAttractionViewHolder>(day(n)).map { shownTexts(it.binding.titleView).single() }
        val first = names(1)
        tap(picker.mBinding.tabLayout.getTabAt(1)!!.view, 1000)
        assertEquals(mapOf(1 to listOf("Taipei 101", "Dumpling House Xinyi"), 2 to listOf("Shilin Night Market")), mapOf(1 to first, 2 to names(2)))
        tap(picker.mBinding.tabLayout.getTabAt(0)!!.view, 1000)
        tap(rows<RentCarAttractionViewHolder>(day(1))[1].itemView, 500)
        tap(picker.mBinding.checkButton, 2000)
        assertEquals("poi-dtf", rent.getAttractionInfo()!!.poiId)
    }

    /** The home ranking's first POI away from Taipei 101 (where the hailing screen puts the pick-up without a location fix); its page. */
    private fun openHomePoiAwayFrom101(activity: MainActivity): Pair<POIInfoDialogFragmentV2, com.google.gson.JsonObject> {
        val home = shown<HomeFragment>(activity)
        val list = home.binding.ralmeMexView.findViewById<RecyclerView>(R.id.UIRalmeMexList)!!
        val holder = swipeUntil(list) { holders<RalmeMexViewHolder>(list).firstOrNull {
            onScreen(it.itemView) && it.mPoi.poiId != "poi-101" && BackendStandIn.state.pois.getValue(it.mPoi.poiId).d("latitude") in 21.85..25.35 } }
        tap(holder.itemView, 3000)
        return shown<POIInfoDialogFragmentV2>(activity) to BackendStandIn.state.pois.getValue(holder.mPoi.poiId)
    }

    /** The transport hub's YOXI taxi row, tapped. */
    private fun tapYoxiRow(activity: MainActivity) {
        val hub = shown<IxvoZaSupportFragment>(activity)
        val page = hub.childFragmentManager.fragments.filterIsInstance<IxvoZaFragment>()
            .single { it.requireArguments().getBoolean("mIsDomesticIxvoZa") }
        tap(rows<IxvoZaSupportViewHolder>(page.requireView().findViewById(R.id.pageList)!!)
            .single { activity.getString(2131952019) in shownTexts(it.itemView) }.itemView, 3000)
    }

    /** Turns the main looper until [done] holds (the YOXI poller waits real seconds on its own thread). */
    private fun settleUntil(seconds: Int, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) settle(200)
    }

    /**
     * T3: on a POI's page the ride tool opens the transport hub; its YOXI taxi row opens the hailing screen with the
     * pick-up where the member stands and the POI as drop-off; the drop-off opens the destination search, where another
     * place's address, typed, is answered and, tapped, becomes the drop-off; a phone number and confirm order the taxi
     * there, and the trip's page opens.
     */
    @Test
    fun T3_yoxiTaxiFromAPoiOrdersARideToASearchedAddress() {
        // the places offer the ride service
        BackendStandIn.state.pois.values.forEach { it.addProperty("isShowRentCar", true) }
        val activity = start()
        val memberId = login()
        val (poiPage, poi) = openHomePoiAwayFrom101(activity)
        // the ride tool: the tools bar's add tool, shown with the ride service, reads Transportation
        val tools = poiPage.binding.toolsBarView.binding.recyclerView
        val rideTool = awaitValue { tools.getChildAt(0)?.findViewById<View>(R.id.addTool)?.takeIf { it.isShown } }
        swipeUntil(poiPage.binding.nestedScrollView) { rideTool.takeIf { onScreen(it) } }
        assertEquals(listOf(activity.getString(R.string.str_transportation)), shownTexts(rideTool))
        tap(rideTool, 1500)
        tapYoxiRow(activity)

        val hailing = shown<RideHailingServiceFragment>(activity)
        settleUntil(10) { hailing.viewModel.postYOXIConfirmTripRequest.estimatePolyline != null }
        assertEquals(listOf("Taipei Taipei 101 No. 7, Xinyi Rd. Sec. 5"), shownTexts(hailing.binding.startAddressTextView))
        assertTrue(shownTexts(hailing.binding.endAddressTextView).toString(), shownTexts(hailing.binding.endAddressTextView).single().contains(poi.s("name")))
        // the map marks the pick-up and the drop-off, draws the estimated route between them and turns to the drop-off
        val stops = listOf(LatLng(25.0339, 121.5645), LatLng(poi.d("latitude"), poi.d("longitude")))
        val map = awaitValue { MapStandIn.drawn.getValue(hailing.mapFragment.mMap!!).takeIf { d -> d.any { it.first == "addPolyline" } } }
        assertEquals(stops, map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position })
        assertEquals(stops.e5(), (map.last { it.first == "addPolyline" }.second as PolylineOptions).points.e5())
        assertEquals(stops[1], ((map.last { it.first == "animateCamera" }.second as MapStandIn.CameraMove).args[0] as CameraPosition).target)
        // the drop-off opens the destination search: another place's address typed, its one answer tapped, is the drop-off
        val place = BackendStandIn.state.pois.values.first { it.s("locationKey").startsWith("TW-") && it.s("id") !in setOf("poi-101", poi.s("id")) }
        tap(hailing.binding.endAddressTextView)
        val search = shown<SearchDestinationFragment>(activity)
        search.binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText(place.s("address").substringBeforeLast(", "))
        val answer = awaitValue { holders<SearchDestinationItemViewHolder>(search.binding.recyclerView).filter { onScreen(it.itemView) }
            .takeIf { rows -> rows.map { shownTexts(it.itemView) } == listOf(listOf(place.s("name") + ", " + place.s("address"))) }?.single() }
        tap(answer.itemView)
        val route = listOf(stops[0], LatLng(place.d("latitude"), place.d("longitude"))).e5()
        awaitValue { Unit.takeIf { (map.last { it.first == "addPolyline" }.second as PolylineOptions).points.e5() == route } }
        assertTrue(shownTexts(hailing.binding.endAddressTextView).single().contains(place.s("name")))
        hailing.binding.phoneNumberEditText.also { assertTrue(onScreen(it)) }.setText("0912345678")
        tap(hailing.binding.confirmMaterialButton, 0)
        settleUntil(10) { activity.supportFragmentManager.fragments.any { it is RideServiceTripStateFragment } }

        val ride = BackendStandIn.state.members.getValue(memberId).arr("rides").single().asJsonObject
        assertEquals("0912345678", ride.s("riderPhone"))
        assertEquals(place.d("latitude") to place.d("longitude"), ride.d("destLat") to ride.d("destLng"))
        assertEquals(25.0339 to 121.5645, ride.d("lat") to ride.d("lng"))
        val trip = shown<RideServiceTripStateFragment>(activity)
        assertEquals(ride.s("hashId"), trip.tripViewModel.message)
    }

    /**
     * T4: with a ride under way (a driver on the way), the YOXI taxi row shows the small white dot and opens that
     * ride's page, which asks YOXI for the ride; cancelling with a cause cancels the ride at YOXI and closes the page.
     */
    @Test
    fun T4_runningRideOpensItsPageAndCancels() {
        // the phone is online, as a member riding a taxi is (the ride's poller asks only while the network has internet)
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val activity = start()
        val memberId = login()
        val hashId = BackendStandIn.state.nextId("ride")
        val ride = obj("hashId" to hashId, "orderId" to hashId.substringAfter('-').toLong(), "yoxiOrderId" to hashId,
            "status" to "ACCEPT_ORDER", "driverName" to "Driver Lin", "vehicleLicensePlate" to "ABC-1234",
            "driverLatitude" to 25.04, "driverLongitude" to 121.55, "startAddress" to "Taipei 101", "endAddress" to "Shilin Night Market",
            "lat" to 25.0339, "lng" to 121.5645, "destLat" to 25.088, "destLng" to 121.524, "createTime" to BackendStandIn.state.now())
        BackendStandIn.state.members.getValue(memberId).arr("rides").add(ride)

        openTransportHub(activity)
        tapYoxiRow(activity)
        settleUntil(10) { activity.supportFragmentManager.fragments.any { it is RideServiceTripStateFragment } }
        val trip = shown<RideServiceTripStateFragment>(activity)
        settleUntil(10) { trip.tripViewModel.pollingJob != null }
        assertEquals(hashId, trip.tripViewModel.message)
        assertTrue(onScreen(activity.mSmallWhiteDotView!!))
        // its map marks the ride's pick-up and drop-off (and the driver's car once a poll brings it) and draws the estimated route between them
        val stops = listOf(places.getValue("Taipei 101"), places.getValue("Shilin Night Market"))
        val map = awaitValue { trip.mapFragment.mMap?.let { MapStandIn.drawn.getValue(it) }?.takeIf { d -> d.any { it.first == "addPolyline" } } }
        assertTrue(map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position }.containsAll(stops))
        assertEquals(stops.e5(), (map.last { it.first == "addPolyline" }.second as PolylineOptions).points.e5())

        tap(awaitUncovered(trip.binding.underlineText))
        val cancel = trip.childFragmentManager.fragments.filterIsInstance<CancelRideDialogFragment>().single()
        tap(rows<CancelRideCauseViewHolder>(cancel.mBinding.flexboxRV).first { it.absoluteAdapterPosition == 0 }.itemView, 300)
        tap(cancel.mBinding.confirm, 0)
        settleUntil(10) { activity.supportFragmentManager.fragments.none { it is RideServiceTripStateFragment } }
        assertEquals("CANCEL_TRIP", ride.s("status"))
        assertEquals(activity.getString(cancel.mAdapter.items[0].cause), ride.s("cancelReason"))
        assertTrue(ride.has("isMemberFinish"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is RideServiceTripStateFragment })

        // a second ride, the member aboard, ends at YOXI while its page is open: the page reads the ride's end, no
        // longer that the driver is arriving
        val nextId = BackendStandIn.state.nextId("ride")
        val next = ride.deepCopy().apply { addProperty("hashId", nextId); addProperty("orderId", nextId.substringAfter('-').toLong())
            addProperty("yoxiOrderId", nextId); addProperty("status", "START_TRIP"); remove("cancelReason"); remove("isMemberFinish") }
        BackendStandIn.state.members.getValue(memberId).arr("rides").add(next)
        // (once the first ride's page has ended: the YOXI row opens a ride's page only while none is open)
        settleUntil(10) { !activity.isTripFragmentVisible }
        tapYoxiRow(activity)
        settleUntil(10) { activity.supportFragmentManager.fragments.any { it is RideServiceTripStateFragment } }
        val second = shown<RideServiceTripStateFragment>(activity)
        settleUntil(15) { second.tripViewModel.tripInfo?.status?.status == "START_TRIP" }
        next.addProperty("status", "CLOSE_TRIP")
        settleUntil(15) { second.tripViewModel.tripInfo?.status?.status == "CLOSE_TRIP" }
        settle(500)
        val texts = shownTexts(second.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.ride_trip_state_message), activity.getString(R.string.ride_trip_state_text))))
        assertTrue(texts.toString(), texts.none { "arriving" in it })
    }
}
