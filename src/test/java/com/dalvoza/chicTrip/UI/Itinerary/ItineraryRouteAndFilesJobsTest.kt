package com.dalvoza.chicTrip.UI.Itinerary

import com.dalvoza.chicTrip.closePromos
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.e5
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.awaitValue
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.tap
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView.DayTabLayoutAdapter.DayTabLayoutViewHolder
import com.dalvoza.chicTrip.skipOnboarding
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaAdapter.IxvoZaViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter.IxvoZaListViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment.IxvoZaWalkingTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaCustomTypeFragment.IxvoZaCustomTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileButtonSheet
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileEditButtonSheet
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter.TravelScheduleMemberFileItemViewHolder
import org.junit.Before
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment.PreviewImageFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs of an opened itinerary's legs and files: I5 (route between two stops), I8 (member files). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ItineraryRouteAndFilesJobsTest {

    @Before fun startBackend() { BackendStandIn.reset(); BackendStandIn.start() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Logs Amy in and gives her a one-day trip with Taipei 101 and the dumpling house; opens its detail as the list does. */
    private fun openTrip(activity: MainActivity): Pair<JsonObject, ItineraryDetailFragment> {
        val st = BackendStandIn.state
        val trip = st.newItinerary(st.members.getValue(logIn(activity, "g-amy", "Amy")), "Taipei walk", "2027/03/01", 1, "driving", "cover-1", listOf("TW-TPE"))
        st.addStop(trip, 1, st.pois.getValue("poi-101"), "")
        st.addStop(trip, 1, st.pois.getValue("poi-dtf"), "")
        activity.showDialogFragment(ItineraryDetailFragment().apply { arguments = bundleOf("mItineraryId" to trip.s("id"), "mInitFocusDay" to 0) }, 4100)
        settle(3000)
        closePromos()
        return trip to activity.shown()
    }

    /** The route editor's mode button of [type], swiped to along the mode strip. */
    private fun mode(editor: ItineraryTSDIxvoZaEditFragment, type: String): View =
        swipeUntil(editor.mBinding.recyclerView) { holders<IxvoZaViewHolder>(editor.mBinding.recyclerView).firstOrNull { it.ixvoZaModel.transportType == type && onScreen(it.itemView) } }.itemView

    private inline fun <reified T : Fragment> MainActivity.shown(): T = supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Taps the day tab of [day] and swipes its page's list to the route button of its stop at [row] (row 0 is the day's header). */
    private fun routeButton(detail: ItineraryDetailFragment, day: Int, row: Int): View {
        val tabs = detail.binding.dayTabLayoutView.binding.recyclerView
        tap(holders<DayTabLayoutViewHolder>(tabs).single { it.binding.dayText.text.toString() == "Day $day" }.itemView, 1500)
        val list = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailDayFragment>().first { it.requireArguments().getInt("mDay") == day }.mBinding.recyclerView
        return swipeUntil(list) { list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(R.id.btnRouteEditing)?.takeIf { onScreen(it) } }
    }

    /** Opens the overview's files tool, as the member taps it in the tool grid. */
    private fun openFiles(activity: MainActivity, detail: ItineraryDetailFragment): TravelScheduleMemberFileDialogFragment {
        val rv = detail.childFragmentManager.fragments.filterIsInstance<ItineraryDetailOverviewFragment>().single().bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv
        val upload = activity.getString(R.string.foladd_itinerary)
        tap(swipeUntil(rv) { (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<RecyclerView>(R.id.toolsList) }.firstOrNull()
            ?.let { grid -> holders<ItineraryDetailOverviewToolsItemViewHolder>(grid).firstOrNull { it.binding.titleView.text.toString() == upload && onScreen(it.itemView) } } }.itemView, 3000)
        return activity.shown()
    }

    /**
     * I5: the route button of the day's second stop opens the route editor for the leg from the first stop; it loads each
     * mode's routes, the member picks walking and opens its route, whose map shows the leg, and chooses it there; the
     * server keeps the leg on foot.
     */
    @Test
    fun I5_routeBetweenTwoStopsSavesTheChosenMode() {
        val activity = launchApp().also { skipOnboarding(it) }
        val (trip, detail) = openTrip(activity)
        // row 0 is the day's header, row 2 the second stop: its route button edits the leg from the first stop
        tap(routeButton(detail, 1, 2), 3000)
        val editor = activity.shown<ItineraryTSDIxvoZaEditFragment>()
        assertEquals("Dumpling House Xinyi", editor.mBinding.destinationsView.binding.endName.text.toString())
        // the leg arrives by car, as the itinerary's traffic type gives it
        assertEquals("Driving", editor.viewModel.routeListFlow.value.single { it.isSelected }.transportType)

        // the member taps the walking mode (the fourth of the mode strip): the walking page lists the route on foot
        tap(mode(editor, "Walking"), 2000)
        assertEquals(3, editor.mBinding.viewPager.currentItem)
        val walking = editor.childFragmentManager.fragments.filterIsInstance<IxvoZaWalkingTypeFragment>().single()
        val route = awaitValue { holders<IxvoZaListViewHolder>(walking.mBinding.recyclerView).singleOrNull()?.takeIf { onScreen(it.itemView) } }
        assertEquals("Walking", route.mPlan.trafficAction)
        assertTrue(route.binding.tvDuration.text.toString().contains(activity.getString(R.string.minute)))

        // its row opens the route's detail: the map marks both stops and draws the leg between them (a wide light
        // outline under the line), and the camera is fitted to the line
        tap(route.itemView, 3000)
        val routeDetail = activity.shown<IxvoZaRouteDetailFragment>()
        val stops = trip.getAsJsonArray("days")[0].asJsonObject.getAsJsonArray("tsdList").map { it.asJsonObject }
            .map { LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) }
        val drawn = MapStandIn.drawn.getValue(routeDetail.startTsd.mMap!!)
        val map = drawn.drop(drawn.indexOfLast { it.first == "clear" } + 1)
        assertEquals(stops, map.filter { it.first == "addMarker" }.map { (it.second as MarkerOptions).position })
        val lines = map.filter { it.first == "addPolyline" }.map { it.second as PolylineOptions }
        // the line is the server's overview line, in 1e-5 degrees
        assertEquals(listOf(stops.e5(), stops.e5()), lines.map { it.points.e5() })
        assertEquals(listOf(20f, 5f), lines.map { it.width })
        assertEquals(LatLngBounds.builder().include(lines[1].points[0]).include(lines[1].points[1]).build(),
            map.last { it.first == "moveCamera" }.let { it.second as MapStandIn.CameraMove }.args[0])

        // choosing it there saves the leg on foot and closes the editor
        tap(routeDetail.binding.actionButton, 3000)
        val leg = trip.getAsJsonArray("days")[0].asJsonObject.getAsJsonArray("tsdList")[1].asJsonObject
        assertEquals("walking", leg.s("routeMode"))
        assertTrue(activity.supportFragmentManager.fragments.none { it is ItineraryTSDIxvoZaEditFragment })

        // the custom mode: its +10 and +60 minute buttons set the leg's time, and its submit saves it with the note
        tap(routeButton(detail, 1, 2), 3000)
        val editor2 = activity.shown<ItineraryTSDIxvoZaEditFragment>()
        tap(mode(editor2, "Custom"), 2000)
        val custom = editor2.childFragmentManager.fragments.filterIsInstance<IxvoZaCustomTypeFragment>().single()
        // as it starts, the page scrolls its label up (onKeyboardVisibilityState: after 250 ms of real time, over 500 ms);
        // a touch on the scrolling page only stops the scroll (its +10 was lost under load): the test waits for it to end
        Thread.sleep(300)
        settle(600)
        tap(custom.mBinding.secondButton)
        tap(custom.mBinding.firstButton, 500)
        assertEquals("70 ${activity.getString(R.string.route_time_select_minute)}", custom.mBinding.inputTwo.text.toString())
        custom.mBinding.inputOne.setText("Taxi")
        tap(custom.mBinding.submitButton, 3000)
        val customRoute = trip.getAsJsonArray("days")[0].asJsonObject.getAsJsonArray("tsdList")[1].asJsonObject.getAsJsonObject("customRoute")
        assertEquals("Taxi" to 70, customRoute.s("note") to customRoute.get("duration").asInt)
    }

    /**
     * I8: the files tool of the itinerary's overview opens its member files (a Hotai-bound member's list comes from the
     * server); a file's action sheet renames it, and deletes another after the member confirms.
     */
    @Test
    fun I8_memberFilesListRenameAndDelete() {
        val st = BackendStandIn.state
        // Amy's account is bound to Hotai: the files screen asks the server for the list only then
        st.members["m-amy"] = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "", "isHotaiBind" to true)
        st.logins["google:g-amy"] = "m-amy"
        val activity = launchApp().also { skipOnboarding(it) }
        val (trip, detail) = openTrip(activity)
        listOf("Boarding pass" to ".pdf", "Hotel voucher" to ".jpg").forEach { (name, ext) ->
            trip.arr("files").add(obj("privateFileId" to st.nextId("file"), "fileName" to name, "fileExtension" to ext,
                "previewUrl" to "", "memberId" to "m-amy", "createTime" to st.now()))
        }

        // the overview page's files tool
        val files = openFiles(activity, detail)
        fun rows() = holders<TravelScheduleMemberFileItemViewHolder>(files.mBinding.recyclerview)
        assertEquals(listOf("Boarding pass.pdf", "Hotel voucher.jpg"), rows().map { it.binding.fileNameText.text.toString() })

        // rename the boarding pass through its action sheet
        tap(rows()[0].binding.actionButton, 500)
        tap(files.childFragmentManager.fragments.filterIsInstance<TravelScheduleMemberFileButtonSheet>().single().mBinding.b, 1500)
        val rename = files.childFragmentManager.fragments.filterIsInstance<TravelScheduleMemberFileEditButtonSheet>().single()
        assertEquals("Boarding pass", rename.binding.titleTv.text.toString())
        rename.binding.titleTv.setText("Flight to Taipei")
        tap(rename.binding.checkBtn, 2000)
        assertEquals(listOf("Flight to Taipei", "Hotel voucher"), trip.getAsJsonArray("files").map { it.asJsonObject.s("fileName") })
        assertEquals("Flight to Taipei.pdf", rows()[0].binding.fileNameText.text.toString())

        // delete the hotel voucher: the sheet's second option, then the alert's confirm
        tap(rows()[1].binding.actionButton, 500)
        tap(files.childFragmentManager.fragments.filterIsInstance<TravelScheduleMemberFileButtonSheet>().last().mBinding.d, 300)
        tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE), 3000)
        assertEquals(listOf("Flight to Taipei"), trip.getAsJsonArray("files").map { it.asJsonObject.s("fileName") })
        assertEquals(listOf("Flight to Taipei.pdf"), rows().map { it.binding.fileNameText.text.toString() })

        // "from photos" with the photo access refused: the alert's button opens this app's system settings
        tap(files.mBinding.fileupload, 500)
        val deleteAlert = ShadowAlertDialog.getLatestDialog()
        tap(files.childFragmentManager.fragments.filterIsInstance<TravelScheduleMemberFileButtonSheet>().last().mBinding.d)
        assertTrue(activity.supportFragmentManager.fragments.any { it is com.dalvoza.chicTrip.UI.CustomGallery.CustomGalleryFragment })
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { android.content.pm.PackageManager.PERMISSION_DENIED }))
        val refused = awaitValue { ShadowAlertDialog.getLatestDialog()?.takeIf { it !== deleteAlert && it.isShowing } as AlertDialog? }
        tap(refused.getButton(AlertDialog.BUTTON_POSITIVE), 300)
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * I8 (preview): tapping a file row fetches the file and previews it; a PDF opens in the PDF preview under its name, a
     * photo in the image preview (its image view decodes the file with the platform's ImageDecoder, which Robolectric
     * runs in its native graphics only).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun I8_tappingAFileOpensItsPreview() {
        val st = BackendStandIn.state
        st.members["m-amy"] = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "", "isHotaiBind" to true)
        st.logins["google:g-amy"] = "m-amy"
        val activity = launchApp().also { skipOnboarding(it) }
        val (trip, detail) = openTrip(activity)
        listOf("Boarding pass" to ".pdf", "Hotel voucher" to ".jpg").forEach { (name, ext) ->
            val id = st.nextId("file")
            trip.arr("files").add(obj("privateFileId" to id, "fileName" to name, "fileExtension" to ext,
                "previewUrl" to "", "memberId" to "m-amy", "createTime" to st.now()))
            // the voucher was uploaded as a photo: its bytes are a JPEG picture
            if (ext == ".jpg") st.fileContents[id] = java.io.ByteArrayOutputStream().also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        }
        val files = openFiles(activity, detail)
        fun rows() = holders<TravelScheduleMemberFileItemViewHolder>(files.mBinding.recyclerview)

        tap(rows()[0].binding.rootLayout, 300)
        val pdf = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<PreviewPdfFragment>().lastOrNull() }
        assertEquals("Boarding pass.pdf", pdf.requireArguments().getString("mTitleName"))
        // the viewer fills the page under the file's name and opens the file once it has that size; its spinner goes when
        // it is done (here in its error: the PDF renderer's native library is not on the JVM, so no page is drawn)
        assertTrue(pdf.mBinding.pdfView.isShown && pdf.mBinding.pdfView.height > pdf.requireView().height / 2)
        awaitValue { pdf.mBinding.pbPdfView.takeIf { it.visibility == View.GONE } }
        // its close button closes it; the photo then opens in the image preview, under its name, with its image
        tap(pdf.requireView().findViewById(R.id.ibviCloseBar), 1000)
        assertTrue(pdf.isRemoving || !pdf.isAdded)
        tap(rows()[1].binding.rootLayout, 300)
        val image = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<PreviewImageFragment>().lastOrNull() }
        assertTrue(activity.supportFragmentManager.fragments.none { it is PreviewPdfFragment })
        assertEquals("Hotel voucher.jpg", image.mBinding.toolsBar.titleText.text.toString())
        assertTrue(image.mBinding.previewImage.drawable != null && onScreen(image.mBinding.previewImage))
        // the photo takes the page under the bar, fitted and centred
        assertTrue(image.mBinding.previewImage.width == image.requireView().width && image.mBinding.previewImage.height > image.requireView().height / 2)
    }

    /**
     * I8 (upload): with a file kept (an empty list hides the add button), the add button's sheet opens the document
     * picker; the PDF picked there is uploaded, listed under its name, its notification says the upload is complete,
     * and it previews as a PDF.
     */
    @Test
    fun I8_pickedPdfIsUploadedListedAndPreviewed() {
        val st = BackendStandIn.state
        st.members["m-amy"] = obj("id" to "m-amy", "name" to "Amy", "introduction" to "", "photoUrl" to "", "isHotaiBind" to true)
        st.logins["google:g-amy"] = "m-amy"
        val activity = launchApp().also { skipOnboarding(it) }
        val (trip, detail) = openTrip(activity)
        // a file already kept (the list, and with it the add button, shows once there is one)
        trip.arr("files").add(obj("privateFileId" to st.nextId("file"), "fileName" to "Hotel voucher", "fileExtension" to ".jpg",
            "previewUrl" to "", "memberId" to "m-amy", "createTime" to st.now()))
        val files = openFiles(activity, detail)

        // the sheet's first option, "add a new file": the picker answers with a PDF a document app serves
        tap(files.mBinding.fileupload, 500)
        tap(files.childFragmentManager.fragments.filterIsInstance<TravelScheduleMemberFileButtonSheet>().single().mBinding.b, 500)
        val pdf = java.io.File(activity.cacheDir, "Boarding pass.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val uri = androidx.core.content.FileProvider.getUriForFile(activity, "${activity.packageName}.provider", pdf)
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { pdf.inputStream() }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(uri))
        val row = awaitValue { holders<TravelScheduleMemberFileItemViewHolder>(files.mBinding.recyclerview).firstOrNull { it.binding.fileNameText.text.toString() == "Boarding pass.pdf" } }
        assertEquals(setOf("Hotel voucher" to ".jpg", "Boarding pass" to ".pdf"), trip.getAsJsonArray("files").map { it.asJsonObject.let { f -> f.s("fileName") to f.s("fileExtension") } }.toSet())
        assertEquals("Boarding pass.pdf", row.binding.fileNameText.text.toString())

        // about a second after the upload the notification's text turns from "uploading" to its outcome
        val service = com.dalvoza.chicTrip.UtilService.ApiService.NotificationManagerService.mNotificationManagerService
        val uploading = activity.getString(R.string.notification_content).replace("@s", "Boarding pass.pdf")
        val text = awaitValue(3000) { service.mNotificationManager?.activeNotifications.orEmpty()
            .mapNotNull { it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString() }.firstOrNull { it != uploading } }
        assertEquals(activity.getString(R.string.notification_success), text)

        tap(row.binding.rootLayout, 300)
        val preview = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<PreviewPdfFragment>().lastOrNull() }
        assertEquals("Boarding pass.pdf", preview.requireArguments().getString("mTitleName"))
    }
}

private fun JsonObject.s(name: String) = get(name).asString
