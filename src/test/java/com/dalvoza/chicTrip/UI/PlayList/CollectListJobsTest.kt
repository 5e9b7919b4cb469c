package com.dalvoza.chicTrip.UI.PlayList

import android.content.Intent
import android.graphics.PointF
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter.ItineraryOptionDayItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter.RalmeMexViewHolder
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import androidx.appcompat.app.AlertDialog
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailAddToFragment.CollectListDetailAddToFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter.CollectListSheetItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.OthersCollectListDetailFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.Adapter.PoiListOptionViewHolder
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.SelfCollectListDetailFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.json
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.tap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs C1–C6: collect lists (PlayList). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class CollectListJobsTest {


    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    private inline fun <reified T : Fragment> shown(fragments: List<Fragment>): T = fragments.filterIsInstance<T>().last()

    /**
     * Logs the member in, then waits as a user does until the notices the login leaves have gone: its "signed in" dialog and the
     * error message over the bottom of the screen (Home's live-trip dashboard asked for with no trip).
     */
    private fun logInAndWait(activity: MainActivity): String {
        val memberId = logIn(activity)
        awaitValue<Boolean> { (org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true).takeIf { it } }
        awaitNoMessage(activity)
        return memberId
    }

    /** Waits as a user does until the message at the window's bottom (a snackbar over the page's bottom bar) has gone. */
    private fun awaitNoMessage(activity: MainActivity) =
        awaitValue<Boolean> { views(activity.window.decorView).none { it is com.google.android.material.snackbar.Snackbar.SnackbarLayout && it.isShown }.takeIf { it } }

    private fun views(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun C1_homeFavouriteSavesThePoiInANewList() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        val home = shown<HomeFragment>(activity.supportFragmentManager.fragments)
        val (poi, row) = homeRow(home)
        // the favourite button of the home's POI row
        tap(row.binding.UIRalmeMexListItemFavorite)
        val sheet = shown<CollectListSheetDialogFragment>(home.childFragmentManager.fragments)
        // the sheet's header: "new list"
        tap(awaitValue { holders<RecyclerView.ViewHolder>(sheet.mBinding.recyclerView).firstOrNull { it.absoluteAdapterPosition == 0 } }
            .itemView.findViewById(R.id.button), 300)
        val newList = shown<SimpleNewCollectListDialogFragment>(sheet.childFragmentManager.fragments)
        newList.mBinding.editText.setText("Taipei eats")
        tap(newList.mBinding.button, 1500)
        val list = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals("Taipei eats", list.s("name"))
        assertEquals(listOf(poi.poiId), list.arr("poiIds").map { it.asString })
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // the ranking card's heart shows the POI saved (its filled icon)
        val ranking = home.binding.ralmeMexView.findViewById<RecyclerView>(R.id.UIRalmeMexList)!!
        awaitValue { holders<RalmeMexViewHolder>(ranking).firstOrNull { it.mPoi.poiId == poi.poiId && onScreen(it.itemView) &&
            shadowOf(it.binding.UIRalmeMexListItemFavorite.findViewById<android.widget.ImageView>(R.id.secondImage)!!.drawable).createdFromResId == R.drawable.btn_day_favorited } }
    }

    @Test
    fun C1_quickSheetTakesThePoiOutOfTheListUnchecked() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        val home = shown<HomeFragment>(activity.supportFragmentManager.fragments)
        val (poi, homeRow) = homeRow(home)
        myList("pl-a", memberId, "Eats", listOf(poi.poiId, "poi-cks"))
        myList("pl-b", memberId, "Temples", listOf(poi.poiId))
        tap(homeRow.binding.UIRalmeMexListItemFavorite, 1500)
        val sheet = shown<CollectListSheetDialogFragment>(home.childFragmentManager.fragments)
        // the lists that hold the POI come checked (visit.isFavorite); unchecking one and confirming takes it out of that one
        val row = awaitValue { holders<CollectListSheetItemViewHolder>(sheet.mBinding.recyclerView).firstOrNull { it.absoluteAdapterPosition == 1 } }
        assertEquals("pl-a", row.item.id)
        assertTrue(shownTexts(row.itemView).toString(), "Eats" in shownTexts(row.itemView))
        tap(row.itemView, 300)
        tap(sheet.mBinding.actionButton, 2000)
        assertEquals(listOf("poi-cks"), BackendStandIn.state.playlists.getValue("pl-a").arr("poiIds").map { it.asString })
        assertEquals(listOf(poi.poiId), BackendStandIn.state.playlists.getValue("pl-b").arr("poiIds").map { it.asString })
    }

    @Test
    fun C1_sheetChecksOnlyTheFirstListOfTheFirstPage() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        val home = shown<HomeFragment>(activity.supportFragmentManager.fragments)
        val (_, homeRow) = homeRow(home)
        (0..20).forEach { myList("pl-$it", memberId, "List $it", emptyList()) }
        tap(homeRow.binding.UIRalmeMexListItemFavorite, 1500)
        val list = shown<CollectListSheetDialogFragment>(home.childFragmentManager.fragments).mBinding.recyclerView
        assertTrue("the first list comes checked", awaitValue { holders<CollectListSheetItemViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == 1 } }.binding.checkView.isSelected)
        // the sheet's list dragged up to its end (many swipes: its rows are tall) loads the next page, the 21st list first
        val next = swipeUntil(list, 80) { holders<CollectListSheetItemViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == 21 } }
        assertEquals("pl-20", next.item.id)
        assertFalse("the next page's first list comes checked", next.binding.checkView.isSelected)
    }

    /** A link the app is opened with (push or Branch app link): MainActivity gets it as a new intent with its extras. */
    private fun openLink(activity: MainActivity, vararg extras: Pair<String, String>) {
        val intent = Intent(activity, MainActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // as the system delivers it to the running single-top MainActivity
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, intent)
        settle(2000)
    }

    @Test
    fun C5_sharedListLinkShowsTheListAndCopiesIt() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        BackendStandIn.state.playlists["pl-shared"] = obj("id" to "pl-shared", "memberId" to "m-expert", "name" to "Bob's picks",
            "color" to "", "description" to "", "poiIds" to listOf("poi-101", "poi-ssl"), "createTime" to 0)
        openLink(activity, "action" to "openPlaylist", "playlistId" to "pl-shared")
        val others = shown<OthersCollectListDetailFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("poi-101", "poi-ssl"), others.viewModel.poiListState.value.map { it.id })
        assertTrue(shownTexts(others.requireView()).toString(), "Bob's picks" in shownTexts(others.requireView()))
        // the location button (on the map once the list has risen to half the screen) asks for the location permission first
        tap(awaitValue { others.mBinding.locationFloatingButton.takeIf { it.isShown && onScreen(it) } })
        assertTrue(shadowOf(activity).lastRequestedPermission!!.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        tap(others.mBinding.copyButton)
        val copy = awaitValue { BackendStandIn.state.playlists.values.singleOrNull { it.s("memberId") == memberId } }
        assertEquals(listOf("poi-101", "poi-ssl"), copy.arr("poiIds").map { it.asString })
        // the member's copy opens in its place
        assertEquals(copy.s("id"), awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<SelfCollectListDetailFragment>().lastOrNull() }.collectListId)

        // a link to a list that is gone: its alert's one button closes it
        openLink(activity, "action" to "openPlaylist", "playlistId" to "pl-gone")
        val alert = awaitValue { activity.mShowChicTripAlert?.takeIf { it.isShowing } }
        assertFalse(alert.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        tap(alert.getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(alert.isShowing)
    }

    @Test
    fun C6_expertListLinkCopiesSharesAndTakesBackTheLike() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        // the member liked the list earlier with a heart (emoji 2)
        val list = BackendStandIn.state.playlists.getValue("pl-expert-1")
        list.add("likedBy", json(listOf(memberId)))
        list.add("emojis", obj(memberId to 2))
        openLink(activity, "action" to "wishListDetail", "wishListId" to "pl-expert-1")
        val expert = shown<ExpertCollectListDetailFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("poi-101", "poi-cks", "poi-ssl"), expert.viewModel.poiList.value.map { it.id })
        // the header counts the list's places
        awaitValue { shownTexts(expert.requireView()).firstOrNull { it == "3 places" } }
        val bar = expert.mBinding.bottomOptionsBar.viewBinding
        assertTrue(bar.collectButton.isSelected)
        // copy
        assertEquals(listOf(activity.getString(R.string.others_collect_list_copy)), shownTexts(bar.btSkipDetail))
        tap(bar.btSkipDetail)
        val copy = awaitValue { BackendStandIn.state.playlists.values.singleOrNull { it.s("memberId") == memberId } }
        assertEquals(listOf("poi-101", "poi-cks", "poi-ssl"), copy.arr("poiIds").map { it.asString })
        // share: the tools bar's share button sends the list's link (made when the map came ready)
        tap(expert.mBinding.toolsBarView.findViewById(R.id.ivArrowRight))
        assertEquals("http://127.0.0.1/wishlist/pl-expert-1", sharedText(activity))
        // the like button (the expert's photo), once the copy's message has gone from over the bar, takes the like back
        awaitNoMessage(activity)
        tap(bar.ivUserPhoto)
        awaitValue { list.takeIf { it.arr("likedBy").size() == 0 } }
        assertEquals("0", awaitValue { bar.collectButton.text.toString().takeIf { onScreen(bar.collectButton) && it == "0" } })
    }

    /** The text the app handed to the system's share chooser last. */
    private fun sharedText(activity: MainActivity): String? {
        val chooser = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun C2_myListsCreateANamedList() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        val profile = myLists(activity)
        // the favourites tab's header: create a list
        tap(awaitValue { holders<RecyclerView.ViewHolder>(profile.mBinding.recyclerView).firstOrNull { it.absoluteAdapterPosition == 0 } }
            .itemView.findViewById(R.id.actionButton), 500)
        val edit = shown<CollectListEditDialogFragment>(activity.supportFragmentManager.fragments)
        val name = awaitValue { holders<CollectListEditFormItemViewHolder>(edit.mBinding.recyclerView).firstOrNull() }.binding.nameEditText
        check(name.isShown && onScreen(name)) { "not on screen: $name" }
        name.setText("Weekend")
        tap(edit.mBinding.button, 1500)
        val list = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals("Weekend", list.s("name"))
        assertEquals(edit.viewModel.selectedColor.color, list.s("color"))
    }

    private fun myList(id: String, memberId: String, name: String, pois: List<String>) {
        BackendStandIn.state.playlists[id] = obj("id" to id, "memberId" to memberId, "name" to name,
            "color" to "", "description" to "", "poiIds" to pois, "createTime" to 0)
    }

    /** Opens the member's list at row [row] of the profile's favourites tab (row 0 is the header). */
    private fun openMyList(activity: MainActivity, row: Int): SelfCollectListDetailFragment {
        val profile = myLists(activity)
        val list = profile.mBinding.recyclerView
        tap(swipeUntil(list) { holders<RecyclerView.ViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == row && onScreen(it.itemView) } }.itemView, 2500)
        return shown(activity.supportFragmentManager.fragments)
    }

    /** The profile tab's favourites: the bottom bar's last item, then the profile's lists button. */
    private fun myLists(activity: MainActivity): MyProfileFragment {
        tap(activity.binding.bottomNav.findViewById(activity.binding.bottomNav.menu.getItem(4).itemId), 2000)
        // the pager comes to rest on the profile page
        val profile = awaitValue { shown<MyProfileFragment>(activity.supportFragmentManager.fragments)
            .takeIf { IntArray(2).also { at -> it.requireView().getLocationInWindow(at) }[0] == 0 && onScreen(it.requireView()) } }
        tap(profile.mBinding.playListButton, 1500)
        return profile
    }

    /** The home ranking's first POI and its row, as the window shows it (the home page swiped to it). */
    private fun homeRow(home: HomeFragment): Pair<app.ralmemex.RalmeMexPoiObject, RalmeMexViewHolder> {
        val list = home.binding.ralmeMexView.findViewById<RecyclerView>(R.id.UIRalmeMexList)!!
        val row = swipeUntil(home.binding.scrollView) {
            holders<RalmeMexViewHolder>(list).firstOrNull { it.absoluteAdapterPosition == 0 && onScreen(it.itemView) } }
        assertEquals(home.viewModel.poiList.value!!.first().poiId, row.mPoi.poiId)
        return row.mPoi to row
    }

    @Test
    fun C3_myListShowsItsPoisSharesItsLinkAndIsDeleted() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        val detail = openMyList(activity, 2)
        assertEquals("pl-mine", detail.collectListId)
        assertEquals(listOf("poi-101", "poi-ssl"), detail.viewModel.poiList.value.map { it.id })
        assertTrue(shownTexts(detail.requireView()).toString(), "Taipei" in shownTexts(detail.requireView()))
        // share: the tools bar's share button sends the list's link
        tap(detail.mBinding.toolsBarView.findViewById(R.id.shareImageView))
        assertEquals("http://127.0.0.1/playlist/pl-mine", sharedText(activity))
        // remove a POI from the list: select → the POI's row button (its selection) → the bottom bar's delete → confirm
        tap(detail.mBinding.toolsBarView.findViewById(R.id.selectButton), 500)
        tap(awaitValue { holders<PoiListOptionViewHolder>(detail.mBinding.recyclerView).singleOrNull { it.mPoi.id == "poi-ssl" } }.binding.actionButton, 500)
        assertTrue("1 selected" in shownTexts(detail.mBinding.editPanel))
        tap(detail.mBinding.editPanel.findViewById(R.id.secondaryButton), 500)
        // the button that deletes says so
        assertEquals(listOf("Delete", "Cancel"), listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { detail.alertDialog!!.getButton(it).text.toString() })
        tap(detail.alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE), 2000)
        assertEquals(listOf("poi-101"), BackendStandIn.state.playlists.getValue("pl-mine").arr("poiIds").map { it.asString })
        assertEquals(listOf("poi-101"), detail.viewModel.poiList.value.map { it.id })
        // select again → select all: every POI left is picked, the button offers to take the picks back
        val toolsBar = detail.mBinding.toolsBarView
        tap(toolsBar.findViewById(R.id.selectButton), 500)
        tap(toolsBar.findViewById(R.id.selectAllOrCancelAllButton), 500)
        assertEquals("Deselect all", toolsBar.findViewById<android.widget.TextView>(R.id.selectAllOrCancelAllButton).text.toString())
        assertEquals("1 selected", awaitValue { shownTexts(detail.mBinding.editPanel).firstOrNull { it.endsWith(" selected") } })
        tap(toolsBar.findViewById(R.id.cancelButton), 500)
        // map (once the notice has gone): the switch lowers the sheet to show the map
        awaitValue { Unit.takeIf { snackbars(activity.window.decorView).none { it.isShown } } }
        tap(awaitValue { detail.mBinding.switchFloatingButton.takeIf { it.isShown && onScreen(it) } }, 300)
        awaitValue { detail.viewModel.sheetViewStateFlow.replayCache.lastOrNull()?.takeIf { it == SheetViewStateEnum.COLLAPSE_VIEW } }
        // there: each POI marked at its place with its name, the camera on the first (selected) one
        val places = listOf("poi-101", "poi-ssl").map { BackendStandIn.state.pois.getValue(it) }
            .map { it.s("name") to LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) }
        val map = MapStandIn.drawn.getValue(detail.mMapFragment.mMap!!)
        assertEquals(places, map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).let { m -> m.title to m.position } })
        assertEquals(places[0].second, ((map.last { it.first == "animateCamera" }.second as MapStandIn.CameraMove).args[0] as CameraPosition).target)
        // the lowered list comes back as a finger drags its header (the handle showing at the screen's bottom) up over the map
        val header = detail.mBinding.headerLayout
        val handle = IntArray(2).also { header.getLocationInWindow(it) }.let { PointF(it[0] + header.width / 4f, it[1] + header.height / 2f) }
        swipe(header, 0f, -500f, handle)
        awaitValue { detail.viewModel.sheetViewStateFlow.replayCache.lastOrNull()?.takeIf { it == SheetViewStateEnum.FILL_VIEW } }
        awaitValue { holders<PoiListOptionViewHolder>(detail.mBinding.recyclerView).singleOrNull { it.mPoi.id == "poi-101" && onScreen(it.itemView) } }
        // dragged back down to half height, the list brings the map switch and the location button back at full size; the switch lowers it again
        val mapArea = detail.mBinding.mapFragmentContainerView
        swipe(header, 0f, mapArea.top + mapArea.height * 5 / 8f - detail.mBinding.cardView.y, IntArray(2).also { header.getLocationInWindow(it) }.let { PointF(it[0] + header.width / 4f, it[1] + header.height / 2f) })
        awaitValue { detail.viewModel.sheetViewStateFlow.replayCache.lastOrNull()?.takeIf { it == SheetViewStateEnum.HALF_VIEW } }
        awaitValue { Unit.takeIf { listOf(detail.mBinding.switchFloatingButton, detail.mBinding.locationFloatingButton).all { it.isShown && it.scaleX == 1f && it.scaleY == 1f && onScreen(it) } } }
        tap(detail.mBinding.switchFloatingButton, 300)
        awaitValue { detail.viewModel.sheetViewStateFlow.replayCache.lastOrNull()?.takeIf { it == SheetViewStateEnum.COLLAPSE_VIEW } }
        // more → delete the list → confirm
        tap(detail.mBinding.toolsBarView.findViewById(R.id.menuImageView), 500)
        val more = shown<CollectListDetailMoreDialogFragment>(detail.childFragmentManager.fragments)
        tap(more.mBinding.listTitleName, 500)
        tap(detail.alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE), 2000)
        assertFalse("pl-mine" in BackendStandIn.state.playlists)
        assertTrue("pl-default" in BackendStandIn.state.playlists)
        assertTrue(detail.isRemoving || !detail.isAdded)
    }

    @Test
    fun C3_myListPoisAddedToAnItineraryDay() {
        // Ann, with a two-day trip, before the app starts
        val state = BackendStandIn.state
        val ann = obj("id" to "m-ann", "name" to "Ann", "introduction" to "", "photoUrl" to "")
        state.members["m-ann"] = ann
        state.logins["google:g-ann"] = "m-ann"
        val trip = state.newItinerary(ann, "Taipei weekend", "2026/12/19", 2, "driving", "cover-1", listOf("TW-TPE"))
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        val detail = openMyList(activity, 2)
        // select → select all → the bottom bar's "add to" → "itinerary" → confirm
        val toolsBar = detail.mBinding.toolsBarView
        tap(toolsBar.findViewById(R.id.selectButton), 500)
        tap(toolsBar.findViewById(R.id.selectAllOrCancelAllButton), 500)
        tap(detail.mBinding.editPanel.findViewById(R.id.primaryButton), 500)
        val addTo = shown<CollectListDetailAddToFragment>(detail.childFragmentManager.fragments)
        assertEquals(listOf("Add to itinerary", "Add to list", "Confirm"), shownTexts(addTo.mBinding.root))
        tap(addTo.mBinding.layoutCreateItinerary, 300)
        tap(addTo.mBinding.btnConfirm, 3000)
        // the chooser lists the member's itineraries; the member opens the trip and taps day 2
        val options = shown<ItineraryListOptionsFragment>(activity.supportFragmentManager.fragments)
        val item = awaitValue { holders<ItineraryListOptionItemViewHolder>(options.mBinding.recyclerView).singleOrNull { it.binding.nameText.text.contains("Taipei weekend") } }
        tap(item.binding.expandImage, 300)
        val day2 = awaitValue { holders<ItineraryOptionDayItemViewHolder>(item.binding.dayListView.binding.dayList).singleOrNull { it.mItem.day == 2 && onScreen(it.itemView) } }
        tap(day2.itemView, 3000)
        // the whole list goes (its id, no POI ids): its POIs are the day's stops
        assertEquals(listOf("poi-101", "poi-ssl"), trip.arr("days")[1].asJsonObject.arr("tsdList").map { it.asJsonObject.s("poiId") })
    }

    @Test
    fun C4_myListPoisCopiedIntoAnotherList() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        myList("pl-other", memberId, "Later", listOf())
        val detail = openMyList(activity, 2)
        // select → the second POI's row button → the bottom bar's "add to" → "another list" → confirm
        val toolsBar = detail.mBinding.toolsBarView
        tap(toolsBar.findViewById(R.id.selectButton), 500)
        tap(awaitValue { holders<PoiListOptionViewHolder>(detail.mBinding.recyclerView).singleOrNull { it.mPoi.id == "poi-ssl" } }.binding.actionButton, 500)
        tap(detail.mBinding.editPanel.findViewById(R.id.primaryButton), 500)
        val addTo = shown<CollectListDetailAddToFragment>(detail.childFragmentManager.fragments)
        tap(addTo.mBinding.layoutAddToItinerary, 300)
        tap(addTo.mBinding.btnConfirm, 1500)
        val lists = shown<CollectListDialogFragment>(activity.supportFragmentManager.fragments)
        val row = lists.adapter.items.indexOfFirst { it.id == "pl-other" }
        val otherRow = awaitValue { holders<RecyclerView.ViewHolder>(lists.mBinding.collectListRv).firstOrNull { it.absoluteAdapterPosition == row } }.itemView
        assertTrue(shownTexts(otherRow).toString(), "0 places" in shownTexts(otherRow))
        tap(otherRow, 300)
        // the sheet's add button (CollectListClickListener action 0)
        tap(lists.mBinding.selectAll, 1500)
        assertEquals(listOf("poi-ssl"), BackendStandIn.state.playlists.getValue("pl-other").arr("poiIds").map { it.asString })
        assertEquals(listOf("poi-101", "poi-ssl"), BackendStandIn.state.playlists.getValue("pl-mine").arr("poiIds").map { it.asString })
    }

    @Test
    fun C4_myListPoiCopiedIntoACheckedListAndANewOne() {
        val activity = launchApp()
        skipOnboarding(activity)
        val memberId = logInAndWait(activity)
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        myList("pl-other", memberId, "Later", listOf())
        val detail = openMyList(activity, 2)
        tap(detail.mBinding.toolsBarView.findViewById(R.id.selectButton), 500)
        tap(awaitValue { holders<PoiListOptionViewHolder>(detail.mBinding.recyclerView).singleOrNull { it.mPoi.id == "poi-ssl" } }.binding.actionButton, 500)
        tap(detail.mBinding.editPanel.findViewById(R.id.primaryButton), 500)
        val addTo = shown<CollectListDetailAddToFragment>(detail.childFragmentManager.fragments)
        tap(addTo.mBinding.layoutAddToItinerary, 300)
        tap(addTo.mBinding.btnConfirm, 1500)
        val lists = shown<CollectListDialogFragment>(activity.supportFragmentManager.fragments)
        val row = lists.adapter.items.indexOfFirst { it.id == "pl-other" }
        tap(awaitValue { holders<RecyclerView.ViewHolder>(lists.mBinding.collectListRv).firstOrNull { it.absoluteAdapterPosition == row } }.itemView, 300)
        // the sheet's "new list" button (CollectListClickListener action 2): the checked list gets the POI as well as the new one
        tap(lists.mBinding.confirm, 500)
        val newList = shown<SimpleNewCollectListDialogFragment>(lists.childFragmentManager.fragments)
        newList.mBinding.editText.setText("Weekend")
        tap(newList.mBinding.button, 1500)
        assertEquals(listOf("poi-ssl"), BackendStandIn.state.playlists.values.single { it.s("name") == "Weekend" }.arr("poiIds").map { it.asString })
        assertEquals(listOf("poi-ssl"), BackendStandIn.state.playlists.getValue("pl-other").arr("poiIds").map { it.asString })
    }
}
