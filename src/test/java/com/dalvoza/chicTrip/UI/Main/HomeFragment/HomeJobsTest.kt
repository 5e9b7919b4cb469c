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
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter.MyProfileMessagePageRecyclerViewItemViewHolder
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment.MyProfileMessageDetailFragment
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment.ECProductFilterFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment.TodayItinerarySheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.ECProductThemeFilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup.ECProductThemeCategoryItemView
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup.ECProductThemeItemView
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.FilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationFilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationSelectorSheetFragment.LocationSelectorSheetFragment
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
        skipOnboarding(activity)
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(0).itemId
        settle(2000)
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * H1: a guest's home shows the POI ranking (the server's top POIs for a guest without a trip, most collected
     * first) and the carousel of the server's expert tours.
     */
    @Test
    fun H1_homeShowsPoiRankingOfTheServersTopPois() {
        val home = homeTab(launchApp())
        val ranking = home.binding.ralmeMexView
        assertEquals(View.VISIBLE, ranking.visibility)
        val st = BackendStandIn.state
        val top = st.pois.values.maxByOrNull { st.favoriteCount(it.get("id").asString) }!!.get("name").asString
        assertTrue(shownTexts(ranking).toString(), top in shownTexts(ranking))

        // the recommended expert tours below it: each of the server's expert tours with its expert
        val carousel = swipeUntil(home.binding.scrollView) { home.binding.recommendItineraryView.takeIf { shownTexts(it).isNotEmpty() } }
        st.itineraries.values.filter { it.has("isExpertTour") }.forEach { tour ->
            assertTrue(shownTexts(carousel).toString(), tour.get("name").asString in shownTexts(carousel))
            assertTrue(shownTexts(carousel).toString(), st.members.getValue(tour.get("memberId").asString).get("name").asString in shownTexts(carousel))
        }
    }

    /**
     * H1: a member whose trip runs today logs in and finds it on Home: the live card names the trip, its dates
     * (MM/dd) and the stop of today's day where the member is; tapping that stop lists today's stops (the today's
     * itinerary sheet), and the one the member picks is where the server and the card now put them.
     */
    @Test
    fun H1_memberSeesTheTripRunningTodayOnHomeAndPicksTheCurrentStop() {
        val st = BackendStandIn.state
        val ann = st.members.getOrPut("m-ann") { obj("id" to "m-ann", "name" to "Ann", "introduction" to "", "photoUrl" to "") }
        st.logins["google:g-ann"] = "m-ann"
        val start = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        val trip = st.newItinerary(ann, "Taipei weekend", start, 3, "driving", "", listOf("TW-TPE"))
        st.addStop(trip, 2, st.pois.getValue("poi-101"), "")
        val next = st.addStop(trip, 2, st.pois.getValue("poi-dtf"), "")
        val activity = launchApp()
        skipOnboarding(activity)
        logIn(activity, "g-ann", "Ann")
        val home = homeTab(activity)

        val card = awaitValue { home.binding.liveItineraryView.takeIf { "Taipei weekend" in shownTexts(it) } }
        val shown = shownTexts(card)
        val md = { d: String -> d.substring(5) }
        assertTrue(shown.toString(), "${md(start)} - ${md(trip.get("endDate").asString)}" in shown)
        assertTrue(shown.toString(), st.pois.getValue("poi-101").get("name").asString in shown)

        tap(card.findViewById(R.id.statusText))
        val sheet = home.childFragmentManager.fragments.filterIsInstance<TodayItinerarySheetFragment>().single()
        val rows = awaitValue { views<TextView>(sheet.mBinding.root).filter { it.id == R.id.tsdNameText }.takeIf { it.size == 2 } }
        tap(rows.single { it.text == next.get("name").asString }.parent as View, 500)
        tap(sheet.mBinding.button, 2000)
        assertEquals(next.get("id").asString, st.members.getValue("m-ann").getAsJsonObject("selectedTsd").get("tsdId").asString)
        val moved = shownTexts(home.binding.liveItineraryView)
        assertTrue(moved.toString(), next.get("name").asString in moved && st.pois.getValue("poi-101").get("name").asString !in moved)
        // the card opens the trip
        tap(home.binding.liveItineraryView.findViewById(R.id.statusCard))
        assertEquals(trip.get("id").asString, awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().singleOrNull() }
            .requireArguments().getString("mItineraryId"))
    }

    /** A member whose Taipei trip runs today, logged in, on Home: the ranking is Taipei's. */
    private fun homeOfTaipeiTraveller(): HomeFragment {
        val st = BackendStandIn.state
        val ann = st.members.getOrPut("m-ann") { obj("id" to "m-ann", "name" to "Ann", "introduction" to "", "photoUrl" to "") }
        st.logins["google:g-ann"] = "m-ann"
        val start = java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        st.newItinerary(ann, "Taipei weekend", start, 3, "driving", "", listOf("TW-TPE"))
        val activity = launchApp()
        skipOnboarding(activity)
        logIn(activity, "g-ann", "Ann")
        return homeTab(activity)
    }

    /** H1: the ranking's category filter (a sheet of the classifications) ranks the chosen category's POIs of the place. */
    @Test
    fun H1_rankingCategoryFilterRanksTheChosenCategorysPois() {
        val home = homeOfTaipeiTraveller()
        tap(home.binding.ralmeMexView.findViewById(R.id.UIRalmeMexCategoryFilter))
        val sheet = home.childFragmentManager.fragments.filterIsInstance<FilterSheetFragment>().single()
        val food = allViews(sheet.mBinding.recyclerView).first { it is TextView && it.text == "Food" }
        tap(generateSequence(food) { it.parent as? View }.first { it.parent === sheet.mBinding.recyclerView }, 300)
        tap(sheet.mBinding.confirmButton)
        val st = BackendStandIn.state
        val taipeiFood = st.pois.values.filter { it.get("categoryId").asString == "c-food" && it.get("locationKey").asString == "TW-TPE" }
            .sortedByDescending { st.favoriteCount(it.get("id").asString) }.map { it.get("id").asString }
        awaitValue { home.viewModel.poiList.value?.map { it.poiId }?.takeIf { it == taipeiFood } }
        // the filters' labels name the ranked place (its country and itself) and the chosen category
        val shown = shownTexts(home.binding.ralmeMexView).map { it.trim() }
        assertTrue(shown.toString(), "Taiwan Taipei" in shown && "Food" in shown)
        assertTrue(shown.toString(), st.pois.getValue(taipeiFood[0]).get("name").asString in shown)
    }

    /** H1: an advert booked on the server for the home's banner shows in the home's carousel; a tap opens the POI it advertises. */
    @Test
    fun H1_homeBannerAdvertOpensItsPoi() {
        val f = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val now = java.time.LocalDateTime.now()
        BackendStandIn.state.advertises.add(obj("id" to "ad-home", "title" to "Taipei 101 week", "description" to "", "position" to "homepage",
            "seqNo" to 1, "startTime" to now.minusDays(1).format(f), "endTime" to now.plusDays(1).format(f),
            "appAction" to obj("action" to "poiInfo", "poiId" to "poi-101"), "webUrl" to "http://127.0.0.1/ad/ad-home",
            "media" to obj("type" to "photo", "url" to "", "coverUrl" to "")))
        val activity = launchApp()
        val home = homeTab(activity)
        val banner = home.binding.advertiseComposeView
        // the carousel shows the advert's card; a finger at its centre meets the card
        tap(awaitValue { banner.takeIf { it.height > 0 && onScreen(it) } })
        val poi = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<POIInfoDialogFragmentV2>().singleOrNull() }
        assertEquals("poi-101", poi.poiId)
    }

    /**
     * H1: the ranking's location filter: picking a country in its first list offers that country's places in the
     * second, and the second list opens its picker.
     */
    @Test
    fun H1_rankingLocationFilterOffersThePickedCountrysPlaces() {
        val home = homeOfTaipeiTraveller()
        tap(home.binding.ralmeMexView.findViewById(R.id.UIRalmeMexRegionFilter))
        val sheet = home.childFragmentManager.fragments.filterIsInstance<LocationFilterSheetFragment>().single()
        tap(sheet.mBinding.llSearchTopLayout)
        val japan = sheet.viewModel.topLocations.value.single { it.name == "Japan" }
        val selector = sheet.childFragmentManager.fragments.filterIsInstance<LocationSelectorSheetFragment>().single()
        // the country wheel turned to Japan (a picker the test can't swipe), then the sheet's confirm button
        val picker = selector.mBinding.numberPicker
        val old = picker.value
        picker.value = picker.displayedValues.indexOf("Japan")
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
        tap(selector.mBinding.confirmButton)
        val places = BackendStandIn.state.locations.values.filter { it.get("countryId").asInt == japan.countryId }.map { it.get("cityName").asString }
        awaitValue { sheet.viewModel.secondLocations.value.map { it.name }.takeIf { it == places } }
        tap(sheet.mBinding.tvAbroadButton)
        val second = sheet.childFragmentManager.fragments.filterIsInstance<LocationSelectorSheetFragment>().single()
        assertEquals(places, second.mBinding.numberPicker.displayedValues.toList())
    }

    /**
     * H2: the home's shop section lists the shop's products; its category filter (a theme sheet) opens the product
     * filter page on the chosen category, which lists only that category's products.
     */
    @Test
    fun H2_productCategoryFilterListsTheChosenCategorysProducts() {
        val activity = launchApp()
        val home = homeTab(activity)
        val st = BackendStandIn.state
        st.seed.arr("products").add(obj("id" to "prod-boat", "name" to "Harbour boat tour", "price" to 500, "currency" to "TWD", "ecCategoryId" to "tour"))
        val products = st.seed.getAsJsonArray("products").map { it.asJsonObject }
        val shop = swipeUntil(home.binding.scrollView) { home.binding.exclusiveRecommendationView.takeIf { products[0].get("name").asString in shownTexts(it) } }

        tap(shop.findViewById(R.id.categoryFilterTextView))
        val sheet = home.childFragmentManager.fragments.filterIsInstance<ECProductThemeFilterSheetFragment>().single()
        val theme = awaitValue { views<ECProductThemeItemView>(sheet.mBinding.root).firstOrNull() }
        tap(theme.binding.headerLayout, 500)
        val tour = awaitValue { views<ECProductThemeCategoryItemView>(theme).singleOrNull { "tour" in shownTexts(it) } }
        tap(tour.getChildAt(0), 500)
        tap(sheet.binding.btnApply, 2000)

        val filter = activity.supportFragmentManager.fragments.filterIsInstance<ECProductFilterFragment>().single()
        val listed = awaitValue { shownTexts(filter.binding.recyclerView).takeIf { it.isNotEmpty() } }
        products.forEach { p ->
            assertEquals(listed.toString(), p.get("ecCategoryId").asString == "tour", p.get("name").asString in listed)
        }
        // the page opens on "New product": the newest product (the boat tour, added last) comes first
        assertEquals("Harbour boat tour", listed.first { name -> products.any { it.get("name").asString == name } })
        // the sort button offers the sort conditions; "Price low to high" lists each of the category's products once, cheapest first
        tap(filter.binding.filterButtons.findViewById(R.id.sortFilterTextView))
        val sort = awaitValue { filter.childFragmentManager.fragments.filterIsInstance<FilterSheetFragment>().singleOrNull() }
        tap(awaitValue { allViews(sort.mBinding.recyclerView).firstOrNull { it.parent === sort.mBinding.recyclerView && "Price low to high" in shownTexts(it) } })
        tap(sort.mBinding.confirmButton, 2000)
        val tours = products.filter { it.get("ecCategoryId").asString == "tour" }.sortedBy { it.get("price").asInt }.map { it.get("name").asString }
        assertEquals(tours, shownTexts(filter.binding.recyclerView).filter { name -> products.any { it.get("name").asString == name } })
        assertEquals("Price low to high", filter.binding.filterButtons.findViewById<TextView>(R.id.sortFilterTextView).text.toString())
    }

    /** The views of type [V] under [v], [v] included. */
    private inline fun <reified V : View> views(v: View): List<V> = allViews(v).filterIsInstance<V>()

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /**
     * H3: the header's coupon box opens the coupon page on the config's coupon address; its eSIM box opens the
     * config's eSIM store in the browser.
     */
    @Test
    fun H3_headerShortcutsOpenCouponPageAndEsimStore() {
        val activity = launchApp()
        val home = homeTab(activity)
        val config = BackendStandIn.state.seed.getAsJsonObject("config").getAsJsonObject("dataVersion")
        tap(home.binding.headerView.findViewById(R.id.couponBox))
        val coupon = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<ItineraryCouponDialogFragment>().singleOrNull() }
        assertTrue(coupon.requireArguments().getString("mCouponUrl")!!.startsWith(config.get("couponUrl").asString + "?user="))

        // the page's close button takes it away
        tap(coupon.mBinding.toolsBar.findViewById(R.id.closeImageButton))
        tap(home.binding.headerView.findViewById(R.id.esimBox), 500)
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
        tap(home.binding.messageButton, 2000)
        val inbox = activity.supportFragmentManager.fragments.filterIsInstance<MyProfileMessageFragment>().single()
        val pages = inbox.viewModel.pageFragments.map { it as MyProfileMessagePageFragment }
        // the marketing messages, newest first
        awaitValue { shownTexts(pages[0].mBinding.recyclerView).takeIf { it.indexOf("Travel eSIM offer") in 0 until it.indexOf("Spring in Taipei") } }

        tap(inbox.mBinding.tabLayout.getTabAt(1)!!.view, 2000)
        awaitValue { shownTexts(pages[1].mBinding.recyclerView).takeIf { "Travel Expert follows you" in it } }
    }

    /** H4: a marketing message whose link is its own detail opens the detail page with the message's text; it is read. */
    @Test
    fun H4_messageLinkOpensTheMessageDetail() {
        val activity = launchApp()
        logIn()
        val st = BackendStandIn.state
        st.seed.arr("marketingMessages").add(obj("id" to "mm-detail", "title" to "Read me", "message" to "The long story.", "url" to "",
            "createTime" to 1767400000, "deeplink" to "{\"action\":\"messageDetail\",\"messageId\":\"mm-detail\",\"sourceType\":\"marketing\"}"))
        tap(homeTab(activity).binding.messageButton, 2000)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyProfileMessageFragment>().single()
            .viewModel.pageFragments[0] as MyProfileMessagePageFragment
        tap(swipeUntil(page.mBinding.recyclerView) { messageRows(page).singleOrNull { it.item.id == "mm-detail" && onScreen(it.itemView) } }.itemView)
        val detail = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<MyProfileMessageDetailFragment>().singleOrNull() }
        awaitValue { shownTexts(detail.requireView()).takeIf { "The long story." in it } }
        assertTrue(st.members.getValue("m-hana").arr("marketingReadIds").any { it.asString == "mm-detail" })
        // the tool bar's button closes it
        tap(detail.requireView().findViewById(R.id.flatButton), 500)
        assertTrue(!detail.isAdded)
    }

    /** The inbox's message rows of [page] as laid out. */
    private fun messageRows(page: MyProfileMessagePageFragment) = holders<MyProfileMessagePageRecyclerViewItemViewHolder>(page.mBinding.recyclerView)

    /**
     * H4: the eSIM offer opens its partner's store in the browser; a new follower's message opens the follower's
     * profile.
     */
    @Test
    fun H4_messagesOpenTheEsimStoreAndTheFollowersProfile() {
        val activity = launchApp()
        val memberId = logIn()
        val st = BackendStandIn.state
        st.members.getValue("m-expert").apply {
            arr("following").add(memberId)
            add("followedAt", obj(memberId to st.now()))
        }
        tap(homeTab(activity).binding.messageButton, 2000)
        val inbox = activity.supportFragmentManager.fragments.filterIsInstance<MyProfileMessageFragment>().single()
        val pages = inbox.viewModel.pageFragments.map { it as MyProfileMessagePageFragment }
        awaitValue { shownTexts(pages[0].mBinding.recyclerView).takeIf { "Travel eSIM offer" in it } }
        settle(1000)
        tap(swipeUntil(pages[0].mBinding.recyclerView) { messageRows(pages[0]).singleOrNull { it.item.id == "mm-esim" && onScreen(it.itemView) } }.itemView)
        assertEquals("http://127.0.0.1/esim", shadowOf(activity).nextStartedActivity.data.toString())

        tap(inbox.mBinding.tabLayout.getTabAt(1)!!.view, 2000)
        awaitValue { shownTexts(pages[1].mBinding.recyclerView).takeIf { "Travel Expert follows you" in it } }
        settle(1000)
        tap(awaitValue { messageRows(pages[1]).singleOrNull { it.item.title == "Travel Expert" && onScreen(it.itemView) } }.itemView)
        val profile = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<OtherProfileDialogFragment>().singleOrNull() }
        assertEquals("m-expert", profile.requireArguments().getString("mTargetMemberId"))
    }

    /** The location picker's recommendation list reports the rows a new setData puts in as inserted, once the old ones are removed. */
    @Test
    fun recommendListReportsItsNewRowsAsInserted() {
        val adapter = com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.RecommendAdapter.RecommendAdapter(
            org.robolectric.RuntimeEnvironment.getApplication(), object : recommendlistener.RecommendListener {})
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "removed $positionStart $itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart $itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart $itemCount" }
        })
        adapter.setData(0, arrayListOf("a", "b"))
        adapter.setData(0, arrayListOf("c", "d", "e"))
        assertEquals(listOf("removed 0 0", "inserted 0 2", "removed 0 2", "inserted 0 3"), events)
    }
}
