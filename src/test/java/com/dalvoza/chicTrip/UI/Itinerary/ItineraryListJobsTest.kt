package com.dalvoza.chicTrip.UI.Itinerary

import com.dalvoza.chicTrip.closePromos
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutViewHolder
import android.content.DialogInterface
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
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
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.shownTexts
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.snackbars
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.tapTab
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

/** Jobs of the itinerary list tab (tab 2) and its sharing screens: L1–L4. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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

    /** Starts the app, skips the onboarding and logs Amy in as Google sign-in does, then opens the itinerary list tab. */
    private fun openList(): Pair<MainActivity, ItineraryListFragment> {
        val activity = launchApp()
        skipOnboarding(activity)
        logIn(activity, "g-amy", "Amy")
        // the login's events take the main screen back to Home; the member waits until its notices have gone
        settle(2000)
        awaitValue<Boolean> { (ShadowDialog.getLatestDialog()?.isShowing != true).takeIf { it } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListFragment>().single()
        tapTab(activity, 2)
        return activity to awaitValue { list.takeIf { IntArray(2).also { at -> it.mBinding.recyclerView.getLocationInWindow(at) }[0] == 0 && onScreen(it.mBinding.recyclerView) } }
    }

    /** The list's row that shows [name], as the member scrolls to it once the list's refresh spinner has gone. */
    private fun row(list: ItineraryListFragment, name: String) =
        awaitValue { list.takeIf { !it.mBinding.swipeRefreshLayout.isRefreshing } }.let { _ -> settle(1000); swipeUntil(list.mBinding.recyclerView) { holders<ItineraryListItemViewHolder>(list.mBinding.recyclerView).firstOrNull { name in shownTexts(it.itemView) } } }

    /** The itinerary names the list shows. */
    private fun shownNames(list: ItineraryListFragment) =
        holders<ItineraryListItemViewHolder>(list.mBinding.recyclerView).flatMap { shownTexts(it.binding.nameText) }

    /** The itinerary names the list shows, top to bottom. */
    private fun shownNamesInOrder(list: ItineraryListFragment) =
        holders<ItineraryListItemViewHolder>(list.mBinding.recyclerView).sortedBy { it.absoluteAdapterPosition }.flatMap { shownTexts(it.binding.nameText) }

    /** Waits for the list's header to name the sort [label] and its rows to stand as [names] (the sort sheet's choice comes in 250 ms after its confirm: SortChangeAction). */
    private fun sorted(list: ItineraryListFragment, header: android.widget.TextView, label: Int, names: List<String>) {
        val text = header.context.getString(label)
        runCatching { awaitValue(5000) { Unit.takeIf { shownTexts(header) == listOf(text) && shownNamesInOrder(list) == names } } }
        assertEquals(listOf(text), shownTexts(header))
        assertEquals(names, shownNamesInOrder(list))
    }

    private fun confirmAlert() = tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE), 2000)

    /** The options sheet of the row that shows [name] (its more button). */
    private fun options(list: ItineraryListFragment, name: String): MyItineraryOptionsDialogFragment {
        tap(row(list, name).binding.deleteButton, 500)
        return list.childFragmentManager.fragments.filterIsInstance<MyItineraryOptionsDialogFragment>().last()
    }

    /** L1: the member's own and co-edited itineraries; sort, copy, delete, quit and open from the list. */
    @Test
    fun L1_myAndCoEditedItinerariesCopyDeleteQuitSortOpen() {
        // Amy's own itinerary was made first and changed last
        val st = BackendStandIn.state
        st.itineraries.getValue("ts-amy").apply { addProperty("createTime", 1_000L); addProperty("updateTime", 3_000L) }
        st.itineraries.getValue("ts-khh").apply { addProperty("createTime", 2_000L); addProperty("updateTime", 2_500L) }
        val (activity, list) = openList()
        awaitValue { shownNames(list).takeIf { it.toSet() == setOf("Taipei weekend", "Kaohsiung food") } }

        // sort: newest created first
        val rv = list.mBinding.recyclerView
        tap(awaitValue { holders<ItineraryListHeaderViewHolder>(rv).singleOrNull() }.binding.titleText, 500)
        val sort = activity.supportFragmentManager.fragments.filterIsInstance<MyItinerarySortDialogFragment>().single()
        tap(sort.mBinding.secondCard, 300)
        tap(sort.mBinding.button, 1500)
        val amy = BackendStandIn.state.members.getValue("m-amy")
        assertEquals("createtime", amy.s("orderByColumn"))
        assertEquals("desc", amy.s("sort"))
        val header = awaitValue { holders<ItineraryListHeaderViewHolder>(rv).singleOrNull() }.binding.titleText
        sorted(list, header, R.string.MyItinerarySort_CreateDsec, listOf("Kaohsiung food", "Taipei weekend"))

        // sort: last updated first
        tap(header, 500)
        val sortAgain = activity.supportFragmentManager.fragments.filterIsInstance<MyItinerarySortDialogFragment>().last()
        tap(sortAgain.mBinding.thirdCard, 300)
        tap(sortAgain.mBinding.button, 1500)
        assertEquals("updatetime", amy.s("orderByColumn"))
        sorted(list, header, R.string.MyItinerarySort_UpdateTiming, listOf("Taipei weekend", "Kaohsiung food"))

        // copy my itinerary
        tap(options(list, "Taipei weekend").mBinding.fourthLabel)
        confirmAlert()
        val copy = BackendStandIn.state.itineraries.values.single { it.s("copiedFrom") == "ts-amy" }

        // delete the copy
        val copyRow = awaitValue { holders<ItineraryListItemViewHolder>(rv).firstOrNull { it.mItinerary.id == copy.s("id") && onScreen(it.itemView) } }
        assertEquals(3, shownNames(list).size)
        tap(copyRow.binding.deleteButton, 500)
        tap(list.childFragmentManager.fragments.filterIsInstance<MyItineraryOptionsDialogFragment>().last().mBinding.thirdLabel)
        // the alert asks in its text; its buttons delete or cancel
        val deleteAlert = awaitValue { activity.mShowChicTripAlert?.takeIf { it.isShowing } }
        assertEquals(listOf("Delete itinerary", "This itinerary will be deleted and can't be restored."), shownTexts(deleteAlert.window!!.decorView).take(2))
        assertEquals(listOf("Delete", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { shownTexts(deleteAlert.getButton(it)).single() })
        tap(deleteAlert.getButton(DialogInterface.BUTTON_POSITIVE), 2000)
        assertTrue(copy.s("id") !in BackendStandIn.state.itineraries)

        // quit the co-edited one
        tap(options(list, "Kaohsiung food").mBinding.fifthLabel)
        confirmAlert()
        assertTrue(BackendStandIn.state.itineraries.getValue("ts-khh").arr("collaborators").none { it.asString == "m-amy" })
        assertEquals(listOf("Taipei weekend"), shownNames(list))

        // open
        tap(row(list, "Taipei weekend").itemView, 2000)
        assertEquals("ts-amy", activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single().requireArguments().getString("mItineraryId"))
    }

    /** L2: a new itinerary from the list's create button: name, dates, destination, cover and transport, then save. */
    @Test
    fun L2_createItineraryWithNameDatesDestinationCoverTransport() {
        val (activity, list) = openList()
        tap(list.mBinding.e)
        val setting = activity.supportFragmentManager.fragments.filterIsInstance<ItinerarySettingDialogFragment>().single()
        val b = setting.getBinding()
        b.nameView.binding.editText.setText("Tokyo spring")

        // dates: 2027/05/01 - 2027/05/03 in the range picker
        tap(b.dateView.findViewById(R.id.startDateEditText)!!, 500)
        val day = 24L * 3600 * 1000
        pickDates(setting, java.time.LocalDate.of(2027, 5, 1).toEpochDay() * day, 2 * day)

        // destination: Tokyo from the nine-grid
        tap(b.destinationsView.binding.cvCallAddTrackItinerary, 1500)
        val destinations = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDestinationsDialogFragment>().single()
        val grid = destinations.mBinding.imageView.findViewById<RecyclerView>(R.id.recyclerView)!!
        tap(swipeUntil(grid) { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { v -> "Tokyo" in shownTexts(v) } }, 300)
        tap(destinations.mBinding.selectedLocationOperateView.binding.button, 500)

        // cover: the second system cover
        tap(b.coverView.findViewById(R.id.materialCardView)!!, 500)
        tap(setting.childFragmentManager.fragments.filterIsInstance<TravelCoverSelectorDialogFragment>().single().mBinding.tcsAllowChicTripFindCover, 1500)
        val covers = activity.supportFragmentManager.fragments.filterIsInstance<SystemCoverListDialogFragment>().single()
        val coverList = covers.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        settle(1500)  // the list marks the itinerary's present cover once its covers have come
        tap(swipeUntil(coverList) { holders<TravelCoverItemHolder>(coverList).firstOrNull { it.absoluteAdapterPosition == 2 && onScreen(it.binding.coverCard) } }.binding.coverCard, 500)

        // transport: public transit
        tap(b.transportationView.findViewById(R.id.inputField)!!, 500)
        val transport = setting.childFragmentManager.fragments.filterIsInstance<IxvoZaSelectorDialogFragment>().single()
        val wheel = transport.mBinding.tpspSelectDateNumberPicker
        wheel.value = 2
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, 0, 2)
        tap(transport.mBinding.tpspConfirmButton, 500)
        endSlide(transport.mBinding.root)

        // the page as it shows now (its view is made anew as the pickers close)
        tap(activity.supportFragmentManager.fragments.filterIsInstance<ItinerarySettingDialogFragment>().single().getBinding().button, 3000)
        val made = BackendStandIn.state.itineraries.values.single { it.s("name") == "Tokyo spring" }
        assertEquals("m-amy", made.s("memberId"))
        assertEquals("2027/05/01", made.s("startDate"))
        assertEquals(3, made.getAsJsonArray("days").size())
        assertEquals("JP-TYO", made.getAsJsonArray("destinationList")[0].asJsonObject.s("locationKey"))
        assertEquals("cover-2", made.s("coverMediaId"))
        assertEquals(TrafficActionEnum.TRANSIT.action, made.s("trafficType"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItinerarySettingDialogFragment })
        row(list, "Tokyo spring")
    }

    /**
     * A sheet closes at the end of its slide down (BaseBottomSheetDialogFragment.slideDownAnimate), a view animation, which
     * runs only as the view is drawn and so never ends under Robolectric (it draws no frames): it is run to its end here.
     */
    private fun endSlide(view: View) {
        val slide = view.animation ?: return
        val frame = android.view.animation.Transformation()
        val now = android.os.SystemClock.uptimeMillis()
        slide.getTransformation(now, frame)
        slide.getTransformation(now + slide.duration + 1, frame)
        settle(500)
    }

    /**
     * The range picker the date field opened answers [start] .. [start] + [length] and is confirmed (the library's picker,
     * which the app does not draw, is driven as it stands: a selection set this way leaves its confirm button disabled).
     */
    private fun pickDates(setting: ItinerarySettingDialogFragment, start: Long, length: Long) {
        val picker = setting.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
        @Suppress("UNCHECKED_CAST")
        (selector as com.google.android.material.datepicker.DateSelector<androidx.core.util.Pair<Long, Long>>)
            .setSelection(androidx.core.util.Pair(start, start + length))
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        settle(2000)
    }

    /** Opens an itinerary's settings from its row's options (the sheet's settings label), as the member does. */
    private fun openSettings(activity: MainActivity, list: ItineraryListFragment, name: String): ItinerarySettingDialogFragment {
        tap(options(list, name).mBinding.firstLabel, 3000)
        return activity.supportFragmentManager.fragments.filterIsInstance<ItinerarySettingDialogFragment>().single()
    }

    /**
     * L2: the settings of a co-edited itinerary show it as the server holds it now (the owner renamed it after the
     * list was loaded), and a change saved from them is kept.
     */
    @Test
    fun L2_editCoEditedItineraryFromItsCurrentSettings() {
        val (activity, list) = openList()
        val khh = BackendStandIn.state.itineraries.getValue("ts-khh")
        khh.addProperty("name", "Kaohsiung night market")
        khh.addProperty("updateTime", khh.get("updateTime").asLong + 60)
        khh.addProperty("updateMemberId", "m-expert")
        val setting = openSettings(activity, list, "Kaohsiung food")
        val name = setting.getBinding().nameView.binding.editText
        assertEquals(listOf("Kaohsiung night market"), shownTexts(name))
        name.setText("Kaohsiung night markets")
        tap(setting.getBinding().button, 3000)
        assertEquals("Kaohsiung night markets", khh.s("name"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItinerarySettingDialogFragment })
    }

    /** L2: a transport change in an itinerary's settings still has its routes worked out anew after the sheet is opened and closed again unchanged. */
    @Test
    fun L2_transportChangeKeepsItsRouteUpdateAfterTheSheetReopens() {
        val (activity, list) = openList()
        val setting = openSettings(activity, list, "Taipei weekend")
        // public transit is picked, then picked again in the reopened sheet (no further change)
        repeat(2) {
            tap(setting.getBinding().transportationView.findViewById(R.id.inputField)!!, 500)
            val shown = setting.childFragmentManager.fragments.filterIsInstance<com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment>().last()
            val rows = shown.binding.travelDetailEditIxvoZaMainIxvoZaRecyclerView
            tap(swipeUntil(rows) { holders<com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.IxvoZaAdapter.IxvoZaViewHolder>(rows)
                .firstOrNull { it.mIxvoZa == TrafficActionEnum.TRANSIT && onScreen(it.itemView) } }.itemView, 500)
            endSlide(shown.binding.root)
        }
        assertEquals(TrafficActionEnum.TRANSIT.action to 1, setting.viewModel.formState.let { it.trafficType to it.cachedHash })
    }

    /** L2: a cover from the member's photos (picked, then cropped) is uploaded with the change and shown in the list. */
    @Test
    fun L2_changeCoverToAPhotoFromSettings() {
        val (activity, list) = openList()
        val setting = openSettings(activity, list, "Taipei weekend")
        val b = setting.getBinding()
        tap(b.coverView.findViewById(R.id.materialCardView)!!, 500)
        tap(setting.childFragmentManager.fragments.filterIsInstance<TravelCoverSelectorDialogFragment>().single().mBinding.tcsSelfUploadCover, 500)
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
        tap(b.button, 3000)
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
        val (activity, list) = openList()
        val setting = openSettings(activity, list, "Taipei weekend")
        tap(setting.getBinding().dateView.findViewById(R.id.startDateEditText)!!, 500)
        pickDates(setting, java.time.LocalDate.of(2027, 3, 1).toEpochDay() * 24L * 3600 * 1000, 0)
        val reduce = activity.supportFragmentManager.fragments.filterIsInstance<AlleRenReducedDialogFragment>().single()
        val days = reduce.mBinding.recyclerView
        // the confirm button counts the days still to pick, then asks to go on
        assertEquals(listOf(activity.getString(R.string.addTRD).replace("%i", "1")), shownTexts(reduce.mBinding.confirmButton))
        // day 2's row shows its one stop
        val day2 = swipeUntil(days) { (0 until days.childCount).map { days.getChildAt(it) }
            .firstOrNull { v -> activity.getString(R.string.oobeDay).replace("%i", "2") in shownTexts(v) } }
        assertTrue(shownTexts(day2).toString(), activity.getString(R.string.oobeTSDCountNumber).replace("%i", "1") in shownTexts(day2))
        tap(day2.findViewById(R.id.dayText)!!, 500)
        assertEquals(listOf(activity.getString(R.string.addReducedDayToProcess)), shownTexts(reduce.mBinding.confirmButton))
        tap(reduce.mBinding.confirmButton)
        confirmAlert()
        tap(setting.getBinding().button, 3000)
        assertEquals(1, st.itineraries.getValue("ts-amy").getAsJsonArray("days").size())
    }

    /** L3: share an itinerary from the list: the share page gets the link from the server and copies it. */
    @Test
    fun L3_shareItineraryLinkFromTheList() {
        val (activity, list) = openList()
        tap(row(list, "Taipei weekend").binding.editButton, 3000)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyShareAndCollaborationFragment>().single()
        val share = page.childFragmentManager.fragments.filterIsInstance<ShareTravelFragment>().single()
        tap(share.mBinding.mTextViewShareLink, 500)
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
        val (activity, list) = openList()
        tap(row(list, "Taipei weekend").itemView, 3000)
        closePromos()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryDetailFragment>().single()
        // the detail opens at its first day: the overview's tab (day 0) first
        val tabs = detail.binding.dayTabLayoutView.binding.recyclerView
        tap(swipeUntil(tabs) { holders<DayTabLayoutViewHolder>(tabs).firstOrNull { it.binding.dayText.text.toString() == "Overview" && onScreen(it.itemView) } }.itemView, 1500)

        // the overview page's Invite tool
        val overview = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single()
        val rv = overview.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        val grid = awaitValue { (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }.singleOrNull() }
        swipeUntil(rv) { grid.takeIf { onScreen(it) } }
        tap(swipeUntil(grid) { holders<ItineraryDetailOverviewToolsItemViewHolder>(grid).firstOrNull { "Invite" in shownTexts(it.binding.titleView) } }.itemView, 3000)

        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyShareAndCollaborationFragment>().single()
        assertEquals(1, page.mBinding.viewPager.currentItem)
        val co = awaitValue { page.childFragmentManager.fragments.filterIsInstance<CollaborationTravelFragment>().singleOrNull()
            ?.takeIf { it.viewModel.collaborationData.shareDeepLinkUrl.isNotEmpty() } }
        val token = st.itineraries.getValue("ts-amy").s("shareToken")
        assertEquals("http://127.0.0.1/collaboration/ts-amy?token=$token&permission=Editor", co.viewModel.collaborationData.shareDeepLinkUrl)
        val members = awaitValue { holders<CollaborationTravelItemHolder>(co.mBinding.rvList).takeIf { it.size == 2 } }
        assertEquals(listOf("Amy", "Bob"), members.flatMap { shownTexts(it.binding.e) })

        // Bob's permission button: viewer, then confirm
        tap(members.single { it.binding.e.text.toString() == "Bob" }.binding.g)
        val sheet = co.childFragmentManager.fragments.filterIsInstance<CollaborationSettingMemberPermissionDialogFragment>().single()
        tap(sheet.mBinding.p, 300)
        tap(sheet.mBinding.b, 2000)
        assertEquals("Viewer", st.itineraries.getValue("ts-amy").getAsJsonObject("permissions").s("m-bob"))
        assertEquals("Viewer", co.viewModel.collaborationData.collaborationMemberList.filterIsInstance<com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel>()
            .single { it.memberId == "m-bob" }.permission)
        // Amy's row names her the owner; Bob's reads his permission
        val rows = holders<CollaborationTravelItemHolder>(co.mBinding.rvList)
        val amyTexts = shownTexts(rows.single { it.binding.e.text.toString() == "Amy" }.itemView)
        assertTrue(amyTexts.toString(), activity.getString(R.string.collaborator_view_owner) in amyTexts && activity.getString(R.string.permission_member_viewer) !in amyTexts)
        assertTrue(activity.getString(R.string.permission_member_viewer) in shownTexts(rows.single { it.binding.e.text.toString() == "Bob" }.itemView))

        // Bob's permission button again: remove him, and confirm
        tap(rows.single { it.binding.e.text.toString() == "Bob" }.binding.g)
        tap(co.childFragmentManager.fragments.filterIsInstance<CollaborationSettingMemberPermissionDialogFragment>().last().mBinding.d, 500)
        confirmAlert()
        assertTrue(st.itineraries.getValue("ts-amy").arr("collaborators").none { it.asString == "m-bob" })
        settle(3000)
        assertEquals(listOf("Amy"), holders<CollaborationTravelItemHolder>(co.mBinding.rvList).filter { onScreen(it.itemView) }.flatMap { shownTexts(it.binding.e) })
    }

    /**
     * L4: the co-editing link the expert shared opens the join page (as BranchIoAppLinkService opens it);
     * Amy sees the itinerary and joins it as a co-editor, then taps the Trips tab at once, as the join's
     * notice shows, and finds it in her list.
     */
    @Test
    fun L4_joinASharedItineraryFromItsLink() {
        val khh = BackendStandIn.state.itineraries.getValue("ts-khh")
        khh.arr("collaborators").remove(com.google.gson.JsonPrimitive("m-amy"))
        khh.addProperty("shareToken", "share-khh")
        val (activity, list) = openList()
        // the link comes while Amy is on Home
        tapTab(activity, 0)
        activity.showDialogFragment(ItineraryShareJoinDialogFragment().apply {
            arguments = bundleOf("mTravelScheduleId" to "ts-khh", "mPermission" to "Editor", "mToken" to "share-khh",
                "mTimestamp" to System.currentTimeMillis() / 1000 + 3600)
        }, 4097)
        settle(2000)
        val join = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryShareJoinDialogFragment>().single()
        assertEquals(listOf("Kaohsiung food"), shownTexts(join.requireView().findViewById(R.id.scheduleNameText)!!))
        tap(join.requireView().findViewById(R.id.joinButton)!!, 300)
        assertTrue(khh.arr("collaborators").any { it.asString == "m-amy" })
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItineraryShareJoinDialogFragment })
        // right after the join, while its notice shows, the Trips tab takes her tap and its page stays
        val pager = activity.binding.viewPager
        val nav = activity.binding.bottomNav
        assertTrue(snackbars(activity.window.decorView).any { it.isShown })
        tap(nav.findViewById(nav.menu.getItem(2).itemId), 500)
        assertEquals(2, pager.currentItem)
        settle(3000)
        assertEquals(2, pager.currentItem)
        row(list, "Kaohsiung food")
    }

    /**
     * L4: the preview link of an itinerary its owner shared opens the preview page (as BranchIoAppLinkService's
     * preView action opens it); Amy, with no itinerary of her own yet, sees the itinerary and copies it into her own
     * list, and is told so (the home, whose card names no trip, asks for it again as her list changes).
     */
    @Test
    fun L4_previewASharedItineraryFromItsLinkAndCopyIt() {
        BackendStandIn.state.itineraries.remove("ts-amy")
        val khh = BackendStandIn.state.itineraries.getValue("ts-khh")
        khh.arr("collaborators").remove(com.google.gson.JsonPrimitive("m-amy"))
        khh.addProperty("shareToken", "share-khh")
        val (activity, _) = openList()
        activity.showDialogFragment(ShareJoinDialogFactory.newInstance("ts-khh", "", "", false, "", 0L, ""), 4100)
        settle(2000)
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<ItineraryPreviewDialogFragment>().single()
        assertTrue(shownTexts(preview.mBinding.previewRecyclerView).toString(), "Kaohsiung food" in shownTexts(preview.mBinding.previewRecyclerView))
        tap(preview.mBinding.copyButton, 1000)
        assertEquals(listOf(listOf(activity.getString(R.string.itinerary_success_copied))),
            snackbars(activity.window.decorView).filter { it.isShown }.map { shownTexts(it) })
        val copy = BackendStandIn.state.itineraries.values.single { it.s("copiedFrom") == "ts-khh" }
        assertEquals("m-amy", copy.s("memberId"))
        assertEquals("Kaohsiung food", copy.s("name"))
    }
}
