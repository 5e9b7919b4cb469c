package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter.ItineraryOptionDayItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter.ItineraryAddValriNixItemViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.UI.ShareExtension.SendMessageActivity
import com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter.SendMessageHolder
import com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter.SendMessageNoDataHolder
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.pageUntil
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.tap
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs SH1–SH2: text shared into the app from another app (Google Maps). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    /** The share sheet starts the activity with the text Google Maps shares (the app is up, a member logged in). */
    private fun share(text: String): ShareExtensionActivity {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val activity = Robolectric.buildActivity(ShareExtensionActivity::class.java, intent).setup().get()
        settle(3000)
        return activity
    }

    @Test
    fun SH1_sharedMapsListShowsItsPoisAndCopiesThemToANewCollectList() {
        val main = launchApp()
        skipOnboarding(main)
        val memberId = logIn(main)

        val activity = share("Taipei evening\nTaipei 101\nShilin Night Market\nhttps://maps.app.goo.gl/tXbQ7hKz9")
        val rows = holders<PoiListViewHolder>(activity.binding.recyclerView)
        assertEquals(listOf("Taipei 101", "Shilin Night Market"), rows.map { it.binding.titleText }.filter { onScreen(it) }.map { it.text.toString() })
        assertTrue(onScreen(activity.binding.actionButton))
        tap(activity.binding.actionButton, 3000)
        val list = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId && it.s("name") == "Taipei evening" }
        assertEquals(listOf("poi-101", "poi-ssl"), list.arr("poiIds").map { it.asString })
        assertTrue(activity.isFinishing)
    }

    /** What SH1 rests on: only a Google Maps short link is resolved; any other shared text ends in the empty row. */
    @Test
    fun SH1_rules_textWithoutAGoogleMapsShortLinkEndsInTheEmptyRow() {
        val main = launchApp()
        skipOnboarding(main)
        logIn(main)
        for (text in listOf("Taipei 101 https://www.google.com/maps/place/Taipei+101", "Taipei 101 without a link")) {
            val activity = share(text)
            assertTrue(activity.itemsAdapter.currentList.isEmpty())
            assertEquals(listOf(activity.mEmptyAdapter), activity.concatAdapter.adapters)
            // the empty row says that what was shared holds no place, and its button has its word
            assertEquals(listOf(activity.getString(R.string.send_message_no_place_title), activity.getString(R.string.send_message_no_place_message),
                activity.getString(R.string.upload_media_retry)), shownTexts(activity.binding.recyclerView))
        }
    }

    /**
     * I3: a shared place's "add to itinerary" opens the itinerary chooser; opening an itinerary shows its days with
     * the recommended one marked (the day whose stops lie nearest), and tapping another day adds the place there. A
     * second place shared into the same itinerary finds its days listed again.
     */
    @Test
    fun I3_sharedPlaceIsAddedToTheChosenItineraryDay() {
        val main = launchApp()
        skipOnboarding(main)
        val memberId = logIn(main)
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), "Taipei weekend", "2026/12/19", 2, "driving", "cover-1", listOf("TW-TPE"))
        state.addStop(trip, 1, state.pois.getValue("poi-ssl"), "")

        /** The shared place [name]'s row opens the itinerary chooser, where the member opens Taipei weekend's days. */
        fun days(activity: ShareExtensionActivity, name: String): List<ItineraryOptionDayItemViewHolder> {
            val row = awaitValue { holders<PoiListViewHolder>(activity.binding.recyclerView).singleOrNull() }
            assertTrue(shownTexts(row.itemView).toString(), name in shownTexts(row.itemView))
            tap(row.binding.actionButton, 3000)
            val options = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListOptionsFragment>().last()
            assertEquals("Add to itinerary", options.mBinding.toolsBarView.titleText.text.toString())
            val item = awaitValue { holders<ItineraryListOptionItemViewHolder>(options.mBinding.recyclerView).singleOrNull { it.binding.nameText.text.contains("Taipei weekend") } }
            tap(item.binding.expandImage)
            val list = item.binding.dayListView.binding.dayList
            settleUntil { list.adapter?.itemCount == 2 }
            settle(500)
            // the rows at rest (a reload's answer that comes late binds them anew, the old rows fading out)
            return awaitValue { holders<ItineraryOptionDayItemViewHolder>(list).filter { onScreen(it.itemView) }
                .takeIf { list.itemAnimator?.isRunning != true && !list.hasPendingAdapterUpdates() } }
        }
        val activity = share("Taipei 101\nhttps://maps.app.goo.gl/Zr8o2QZxT")
        val days = days(activity, "Taipei 101")
        assertEquals(listOf(1, 2), days.map { it.mItem.day })
        assertEquals(listOf(true, false), days.map { it.binding.isChese.isShown && onScreen(it.binding.isChese) })

        tap(days.single { it.mItem.day == 2 }.itemView)
        settleUntil { activity.isFinishing }
        val tsds = { day: Int -> trip.arr("days")[day - 1].asJsonObject.arr("tsdList").map { it.asJsonObject.s("poiId") } }
        assertEquals(listOf("poi-ssl"), tsds(1))
        assertEquals(listOf("poi-101"), tsds(2))
        assertTrue(activity.isFinishing)

        assertEquals(listOf(1, 2), days(share("Dumpling House Xinyi\nhttps://maps.app.goo.gl/Yq2mXbK7s"), "Dumpling House Xinyi").map { it.mItem.day })
    }

    /**
     * SH1 (one place): its row shows the star (a list of several hides it), which opens the collect-list sheet; on a day
     * with one stop the add map offers the places before and after it; the member picks "before", and the shared place
     * becomes the day's first stop.
     */
    @Test
    fun SH1_sharedPlaceGoesBeforeTheOnlyStopOfADay() {
        val main = launchApp()
        skipOnboarding(main)
        val memberId = logIn(main)
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), "Taipei weekend", "2026/12/19", 2, "driving", "cover-1", listOf("TW-TPE"))
        state.addStop(trip, 1, state.pois.getValue("poi-ssl"), "")

        val activity = share("Taipei 101\nhttps://maps.app.goo.gl/Zr8o2QZxT")
        val row = awaitValue { holders<PoiListViewHolder>(activity.binding.recyclerView).singleOrNull() }
        // a row's star opens the collect-list sheet for its place, marked as the star to pop once the place is saved
        tap(row.binding.favoriteView)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CollectListSheetDialogFragment>().single()
        assertEquals("poi-101", sheet.requireArguments().getString("mPOIId"))
        assertEquals("poi-101", com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView.mFavoriteViewTargetIdentityCode)
        sheet.dismiss()
        settle(300)

        tap(row.binding.actionButton, 3000)
        val options = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListOptionsFragment>().last()
        val item = awaitValue { holders<ItineraryListOptionItemViewHolder>(options.mBinding.recyclerView).singleOrNull { it.binding.nameText.text.contains("Taipei weekend") } }
        tap(item.binding.expandImage)
        settleUntil { item.binding.dayListView.binding.dayList.adapter?.itemCount == 2 }
        settle(500)
        tap(holders<ItineraryOptionDayItemViewHolder>(item.binding.dayListView.binding.dayList).single { it.mItem.day == 1 }.itemView, 3000)

        // day 1's places: before the night market and after it (no gap between two stops)
        val add = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<ItineraryAddPOIMapFragment>().lastOrNull() }
        val places = awaitValue { add.cardInfoAdapter.items.filter { it.id == 1 && it.sequence == 1 }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("" to "Shilin Night Market", "Shilin Night Market" to ""), places.map { it.departureTsdName to it.arrivalTsdName })
        tap(pageUntil(add.mBinding.cardRecyclerView) {
            holders<ItineraryAddValriNixItemViewHolder>(add.mBinding.cardRecyclerView).firstOrNull { it.item == places[0] && onScreen(it.binding.btnSelect) }
        }.binding.btnSelect)
        settleUntil { activity.isFinishing }
        assertEquals(listOf("poi-101", "poi-ssl"), trip.arr("days")[0].asJsonObject.arr("tsdList").map { it.asJsonObject.s("poiId") })
    }

    /**
     * SH2: the older share target gets a Google Maps place link; it shows the place's card, and the card's collect
     * button opens the collect-list sheet, where a new list saves the place.
     */
    @Test
    fun SH2_sharedPlaceCardIsSavedToANewCollectList() {
        val main = launchApp()
        skipOnboarding(main)
        val memberId = logIn(main)

        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Taipei 101\nhttps://www.google.com/maps/place/Taipei+101/@25.0339,121.5645,17z")
        val activity = Robolectric.buildActivity(SendMessageActivity::class.java, intent).setup().get()
        settleUntil { activity.mBinding.recyclerView.adapter != null }
        val card = awaitValue { holders<SendMessageHolder>(activity.mBinding.recyclerView).singleOrNull() }
        assertTrue(shownTexts(card.itemView).toString(), "Taipei 101" in shownTexts(card.itemView))
        assertTrue(activity.getString(R.string.trustworthy_share_tips) in shownTexts(activity.mBinding.root))

        tap(card.binding.addPlanButton)
        settleUntil { activity.supportFragmentManager.fragments.any { it is CollectListSheetDialogFragment } }
        settle(1000)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CollectListSheetDialogFragment>().single()
        // the sheet's header: "new list"
        tap(sheet.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button)!!, 300)
        val newList = sheet.childFragmentManager.fragments.filterIsInstance<SimpleNewCollectListDialogFragment>().single()
        newList.mBinding.editText.setText("Shared places")
        tap(newList.mBinding.button)
        settleUntil { activity.mOptionSendMessageDataModel.isCollected }
        val list = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals("Shared places", list.s("name"))
        assertEquals(listOf("poi-101"), list.arr("poiIds").map { it.asString })
        assertTrue(activity.mOptionSendMessageDataModel.isCollected)
    }

    /** What SH2 rests on: a link that names no place ends in the no-data row, whose search button opens the app. */
    @Test
    fun SH2_rules_linkWithoutAPlaceShowsTheNoDataRowThatOpensTheApp() {
        val main = launchApp()
        skipOnboarding(main)
        logIn(main)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Somewhere https://www.google.com/maps/search/nothing+here")
        val activity = Robolectric.buildActivity(SendMessageActivity::class.java, intent).setup().get()
        settleUntil { activity.mBinding.recyclerView.adapter != null }
        assertTrue(activity.viewModel.pois.isEmpty())
        val row = awaitValue { holders<SendMessageNoDataHolder>(activity.mBinding.recyclerView).singleOrNull() }
        tap(row.itemView.findViewById<View>(R.id.go_search)!!, 500)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** What SH2 rests on, too: shared text that holds no link at all ends in the same no-data row, which opens the app. */
    @Test
    fun SH2_rules_textWithoutALinkShowsTheNoDataRow() {
        val main = launchApp()
        skipOnboarding(main)
        logIn(main)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Taipei 101 without a link")
        val activity = Robolectric.buildActivity(SendMessageActivity::class.java, intent).setup().get()
        settleUntil { activity.mBinding.recyclerView.adapter != null }
        val row = awaitValue { holders<SendMessageNoDataHolder>(activity.mBinding.recyclerView).singleOrNull() }
        tap(row.itemView.findViewById<View>(R.id.go_search)!!, 500)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Turns the main looper until the screen shows what the stand-in's answers lead to (at most 15 s of app time). */
    private fun settleUntil(done: () -> Boolean) {
        repeat(150) { if (done()) return; settle(100) }
    }
}
