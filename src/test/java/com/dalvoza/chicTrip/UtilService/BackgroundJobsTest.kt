package com.dalvoza.chicTrip.UtilService

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import com.dalvoza.chicTrip.UtilService.FCMService.MessagingService
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.awaitValue
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.view.ViewGroup
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter.CollectListMaterialHeaderViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.JoinCollaborationActionObject
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.MemberChangeObject
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter.IxvoZaSupportViewHolder
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.IxvoZaFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.topWindowAt
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder

/** Work that runs without a screen, from the app's start or a push, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class BackgroundJobsTest {

    @Before fun startBackend() { BackendStandIn.reset(); BackendStandIn.start() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** The app's start-up work: default profile and config rows, a device id made once, the country and the language. */
    @Test
    fun startUpStoresTheDefaultsAndADeviceIdKeptAcrossStarts() {
        val realm = RealmService.openRealm()
        val config = AppConfigDao(realm).getAppConfig()!!
        assertEquals(64, config.deviceId.length)
        assertEquals(java.util.Locale.getDefault().country, config.country)
        assertNotNull(MyProfileDao(realm).getMyProfile())
        assertTrue(SharedPreferencesService.getString("KEY_LOCALE_CODE", "")!!.isNotEmpty())

        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(config.deviceId, AppConfigDao(RealmService.openRealm()).getAppConfig()!!.deviceId)
    }

    /**
     * A push shows a notification; its tap starts MainActivity with the push's link, which on a new install waits while
     * the onboarding shows (its close pops the top page) and opens the POI once the onboarding is skipped; a push's
     * profile link opens the login for a guest, and the profile once the guest has logged in.
     */
    @Test
    fun S6_pushNotificationTapOpensItsLinkAfterTheStart() {
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("url", "https://chictrip.page.link/?action=poiInfo&poiId=poi-101")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)

        val activity = launchApp(tap)
        assertTrue(activity.supportFragmentManager.fragments.any { it is OobeDialogFragment })
        assertTrue(activity.supportFragmentManager.fragments.none { it is POIInfoDialogFragmentV2 })
        skipOnboarding(activity)
        val poi = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<POIInfoDialogFragmentV2>().firstOrNull() }
        // the POI page shows the linked place
        awaitValue { shownTexts(poi.requireView()).takeIf { "Taipei 101" in it } }

        // a second push links a member's profile, which a guest sees once logged in: its tap reaches the running app,
        // the login opens, and once the guest has signed in there the profile opens
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("url", "https://chictrip.page.link/?action=profile&memberId=m-expert")
        }))
        val profileTap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        MainActivity::class.java.getDeclaredMethod("onNewIntent", android.content.Intent::class.java).apply { isAccessible = true }.invoke(activity, profileTap)
        val login = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<com.dalvoza.chicTrip.UI.Login.LoginDialogFragment>().lastOrNull() }
        com.dalvoza.chicTrip.signInWithGoogle(login, "g-ann", "Ann")
        val profile = awaitValue { activity.supportFragmentManager.fragments
            .filterIsInstance<com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment>().lastOrNull() }
        assertEquals("m-expert", profile.requireArguments().getString("mTargetMemberId"))
    }

    /** An advert booked on the server for [position], running from yesterday to tomorrow, whose tap opens a POI. */
    private fun bookAdvert(id: String, position: String, poiId: String): JsonObject {
        val f = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val ad = obj("id" to id, "title" to "Spring in Taipei", "description" to "", "position" to position,
            "startTime" to LocalDateTime.now().minusDays(1).format(f), "endTime" to LocalDateTime.now().plusDays(1).format(f),
            "appAction" to obj("action" to "poiInfo", "poiId" to poiId), "webUrl" to "http://127.0.0.1/ad/$id",
            "media" to obj("type" to "photo", "url" to "", "coverUrl" to ""), "seqNo" to 1)
        BackendStandIn.state.advertises.add(ad)
        return ad
    }

    /** The nodes of a Compose view that take a click, in the order they are drawn. */
    private fun clickables(view: ViewGroup): List<SemanticsNode> {
        val root = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewRootForTest>().single()
        fun walk(n: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.OnClick in n.config) listOf(n) else emptyList()) + n.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Taps the Compose node [node] of [view] as a finger does (as AppTest's tap() taps a view): its centre lies inside
     * the window and no other window is over it; a touch down and up there go to the window's root view.
     */
    private fun tapNode(view: android.view.View, node: SemanticsNode, millis: Long = 1000) {
        val centre = node.boundsInWindow.center
        check(view.isShown && centre.x >= 0 && centre.y >= 0 && centre.x < view.rootView.width && centre.y < view.rootView.height) { "not on screen: $node" }
        topWindowAt(view, centre.x, centre.y).let { check(it === view.rootView) { "$node is covered by the window of $it" } }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, centre.x, centre.y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(millis)
    }

    /** S5: the home pop-up advert booked on the server shows once the start is over; a tap opens its POI and is logged. */
    @Test
    fun S5_homePopupAdvertShowsAndItsTapOpensThePoi() {
        bookAdvert("ad-spring", "popwindowhomepagev2", "poi-101")
        val activity = launchApp()
        skipOnboarding(activity)
        settle(2000)
        val popup = activity.cvHomePageAd!!
        assertTrue(popup.parent === activity.binding.layoutContainer)
        // its close button's X is drawn in a colour apart from the button's green circle
        assertTrue(activity.getColor(R.color.main_icon_tint_color) != activity.getColor(R.color.main_container_color))
        // the pop-up's nodes that take a tap: its backdrop, the close button and the advert card (last)
        tapNode(popup, clickables(popup).last(), 3000)
        val poi = activity.supportFragmentManager.fragments.filterIsInstance<POIInfoDialogFragmentV2>().single()
        assertEquals("poi-101", poi.requireArguments().getString("mPOIId"))
        val log = BackendStandIn.state.log.map { it.asJsonObject }.single { it.get("path").asString == "PopWindow/RedirectLog" }
        assertEquals("ad-spring", log.get("advertiseId").asString)
    }

    /** The pop-up's rule: an advert without a web address is shown, but its tap opens nothing and logs nothing. */
    @Test
    fun popupAdvertRules() {
        bookAdvert("ad-noweb", "popwindowhomepagev2", "poi-101").addProperty("webUrl", "")
        val activity = launchApp()
        skipOnboarding(activity)
        settle(2000)
        tapNode(activity.cvHomePageAd!!, clickables(activity.cvHomePageAd!!).last(), 2000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is POIInfoDialogFragmentV2 })
        assertTrue(BackendStandIn.state.log.none { it.asJsonObject.get("path").asString == "PopWindow/RedirectLog" })
    }

    /** Tracking: a member's taps on the profile's collect-list tab and its "new list" button reach the server's click log with their entrance codes. */
    @Test
    fun clickLog_collectListTabAndNewListTapsAreLogged() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logIn(activity)
        val profile = openTab<MyProfileFragment>(activity, 4)
        tap(profile.mBinding.playListButton, 2000)
        val header = awaitValue { holders<CollectListMaterialHeaderViewHolder>(profile.mBinding.recyclerView).singleOrNull() }
        tap(header.itemView.findViewById<android.view.View>(R.id.actionButton)!!, 2000)
        val logs = BackendStandIn.state.log.map { it.asJsonObject }.filter { it.get("path").asString == "Log/AddClickLinkLog" }
        assertEquals(listOf("playlist_entrance_MC", "playlist_create_playlistAll_MC"), logs.map { it.get("entrance").asString })
        assertTrue(logs.all { it.get("memberId").asString == memberId && it.get("linkUrl").asString == "NA" })
        assertTrue(activity.supportFragmentManager.fragments.any { it is CollectListEditDialogFragment })
    }

    /** Taps bottom item [index] as a finger does and waits until the pager has come to rest on its page [T]. */
    private inline fun <reified T : androidx.fragment.app.Fragment> openTab(activity: MainActivity, index: Int): T {
        // a message shown at the window's bottom lies over the bottom items until it goes
        awaitValue { Unit.takeIf { snackbars(activity.window.decorView).none { it.isShown } } }
        tap(activity.binding.bottomNav.findViewById(activity.binding.bottomNav.menu.getItem(index).itemId))
        val page = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
            ?.takeIf { IntArray(2).also { at -> it.requireView().getLocationInWindow(at) }[0] == 0 && onScreen(it.requireView()) } }
        // the page's wait dialog (a window over the screen) has gone
        val decor = activity.window.decorView
        awaitValue { Unit.takeIf { topWindowAt(decor, decor.width / 2f, decor.height / 2f) === decor } }
        return page
    }

    /** Runs the main looper for [millis] of real time too: the ride poller waits 5 s between requests on its own thread. */
    private fun settleReal(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) settle(100)
    }

    /** YOXI ride polling: a member whose taxi ride is under way taps the hub's taxi row; the app follows the ride until it closes. */
    @Test
    fun yoxiPolling_followsTheRideUnderWayUntilItCloses() {
        // the phone is online (the poller asks for each trip update only while the network has internet)
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logIn(activity)
        val st = BackendStandIn.state
        val hashId = st.nextId("ride")
        val ride = obj("hashId" to hashId, "orderId" to hashId.substringAfter('-').toLong(), "yoxiOrderId" to hashId,
            "status" to "ACCEPT_ORDER", "startAddress" to "Taipei 101", "endAddress" to "Taipei Main Station", "createTime" to st.now())
        st.members.getValue(memberId).arr("rides").add(ride)

        tap(openTab<HomeFragment>(activity, 0).binding.headerView.findViewById<android.view.View>(R.id.transportationBox)!!)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<IxvoZaSupportFragment>().last()
            .childFragmentManager.fragments.filterIsInstance<IxvoZaFragment>().single { it.requireArguments().getBoolean("mIsDomesticIxvoZa") }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.pageList)!!
        // the hub's fourth row is the YOXI taxi
        tap(swipeUntil(rv) { holders<IxvoZaSupportViewHolder>(rv).singleOrNull { it.bindingAdapterPosition == 3 } }.itemView, 100)
        settleReal(2000)
        assertEquals(hashId, activity.yoxiTripInfo?.hashId)
        assertEquals(YOXITripInfoStatusTypeEnum.ACCEPT_ORDER, activity.yoxiTripInfo?.status)

        // the driver closes the ride: the next poll reports it and the polling ends with the ride's id kept
        ride.addProperty("status", "CLOSE_TRIP")
        settleReal(6000)
        assertEquals(YOXITripInfoStatusTypeEnum.CLOSE_TRIP, activity.yoxiTripInfo?.status)
        assertEquals(hashId, activity.tripHashId)
    }

    /** The phone is online: the YOXI poller asks for each trip update only while the network has internet. */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** YOXI ride polling from the start: a member whose taxi ride is under way starts the app again; the start follows that ride and shows the small white dot. */
    @Test
    fun yoxiPolling_theStartFollowsTheRideUnderWay() {
        online()
        val first = launchApp()
        skipOnboarding(first)
        val memberId = logIn(first)
        val st = BackendStandIn.state
        val hashId = st.nextId("ride")
        st.members.getValue(memberId).arr("rides").add(obj("hashId" to hashId, "orderId" to hashId.substringAfter('-').toLong(),
            "yoxiOrderId" to hashId, "status" to "ARRIVE_PICKUP", "startAddress" to "Taipei 101", "endAddress" to "Taipei Main Station", "createTime" to st.now()))

        val activity = launchApp()
        settleReal(3000)
        assertEquals(hashId, activity.yoxiTripInfo?.hashId)
        assertEquals(YOXITripInfoStatusTypeEnum.ARRIVE_PICKUP, activity.yoxiTripInfo?.status)
        assertTrue(onScreen(activity.mSmallWhiteDotView!!))
    }

    /**
     * Live co-editing: a member who opens an itinerary joins its hub, and the hub tells everyone there who has it open:
     * Amy's app bar shows Bob's photo beside hers while he is in; Bob's client hears when she closes it.
     */
    @Test
    fun liveCoEditing_theHubTellsEachMemberWhoHasTheItineraryOpen() {
        val st = BackendStandIn.state
        val amy = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "http://127.0.0.1/avatars/amy.png")
        st.members["m-amy"] = amy
        st.logins["google:g-amy"] = "m-amy"
        st.members["m-bob"] = obj("id" to "m-bob", "name" to "Bob", "introduction" to "", "photoUrl" to "http://127.0.0.1/avatars/bob.png")
        st.refreshTokens["m-bob"] = "rt-bob"
        st.newItinerary(amy, "Taipei weekend", "2027/03/01", 2, "driving", "cover-1", listOf("TW-TPE"), "ts-amy")
        val activity = launchApp()
        skipOnboarding(activity)
        logIn(activity, "g-amy", "Amy")
        val rv = openTab<ItineraryListFragment>(activity, 2).mBinding.recyclerView
        tap(swipeUntil(rv) { holders<ItineraryListItemViewHolder>(rv).singleOrNull { it.binding.nameText.text.toString() == "Taipei weekend" } }.itemView, 100)
        settleReal(3000)
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()
        fun photos() = listOf(R.id.shareImage, R.id.favoriteImage, R.id.backImage, R.id.menuImage)
            .count { onScreen(detail.binding.appBarView.findViewById<android.view.View>(it)!!) }
        // Amy's own photo once the hub has told her app who has it open
        awaitValue { photos().takeIf { it == 1 } }

        // Bob opens the same itinerary on his phone
        val heard = java.util.concurrent.LinkedBlockingQueue<List<String>>()
        val bob = com.microsoft.signalr.HubConnectionBuilder.create(BackendStandIn.start() + "Hubs/TravelScheduleCollaborationHub")
            .withHeader("Authorization", "Bearer rt-bob").withTransport(com.microsoft.signalr.TransportEnum.WEBSOCKETS).build()
        bob.on("LiveMemberChange", { m -> heard.add(m.map { it.id }) }, Array<MemberChangeObject>::class.java)
        bob.start().blockingAwait()
        bob.send("JoinCollaboration", JoinCollaborationActionObject("ts-amy"))
        assertEquals(listOf("m-amy", "m-bob"), heard.poll(5, java.util.concurrent.TimeUnit.SECONDS))
        awaitValue { photos().takeIf { it == 2 } }

        // Amy goes back: the itinerary closes and Bob hears that only he is left
        activity.onBackPressedDispatcher.onBackPressed()
        settleReal(2000)
        assertTrue(activity.supportFragmentManager.fragments.none { it === detail })
        assertEquals(listOf("m-bob"), heard.poll(5, java.util.concurrent.TimeUnit.SECONDS))
        bob.stop().blockingAwait()
    }
}
