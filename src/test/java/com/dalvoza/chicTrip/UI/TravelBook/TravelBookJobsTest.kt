package com.dalvoza.chicTrip.UI.TravelBook

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.Login.LoginViewModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter.TravelBookItemHolder
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.i
import com.dalvoza.chicTrip.backend.d
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment.ItineraryTransferSmallBookFragment
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.skipOnboarding
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.tap
import com.dalvoza.chicTrip.holders
import com.dalvoza.chicTrip.swipe
import com.dalvoza.chicTrip.pageUntil
import com.dalvoza.chicTrip.drag
import com.dalvoza.chicTrip.swipeUntil
import com.dalvoza.chicTrip.onScreen
import com.dalvoza.chicTrip.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter.TravelBookOptionsViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortAdapter.TravelBookEditSortViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookTemplateAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewViewHolder
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateDayOverviewPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.UIUnitStyle
import com.dalvoza.chicTrip.MapStandIn
import com.dalvoza.chicTrip.awaitValue
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import io.realm.kotlin.ext.query
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateBackCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateCoverPage
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBackCoverViewHolder.TemplateBackCoverViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateCoverViewHolder.TemplateCoverViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayIntroductionViewHolder.TemplateDayIntroductionViewHolder
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.KeyEvent
import java.util.concurrent.TimeUnit

