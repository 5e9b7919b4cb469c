/*
 * Turns a locally held itinerary into a stored travel book in one background pass.
 * transferSmallBookTask stamps the time. buildTravelBook then copies the stops, makes the book's
 * folders and assembles the pages in order: the cover, then the overview pages that
 * addOverviewPages appends to the same list, then the back cover. The caller hears the outcome on
 * the main thread. The shared pages list lets each page take the list size as its sort at the
 * moment it is made, so sort always equals the page's index. parseDate supplies the cover's month
 * and day units; the companion's dispatchSuccessResult stands apart and only passes a result
 * straight to its callback.
 */
package com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder

import android.content.Context
import android.text.format.DateFormat
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.FontUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateOverviewPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateBackCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.UIUnitStyle
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookUnit
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 行程轉小書：以本機保存的行程（名稱、封面與各天的景點）建立一本旅遊小書（封面、總覽與封底頁）並存入資料庫，
 * 完成後在主執行緒回呼小書的時間戳記；行程不在本機時回呼失敗（時間戳記仍為這次建立用的值）。
 */
class TransferSmallBookBuilder(
    private val context: Context,
    private val callback: (isSuccess: Boolean, travelBookTimestamp: Long) -> Unit,
) {

    /**
     * [topAreaHeight] is the height the calling screen keeps above the list (its header); the book's
     * data does not depend on it.
     */
    fun transferSmallBookTask(itineraryId: String, topAreaHeight: Int) {
        // Each call starts its own coroutine on the IO dispatcher in a scope that is not kept, so
        // the file and database work runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // One timestamp serves as the book's timeStamp and, formatted, as the first part of
            // its folder name; the callback reports it even when the build returns false.
            val timestamp = System.currentTimeMillis()
            val isSuccess = buildTravelBook(itineraryId, timestamp)
            // The callback runs on the main thread after buildTravelBook has returned; if building
            // throws, the coroutine ends before this point and no callback is made.
            withContext(Dispatchers.Main) {
                callback(isSuccess, timestamp)
            }
        }
    }

    private fun buildTravelBook(itineraryId: String, timestamp: Long): Boolean {
        // A null result returns false before any folder, Realm or page work is done.
        val itinerary = ItineraryListDataService.getItineraryDataById(itineraryId) ?: return false
        // One TSD unit per stop of every day, in day order, keeping every view type (the overview
        // below shows only types 1 and 3). sort is the index within its own day, so it restarts at
        // 0 on each day: a day with stops A, B and C gives 0, 1 and 2, and the next day's first
        // stop gets 0 again.
        val tsdUnits = itinerary.dayList.flatMap { day ->
            day.tsdList.mapIndexed { index, tsd ->
                TravelBookTSDUnitTable().apply {
                    // dayByDate comes from the day entry, while the day number is taken from the
                    // stop itself.
                    dayByDate = day.dayByDate
                    this.day = tsd.day
                    sort = index
                    id = tsd.tsdId
                    name = tsd.tsdName
                    poiId = tsd.poiId
                    arrivalTrafficTime = tsd.arrivalTrafficTime
                    arrivalTrafficType = tsd.arrivalTrafficType
                    overviewPolyline = tsd.overviewPolyline
                    longitude = tsd.longitude
                    latitude = tsd.latitude
                    viewType = tsd.viewType
                }
            }
        }
        // the book's folder, as the older builder (BuildTravelBookHandler) makes it: <local time>_<itinerary id>
        // under the books root, with its page images and edit folders
        val bookId = java.text.SimpleDateFormat("yyyyMMddHHmmss").format(java.util.Date(timestamp)) + "_" + itinerary.id
        // mkdirs also creates the books root and the book folder when they are missing; when the
        // folder already exists it returns false, and that result is ignored.
        java.io.File(context.filesDir, TravelBookUnit.TRAVEL_BOOKS_PATH + bookId + TravelBookUnit.TRAVEL_BOOK_PAGE_IMAGES_PATH).mkdirs()
        java.io.File(context.filesDir, TravelBookUnit.TRAVEL_BOOKS_PATH + bookId + TravelBookUnit.TRAVEL_BOOK_EDIT_PATH).mkdirs()
        // The book's own image is the front-cover template name plus .jpg, marked systemUrl, and
        // fileUrl ties the record to the folder just made.
        val travelBook = TravelBookTable().apply {
            travelScheduleId = itinerary.id
            name = itinerary.name
            timeStamp = timestamp
            image = TemplateCoverPage.FRONT_COVER_PAGE.source + ".jpg"
            imageType = "systemUrl"
            fileUrl = bookId
            tsds = tsdUnits.toRealmList()
        }
        // The same Realm instance serves the profile read and the final insert.
        val realm = RealmService.openRealm()
        // Pages are collected in order, and each takes sort = pages.size when it is created. That
        // equals its index: cover 0, overview pages 1 to n, back cover n + 1.
        val pages = ArrayList<TravelBookPageTable>()
        // 封面 page: cover image, title, subtitle, trip name, start month/day, end month/day
        val coverPage = TravelBookPageTable().apply {
            backgroundImage = "systemImage"
            sort = pages.size
            template = BookPageTemplate.COVER.template
            travelScheduleId = itinerary.id
            imageUrl = TemplateCoverPage.FRONT_COVER_PAGE.source + ".jpg"
        }
        // The cover goes into the list before its units are added; the list holds the same object,
        // so the units added below still reach the stored page.
        pages.add(coverPage)
        // A date that fails to parse is null. The cover then lacks that date's month and day
        // units, and the build carries on.
        val startDate = parseDate(itinerary.startDate)
        val endDate = parseDate(itinerary.endDate)
        // Each Triple is (unit type, style, source text or URL). These four units are always
        // present, and up to four date units follow.
        val coverUnits = mutableListOf(
            Triple(TemplateCoverPage.SYSTEM_COVER_IMAGE.source, UIUnitStyle.IMAGEVIEW.uiUnit, itinerary.coverUrl),
            Triple(TemplateCoverPage.SYSTEM_TITLE.source, UIUnitStyle.TEXTVIEW.uiUnit, "TRAVEL"),
            Triple(TemplateCoverPage.SYSTEM_TEXT.source, UIUnitStyle.TEXTVIEW.uiUnit, "Around the World"),
            Triple(TemplateCoverPage.SYSTEM_TRAVEL_NAME.source, UIUnitStyle.TEXTVIEW.uiUnit, itinerary.name),
        )
        // MM yields 01 to 12, so subtracting one gives the 0-based index that getMonthShortName
        // takes (03 becomes 2); dd stays zero-padded, as in 07.
        startDate?.let { date ->
            coverUnits.add(Triple(TemplateCoverPage.SYSTEM_START_MONTH.source, UIUnitStyle.TEXTVIEW.uiUnit, FunctionService.getMonthShortName(DateFormat.format("MM", date).toString().toInt() - 1)))
            coverUnits.add(Triple(TemplateCoverPage.SYSTEM_START_DATE.source, UIUnitStyle.TEXTVIEW.uiUnit, DateFormat.format("dd", date).toString()))
        }
        endDate?.let { date ->
            coverUnits.add(Triple(TemplateCoverPage.SYSTEM_END_MONTH.source, UIUnitStyle.TEXTVIEW.uiUnit, FunctionService.getMonthShortName(DateFormat.format("MM", date).toString().toInt() - 1)))
            coverUnits.add(Triple(TemplateCoverPage.SYSTEM_END_DATE.source, UIUnitStyle.TEXTVIEW.uiUnit, DateFormat.format("dd", date).toString()))
        }
        // Every cover unit is marked systemUrl, whether it holds the cover image URL or plain
        // text.
        coverUnits.forEach { (unitType, unitStyle, source) ->
            coverPage.systemUIUnitList.add(TravelBookPageUIUnitTable().apply {
                this.travelScheduleId = itinerary.id
                this.type = unitType
                this.style = unitStyle
                this.sourceName = source
                this.imageType = "systemUrl"
            })
        }
        // Overview pages are appended after the cover and before the back cover, so their sort
        // values continue from the cover's 0.
        addOverviewPages(itinerary, pages)
        // Backcover: the member's name and photo
        val profile = MyProfileDao(realm).getMyProfile()
        val backCoverPage = TravelBookPageTable().apply {
            backgroundImage = "systemImage"
            sort = pages.size
            template = BookPageTemplate.BACK_COVER.template
            travelScheduleId = itinerary.id
            imageUrl = TemplateBackCoverPage.FOOT_PAGE.source + ".jpg"
            previewQrCode = ""
        }
        backCoverPage.systemUIUnitList.add(TravelBookPageUIUnitTable().apply {
            this.travelScheduleId = itinerary.id
            this.type = TemplateBackCoverPage.SYSTEM_MEMBER_DATA.source
            this.style = UIUnitStyle.TEXTVIEW.uiUnit
            this.memberName = "${context.getString(R.string.support_name)} ${profile?.name ?: ""}"
            this.memberPhotoImageType = "systemUrl"
            this.memberPhoto = profile?.photoUrl ?: ""
        })
        pages.add(backCoverPage)
        // Taken after the back cover is added, so the count covers the cover, every overview page
        // and the back cover.
        travelBook.pageCount = pages.size
        travelBook.pages = pages.toRealmList()
        // The book, with its pages and TSD units attached, is written in one insert; true is
        // returned only after that call.
        TravelBookDao(realm).insert(travelBook)
        return true
    }

    /**
     * Overview pages as the schedule's buildTravelBook lays them out: three rows a page, each row
     * one day's stops (as many as fit the screen width), a day title and date at the row where a
     * day starts; a day with no stops shows one empty cell.
     */
    private fun addOverviewPages(itinerary: ItineraryDataModel, pages: ArrayList<TravelBookPageTable>) {
        val deviceWidth = context.resources.displayMetrics.widthPixels
        // Gives the number of cells per row: the screen width minus two dimensions, divided by one
        // cell's dimension (integer division), minus one. For a 1080 px screen with those
        // dimensions at 160, 190 and 170 px: (1080 - 160 - 190) / 170 = 4, and minus 1 gives 3
        // cells.
        val width = ((deviceWidth - context.resources.getDimensionPixelSize(R.dimen._62sdp) - context.resources.getDimensionPixelSize(R.dimen._74sdp)) / context.resources.getDimensionPixelSize(R.dimen._66sdp)) - 1
        val list = mutableListOf<ItineraryInfoTsdDataModel>()
        // Builds a flat queue of cells in day order. A day whose stops are all filtered out still
        // gets the placeholder cell, so every day fills at least one row, and the queue is empty
        // only when the itinerary has no days.
        itinerary.dayList.forEach { dayData ->
            val stops = dayData.tsdList.filter { it.viewType == 1 || it.viewType == 3 }
            if (stops.isEmpty()) {
                list.add(ItineraryInfoTsdDataModel().apply {
                    day = dayData.day
                    tsdName = context.getString(R.string.empty_text)
                    viewType = 1
                })
            } else {
                list.addAll(stops)
            }
        }
        // A width under 1 would never drain the list.
        if (list.isEmpty() || width < 1) return
        // rowCount is the last filled row of the current page; 0 means none yet, and the loop's
        // first pass makes it 1. day is the day whose title has already been placed.
        var rowCount = 0
        var day = list[0].day
        // Each new page takes the next sort value; its image name joins the overview template name
        // with the page's own _id, which is read after the page is created.
        fun newOverviewPage() {
            val overViewPage = TravelBookPageTable().apply {
                backgroundImage = "systemImage"
                sort = pages.size
                template = BookPageTemplate.OVERVIEW.template
                travelScheduleId = itinerary.id
            }
            overViewPage.imageUrl = TemplateOverviewPage.OVER_VIEW_PAGE.source + "_" + overViewPage._id + ".jpg"
            pages.add(overViewPage)
        }
        // Writes a day title and a date title to the given row of the last page; any row other
        // than 1 or 2 goes to row 3. The day text replaces %i in travel_book_day with the number,
        // and the date is the dayByDate of the first day with that number, or empty if none
        // matches.
        fun addDayTitle(dayNumber: Int, row: Int) {
            val page = pages.last()
            val rowList = when (row) {
                1 -> page.templateDayOverviewRow1UIUnitList
                2 -> page.templateDayOverviewRow2UIUnitList
                else -> page.templateDayOverviewRow3UIUnitList
            }
            rowList.add(TravelBookPageUIUnitTable().apply {
                type = TemplateOverviewPage.SYSTEM_DAY_TITLE.source
                style = UIUnitStyle.TEXTVIEW.uiUnit
                this.dayNumber = dayNumber
                fontUnit = FontUnitTable().apply { fontColor = context.resources.getString(FunctionService.dayPrimaryColorCycle(dayNumber)) }
                sourceName = context.getString(R.string.travel_book_day).replace("%i", dayNumber.toString())
            })
            rowList.add(TravelBookPageUIUnitTable().apply {
                type = TemplateOverviewPage.SYSTEM_DATE_TITLE.source
                style = UIUnitStyle.TEXTVIEW.uiUnit
                this.dayNumber = dayNumber
                sourceName = itinerary.dayList.firstOrNull { it.day == dayNumber }?.dayByDate ?: ""
            })
        }
        // A page must exist before the first title, because addDayTitle writes to pages.last().
        newOverviewPage()
        addDayTitle(day, 1)
        // Each pass fills one row with cells of a single day, and after row 3 starts a new page at
        // row 1. A title appears only where a new day starts, so a day that continues onto a later
        // row or page gets no repeated title. Trace with 3 cells a row, day 1 having four stops
        // and day 2 one: row 1 takes three of day 1, row 2 the fourth, and row 3 gets day 2's
        // title and its stop, all on one page.
        while (list.isNotEmpty()) {
            if (rowCount >= 3) {
                newOverviewPage()
                rowCount = 1
            } else {
                rowCount++
            }
            if (day != list[0].day) {
                addDayTitle(list[0].day, rowCount)
            }
            day = list[0].day
            // Stops at width cells or at the first cell of another day. Because day was just set
            // to the head's day, every pass removes at least one cell, so the loop ends.
            for (i in 0 until width) {
                if (list.isNotEmpty() && day == list[0].day) {
                    val tsd = list.removeAt(0)
                    // A custom arrival time is shown with the custom_time_caption text in brackets
                    // after it; otherwise the stop's arrivalTime is used as it is.
                    val arrivalTime = if (tsd.isUseCustomArrivalTime) {
                        "${tsd.customArrivalTime}(${context.getString(R.string.custom_time_caption)})"
                    } else {
                        tsd.arrivalTime
                    }
                    val cell = TravelBookPageUIUnitTable().apply {
                        type = TemplateOverviewPage.SYSTEM_DAY_TSD.source
                        poiName = tsd.tsdName
                        poiArrivalAndStay = arrivalTime
                        poiId = tsd.poiId
                        // Cells use the same dayPrimaryColorCycle colour as their day's title.
                        poiColor = context.resources.getString(FunctionService.dayPrimaryColorCycle(day))
                        poiCategoryImageType = tsd.categoryIcon
                        dayNumber = day
                    }
                    // rowCount is always 1, 2 or 3 here, so each cell goes into exactly one row
                    // list.
                    when (rowCount) {
                        1 -> pages.last().templateOverviewRow1UIUnitList.add(cell)
                        2 -> pages.last().templateOverviewRow2UIUnitList.add(cell)
                        3 -> pages.last().templateOverviewRow3UIUnitList.add(cell)
                    }
                } else {
                    break
                }
            }
        }
    }

    /** "yyyy/MM/dd" as the itinerary stores it; null when it does not parse. */
    private fun parseDate(date: String): Date? = try {
        // Parsing throws when the text does not begin with this pattern, and the catch turns any
        // exception into null.
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(date)
    } catch (ex: Exception) {
        null
    }

    companion object {
        /** The Tasks success branch the login dispatcher hands here: the result goes on unchanged. */
        fun dispatchSuccessResult(callback: (Any?) -> Unit, result: Any?) {
            // Runs the callback on the caller's own thread; unlike transferSmallBookTask, there is
            // no switch to the main thread.
            callback(result)
        }
    }
}
