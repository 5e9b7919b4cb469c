package com.dalvoza.chicTrip.UI

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter.AttractionListAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.ExpertAlleRenFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ItineraryForumSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.ItineraryPassingAreaSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryEmojiScoreToastMessageView.ExpertItineraryEmojiScoreToastMessageView
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaDialogFragment
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.ExploreFilterOptionsFragment
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.handleTourGuideSuccess
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.ExploreInspirationFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter.RalmeMexViewHolder
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.closePromos
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.json
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.tap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs X1–X3: explore inspiration, an expert itinerary's detail, one explore area. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ExpertJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** X1: the home header's inspiration box opens explore inspiration with the stand-in's expert tours, its ranking and
     *  the experts' lists; places picked in its place search (the nine-grid, a typed search) explore their expert tours;
     *  its app bar closes it. */
    @Test
    fun X1_homeHeaderOpensExploreInspirationWithExpertTours() {
        val activity = start()
        // the member liked an expert's list earlier with a heart (emoji 2)
        val member = logIn(activity)
        BackendStandIn.state.playlists.getValue("pl-expert-1").apply { add("likedBy", json(listOf(member))); add("emojis", obj(member to 2)) }
        val page = openInspiration(activity)
        val list = page.binding.recyclerView
        row(list, "Two days in Taipei")
        assertEquals("Two days in Taipei", awaitValue { page.popularityItinerariesItemAdapter.currentList.singleOrNull() }.name)
        // the ranking's first tab, chosen as the page opens, shows in the chosen tab's colour
        val firstTab = page.binding.popularityItineraryTabsView.viewBind.tabLayout.getTabAt(0)!!.customView as TextView
        assertEquals(activity.getColor(R.color.background_primary), firstTab.currentTextColor)
        // the ranking's tab bar kept on top switches the ranking to its second tab's list: the experts' lists, whose row
        // opens that list; the like taken back there, the list's row has it too
        tap(page.binding.popularityItineraryTabsView.viewBind.tabLayout.getTabAt(1)!!.view, 2000)
        assertEquals(1, awaitValue { page.attractionListAdapter.currentList.singleOrNull() }.likeCount)
        tap(row(list, "Taipei must-sees"), 2000)
        val collectList = shown<ExpertCollectListDetailFragment>(activity)
        assertEquals("pl-expert-1", collectList.requireArguments().getString("mCollectListId"))
        val likeBar = collectList.mBinding.bottomOptionsBar.viewBinding
        tap(likeBar.ivUserPhoto, 2000)
        assertEquals("0", awaitValue { likeBar.collectButton.text.toString().takeIf { onScreen(likeBar.collectButton) && it == "0" } })
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        assertEquals(0, page.attractionListAdapter.currentList.single().likeCount)

        // the search bar opens the place search: the nine-grid shows; a place picked there and one found by a typed
        // search show in the bar
        tap(page.binding.searchBar, 2000)
        val grid = page.binding.searchViewResultLocationItemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        tap(row(grid, "Taipei"))
        val bar = page.binding.expertTourSelectedOperateView
        page.binding.searchView.editText.setText("kaoh")
        settle(2000)
        // with the keyboard up, the bar sits above it
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(android.R.id.content), WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).setVisible(WindowInsetsCompat.Type.ime(), true).build())
        settle(500)
        assertEquals(300, (bar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        tap(row(page.binding.searchResultRecyclerView, "Kaohsiung"))
        assertEquals(listOf("Taipei", "Kaohsiung"), bar.selectedLocations.map { it.name })
        // one taken out of the bar is unpicked in the search results
        val picked = bar.binding.recyclerView
        tap(awaitValue { (0 until picked.childCount).map { picked.getChildAt(it) }.firstOrNull { r -> onScreen(r) && "Kaohsiung" in shownTexts(r) } })
        assertEquals(listOf("Taipei"), bar.selectedLocations.map { it.name })
        assertEquals(false, page.searchLocationAdapter.value.items.single { it.name == "Kaohsiung" }.isSelect)
        // the explore button opens the picked place's area with the expert tours kept there
        tap(bar.binding.exploreButton, 4000)
        val area = shown<ExploreAreaDialogFragment>(activity)
        assertEquals(listOf("TW-TPE"), area.exploreTourLocations.map { it.locationKey })
        awaitValue { shownTexts(area.requireView()).firstOrNull { "Two days in Taipei" in it } }
        // back from the area the place search has closed (the explore hides it); opened again by its bar, its back
        // arrow closes it, and the page's ranking shows again
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        assertTrue(!page.binding.searchView.isShowing)
        tap(page.binding.searchBar, 2000)
        val toolbar = page.binding.searchView.toolbar
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }, 2000)
        assertTrue(!page.binding.searchView.isShowing)
        row(list, "Taipei must-sees")
        // the page's app bar closes the page
        tap(page.binding.myAppBarView.findViewById<View>(R.id.leftImageButton)!!, 1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ExploreInspirationFragment || it is ExploreAreaDialogFragment })
    }

    /** X2: an exclusive tour tapped in explore inspiration opens its detail: the tour, its day pages, and a copy into
     *  my itineraries, as the server keeps it; a finger held on the bar's share button brings up the reactions bar. */
    @Test
    fun X2_inspirationTourOpensExpertItineraryDetail() {
        val activity = start()
        val member = logIn(activity)
        val inspiration = openInspiration(activity)
        tap(clearRow(inspiration, "Two days in Taipei"), 300)
        val page = shown<ExpertItineraryDetailFragment>(activity)
        val tips = mutableListOf<View>()
        page.mBinding.headerLayout.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { tips += child!! }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        (0 until page.mBinding.headerLayout.childCount).mapTo(tips) { page.mBinding.headerLayout.getChildAt(it) } // one come already
        settle(3700)
        // the first visit's emoji score tip comes up in the header, over the bottom bar, 500 ms after the overview loads
        awaitValue { tips.firstOrNull { it is ExpertItineraryEmojiScoreToastMessageView } }
        val tour = BackendStandIn.state.itineraries.values.first { it.has("isExpertTour") && it.get("name").asString == "Two days in Taipei" }
        // the tour the page loaded (its header drawing, OnDrawUi, is not in the build)
        val overview = page.viewModel.overviewFlow.value.overview!!
        assertEquals("Two days in Taipei", overview.name)
        assertEquals(3, page.mBinding.tabLayout.tabCount) // the overview and the two days
        // the header reads the day the tour was published and how often it was copied; the overview's info holds no
        // view or copy count, and shows no label for one
        val published = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date(tour.get("createTime").asLong * 1000))
        assertEquals("Published $published · Copies: 0", awaitValue { page.mBinding.dateText.text.toString().takeIf { published in it } })
        val info = page.childFragmentManager.fragments.filterIsInstance<ExpertItineraryOverviewFragment>().first().mBinding.infoView.binding
        assertTrue(!info.viewCountTextView.isShown && !info.purchaseCountTextView.isShown)

        // the second day's tab shows that day's stops
        tap(page.mBinding.tabLayout.getTabAt(2)!!.view, 2000)
        val stop = BackendStandIn.state.pois.getValue("poi-ssl").get("name").asString
        val dayList = awaitValue { page.childFragmentManager.fragments.filterIsInstance<ExpertAlleRenFragment>().map { it.mBinding.recyclerView }.firstOrNull { it.isShown && onScreen(it) } }
        swipeUp(dayList) { shownTexts(page.mBinding.pager).firstOrNull { stop in it } }
        // the map follows the page: first every day's stops, then day 2's, marked in order with their names, each
        // joined to the one before it on its day (a coloured line, a white one down its middle), the camera fitted
        val days = tour.getAsJsonArray("days").map { d -> d.asJsonObject.getAsJsonArray("tsdList").map { it.asJsonObject } }
            .map { d -> d.map { it.get("name").asString to LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) } }
        val drawn = MapStandIn.drawn.getValue(page.mMapFragment.mMap!!)
        awaitValue { drawn.filter { it.first == "animateCamera" }.getOrNull(1) } // day 2's, half a second after the pager settles
        assertEquals(days.flatten() + days[1], drawn.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).let { m -> m.title to m.position } })
        val legs = days.map { it.map { stop -> stop.second } }
        assertEquals(legs + legs + legs.drop(1) + legs.drop(1), drawn.filter { it.first == "addPolyline" }.map { (it.second as PolylineOptions).points })
        assertEquals(listOf(legs.flatten(), legs[1]).map { it.fold(LatLngBounds.builder()) { b, p -> b.include(p) }.build() },
            drawn.filter { it.first == "animateCamera" }.map { (it.second as MapStandIn.CameraMove).args[0] })

        // copy into my itineraries: the bottom bar's primary action opens the copy; its promo closed and back, the
        // tour's page shows again
        val bar = page.mBinding.bottomOptionsBar.viewBinding
        assertEquals(listOf(activity.getString(R.string.expert_itinerary_copy_confirm)), shownTexts(bar.primaryAction))
        tap(unhidden(bar.primaryAction), 0)
        // the copy's page opens with no failure notice (its visit log is answered)
        val notices = mutableListOf<String>()
        repeat(30) { settle(100); snackbars(activity.window.decorView).filter { it.isShown }.flatMapTo(notices) { shownTexts(it) } }
        val copy = BackendStandIn.state.itineraries.values.single { it.has("copiedFrom") && it.get("copiedFrom").asString == tour.get("id").asString }
        assertTrue(BackendStandIn.state.canSee(BackendStandIn.state.members.getValue(member), copy))
        assertEquals(copy.get("id").asString, shown<com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment>(activity).itineraryId)
        assertTrue(notices.toString(), notices.none { "Not Found" in it })
        closePromos()
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1500)
        // a finger held on the bar's share button brings up the reactions bar
        val lift = hold(unhidden(bar.emojiImageView))
        assertTrue(page.emojiReactionsBar?.isShown == true)
        lift()
        // the bar stays once the finger is lifted; a tap on its fourth reaction likes the tour with it: the server keeps
        // it, the bottom bar shows it, and the score button the like with its count
        val reactions = page.emojiReactionsBar!!
        tap(reactions.findViewById<View>(R.id.imageViewO4)!!, 2000)
        assertEquals(4, awaitValue { tour.getAsJsonObject("emojis")?.get(member)?.asInt })
        assertEquals(listOf(member), tour.getAsJsonArray("likedBy").map { it.asString })
        awaitValue { Unit.takeIf { page.emojiReactionsBar == null } }
        // the reaction's icon, with its like count beside it as the expert list's bar shows it
        assertEquals(activity.getString(R.string.emoji_enum_text_04), bar.emojiIcon.contentDescription.toString())
        assertEquals("1", awaitValue { bar.emojiName.text.toString().takeIf { it == "1" } })
        // (the score button lies in the tour's header, which the day page's swipes have pushed up)
        assertTrue(page.mBinding.reactionsScoreButton.isShown)
        assertEquals("1", page.mBinding.reactionsScoreButton.findViewById<TextView>(R.id.scoreText)!!.text.trim().toString())
        // the page reads the copy count with the tour when it opens: opened again, its header counts the copy
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1500)
        tap(clearRow(inspiration, "Two days in Taipei"), 300)
        val again = shown<ExpertItineraryDetailFragment>(activity)
        assertEquals("Published $published · Copies: 1", awaitValue { again.mBinding.dateText.text.toString().takeIf { published in it } })
    }

    /** X2: the overview page's passing areas list the tour's cities with their areas; a comment typed into the
     *  forum is sent to the server and listed in the forum. */
    @Test
    fun X2_overviewPassingAreasAndForumComment() {
        val activity = start()
        val member = logIn(activity)
        tap(clearRow(openInspiration(activity), "Two days in Taipei"), 4000)
        val page = shown<ExpertItineraryDetailFragment>(activity)
        val overview = page.childFragmentManager.fragments.filterIsInstance<ExpertItineraryOverviewFragment>().first()
        val more = overview.mBinding.passingAreaView.findViewById<View>(R.id.moreView)!!
        tap(swipeUp(overview.mBinding.scrollView) { more.takeIf { clearOf(page.mBinding.bottomOptionsBar, it) } }, 1500)
        val areaSheet = overview.childFragmentManager.fragments.filterIsInstance<ItineraryPassingAreaSheetFragment>().last()
        awaitValue { shownTexts(areaSheet.requireView()).takeIf { it.containsAll(listOf("Taipei", "Zhongzheng")) } }
        tap(areaSheet.mBinding.buttonBack, 1500)

        // the forum's empty state opens the sheet (its idea row's tap); the comment is typed and sent
        val idea = { overview.mBinding.forumView.findViewById<View>(R.id.clickArea)?.takeIf { clearOf(page.mBinding.bottomOptionsBar, it) } }
        tap(swipeUp(overview.mBinding.scrollView) { idea() }, 2000)
        val sheet = shown<ItineraryForumSheetFragment>(activity)
        val input = sheet.mBinding.itItineraryForumSheetCommentInputView
        input.findViewById<EditText>(R.id.c)!!.setText("Lovely walk")
        settle(300)
        tap(input.findViewById<View>(R.id.b)!!)
        val tour = BackendStandIn.state.itineraries.values.first { it.has("isExpertTour") && it.get("name").asString == "Two days in Taipei" }
        val comment = awaitValue { tour.getAsJsonArray("comments")?.singleOrNull()?.asJsonObject }
        assertEquals("Lovely walk", comment.get("message").asString)
        assertEquals(member, comment.get("memberId").asString)
        // the sheet reads the server's page again and lists the comment, sent just now
        awaitValue { shownTexts(sheet.mBinding.itItineraryForumSheetRecyclerView).takeIf { it.containsAll(listOf("Lovely walk", "Just now")) } }
    }

    /** X3: a POI page's "explore the area" opens that area with the expert tours there, filtered by the options its
     *  filter sheet offers; its search field searches the area's tours by a keyword; its tabs bar turns to the expert
     *  lists, and its advert opens the POI it advertises. */
    @Test
    fun X3_poiPageExploresItsAreasExpertTours() {
        val f = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        val now = java.time.LocalDateTime.now()
        BackendStandIn.state.advertises.add(com.dalvoza.chicTrip.backend.obj("id" to "ad-ramen", "title" to "Ramen week",
            "description" to "", "position" to "expertlocationhomepage", "seqNo" to 1,
            "startTime" to now.minusDays(1).format(f), "endTime" to now.plusDays(1).format(f),
            "appAction" to com.dalvoza.chicTrip.backend.obj("action" to "poiInfo", "poiId" to "poi-ramen"),
            "webUrl" to "http://127.0.0.1/ad/ad-ramen", "media" to com.dalvoza.chicTrip.backend.obj("type" to "photo", "url" to "", "coverUrl" to "")))
        val activity = start()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val list = home.binding.ralmeMexView.findViewById<RecyclerView>(R.id.UIRalmeMexList)!!
        val taipei = swipeUntil(home.binding.scrollView) { holders<RalmeMexViewHolder>(list).firstOrNull {
            BackendStandIn.state.pois.getValue(it.mPoi.poiId).get("locationKey").asString == "TW-TPE" && onScreen(it.itemView) } }
        tap(taipei.itemView, 3000)
        val poiPage = shown<POIInfoDialogFragmentV2>(activity)
        val discover = poiPage.binding.nearByRecommendView.findViewById<View>(R.id.discoverLayout)!!
        tap(swipeUntil(poiPage.binding.nestedScrollView, 30) { discover.takeIf { it.isShown && onScreen(it) } }, 4000)
        val area = shown<ExploreAreaDialogFragment>(activity)
        val root = area.requireView()
        awaitValue { shownTexts(root).firstOrNull { "Two days in Taipei" in it } }

        // the filter button: its sheet offers the day counts and months of the area's tours; one chosen, the search
        // brings the tours that last so long
        val strategies = area.mBinding.strategiesItineraryItemView.viewBinding
        tap(swipeUntil(area.mBinding.nestedScrollView) { strategies.filterBar.binding.filterButton.takeIf { onScreen(it) } }, 1500)
        val sheet = area.childFragmentManager.fragments.filterIsInstance<ExploreFilterOptionsFragment>().last()
        val options = sheet.requireView()
        assertTrue(shownTexts(options).toString(), shownTexts(options).containsAll(listOf("2 days", "January")))
        tap(find(options) { it is TextView && it.text.toString() == "2 days" }!!)
        tap(sheet.mBinding.confirmButton)
        assertEquals(listOf("2"), area.viewModel.tourGuideRequest.totalDayKey)
        assertEquals("Two days in Taipei", awaitValue { area.viewModel.expertSearchItemsFlow.value.filterIsInstance<ExploreTourItineraryObject>().singleOrNull() }.name)
        settle(1000)

        // the search field opens the area's search: a word of a tour there, submitted, brings that tour; the results'
        // tab bar turns the header's tabs with it; the search view's back arrow closes it, back to the area's lists
        tap(area.mBinding.searchViewContainer, 2000)
        val search = area.mBinding.searchView
        assertTrue(search.isShowing)
        search.editText.setText("Two days")
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitValue { shownTexts(area.mBinding.searchResultRecyclerView).firstOrNull { "Two days in Taipei" in it } }
        tap(area.mBinding.searchFilterBarView.getViewBind().tabLayout.getTabAt(1)!!.view)
        assertEquals(1, area.searchHeaderAdapter.selectedTabPosition)
        // the chosen tab shows in the chosen tab's colour, the other in the plain one
        val tabs = area.mBinding.searchFilterBarView.getViewBind().tabLayout
        assertEquals(listOf(R.color.oldLace, R.color.mistyRose).map { activity.getColor(it) }, (0..1).map { (tabs.getTabAt(it)!!.customView as TextView).currentTextColor })
        tap((0 until search.toolbar.childCount).map { search.toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }, 2000)
        assertTrue(!search.isShowing)
        awaitValue { shownTexts(root).firstOrNull { "Two days in Taipei" in it } }

        // the expert lists tab of the list's tab bar: a list's row opens that list
        tap(swipeUntil(area.mBinding.nestedScrollView) { strategies.filterBar.getViewBind().tabLayout.getTabAt(1)!!.view.takeIf { onScreen(it) } }, 3000)
        tap(row(strategies.recyclerView, "Taipei must-sees"), 2000)
        assertEquals("pl-expert-1", shown<ExpertCollectListDetailFragment>(activity).requireArguments().getString("mCollectListId"))
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)

        // the area's advert banner: a tap opens the POI it advertises
        tap(awaitValue { area.mBinding.composeView.takeIf { it.isShown && it.height > 0 && onScreen(it) } }, 3000)
        assertEquals("poi-ramen", shown<POIInfoDialogFragmentV2>(activity).poiId)
    }

    /** The older explore area's tour-guide answer: whether a next page exists goes to the more-pages flag; the first
     *  load's flag stays as it was. */
    @Test
    fun tourGuideAnswerKeepsNextPageApartFromFirstLoad() {
        val model = com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaDialogFragmentViewModel()
        model.mApiStatusListener = object : com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener {
            override fun onApiStatus(apiMessageModel: com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel) {} }
        kotlinx.coroutines.runBlocking { model.handleTourGuideSuccess(org.json.JSONObject("""{"data":{"nextPage":0,"expertTourDetailList":[]}}""")) }
        assertEquals(false to true, model.hasMorePages to model.isFirstLoad)
    }

    /** The app as a new user has it after skipping the onboarding pages. */
    private fun start(): MainActivity {
        val activity = launchApp()
        skipOnboarding(activity)
        return activity
    }

    private fun openInspiration(activity: MainActivity): ExploreInspirationFragment {
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        tap(home.binding.headerView.findViewById<View>(R.id.exploreInspirationBox)!!, 4000)
        return shown(activity)
    }

    /** The row of [list] that shows [text] on screen, swiped to as a user scrolls. */
    private fun row(list: RecyclerView, text: String): View = swipeUntil(list) {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> onScreen(r) && shownTexts(r).any { text in it } } }

    private inline fun <reified T> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** The inspiration list's row showing [text], swiped to until its centre lies clear of what the page keeps over
     *  the list's top (its app bar, search bar and the ranking's tab bar). */
    private fun clearRow(page: ExploreInspirationFragment, text: String): View {
        val list = page.binding.recyclerView
        val over = listOf(page.binding.myAppBarView, page.binding.searchBar, page.binding.popularityItineraryTabsView)
        fun clear(r: View): Boolean {
            val at = IntArray(2).also { r.getLocationOnScreen(it) }
            return over.none { o -> o.isShown && android.graphics.Rect().also { o.getGlobalVisibleRect(it) }.contains(at[0] + r.width / 2, at[1] + r.height / 2) }
        }
        return swipeUntil(list) { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> onScreen(r) && shownTexts(r).any { text in it } && clear(r) } }
    }

    /** Swipes [page] up as a finger does until [find] gives a value: the tour's header gives way first (the page's
     *  list may not scroll itself while its end lies below the header's room). */
    private fun <T : Any> swipeUp(page: View, find: () -> T?): T {
        repeat(10) { find()?.let { return it }; swipe(page, 0f, -page.height / 3f) }
        return find() ?: throw AssertionError("not found after 10 swipes of $page")
    }

    /** Whether [view]'s centre is on screen and above [bar], which lies over the page's bottom. */
    private fun clearOf(bar: View, view: View): Boolean =
        onScreen(view) && IntArray(2).also { view.getLocationOnScreen(it) }[1] + view.height / 2 < IntArray(2).also { bar.getLocationOnScreen(it) }[1]

    /** A finger put on [view]'s centre and held past the long-press time; gives the finger's lift. */
    private fun hold(view: View): () -> Unit {
        check(view.isShown && onScreen(view)) { "not on screen: $view" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int) = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            .let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        send(android.view.MotionEvent.ACTION_DOWN)
        settle(android.view.ViewConfiguration.getLongPressTimeout() + android.view.ViewConfiguration.getTapTimeout() + 500L)
        return { send(android.view.MotionEvent.ACTION_UP); settle(1000) }
    }

    /** [view], once no snackbar (a failed request's message at the window's bottom) is shown over the page: a user waits for it to go. */
    private fun unhidden(view: View): View = awaitValue { view.takeIf { snackbars(view.rootView).none { it.isShown } } }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
