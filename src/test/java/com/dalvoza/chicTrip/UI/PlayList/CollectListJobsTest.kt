package com.dalvoza.chicTrip.UI.PlayList

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter.ItineraryOptionDayItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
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

    @Test
    fun C1_homeFavouriteSavesThePoiInANewList() {
        val activity = launchApp()
        val memberId = logIn(activity)
        val home = shown<HomeFragment>(activity.supportFragmentManager.fragments)
        val poi = home.viewModel.poiList.value!!.first()
        // the favourite button of the home's POI row (RalmeMexViewHolder calls the view's onPoiFavoriteClick)
        home.binding.ralmeMexView.onPoiFavoriteClick!!.invoke(poi, 0)
        settle(1000)
        val sheet = shown<CollectListSheetDialogFragment>(home.childFragmentManager.fragments)
        // the sheet's header: "new list"
        sheet.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        settle(300)
        val newList = shown<SimpleNewCollectListDialogFragment>(sheet.childFragmentManager.fragments)
        newList.mBinding.editText.setText("Taipei eats")
        newList.mBinding.button.performClick()
        settle(1500)
        val list = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals("Taipei eats", list.s("name"))
        assertEquals(listOf(poi.poiId), list.arr("poiIds").map { it.asString })
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun C1_quickSheetTakesThePoiOutOfTheListUnchecked() {
        val activity = launchApp()
        val memberId = logIn(activity)
        val home = shown<HomeFragment>(activity.supportFragmentManager.fragments)
        val poi = home.viewModel.poiList.value!!.first()
        myList("pl-a", memberId, "Eats", listOf(poi.poiId, "poi-cks"))
        myList("pl-b", memberId, "Temples", listOf(poi.poiId))
        home.binding.ralmeMexView.onPoiFavoriteClick!!.invoke(poi, 0)
        settle(1500)
        val sheet = shown<CollectListSheetDialogFragment>(home.childFragmentManager.fragments)
        // the lists that hold the POI come checked (visit.isFavorite); unchecking one and confirming takes it out of that one
        val row = sheet.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as CollectListSheetItemViewHolder
        assertEquals("pl-a", row.item.id)
        row.itemView.performClick()
        sheet.mBinding.actionButton.performClick()
        settle(2000)
        assertEquals(listOf("poi-cks"), BackendStandIn.state.playlists.getValue("pl-a").arr("poiIds").map { it.asString })
        assertEquals(listOf(poi.poiId), BackendStandIn.state.playlists.getValue("pl-b").arr("poiIds").map { it.asString })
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
        val memberId = logIn(activity)
        BackendStandIn.state.playlists["pl-shared"] = obj("id" to "pl-shared", "memberId" to "m-expert", "name" to "Bob's picks",
            "color" to "", "description" to "", "poiIds" to listOf("poi-101", "poi-ssl"), "createTime" to 0)
        openLink(activity, "action" to "openPlaylist", "playlistId" to "pl-shared")
        val others = shown<OthersCollectListDetailFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("poi-101", "poi-ssl"), others.viewModel.poiListState.value.map { it.id })
        // the location button asks for the location permission first
        others.mBinding.locationFloatingButton.performClick()
        assertTrue(shadowOf(activity).lastRequestedPermission!!.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        others.mBinding.copyButton.performClick()
        settle(1500)
        val copy = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals(listOf("poi-101", "poi-ssl"), copy.arr("poiIds").map { it.asString })
    }

    @Test
    fun C6_expertListLinkCopiesSharesAndTakesBackTheLike() {
        val activity = launchApp()
        val memberId = logIn(activity)
        // the member liked the list earlier with a heart (emoji 2)
        val list = BackendStandIn.state.playlists.getValue("pl-expert-1")
        list.add("likedBy", json(listOf(memberId)))
        list.add("emojis", obj(memberId to 2))
        openLink(activity, "action" to "wishListDetail", "wishListId" to "pl-expert-1")
        val expert = shown<ExpertCollectListDetailFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("poi-101", "poi-cks", "poi-ssl"), expert.viewModel.poiList.value.map { it.id })
        val bar = expert.mBinding.bottomOptionsBar.viewBinding
        assertTrue(bar.collectButton.isSelected)
        // copy
        bar.btSkipDetail.performClick()
        settle(1500)
        val copy = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals(listOf("poi-101", "poi-cks", "poi-ssl"), copy.arr("poiIds").map { it.asString })
        // share: the tools bar's share button sends the list's link (made when the map came ready)
        expert.mBinding.toolsBarView.findViewById<View>(R.id.ivArrowRight)!!.performClick()
        assertEquals("http://127.0.0.1/wishlist/pl-expert-1", sharedText(activity))
        // the like button (the expert's photo) takes the like back
        bar.ivUserPhoto.performClick()
        settle(2000)
        assertEquals(0, list.arr("likedBy").size())
        assertEquals("0", bar.collectButton.text.toString())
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
        val memberId = logIn(activity)
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(4).itemId
        settle(2000)
        val profile = shown<MyProfileFragment>(activity.supportFragmentManager.fragments)
        profile.mBinding.playListButton.performClick()
        settle(1500)
        // the favourites tab's header: create a list
        profile.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actionButton)!!.performClick()
        settle(500)
        val edit = shown<CollectListEditDialogFragment>(activity.supportFragmentManager.fragments)
        (edit.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as CollectListEditFormItemViewHolder).binding.nameEditText.setText("Weekend")
        edit.mBinding.button.performClick()
        settle(1500)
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
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(4).itemId
        settle(2000)
        val profile = shown<MyProfileFragment>(activity.supportFragmentManager.fragments)
        profile.mBinding.playListButton.performClick()
        settle(1500)
        profile.mBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(2500)
        return shown(activity.supportFragmentManager.fragments)
    }

    @Test
    fun C3_myListShowsItsPoisSharesItsLinkAndIsDeleted() {
        val activity = launchApp()
        val memberId = logIn(activity)
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        val detail = openMyList(activity, 2)
        assertEquals("pl-mine", detail.collectListId)
        assertEquals(listOf("poi-101", "poi-ssl"), detail.viewModel.poiList.value.map { it.id })
        // share: the tools bar's share button sends the list's link
        detail.mBinding.toolsBarView.findViewById<View>(R.id.shareImageView)!!.performClick()
        assertEquals("http://127.0.0.1/playlist/pl-mine", sharedText(activity))
        // map: the switch lowers the sheet to show the map
        detail.mBinding.switchFloatingButton.performClick()
        awaitValue { detail.viewModel.sheetViewStateFlow.replayCache.lastOrNull()?.takeIf { it == SheetViewStateEnum.COLLAPSE_VIEW } }
        // there: each POI marked at its place with its name, the camera on the first (selected) one
        val places = listOf("poi-101", "poi-ssl").map { BackendStandIn.state.pois.getValue(it) }
            .map { it.s("name") to LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) }
        val map = MapStandIn.drawn.getValue(detail.mMapFragment.mMap!!)
        assertEquals(places, map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).let { m -> m.title to m.position } })
        assertEquals(places[0].second, ((map.last { it.first == "animateCamera" }.second as MapStandIn.CameraMove).args[0] as CameraPosition).target)
        // remove POIs: select → select all → the bottom bar's delete → confirm
        detail.mBinding.toolsBarView.findViewById<View>(R.id.selectButton)!!.performClick()
        settle(500)
        detail.mBinding.toolsBarView.findViewById<View>(R.id.selectAllOrCancelAllButton)!!.performClick()
        settle(500)
        detail.mBinding.editPanel.findViewById<View>(R.id.secondaryButton)!!.performClick()
        detail.alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(2000)
        assertEquals(0, BackendStandIn.state.playlists.getValue("pl-mine").arr("poiIds").size())
        assertEquals(emptyList<String>(), detail.viewModel.poiList.value.map { it.id })
        // more → delete the list → confirm
        detail.mBinding.toolsBarView.findViewById<View>(R.id.menuImageView)!!.performClick()
        settle(500)
        val more = shown<CollectListDetailMoreDialogFragment>(detail.childFragmentManager.fragments)
        more.mBinding.listTitleName.performClick()
        settle(500)
        detail.alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(2000)
        assertFalse("pl-mine" in BackendStandIn.state.playlists)
        assertTrue("pl-default" in BackendStandIn.state.playlists)
        assertTrue(detail.isRemoving || !detail.isAdded)
    }

    @Test
    fun C3_myListPoisAddedToAnItineraryDay() {
        val activity = launchApp()
        val memberId = logIn(activity)
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), "Taipei weekend", "2026/12/19", 2, "driving", "cover-1", listOf("TW-TPE"))
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        val detail = openMyList(activity, 2)
        // select → select all → the bottom bar's "add to" → "itinerary" → confirm
        val toolsBar = detail.mBinding.toolsBarView
        toolsBar.findViewById<View>(R.id.selectButton)!!.performClick()
        settle(500)
        toolsBar.findViewById<View>(R.id.selectAllOrCancelAllButton)!!.performClick()
        settle(500)
        detail.mBinding.editPanel.findViewById<View>(R.id.primaryButton)!!.performClick()
        settle(500)
        val addTo = shown<CollectListDetailAddToFragment>(detail.childFragmentManager.fragments)
        addTo.mBinding.layoutCreateItinerary.performClick()
        addTo.mBinding.btnConfirm.performClick()
        settle(3000)
        // the chooser lists the itineraries the app holds; the member pulls it to refresh, opens the trip and taps day 2
        val options = shown<ItineraryListOptionsFragment>(activity.supportFragmentManager.fragments)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(options.mBinding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val item = awaitValue { holders<ItineraryListOptionItemViewHolder>(options.mBinding.recyclerView).singleOrNull { it.binding.nameText.text.contains("Taipei weekend") } }
        item.binding.expandImage.performClick()
        val day2 = awaitValue { holders<ItineraryOptionDayItemViewHolder>(item.binding.dayListView.binding.dayList).singleOrNull { it.mItem.day == 2 } }
        day2.itemView.performClick()
        settle(3000)
        // the whole list goes (its id, no POI ids): its POIs are the day's stops
        assertEquals(listOf("poi-101", "poi-ssl"), trip.arr("days")[1].asJsonObject.arr("tsdList").map { it.asJsonObject.s("poiId") })
    }

    @Test
    fun C4_myListPoisCopiedIntoAnotherList() {
        val activity = launchApp()
        val memberId = logIn(activity)
        myList("pl-default", memberId, "Favourites", listOf("poi-cks"))
        myList("pl-mine", memberId, "Taipei", listOf("poi-101", "poi-ssl"))
        myList("pl-other", memberId, "Later", listOf())
        val detail = openMyList(activity, 2)
        // select → select all → the bottom bar's "add to" → "another list" → confirm
        val toolsBar = detail.mBinding.toolsBarView
        toolsBar.findViewById<View>(R.id.selectButton)!!.performClick()
        settle(500)
        toolsBar.findViewById<View>(R.id.selectAllOrCancelAllButton)!!.performClick()
        settle(500)
        detail.mBinding.editPanel.findViewById<View>(R.id.primaryButton)!!.performClick()
        settle(500)
        val addTo = shown<CollectListDetailAddToFragment>(detail.childFragmentManager.fragments)
        addTo.mBinding.layoutAddToItinerary.performClick()
        addTo.mBinding.btnConfirm.performClick()
        settle(1500)
        val lists = shown<CollectListDialogFragment>(activity.supportFragmentManager.fragments)
        val row = lists.adapter.items.indexOfFirst { it.id == "pl-other" }
        lists.mBinding.collectListRv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // the sheet's add button (CollectListClickListener action 0)
        lists.mBinding.selectAll.performClick()
        settle(1500)
        assertEquals(listOf("poi-101", "poi-ssl"), BackendStandIn.state.playlists.getValue("pl-other").arr("poiIds").map { it.asString })
        assertEquals(listOf("poi-101", "poi-ssl"), BackendStandIn.state.playlists.getValue("pl-mine").arr("poiIds").map { it.asString })
    }
}
