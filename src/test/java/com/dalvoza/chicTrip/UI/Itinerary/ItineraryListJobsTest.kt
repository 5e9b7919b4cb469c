package com.dalvoza.chicTrip.UI.Itinerary

import android.content.DialogInterface
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryOptionsDialogFragment.MyItineraryOptionsDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListHeaderAdapter.ItineraryListHeaderViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter.ItineraryListItemViewHolder
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.ShareTravelFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter.CollaborationTravelItemHolder
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationSettingMemberPermissionDialogFragment.CollaborationSettingMemberPermissionDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemViewHolder
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.ItineraryShareJoinDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragment
import sharejoin.ShareJoinDialogFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationsDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.TravelCoverSelectorDialogFragment.TravelCoverSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.SystemCoverListDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.TravelCoverListAdapter.TravelCoverItemHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment.IxvoZaSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedDialogFragment

/** Jobs of the itinerary list tab (tab 2) and its sharing screens: L1–L4 of notes/jobs.md. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ItineraryListJobsTest {

    @Before fun startBackend() {
        BackendStandIn.reset()
        BackendStandIn.start()
        // The member Amy signs in with Google; she owns one itinerary and co-edits one of the expert's.
        val st = BackendStandIn.state
        val amy = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "")
        st.members["m-amy"] = amy
        st.logins["google:g-amy"] = "m-amy"
        st.newItinerary(amy, "Taipei weekend", "2027/03/01", 2, "driving", "cover-1", listOf("TW-TPE"), "ts-amy")
        st.newItinerary(st.members.getValue("m-expert"), "Kaohsiung food", "2027/04/01", 1, "driving", "", listOf("TW-KHH"), "ts-khh")
            .arr("collaborators").add("m-amy")
    }
    @After fun stopBackend() { BackendStandIn.stop() }

    private fun com.google.gson.JsonObject.arr(name: String) = getAsJsonArray(name)

    /** Opens the login screen as a login-gated button does and answers it as Google sign-in does. */
    private fun login(activity: MainActivity) {
        // the first start shows the onboarding pages; the member skips them
        activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().forEach { it.mBinding.skipButton.performClick() }
        settle(300)
        // a login-gated button opens the login screen (unless the start has opened it already)
        if (activity.supportFragmentManager.fragments.none { it is LoginDialogFragment }) activity.loginAction()
        settle(300)
        val lf = activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().single()
        lf.onSignInResult("google", "g-amy", "amy@example.com", "Amy", "", "", "")
        // the screen shows its success animation for 1.5 s (real time) before it posts the login and closes
        var n = 0
        while (n++ < 40 && activity.supportFragmentManager.fragments.any { it is LoginDialogFragment }) settle(500)
        settle(1000)
    }

    private fun openTab(activity: MainActivity, i: Int) {
        activity.binding.bottomNav.selectedItemId = activity.binding.bottomNav.menu.getItem(i).itemId
        settle(1000)
    }

    private fun listTab(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListFragment>().single()

    private fun rows(list: ItineraryListFragment): List<ItineraryListItemViewHolder> {
        val rv = list.mBinding.recyclerView
        layout(rv)
        return (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? ItineraryListItemViewHolder }
    }

    private fun row(list: ItineraryListFragment, name: String) = rows(list).single { it.binding.nameText.text.toString() == name }

    private fun confirmAlert() {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(2000)
    }

    private fun options(activity: MainActivity, list: ItineraryListFragment, name: String): MyItineraryOptionsDialogFragment {
        row(list, name).binding.deleteButton.performClick()
        settle(500)
        return list.childFragmentManager.fragments.filterIsInstance<MyItineraryOptionsDialogFragment>().last()
    }

    /** L1: the member's own and co-edited itineraries; sort, copy, delete, quit and open from the list. */
    @Test
    fun L1_myAndCoEditedItinerariesCopyDeleteQuitSortOpen() {
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        val list = listTab(activity)
        assertEquals(setOf("Taipei weekend", "Kaohsiung food"), rows(list).map { it.binding.nameText.text.toString() }.toSet())

        // sort: newest created first
        val rv = list.mBinding.recyclerView
        val header = awaitValue { (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? ItineraryListHeaderViewHolder }.singleOrNull() }
        header.binding.titleText.performClick()
        settle(500)
        val sort = activity.supportFragmentManager.fragments.filterIsInstance<MyItinerarySortDialogFragment>().single()
        sort.mBinding.secondCard.performClick()
        sort.mBinding.button.performClick()
        settle(1500)
        val amy = BackendStandIn.state.members.getValue("m-amy")
        assertEquals("createtime", amy.s("orderByColumn"))
        assertEquals("desc", amy.s("sort"))

        // copy my itinerary
        options(activity, list, "Taipei weekend").mBinding.fourthLabel.performClick()
        settle(1000)
        confirmAlert()
        val copy = BackendStandIn.state.itineraries.values.single { it.s("copiedFrom") == "ts-amy" }

        // delete the copy
        val copyRow = awaitValue { rows(list).firstOrNull { it.mItinerary.id == copy.s("id") } }
        assertEquals(3, rows(list).size)
        copyRow.binding.deleteButton.performClick(); settle(500)
        list.childFragmentManager.fragments.filterIsInstance<MyItineraryOptionsDialogFragment>().last().mBinding.thirdLabel.performClick()
        settle(1000)
        confirmAlert()
        assertTrue(copy.s("id") !in BackendStandIn.state.itineraries)

        // quit the co-edited one
        options(activity, list, "Kaohsiung food").mBinding.fifthLabel.performClick()
        settle(1000)
        confirmAlert()
        assertTrue(BackendStandIn.state.itineraries.getValue("ts-khh").arr("collaborators").none { it.asString == "m-amy" })
        assertEquals(listOf("Taipei weekend"), rows(list).map { it.binding.nameText.text.toString() })

        // open
        row(list, "Taipei weekend").itemView.performClick()
        settle(2000)
        assertEquals("ts-amy", activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single().requireArguments().getString("mItineraryId"))
    }

    /** L2: a new itinerary from the list's create button: name, dates, destination, cover and transport, then save. */
    @Test
    fun L2_createItineraryWithNameDatesDestinationCoverTransport() {
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        val list = listTab(activity)
        list.mBinding.e.performClick()
        settle(1000)
        val setting = activity.supportFragmentManager.fragments.filterIsInstance<ItinerarySettingDialogFragment>().single()
        val b = setting.getBinding()
        b.nameView.binding.editText.setText("Tokyo spring")

        // dates: 2027/05/01 - 2027/05/03 in the range picker
        b.dateView.findViewById<View>(R.id.startDateEditText)!!.performClick()
        settle(500)
        val picker = setting.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val day = 24L * 3600 * 1000
        val may1 = java.time.LocalDate.of(2027, 5, 1).toEpochDay() * day
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
        @Suppress("UNCHECKED_CAST")
        (selector as com.google.android.material.datepicker.DateSelector<androidx.core.util.Pair<Long, Long>>)
            .setSelection(androidx.core.util.Pair(may1, may1 + 2 * day))
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle(500)

        // destination: Tokyo from the nine-grid
        b.destinationsView.binding.cvCallAddTrackItinerary.performClick()
        settle(1500)
        val destinations = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDestinationsDialogFragment>().single()
        val grid = destinations.mBinding.imageView.findViewById<RecyclerView>(R.id.recyclerView)!!
        layout(grid)
        val tokyo = (0 until grid.childCount).map { grid.getChildAt(it) }.single { v -> texts(v).any { it == "Tokyo" } }
        tokyo.performClick()
        settle(300)
        destinations.mBinding.selectedLocationOperateView.binding.button.performClick()
        settle(500)

        // cover: the second system cover
        b.coverView.findViewById<View>(R.id.materialCardView)!!.performClick()
        settle(500)
        setting.childFragmentManager.fragments.filterIsInstance<TravelCoverSelectorDialogFragment>().single()
            .mBinding.tcsAllowChicTripFindCover.performClick()
        settle(1500)
        val covers = activity.supportFragmentManager.fragments.filterIsInstance<SystemCoverListDialogFragment>().single()
        val coverList = covers.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        layout(coverList)
        (0 until coverList.childCount).map { coverList.getChildViewHolder(coverList.getChildAt(it)) }
            .filterIsInstance<TravelCoverItemHolder>()[1].binding.coverCard.performClick()
        settle(500)

        // transport: public transit
        b.transportationView.findViewById<View>(R.id.inputField)!!.performClick()
        settle(500)
        val transport = setting.childFragmentManager.fragments.filterIsInstance<IxvoZaSelectorDialogFragment>().single()
        val wheel = transport.mBinding.tpspSelectDateNumberPicker
        wheel.value = 2
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, 0, 2)
        transport.mBinding.tpspConfirmButton.performClick()
        settle(500)

        b.button.performClick()
        settle(3000)
        val made = BackendStandIn.state.itineraries.values.single { it.s("name") == "Tokyo spring" }
        assertEquals("m-amy", made.s("memberId"))
        assertEquals("2027/05/01", made.s("startDate"))
        assertEquals(3, made.getAsJsonArray("days").size())
        assertEquals("JP-TYO", made.getAsJsonArray("destinationList")[0].asJsonObject.s("locationKey"))
        assertEquals("cover-2", made.s("coverMediaId"))
        assertEquals(TrafficActionEnum.TRANSIT.action, made.s("trafficType"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItinerarySettingDialogFragment })
        assertTrue(rows(list).any { it.binding.nameText.text.toString() == "Tokyo spring" })
    }

    /** Opens an itinerary's settings from its row's options (the sheet's settings label), as the member does. */
    private fun openSettings(activity: MainActivity, list: ItineraryListFragment, name: String): ItinerarySettingDialogFragment {
        options(activity, list, name).mBinding.firstLabel.performClick()
        settle(3000)
        return activity.supportFragmentManager.fragments.filterIsInstance<ItinerarySettingDialogFragment>().single()
    }

    /**
     * L2: the settings of a co-edited itinerary show it as the server holds it now (the owner renamed it after the
     * list was loaded), and a change saved from them is kept.
     */
    @Test
    fun L2_editCoEditedItineraryFromItsCurrentSettings() {
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        val list = listTab(activity)
        val khh = BackendStandIn.state.itineraries.getValue("ts-khh")
        khh.addProperty("name", "Kaohsiung night market")
        khh.addProperty("updateTime", khh.get("updateTime").asLong + 60)
        khh.addProperty("updateMemberId", "m-expert")
        val setting = openSettings(activity, list, "Kaohsiung food")
        assertEquals("Kaohsiung night market", setting.getBinding().nameView.binding.editText.text.toString())
        setting.getBinding().nameView.binding.editText.setText("Kaohsiung night markets")
        setting.getBinding().button.performClick()
        settle(3000)
        assertEquals("Kaohsiung night markets", khh.s("name"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItinerarySettingDialogFragment })
    }

    /** L2: a cover from the member's photos (picked, then cropped) is uploaded with the change and shown in the list. */
    @Test
    fun L2_changeCoverToAPhotoFromSettings() {
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        val list = listTab(activity)
        val setting = openSettings(activity, list, "Taipei weekend")
        val b = setting.getBinding()
        b.coverView.findViewById<View>(R.id.materialCardView)!!.performClick()
        settle(500)
        setting.childFragmentManager.fragments.filterIsInstance<TravelCoverSelectorDialogFragment>().single()
            .mBinding.tcsSelfUploadCover.performClick()
        settle(500)
        // the system's photo picker, then the cropper, answer
        val photo = java.io.File(activity.cacheDir, "photo.jpg")
        java.io.FileOutputStream(photo).use { android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = android.net.Uri.fromFile(photo)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        settle(500)
        val cropped = com.canhub.cropper.CropImage.ActivityResult(uri, uri, null, floatArrayOf(), android.graphics.Rect(0, 0, 400, 300), 0, android.graphics.Rect(0, 0, 400, 300), 1)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        settle(1000)
        // a new cover empties the name field; the member types it again
        b.nameView.binding.editText.setText("Taipei weekend")
        b.button.performClick()
        settle(3000)
        val it = BackendStandIn.state.itineraries.getValue("ts-amy")
        val media = BackendStandIn.state.media.getValue(it.s("coverMediaId"))
        assertEquals(media.s("url"), it.s("coverUrl"))
        assertEquals(media.s("url"), list.viewModel.adState.value.single { m -> m.id == "ts-amy" }.coverUrl)
    }

    /** L2: shortening an itinerary's dates asks which day goes, and warns before a day with stops goes. */
    @Test
    fun L2_shortenDatesRemovesADayWithItsStopsAfterAWarning() {
        val st = BackendStandIn.state
        val poi = st.pois.values.first()
        st.addStop(st.itineraries.getValue("ts-amy"), 2, poi, poi.s("name"))
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        val setting = openSettings(activity, listTab(activity), "Taipei weekend")
        setting.getBinding().dateView.findViewById<View>(R.id.startDateEditText)!!.performClick()
        settle(500)
        val picker = setting.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val mar1 = java.time.LocalDate.of(2027, 3, 1).toEpochDay() * 24L * 3600 * 1000
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
        @Suppress("UNCHECKED_CAST")
        (selector as com.google.android.material.datepicker.DateSelector<androidx.core.util.Pair<Long, Long>>)
            .setSelection(androidx.core.util.Pair(mar1, mar1))
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle(2000)
        val reduce = activity.supportFragmentManager.fragments.filterIsInstance<AlleRenReducedDialogFragment>().single()
        val days = reduce.mBinding.recyclerView
        layout(days)
        // the confirm button counts the days still to pick, then asks to go on
        assertEquals(activity.getString(R.string.addTRD).replace("%i", "1"), reduce.mBinding.confirmButton.text.toString())
        val day2 = (0 until days.childCount).map { days.getChildAt(it) }.single { v -> texts(v).contains(poi.s("name")) }
        day2.findViewById<View>(R.id.dayText)!!.performClick()
        settle(500)
        assertEquals(activity.getString(R.string.addReducedDayToProcess), reduce.mBinding.confirmButton.text.toString())
        reduce.mBinding.confirmButton.performClick()
        settle(1000)
        confirmAlert()
        setting.getBinding().button.performClick()
        settle(3000)
        assertEquals(1, st.itineraries.getValue("ts-amy").getAsJsonArray("days").size())
    }

    /** L3: share an itinerary from the list: the share page gets the link from the server and copies it. */
    @Test
    fun L3_shareItineraryLinkFromTheList() {
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        row(listTab(activity), "Taipei weekend").binding.editButton.performClick()
        settle(3000)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyShareAndCollaborationFragment>().single()
        val share = page.childFragmentManager.fragments.filterIsInstance<ShareTravelFragment>().single()
        share.mBinding.mTextViewShareLink.performClick()
        settle(500)
        val token = BackendStandIn.state.itineraries.getValue("ts-amy").s("shareToken")
        assertTrue(token.isNotEmpty())
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("http://127.0.0.1/share/$token", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        // the itinerary as text (the shared text file) came with the page
        assertEquals("Taipei weekend", share.viewModel.shareTravelData.shareTextByContent.lines().first())
    }

    /**
     * L3 (co-editors): the itinerary's Invite tool opens its co-editing page with the co-editors and the invite link the
     * server made; the owner makes Bob a viewer, and the server keeps it (Bob's changes are refused from then on).
     */
    @Test
    fun L3_manageCoEditorsPermissionFromTheItinerary() {
        val st = BackendStandIn.state
        st.members["m-bob"] = obj("id" to "m-bob", "name" to "Bob", "introduction" to "", "photoUrl" to "")
        st.itineraries.getValue("ts-amy").arr("collaborators").add("m-bob")
        val activity = launchApp()
        login(activity)
        openTab(activity, 2)
        row(listTab(activity), "Taipei weekend").itemView.performClick()
        settle(3000)
        closePromos()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()

        // the overview page's Invite tool
        val overview = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single()
        val rv = overview.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        layout(rv)
        val grid = awaitValue { (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }.singleOrNull() }
        layout(grid)
        (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) as ItineraryDetailOverviewToolsItemViewHolder }
            .single { it.binding.titleView.text.toString() == "Invite" }.itemView.performClick()
        settle(3000)

        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyShareAndCollaborationFragment>().single()
        assertEquals(1, page.mBinding.viewPager.currentItem)
        val co = awaitValue { page.childFragmentManager.fragments.filterIsInstance<CollaborationTravelFragment>().singleOrNull()
            ?.takeIf { it.viewModel.collaborationData.shareDeepLinkUrl.isNotEmpty() } }
        val token = st.itineraries.getValue("ts-amy").s("shareToken")
        assertEquals("http://127.0.0.1/collaboration/ts-amy?token=$token&permission=Editor", co.viewModel.collaborationData.shareDeepLinkUrl)
        layout(co.mBinding.rvList)
        val members = (0 until co.mBinding.rvList.childCount).mapNotNull { co.mBinding.rvList.getChildViewHolder(co.mBinding.rvList.getChildAt(it)) as? CollaborationTravelItemHolder }
        assertEquals(listOf("Amy", "Bob"), members.map { it.binding.e.text.toString() })

        // Bob's permission button: viewer, then confirm
        members.single { it.binding.e.text.toString() == "Bob" }.binding.g.performClick()
        settle(1000)
        val sheet = co.childFragmentManager.fragments.filterIsInstance<CollaborationSettingMemberPermissionDialogFragment>().single()
        sheet.mBinding.p.performClick()
        sheet.mBinding.b.performClick()
        settle(2000)
        assertEquals("Viewer", st.itineraries.getValue("ts-amy").getAsJsonObject("permissions").s("m-bob"))
        assertEquals("Viewer", co.viewModel.collaborationData.collaborationMemberList.filterIsInstance<com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel>()
            .single { it.memberId == "m-bob" }.permission)
    }

    /**
     * Closes the one-click-sorting promo the detail shows over itself (OverlayPromoCarouselPopupWindow), as the member does
     * with its close button.
     */
    private fun closePromos() {
        val g = android.view.WindowManagerGlobal.getInstance()
        val f = g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (f.get(g) as List<View>).toList().filter { it.javaClass.simpleName == "PopupDecorView" }
            .mapNotNull { it.findViewById<View>(R.id.closeButton) }.forEach { it.performClick() }
        settle(300)
    }

    /**
     * L4: the co-editing link the expert shared opens the join page (as BranchIoAppLinkService opens it);
     * Amy sees the itinerary and joins it as a co-editor.
     */
    @Test
    fun L4_joinASharedItineraryFromItsLink() {
        val khh = BackendStandIn.state.itineraries.getValue("ts-khh")
        khh.arr("collaborators").remove(com.google.gson.JsonPrimitive("m-amy"))
        khh.addProperty("shareToken", "share-khh")
        val activity = launchApp()
        login(activity)
        activity.showDialogFragment(ItineraryShareJoinDialogFragment().apply {
            arguments = bundleOf("mTravelScheduleId" to "ts-khh", "mPermission" to "Editor", "mToken" to "share-khh",
                "mTimestamp" to System.currentTimeMillis() / 1000 + 3600)
        }, 4097)
        settle(2000)
        val join = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryShareJoinDialogFragment>().single()
        assertEquals("Kaohsiung food", join.requireView().findViewById<TextView>(R.id.scheduleNameText)!!.text.toString())
        join.requireView().findViewById<View>(R.id.joinButton)!!.performClick()
        settle(2000)
        assertTrue(khh.arr("collaborators").any { it.asString == "m-amy" })
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItineraryShareJoinDialogFragment })
    }

    /**
     * L4: the preview link of an itinerary its owner shared opens the preview page (as BranchIoAppLinkService's
     * preView action opens it); Amy sees the itinerary and copies it into her own list.
     */
    @Test
    fun L4_previewASharedItineraryFromItsLinkAndCopyIt() {
        val khh = BackendStandIn.state.itineraries.getValue("ts-khh")
        khh.arr("collaborators").remove(com.google.gson.JsonPrimitive("m-amy"))
        khh.addProperty("shareToken", "share-khh")
        val activity = launchApp()
        login(activity)
        activity.showDialogFragment(ShareJoinDialogFactory.newInstance("ts-khh", "", "", false, "", 0L, ""), 4100)
        settle(2000)
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryPreviewDialogFragment>().single()
        layout(preview.mBinding.previewRecyclerView)
        assertTrue(texts(preview.mBinding.previewRecyclerView).contains("Kaohsiung food"))
        preview.mBinding.copyButton.performClick()
        settle(2000)
        val copy = BackendStandIn.state.itineraries.values.single { it.s("copiedFrom") == "ts-khh" }
        assertEquals("m-amy", copy.s("memberId"))
        assertEquals("Kaohsiung food", copy.s("name"))
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
