package com.dalvoza.chicTrip.UI.PlayList

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.OthersCollectListDetailFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.SelfCollectListDetailFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs C1–C6: collect lists (PlayList). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class CollectListJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    /** Logs a member in through LoginDialogFragment (see ProfileJobsTest.logIn); returns the member's id. */
    private fun logIn(activity: MainActivity, userId: String = "g-ann", name: String = "Ann"): String {
        activity.loginAction()
        settle(300)
        val login = activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().last()
        login.authService.getSignInResultListener()!!.onSignInResult("google", userId, "$userId@example.com", name)
        settle(4000)
        // the success animation waits 1.5 s + 0.5 s on Dispatchers.IO (real time) before the login events and the close
        val deadline = System.currentTimeMillis() + 10_000
        while (login.isAdded && System.currentTimeMillis() < deadline) settle(100)
        return BackendStandIn.state.logins.getValue("google:$userId")
    }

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
        others.mBinding.copyButton.performClick()
        settle(1500)
        val copy = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals(listOf("poi-101", "poi-ssl"), copy.arr("poiIds").map { it.asString })
    }

    @Test
    fun C6_expertListLinkShowsTheListAndCopiesIt() {
        val activity = launchApp()
        val memberId = logIn(activity)
        openLink(activity, "action" to "wishListDetail", "wishListId" to "pl-expert-1")
        val expert = shown<ExpertCollectListDetailFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("poi-101", "poi-cks", "poi-ssl"), expert.viewModel.poiList.value.map { it.id })
        expert.mBinding.bottomOptionsBar.viewBinding.btSkipDetail.performClick()
        settle(1500)
        val copy = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId }
        assertEquals(listOf("poi-101", "poi-cks", "poi-ssl"), copy.arr("poiIds").map { it.asString })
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

    @Test
    fun C3_myListFromTheProfileShowsItsPois() {
        val activity = launchApp()
        val memberId = logIn(activity)
        BackendStandIn.state.playlists["pl-mine"] = obj("id" to "pl-mine", "memberId" to memberId, "name" to "Taipei",
            "color" to "", "description" to "", "poiIds" to listOf("poi-101", "poi-ssl"), "createTime" to 0)
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(4).itemId
        settle(2000)
        val profile = shown<MyProfileFragment>(activity.supportFragmentManager.fragments)
        profile.mBinding.playListButton.performClick()
        settle(1500)
        // row 1: the list under the header
        profile.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(1500)
        val detail = shown<SelfCollectListDetailFragment>(activity.supportFragmentManager.fragments)
        assertEquals(listOf("poi-101", "poi-ssl"), detail.viewModel.poiList.value.map { it.id })
    }
}
