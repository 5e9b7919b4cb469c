package com.dalvoza.chicTrip.UI

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import android.Manifest
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter.IxvoZaSupportViewHolder
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.IxvoZaFragment
import com.dalvoza.chicTrip.UI.Login.LoginViewModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter.SelteTorListItemViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailRatingViewHolder
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderListFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs O1-O2 (my orders) and T1-T4 (transport) of jobs.md. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class OrdersAndTransportJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Starts the app; a first start's onboarding is skipped as the user does. */
    private fun start(): MainActivity = launchApp().also { activity ->
        activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().forEach { it.mBinding.skipButton.performClick() }
        settle(500)
    }

    /** Logs in through the app's own login call (as LoginDialogFragment does after a Google sign-in); the member's id. */
    private fun login(name: String = "Amy"): String {
        LoginViewModel().callLoginThirdPartyApi("Google", "g-$name", "$name@example.com", name, "", "", "")
        settle(1500)
        return BackendStandIn.state.logins.getValue("Google:g-$name")
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** A taxi ride the member took yesterday, as the YOXI backend keeps it. */
    private fun pastRide(memberId: String, from: String, to: String) {
        val hashId = BackendStandIn.state.nextId("ride")
        BackendStandIn.state.members.getValue(memberId).arr("rides").add(obj("hashId" to hashId,
            "orderId" to hashId.substringAfter('-').toLong(), "yoxiOrderId" to hashId, "status" to "CLOSE_TRIP",
            "startAddress" to from, "endAddress" to to, "paymentTotal" to 320, "driverName" to "Driver Lin",
            "vehicleLicensePlate" to "ABC-1234", "createTime" to BackendStandIn.state.now() - 86400))
    }

    private fun openMyOrders(activity: MainActivity): MyOrderFragment {
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(4).itemId
        settle(1000)
        shown<MyProfileFragment>(activity).mBinding.profileInfo.editProfileButton.performClick()
        settle(1500)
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
        val rv = laidOut(yoxi.mBinding.recyclerView)
        val rides = (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? SelteTorListItemViewHolder }
        assertEquals(listOf("Taipei 101" to "Taipei Main Station"),
            rides.map { it.binding.startAddressText.text.toString() to it.binding.endAddressText.text.toString() })
    }

    /** O2: tapping a ride opens its detail, loaded from the backend by its YOXI order id. */
    @Test
    fun O2_rideOrderOpensItsDetail() {
        val activity = start()
        val memberId = login()
        pastRide(memberId, "Taipei 101", "Taipei Main Station")

        val orders = openMyOrders(activity)
        val yoxi = orders.childFragmentManager.fragments.filterIsInstance<YoxiOrderListFragment>().single()
        val rv = laidOut(yoxi.mBinding.recyclerView)
        (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? SelteTorListItemViewHolder }
            .single().itemView.performClick()
        settle(1500)
        val detail = shown<SelteTorDetailDialogFragment>(activity)
        val items = laidOut(detail.mBinding.recyclerView)
        val rating = (0 until items.childCount).mapNotNull { items.getChildViewHolder(items.getChildAt(it)) as? SelteTorDetailRatingViewHolder }.single()
        assertEquals("Driver Lin・ABC-1234", rating.binding.driverInfoText.text.toString())
        assertEquals("Taipei Main Station", detail.viewModel.mYOXISelteTorDetailObject!!.endAddress)
    }

    /** The Home header's Traffic box opens the transport hub; its domestic page's rows. */
    private fun openTransportHub(activity: MainActivity): List<IxvoZaSupportViewHolder> {
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(0).itemId
        settle(500)
        shown<HomeFragment>(activity).binding.headerView.findViewById<View>(R.id.transportationBox)!!.performClick()
        settle(1000)
        val hub = shown<IxvoZaSupportFragment>(activity)
        val page = hub.childFragmentManager.fragments.filterIsInstance<IxvoZaFragment>()
            .single { it.requireArguments().getBoolean("mIsDomesticIxvoZa") }
        val rv = laidOut(page.requireView().findViewById<RecyclerView>(R.id.pageList)!!)
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) as IxvoZaSupportViewHolder }
    }

    /** T1: the hub lists the domestic transport services (airport transfer, iRent, store rental, YOXI taxi) with a tab for Japan. */
    @Test
    fun T1_trafficHeaderOpensTheTransportHub() {
        val activity = start()
        val rows = openTransportHub(activity)
        assertEquals(listOf(2131952015, 2131952018, 2131952016, 2131952019).map { activity.getString(it) },
            rows.map { it.itemView.findViewById<android.widget.TextView>(R.id.title)!!.text.toString() })
        assertEquals(2, shown<IxvoZaSupportFragment>(activity).mBinding.tabLayout.tabCount)
    }

    /** T2: at Taipei 101, the hub's iRent row checks the service area there and opens the car rental page with the earliest rental times. */
    @Test
    fun T2_iRentRowOpensCarRentalInTheServiceArea() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start()
        login()
        // the member's position as the app's location fix stores it
        AppConfigDao(RealmService.openRealm()).updateLocationInfo(25.0339, 121.5645, "Taipei 101")
        openTransportHub(activity)[1].itemView.performClick()
        settle(6000)
        val rent = shown<RentCarInfoFragment>(activity)
        assertEquals(true, rent.getEntryPointInfo().isInServiceArea)
        val pickup = rent.requireArguments().getString("mPickUpTime")!!
        assertTrue(java.time.LocalDateTime.parse(pickup, java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
            .isAfter(java.time.LocalDateTime.now()))
        assertTrue(rent.binding.timeView.findViewById<android.widget.TextView>(R.id.pickupTimeButton)!!.text.isNotEmpty())
    }
}