/** Jobs B1-B3: the bookshelf (tab 3), making a travel book, reading/editing one. */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class TravelBookJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /** Starts the app; a first start's onboarding is skipped as the user does. */
    private fun start(): MainActivity = launchApp().also { skipOnboarding(it) }

    /** Logs in through the app's own login call (as LoginDialogFragment does after a Google sign-in). */
    private fun login(name: String = "Amy"): String {
        LoginViewModel().callLoginThirdPartyApi("Google", "g-$name", "$name@example.com", name, "", "", "")
        settle(1500)
        return BackendStandIn.state.logins.getValue("Google:g-$name")
    }

    private fun book(name: String, stamp: Long) = TravelBookTable().apply {
        this.name = name; timeStamp = stamp; travelScheduleId = "ts-$stamp"; fileUrl = "$stamp"
    }

    private fun bookshelf(activity: MainActivity): TravelBookFragment {
        tap(activity.binding.bottomNav.findViewById(activity.binding.bottomNav.menu.getItem(3).itemId), 2000)
        // the pager has come to rest on the page
        return awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<TravelBookFragment>().singleOrNull()
            ?.takeIf { IntArray(2).also { at -> it.requireView().getLocationInWindow(at) }[0] == 0 && onScreen(it.requireView()) } }
    }

    private fun bookHolders(rv: RecyclerView) = (0 until rv.childCount)
        .mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? TravelBookItemHolder }
        .filter { it.mTravelBook.name.isNotEmpty() }

    /** The names of the books the shelf shows. */
    private fun shownBooks(rv: RecyclerView) = bookHolders(rv).map { it.binding.bookNameText }.filter { onScreen(it) }.map { it.text.toString() }

    /** B1: the shelf lists the member's books; in edit mode a book's icon asks, then deletes it and tells the server the new count. */
    @Test
    fun B1_bookshelfListsBooksAndDeletesOneInEditMode() {
        val dao = TravelBookDao(RealmService.openRealm())
        dao.travelBooks.map { it.timeStamp }.forEach { dao.removeTravelBookByTimestamp(it) }
        dao.insert(book("Taipei trip", 1001L))
        dao.insert(book("Tokyo trip", 1002L))
        val activity = start()
        val memberId = login()

        val shelf = bookshelf(activity)
        val rv = shelf.mBinding.recyclerView
        assertEquals(listOf("Taipei trip", "Tokyo trip"), shownBooks(rv))

        tap(shelf.mBinding.headerView.imgCheck)
        val tokyo = bookHolders(rv).single { it.mTravelBook.name == "Tokyo trip" }
        assertTrue(tokyo.editMode)
        tap(tokyo.binding.editIcon, 300)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // the alert asks about the deletion its confirm does
        val asked = shownTexts(alert.window!!.decorView)
        assertTrue(asked.toString(), "Delete travel book?" in asked && "This can't be undone." in asked)
        tap(alert.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(!alert.isShowing)

        assertNull(dao.getTravelBookByTimestamp(1002L))
        assertEquals(listOf("Taipei trip"), shownBooks(rv))
        assertEquals(1, BackendStandIn.state.members.getValue(memberId).i("bookCount"))

        // out of edit mode, a bound member's icon shares the book; one with no page images yet logs the share, no crash
        tap(shelf.mBinding.headerView.imgCheck)
        MyProfileDao(RealmService.openRealm()).updateHotaiBindStatus()
        tap(bookHolders(rv).single { it.mTravelBook.name == "Taipei trip" }.binding.editIcon, 500)
        assertEquals(listOf("ts-1001"), sharedBooks(memberId))
    }

    /**
     * B2: the shelf's create button, then export and picking one of the member's itineraries, makes a book of it
     * (cover, overview, back cover) on the shelf and opens it.
     */
    @Test
    fun B2_createMakesABookFromAnItinerary() {
        val activity = start()
        val memberId = login()
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), "Taipei weekend", "2026/12/19", 2, "driving", "cover-1", listOf("TW-TPE"))
        state.addStop(trip, 1, state.pois.getValue("poi-101"), "")
        state.addStop(trip, 2, state.pois.getValue("poi-ssl"), "")

        bookshelf(activity)
        // the list shows the itineraries the app holds; the member pulls it to refresh
        pickItinerary(activity, "Taipei weekend")
        val book = TravelBookDao(RealmService.openRealm()).travelBooks.single { it.travelScheduleId == trip.s("id") }
        assertEquals("Taipei weekend", book.name)
        // the book keeps each day's header row (viewType 0) before its stops (viewType 1), as the route overview reads them
        assertEquals(listOf("Taipei 101", "Shilin Night Market"), book.tsds.filter { it.viewType == 1 }.sortedBy { it.day * 100 + it.sort }.map { it.name })
        assertTrue(book.pages.size >= 3)
        assertEquals(book.timeStamp, shown<TravelBookDialogFragment>(activity).requireArguments().getLong("mTravelBookTimestamp"))
        assertEquals(1, state.members.getValue(memberId).i("bookCount"))
    }

    /**
     * B3: a book opened from the shelf; its "add" tool opens the new-pages sheet, and producing two pages of the third
     * background adds two pages with that background to the book after the page on screen.
     */
    @Test
    fun B3_bookOpenedFromTheShelfGetsNewPages() {
        val activity = start()
        val memberId = login()
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), "Kaohsiung day", "2026/12/20", 1, "driving", "cover-1", listOf("TW-KHH"))
        state.addStop(trip, 1, state.pois.getValue("poi-pier"), "")
        state.addStop(trip, 1, state.pois.getValue("poi-liuhe"), "")
        // the member made the book from the itinerary earlier (B2's way) and closed it
        val shelf = bookshelf(activity)
        pickItinerary(activity, "Kaohsiung day")
        closeBook(activity)

        val dao = TravelBookDao(RealmService.openRealm())
        val stamp = dao.travelBooks.single { it.travelScheduleId == trip.s("id") }.timeStamp
        // the day's overview page (day title, map photo) after the cover, as the schedule's builder lays it out; the
        // transfer builder makes no day pages yet
        dao.mRealm.writeBlocking {
            val pages = query<TravelBookTable>("timeStamp == $0", stamp).first().find()!!.pages
            pages.add(1, TravelBookPageTable().apply {
                template = BookPageTemplate.DAY_OVERVIEW.template; day = 1; travelScheduleId = trip.s("id")
                imageUrl = TemplateDayOverviewPage.MAP_TSD_DETAIL_PAGE.source + "_" + _id + ".jpg"
                systemUIUnitList.add(TravelBookPageUIUnitTable().apply { style = UIUnitStyle.TEXTVIEW.uiUnit; sourceName = "Day 1" })
                systemUIUnitList.add(TravelBookPageUIUnitTable().apply { style = UIUnitStyle.IMAGEVIEW.uiUnit })
            })
            pages.forEachIndexed { index, page -> page.sort = index }
        }
        val pagesBefore = dao.getTravelBookByTimestamp(stamp)!!.pages.size
        val books = shelf.mBinding.recyclerView
        tap(swipeUntil(books) { bookHolders(books).singleOrNull { it.mTravelBook.timeStamp == stamp && onScreen(it.binding.coverImage) } }.binding.coverImage, 3000)
        val book = shown<TravelBookDialogFragment>(activity)
        assertEquals(stamp, book.requireArguments().getLong("mTravelBookTimestamp"))

        // each tool's label, as the strip is swiped along, names what the tool does
        assertEquals(listOf("Pages", "Share", "Stickers", "Photo", "Sort pages", "Delete page", "Copy page", "Add pages"),
            listOf(2131232155, 2131232152, 2131232164, 2131232158, 2131232161, 2131232149, 2131232146, 2131232143).map { toolLabel(book, it) })

        // the tools strip swiped on to its last tool, "add"
        tap(tool(book, 2131232143))
        val sheet = book.childFragmentManager.fragments.filterIsInstance<TravelBookNewPagesDialogFragment>().single()
        val covers = sheet.mBinding.rvCovers
        tap(swipeUntil(covers) { covers.findViewHolderForAdapterPosition(2)?.itemView?.takeIf { onScreen(it) } }, 300)
        tap(sheet.mBinding.imgAdd, 300)
        tap(sheet.mBinding.btnProduce, 3000)

        val pages = dao.getTravelBookByTimestamp(stamp)!!.pages
        assertEquals(pagesBefore + 2, pages.size)
        assertEquals(2, pages.count { it.backgroundImage == sheet.coverIds[2].toString() })

        // the day overview's map photo opens the route overview: the day's stops marked in order, the line between
        // them, the camera fitted to both once the day is unfolded in its list
        val templates = book.binding.templateList
        tap(pageUntil(templates) { holders<TemplateDayOverviewViewHolder>(templates).singleOrNull { onScreen(it.binding.c) } }.binding.c)
        val overview = shown<TravelBookRouteOverviewDialogFragment>(activity)
        awaitValue { overview.mCacheData.firstOrNull { it.day == 1 && it.viewType == 1 }?.takeIf { it.isTSDExpand } }
        settle(500)
        val stops = listOf("poi-pier", "poi-liuhe").map { state.pois.getValue(it) }
        val map = MapStandIn.drawn.getValue(overview.mapFragment!!.mMap!!)
        assertEquals(stops.map { it.s("name") to LatLng(it.d("latitude"), it.d("longitude")) },
            map.filter { it.first == "addMarker" }.takeLast(2).map { (it.second as MarkerOptions).let { o -> o.title to o.position } })
        assertEquals(stops.map { LatLng(it.d("latitude"), it.d("longitude")) }, (map.last { it.first == "addPolyline" }.second as PolylineOptions).points)
        val camera = map.last { it.first == "animateCamera" }.second as MapStandIn.CameraMove
        assertEquals("newLatLngBoundsWithSize", camera.kind)
        assertEquals(LatLngBounds.builder().apply { stops.forEach { include(LatLng(it.d("latitude"), it.d("longitude"))) } }.build(), camera.args[0])

        // Sort pages: page 1 held and dragged onto page 2 takes its place; the cover stays put, and a page dragged onto it
        // brings the sorter's notice; closing the sorter keeps the new order, shown when the book is opened again
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        val ids = dao.getTravelBookByTimestamp(stamp)!!.pages.sortedBy { it.sort }.map { it._id }
        // the tools strip swiped back from its last tool to its start
        repeat(8) { swipe(book.binding.optionsList, book.binding.optionsList.width * 0.7f, 0f) }
        tap(tool(book, 2131232161), 1500)
        val grid = shown<TravelBookEditSortDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val cell = { at: Int -> grid.findViewHolderForAdapterPosition(at)!!.itemView }
        dragOnto(cell(1), cell(2))
        dragOnto(cell(0), cell(1))
        dragOnto(cell(1), cell(0))
        assertTrue(shownTexts(activity.window.decorView).contains("The cover and back cover can't be moved"))
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1500)
        val sorted = listOf(ids[0], ids[2], ids[1]) + ids.drop(3)
        assertEquals(sorted, dao.getTravelBookByTimestamp(stamp)!!.pages.sortedBy { it.sort }.map { it._id })
        closeBook(activity)
        tap(swipeUntil(books) { bookHolders(books).singleOrNull { it.mTravelBook.timeStamp == stamp && onScreen(it.binding.coverImage) } }.binding.coverImage, 3000)
        assertEquals(sorted, (shown<TravelBookDialogFragment>(activity).binding.templateList.adapter as TravelBookTemplateAdapter).pages.map { it._id })
    }

    /** Drags [from] as a finger does across [to], a quarter past its centre, and lifts. */
    private fun dragOnto(from: android.view.View, to: android.view.View) {
        val (a, b) = listOf(from, to).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) } }
        drag(from, (b[0] - a[0]) * 1.25f, (b[1] - a[1]) * 1.25f)
    }

    /**
     * B3: on a book just made from an itinerary, a tap on the cover's title opens the text editor, and its confirm keeps
     * the new title in the book; a tap on the back cover's name opens the editor on that name.
     */
    @Test
    fun B3_tappingAPageTextEditsIt() {
        val activity = start()
        val book = newBook(activity, login(), "Taipei day")
        val templates = book.binding.templateList
        tap(holders<TemplateCoverViewHolder>(templates).single().binding.titleText, 500)
        val editor = book.editTextDialog!!
        assertTrue(editor.isShowing)
        editor.findViewById<EditText>(R.id.editText).setText("Our Taipei")
        tap(editor.findViewById<TextView>(R.id.confirmTextView))
        val dao = TravelBookDao(RealmService.openRealm())
        awaitValue { dao.travelBooks.single { it.name == "Taipei day" }.pages.single { it.sort == 0 }.systemUIUnitList
            .single { it.type == TemplateCoverPage.SYSTEM_TITLE.source }.sourceName.takeIf { it == "Our Taipei" } }

        tap(pageUntil(templates) { holders<TemplateBackCoverViewHolder>(templates).singleOrNull { onScreen(it.binding.coverText) } }.binding.coverText, 500)
        assertTrue(book.editTextDialog !== editor && book.editTextDialog!!.isShowing)
        val name = dao.travelBooks.single { it.name == "Taipei day" }.pages.maxBy { it.sort }.systemUIUnitList
            .single { it.type == TemplateBackCoverPage.SYSTEM_MEMBER_DATA.source }.memberName
        assertEquals(name, book.editTextDialog!!.findViewById<EditText>(R.id.editText).text.toString())
    }

    /** B3 (day introduction): a tap on the day introduction page's day title opens the text editor on that title. */
    @Test
    fun B3_tappingADayIntroductionTextEditsIt() {
        val activity = start()
        val book = newBook(activity, login(), "Taipei day")
        closeBook(activity)
        // the day's introduction page after the cover, as the schedule's builder lays it out: day title, photo, the
        // first stop's name, date and notes
        val dao = TravelBookDao(RealmService.openRealm())
        val stamp = dao.travelBooks.single { it.name == "Taipei day" }.timeStamp
        dao.mRealm.writeBlocking {
            val pages = query<TravelBookTable>("timeStamp == $0", stamp).first().find()!!.pages
            pages.add(1, TravelBookPageTable().apply {
                template = BookPageTemplate.DAY_INTRODUCTION.template; day = 1; backgroundImage = "systemImage"
                listOf("Day 1" to UIUnitStyle.TEXTVIEW, "" to UIUnitStyle.IMAGEVIEW, "Taipei 101" to UIUnitStyle.TEXTVIEW,
                    "2026/12/21" to UIUnitStyle.TEXTVIEW, "" to UIUnitStyle.TEXTVIEW, "" to UIUnitStyle.TEXTVIEW).forEach { (text, style) ->
                    systemUIUnitList.add(TravelBookPageUIUnitTable().apply { this.style = style.uiUnit; sourceName = text })
                }
            })
            pages.forEachIndexed { index, page -> page.sort = index }
        }
        val books = bookshelf(activity).mBinding.recyclerView
        tap(swipeUntil(books) { bookHolders(books).singleOrNull { it.mTravelBook.timeStamp == stamp && onScreen(it.binding.coverImage) } }.binding.coverImage, 3000)
        val reopened = shown<TravelBookDialogFragment>(activity)

        val templates = reopened.binding.templateList
        val day = pageUntil(templates) { holders<TemplateDayIntroductionViewHolder>(templates).singleOrNull { onScreen(it.binding.day) } }
        settle(1000)
        // the covers strip marks the page on screen
        assertEquals(1, reopened.coversAdapter!!.selectedPosition)
        tap(day.binding.day, 500)
        assertTrue(reopened.editTextDialog!!.isShowing)
        assertEquals("Day 1", reopened.editTextDialog!!.findViewById<EditText>(R.id.editText).text.toString())
    }

    /**
     * B3: the share tool of a book whose member has bound the Hotai account logs the share and hands the book, made
     * into one PDF, to the system's share chooser.
     */
    @Test
    fun B3_shareHandsOnTheBookAsAPdf() {
        val activity = start()
        val memberId = login()
        val book = newBook(activity, memberId, "Taipei day")
        // with no Hotai account bound, the share tool asks the member to bind one first; the member cancels, binds it
        assertEquals("Share", toolLabel(book, 2131232152))
        tap(tool(book, 2131232152), 1000)
        val ask = book.alertDialog!!
        assertTrue(ask.isShowing)
        assertTrue(shownTexts(ask.window!!.decorView).toString(), "Bind your Hotai account to share travel books" in shownTexts(ask.window!!.decorView))
        assertEquals("Bind Hotai", ask.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        tap(ask.getButton(AlertDialog.BUTTON_NEGATIVE), 500)
        MyProfileDao(RealmService.openRealm()).updateHotaiBindStatus()
        tap(tool(book, 2131232152), 2000)

        val stored = TravelBookDao(RealmService.openRealm()).travelBooks.single { it.name == "Taipei day" }
        val scheduleId = stored.travelScheduleId
        assertEquals(listOf(scheduleId), sharedBooks(memberId))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        // the app's files, under the provider's "files" path
        assertEquals("content://${activity.packageName}.provider/files/Bookcase/Books/${stored.fileUrl}/Taipei%20day.pdf",
            share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals("%PDF", java.io.File(activity.filesDir, "Bookcase/Books/${stored.fileUrl}/Taipei day.pdf").readBytes().take(4).toByteArray().decodeToString())
        // with the book's page images gone from the device, the share is logged again and nothing is handed on, no crash
        val images = java.io.File(activity.filesDir, "Bookcase/Books/${stored.fileUrl}/pdfImages")
        val away = java.io.File(images.path + "-away")
        assertTrue(images.renameTo(away))
        tap(tool(book, 2131232152), 2000)
        assertEquals(listOf(scheduleId, scheduleId), sharedBooks(memberId))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(away.renameTo(images))

        // the tool further on whose label reads "Sort pages" opens the page sorter over the book; back closes it, and a
        // second back pressed at once after it, while the sorter still slides away, closes the book too
        assertEquals("Sort pages", toolLabel(book, 2131232161))
        tap(tool(book, 2131232161), 1500)
        val sorter = shown<TravelBookEditSortDialogFragment>(activity)
        assertTrue(onScreen(sorter.requireView()))
        // its grid shows each page's picture, the cover to the back cover, each cell less than twice as tall as wide
        val cells = holders<TravelBookEditSortViewHolder>(sorter.requireView().findViewById(R.id.recyclerView))
        assertTrue(cells.all { onScreen(it.binding.imgPage) && it.binding.imgPage.drawable != null && it.itemView.height < it.itemView.width * 2 })
        assertEquals(listOf("Cover", "1", "Back cover"), cells.sortedBy { it.absoluteAdapterPosition }.map { it.binding.tvPageNumber.text.toString() })
        repeat(2) {
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
        settle(1500)
        assertTrue(sorter.isRemoving || !sorter.isAdded)
        // the itinerary chooser the book was made from shows again
        assertTrue(!book.isAdded && onScreen(shown<ItineraryListOptionsFragment>(activity).requireView()))
    }

    /** Makes a book of a new one-stop itinerary [name] of the member through the shelf's create button (B2's way); returns it opened. */
    private fun newBook(activity: MainActivity, memberId: String, name: String): TravelBookDialogFragment {
        val state = BackendStandIn.state
        val trip = state.newItinerary(state.members.getValue(memberId), name, "2026/12/21", 1, "driving", "cover-1", listOf("TW-TPE"))
        state.addStop(trip, 1, state.pois.getValue("poi-101"), "")
        bookshelf(activity)
        pickItinerary(activity, name)
        return shown<TravelBookDialogFragment>(activity)
    }

    /**
     * From the open shelf: its create button, the export button, then the itinerary list pulled down to refresh it,
     * and the row of itinerary [name] tapped.
     */
    private fun pickItinerary(activity: MainActivity, name: String) {
        tap(activity.supportFragmentManager.fragments.filterIsInstance<TravelBookFragment>().single().mBinding.headerView.btnSelect, 500)
        tap(shown<ItineraryTransferSmallBookFragment>(activity).mBinding.exportButton, 1500)
        val options = shown<ItineraryListOptionsFragment>(activity)
        val rv = options.mBinding.recyclerView
        pullDown(rv, options.mBinding.swipeRefreshLayout)
        settle(8000)
        tap(swipeUntil(rv) { holders<ItineraryListOptionItemViewHolder>(rv).singleOrNull { it.binding.nameText.text.contains(name) && onScreen(it.itemView) } }.itemView, 6000)
    }

    /**
     * Pulls [list] down as a finger does: its refresh layout takes the pull and starts refreshing. The layout tells its
     * listener once the spinner has moved to its place, at the end of a view animation, which runs only as the view is
     * drawn and so never ends under Robolectric (it draws no frames): that end's call is made here.
     */
    private fun pullDown(list: android.view.View, refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        swipe(list, 0f, list.height / 2f)
        assertTrue(refresh.isRefreshing)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Closes the open book (its tools bar's close button), then the itinerary chooser (its close button) and the export
     * page (its back button) that lie over the shelf since the book was made from them.
     */
    private fun closeBook(activity: MainActivity) {
        tap(shown<TravelBookDialogFragment>(activity).binding.toolsBar.menuIcon)
        activity.supportFragmentManager.fragments.filterIsInstance<ItineraryListOptionsFragment>().lastOrNull()?.let { tap(it.mBinding.toolsBarView.menuIcon) }
        activity.supportFragmentManager.fragments.filterIsInstance<ItineraryTransferSmallBookFragment>().lastOrNull()?.let { tap(it.mBinding.toolsBar.backIcon) }
    }

    /** The label under the editor's tool with [icon], as the tools strip shows it swiped to. */
    /** The itineraries of the books whose share the member's app logged on the server, in order. */
    private fun sharedBooks(memberId: String) = BackendStandIn.state.log.map { it.asJsonObject }
        .filter { it.s("path") == "Log/AddBookShareLog" && it.s("memberId") == memberId }.map { it.s("travelScheduleId") }

    private fun toolLabel(book: TravelBookDialogFragment, icon: Int): String {
        val tools = book.binding.optionsList
        tool(book, icon)
        return holders<TravelBookOptionsViewHolder>(tools).single { it.mItem.icon == icon }.binding.nameTextView.text.toString()
    }

    /** The editor's tool with [icon] in its tools strip, swiped to as a user does once the strip is still (a tool marked or unmarked fades anew). */
    private fun tool(book: TravelBookDialogFragment, icon: Int): android.view.View {
        val tools = book.binding.optionsList
        awaitValue { tools.takeIf { it.itemAnimator?.isRunning != true && !it.hasPendingAdapterUpdates() } }
        return pageUntil(tools) { holders<TravelBookOptionsViewHolder>(tools).singleOrNull { it.mItem.icon == icon && onScreen(it.binding.tagLayout) } }.binding.tagLayout
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last()
}
