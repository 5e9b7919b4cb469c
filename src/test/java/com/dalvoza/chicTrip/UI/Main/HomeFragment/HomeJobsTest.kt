package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ItineraryCouponDialogFragment
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import org.json.JSONObject
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs H1–H4 of the Home tab (tab 0), run from the tab against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class HomeJobsTest {
    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** The texts of the shown TextViews under [v]. */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Logs a member in where the app reads the login: the login answer (member id and tokens issued by the stand-in
     * for a new member) goes through MyProfileDao as LoginViewModel stores it, then the login event is posted. (The
     * login screen on this branch closes itself: its sign-in service is not given to it.)
     */
    private fun logIn(): String {
        val st = BackendStandIn.state
        val member = obj("id" to "m-hana", "name" to "Hana", "introduction" to "", "photoUrl" to "")
        st.members["m-hana"] = member
        st.logins["google:g-hana"] = "m-hana"
        MyProfileDao(RealmService.openRealm()).handleLoginApiResponseJSONObject(
            JSONObject(st.issueTokens("m-hana").toString()), "Hana", "google", "g-hana", "hana@example.com")
        FlowEventBusUnit.post(LoginFlowEvent.onLoginSuccess(true))
        settle(1000)
        return "m-hana"
    }

    private fun homeTab(activity: MainActivity): HomeFragment {
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(0).itemId
        settle(2000)
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * H1: a guest's home shows the POI ranking: the server's top POIs for a guest without a trip, most collected
     * first.
     */
    @Test
    fun H1_homeShowsPoiRankingOfTheServersTopPois() {
        val home = homeTab(launchApp())
        val ranking = home.binding.ralmeMexView
        assertEquals(View.VISIBLE, ranking.visibility)
        val st = BackendStandIn.state
        val top = st.pois.values.maxByOrNull { st.favoriteCount(it.get("id").asString) }!!.get("name").asString
        assertTrue(texts(ranking).toString(), top in texts(ranking))
    }

    /**
     * H3: the header's coupon box opens the coupon page on the config's coupon address; its eSIM box opens the
     * config's eSIM store in the browser.
     */
    @Test
    fun H3_headerShortcutsOpenCouponPageAndEsimStore() {
        val activity = launchApp()
        val home = homeTab(activity)
        val config = BackendStandIn.state.seed.getAsJsonObject("config").getAsJsonObject("dataVersion")
        home.binding.headerView.findViewById<View>(R.id.couponBox)!!.performClick()
        settle(1000)
        val coupon = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryCouponDialogFragment>().single()
        assertTrue(coupon.requireArguments().getString("mCouponUrl")!!.startsWith(config.get("couponUrl").asString + "?user="))

        home.binding.headerView.findViewById<View>(R.id.esimBox)!!.performClick()
        settle(500)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(config.get("esimStoreUrl").asString, opened.data.toString())
    }

    /**
     * H4: the home toolbar's message button opens the message centre: its first tab lists the marketing
     * messages newest first, its second the member's own messages (here: a new follower).
     */
    @Test
    fun H4_messageButtonOpensInboxWithMarketingAndMemberMessages() {
        val activity = launchApp()
        val memberId = logIn()
        val st = BackendStandIn.state
        st.members.getValue("m-expert").apply {
            arr("following").add(memberId)
            add("followedAt", obj(memberId to st.now()))
        }
        val home = homeTab(activity)
        home.binding.messageButton.performClick()
        settle(2000)
        val inbox = activity.supportFragmentManager.fragments.filterIsInstance<MyProfileMessageFragment>().single()
        val pages = inbox.viewModel.pageFragments.map { it as MyProfileMessagePageFragment }
        val news = texts(pages[0].mBinding.recyclerView)
        assertTrue(news.toString(), news.indexOf("Travel eSIM offer") in 0 until news.indexOf("Spring in Taipei"))

        inbox.mBinding.viewPager.currentItem = 1
        settle(2000)
        assertTrue(texts(pages[1].mBinding.recyclerView).toString(), "Travel Expert follows you" in texts(pages[1].mBinding.recyclerView))
    }
}
