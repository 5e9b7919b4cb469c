/*
 * Holds the state behind a travel-detail dialog and its map search, and turns a travel schedule
 * into a stored travel book. buildTravelBook resets the shared pages list and pageIndex, fills a
 * cover page, then overview pages with up to three day rows each, then calls addDayPages for each
 * day's introduction, map and stop pages, and finally waits on a dynamic-link task before
 * addBackCover closes the book. The book is then inserted through mTravelBookDao and bookBuiltLive
 * is posted. Each builder step increments pageIndex before adding a page, so pages[pageIndex] is
 * always the page being filled. The remaining methods post LiveData events, track which category
 * has focus, and read or update the POI media held in poiInfoLive.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.content.Context
import android.text.format.DateFormat

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.App
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.FontUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateBackCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateDayIntroductionPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateDayOverviewPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateOverviewPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateTSDIntroductionPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.UIUnitStyle
import com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditInfoDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.DataModel.AddItineraryMapPOIModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter.TravelSchedulePreviewQueryParameter
import com.dalvoza.chicTrip.UtilService.DynamicLinksService.DynamicLinksService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import poiadapter.PoiAdapterCallbacks
import poisearch.PoiSearchState
import traveldetail.TravelDetailHelper

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.kotlin.ext.toRealmList

import java.text.SimpleDateFormat
import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow

class TravelDetailFragmentViewModel:BaseViewModel() {
    /**
     * Created on first access from whatever params holds at that moment, with an empty id when
     * params is null. Later changes to params do not rebuild it.
     */
    private val _mItineraryDataService: ItineraryDataService by lazy {
        ItineraryDataService.init(App.appRef.getApp(), params?.travelScheduleId?:"")
    }
    /**
     * Assigned by buildTravelBook and read by addBackCover, addDayPages and addDayOverviewRow.
     * Calling any of those before buildTravelBook throws UninitializedPropertyAccessException.
     */
    lateinit var mTransferMyTravelScheduleTable:MyTravelScheduleTable
    /**
     * Must be assigned before loadTravelSchedule is called, because that method reads it directly.
     */
    lateinit var mTravelScheduleDao: MyTravelScheduleDao
    var selectedSchedule: MyTravelScheduleTable? = null
    var dayRow:Int = 0
    var tsdRow:Int = 0
    var currentLatLng: LatLng? = null
    var timeStamp:Long = 0
    var tsdDetail:MyTravelScheduleTSDDetailTable? = null
    var rentCarInfo:RentCarAttractionInfoObject? = null
    var rentCarInfoAlt:RentCarAttractionInfoObject? = null
    var params: TravelDetailParams? = null
    var addItineraryModel: AddItineraryMapPOIModel? = null
    /**
     * Disposed in onCleared, so subscriptions added here end with the ViewModel.
     */
    val disposables = CompositeDisposable()
    var tag = TravelDetailDialogFragment::class.java.name
    // travel book
    lateinit var tsdEditInfoDao: TravelDetailTSDEditInfoDao
    /**
     * Used inside the dynamic-link listeners of buildTravelBook, so it must be set before that
     * task completes.
     */
    lateinit var mTravelBookDao: TravelBookDao
    /**
     * Index into pages of the page currently receiving UI units. Every page-creating step
     * increments it before appending, which keeps pages[pageIndex] equal to the last page added.
     */
    var pageIndex = 0
    /**
     * The book being assembled. Its pages and pageCount are only set in addBackCover, which runs
     * last.
     */
    lateinit var mBuildingTravelBook: TravelBookTable
    val helper = TravelDetailHelper()
    // map
    var filterKeyword = ""
    var filterType = ""
    var filterSource = ""
    var filterTag = ""
    var filterName = ""
    var zoomLevel = 1.0F
    //data list
    var dayList = mutableListOf<Any>()
    var dayLists = arrayOf<ArrayList<Any>>()
    //live data
    val loadingLive = MutableLiveData<Any>()
    val travelScheduleLive = MutableLiveData<Event<MyTravelScheduleTable>>()
    val progressLive = MutableLiveData<Any>()
    val errorLive = MutableLiveData<Any>()
    val dayLive = MutableLiveData<Any>()
    val listLive = MutableLiveData<Any>()
    val itemLive = MutableLiveData<Any>()
    var isReady = true
    val bookBuiltLive = MutableLiveData<Event<Boolean>>()
    //live data
    val stateLive = MutableLiveData<Any>()
    val selectLive = MutableLiveData<Any>()
    val typeLive = MutableLiveData<Event<String>>()
    val refreshLive = MutableLiveData<Any>()
    val flagLive = MutableLiveData<Event<Boolean>>()
    val mapLive = MutableLiveData<Any>()
    val zoomLive = MutableLiveData<Event<Float>>()
    val poiInfoLive = MutableLiveData<Event<POIInfoDataObject>>()
    val detailLive = MutableLiveData<Any>()
    //list
    val categories = ArrayList<MyClassificationDataModel>()
    val pendingItems = ArrayList<Any>()
    /**
     * The adapter callbacks are fixed to the map-search title and the POI display mode.
     */
    val adapterCallbacks = PoiAdapterCallbacks().apply { title = "地圖找景點"
                                            type = PoiDisPlayModeType.POI.type}
    val searchState = PoiSearchState()
    /**
     * Starts from a default ApiMessageModel, so collectors always receive a value.
     */
    val apiMessageFlow = MutableStateFlow(ApiMessageModel())
    /**
     * Builds every page of a travel book for travelSchedule in a fixed order: cover, multi-day
     * overview, per-day pages, then back cover. imageUrl becomes the book's fileUrl and bookId its
     * timestamp. deviceWidth sets how many stops fit in an overview row and on a map page. The
     * result is stored asynchronously, after the dynamic link resolves or fails.
     */
    fun buildTravelBook(context: Context, bookId:Long, imageUrl:String, deviceWidth:Int, travelSchedule:MyTravelScheduleTable) {
        // Resetting both values lets a second build start from an empty page list at index 0
        // instead of appending to the previous book.
        pageIndex = 0
        pages = ArrayList<TravelBookPageTable>()
        mTransferMyTravelScheduleTable = travelSchedule
        val coverUrl = TemplateCoverPage.FRONT_COVER_PAGE.source + ".jpg"
        mBuildingTravelBook = TravelBookTable().apply {
            travelScheduleId = mTransferMyTravelScheduleTable.id
            name = mTransferMyTravelScheduleTable.name
            timeStamp = bookId
            pageCount = 0
            image = coverUrl
            imageType = "systemUrl"
            fileUrl = imageUrl
        }
        // The stop units are copied from travelScheduleLive, not from the travelSchedule argument.
        // If nothing has been posted yet, the array is empty and the book gets no stop units.
        val tsdDetails = travelScheduleLive.value?.peekContent()?.tsdDetails?.toTypedArray()?: arrayOf()
        val tsdList = mutableListOf<TravelBookTSDUnitTable>()
        tsdDetails.forEach { item->
            val table = TravelBookTSDUnitTable().apply {
                this.dayByDate = item.dayByDate
                this.day = item.day
                this.sort = item.sort
                this.id = item.id
                this.name = item.name
                this.poiId = item.poiId
                this.tsdExpand = item.isTSDExpand
                this.arrivalTrafficTime = item.arrivalTrafficTime
                this.arrivalTrafficType = item.arrivalTrafficType
                this.overviewPolyline = item.overviewPolyline
                this.longitude = item.longitude
                this.latitude = item.latitude
                this.viewType = item.viewType
                this.footerEmpty = item.isFooterEmpty
                this.lastDay = item.isLastDay
            }
            tsdList.add(table)
        }
        mBuildingTravelBook.tsds = tsdList.toRealmList()
        // 封面 page
        pages?.let { ePages->
            val frontCoverUrl = TemplateCoverPage.FRONT_COVER_PAGE.source + ".jpg"
            val imagePage = TravelBookPageTable().apply {
                backgroundImage = "systemImage"
                sort = pageIndex
                template = BookPageTemplate.COVER.template
                travelScheduleId = mTransferMyTravelScheduleTable.id
                this.imageUrl = frontCoverUrl
            }
            ePages.add(imagePage)
            // values carry over to the next unit when a date cannot be parsed
            var source = ""
            var type = ""
            var imageType = ""
            var style = ""
            // The eight cover units are built in turn, and each one takes the current values of
            // source, type, style and imageType. imageType is only assigned for unit 0, so units 1
            // to 7 also carry "systemUrl".
            for (i in 0 until 8) {
                when(i){
                    0 -> {
                        source = mTransferMyTravelScheduleTable.coverUrl
                        type = TemplateCoverPage.SYSTEM_COVER_IMAGE.source
                        style = UIUnitStyle.IMAGEVIEW.uiUnit
                        imageType = "systemUrl"
                    }
                    1 -> {
                        source = "TRAVEL"
                        type = TemplateCoverPage.SYSTEM_TITLE.source
                        style = UIUnitStyle.TEXTVIEW.uiUnit
                    }
                    2 -> {
                        source = "Around the World"
                        type = TemplateCoverPage.SYSTEM_TEXT.source
                        style = UIUnitStyle.TEXTVIEW.uiUnit
                    }
                    3 -> {
                        source = mTransferMyTravelScheduleTable.name
                        type = TemplateCoverPage.SYSTEM_TRAVEL_NAME.source
                        style = UIUnitStyle.TEXTVIEW.uiUnit
                    }
                    4 -> {
                        try {
                            // The start date must match yyyy/MM/dd. Any parse or format failure is
                            // caught, and the unit then reuses the previous unit's values.
                            val date = SimpleDateFormat("yyyy/MM/dd").parse(mTransferMyTravelScheduleTable.startDate)
                            val month = DateFormat.format("MM",date).toString()
                            type = TemplateCoverPage.SYSTEM_START_MONTH.source
                            // Turns the two-digit month into a zero-based index. For example, "07"
                            // becomes 7, and 6 is passed to getMonthShortName.
                            source = FunctionService.getMonthShortName(month.toInt()-1)
                            style = UIUnitStyle.TEXTVIEW.uiUnit
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    5 -> {
                        try {
                            val date = SimpleDateFormat("yyyy/MM/dd").parse(mTransferMyTravelScheduleTable.startDate)
                            // Day of month as two digits, taken from the same parsed start date.
                            source = DateFormat.format("dd",date).toString()
                            type = TemplateCoverPage.SYSTEM_START_DATE.source
                            style = UIUnitStyle.TEXTVIEW.uiUnit
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    6 -> {
                        try {
                            // Same month handling as unit 4, but applied to endDate.
                            val date = SimpleDateFormat("yyyy/MM/dd").parse(mTransferMyTravelScheduleTable.endDate)
                            val month = DateFormat.format("MM",date).toString()
                            type = TemplateCoverPage.SYSTEM_END_MONTH.source
                            source = FunctionService.getMonthShortName(month.toInt()-1)
                            style = UIUnitStyle.TEXTVIEW.uiUnit
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    7 -> {
                        try {
                            val date = SimpleDateFormat("yyyy/MM/dd").parse(mTransferMyTravelScheduleTable.endDate)
                            source = DateFormat.format("dd",date).toString()
                            type = TemplateCoverPage.SYSTEM_END_DATE.source
                            style = UIUnitStyle.TEXTVIEW.uiUnit
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                val pageUi = TravelBookPageUIUnitTable().apply {
                    this.travelScheduleId = mTransferMyTravelScheduleTable.id
                    this.type = type
                    this.style = style
                    this.sourceName = source
                    this.imageType = imageType
                }
                // pageIndex is still 0 here, so all eight units land on the cover page.
                pages[pageIndex].systemUIUnitList.add(pageUi)
            }
        }
        // Number of stops per overview row, using integer division. For example, with deviceWidth
        // 1080 and dimensions of 124, 148 and 132 px, (1080-124-148)/132 = 6, minus 1 gives 5.
        val width = ((deviceWidth-context.resources.getDimensionPixelSize(R.dimen._62sdp)-context.resources.getDimensionPixelSize(R.dimen._74sdp))/context.resources.getDimensionPixelSize(R.dimen._66sdp))-1//-頭尾
        // Flattens the schedule into the stops to list. Rows of viewType 1 and 3 are kept. A
        // viewType 0 day header with tsdCount 0 becomes a single placeholder stop named with
        // empty_text, so an empty day still gets a row. Headers that have stops, viewType 2 rows
        // and any other types add nothing.
        val list = mutableListOf<MyTravelScheduleTSDDetailTable>().apply {
            mTransferMyTravelScheduleTable.tsdDetails?.forEach {
                if(it.viewType==2){
                }else {
                    if(it.viewType==1||it.viewType==3){
                        add(it)
                    }
                    if(it.viewType==0){
                        if(it.tsdCount==0) {
                            val table = MyTravelScheduleTSDDetailTable().apply {
                                dayByDate = it.dayByDate
                                day = it.day
                                id = it.id
                                name = context.getString(R.string.empty_text)
                                sort = 0
                                viewType = 1
                                categoryIcon = ""
                            }
                            add(table)
                        }
                    }
                }
            }
        }
        // Each pass of this loop fills one row of an overview page with stops of a single day,
        // removing them from list until it is empty.
        if(list.size>0) {
            // Only the first pass creates a page here. It opens the first overview page and puts
            // the day-1 title into row 1.
            var hasBuildPage = true
            var rowCount = 0
            var day = 1
            while (list.size > 0) {
                if(hasBuildPage){
                    hasBuildPage = false
                    //Day Overview
                    pageIndex++
                    val overViewPage = TravelBookPageTable().apply {
                        backgroundImage = "systemImage"
                        sort = pageIndex
                        template = BookPageTemplate.OVERVIEW.template
                        travelScheduleId = mTransferMyTravelScheduleTable.id
                    }
                    overViewPage.imageUrl = TemplateOverviewPage.OVER_VIEW_PAGE.source + "_" + overViewPage._id + ".jpg"
                    pages.add(overViewPage)
                    // add day text format
                    addDayOverviewRow(context, day, 1 )
                }

                //Day List 每天一行
                if(rowCount>=3){
                    pageIndex++
                    val overViewPage = TravelBookPageTable().apply {
                        backgroundImage = "systemImage"
                        sort = pageIndex
                        template = BookPageTemplate.OVERVIEW.template
                        travelScheduleId = mTransferMyTravelScheduleTable.id
                    }
                    overViewPage.imageUrl = TemplateOverviewPage.OVER_VIEW_PAGE.source + "_" + overViewPage._id + ".jpg"
                    pages.add(overViewPage)
                    rowCount = 1
                }else{
                    rowCount++
                }
                // A title is added only when the head stop belongs to a different day than the
                // previous row. A day that spills into another row gets no second title.
                if(day!=list[0].day){
                    // add day text format
                    addDayOverviewRow(context, list[0].day, rowCount )
                }
                day = list[0].day
                // Takes at most width stops, and stops at the first stop of another day. For
                // example, with width 5 and seven stops on day 1, one row holds five, the next row
                // holds two, and day 2 starts on the row after that.
                for(i in 0 until width){
                    if(list.size>0&&day==list[0].day) {
                        val color = context.resources.getString(FunctionService.dayPrimaryColorCycle(day))
                        // A custom arrival time is shown with the custom_time_caption text
                        // appended in parentheses. Otherwise the computed arrivalTime is used.
                        val arrivalTime = if(list[0].isUseCustomArrivalTime){
                            "${list[0].customArrivalTime}(${context.getString(R.string.custom_time_caption)})"
                        }else{
                            list[0].arrivalTime
                        }
                        val ePageUi = TravelBookPageUIUnitTable().apply {
                            this.type = TemplateOverviewPage.SYSTEM_DAY_TSD.source
                            this.poiName = list[0].name
                            this.poiArrivalAndStay = arrivalTime
                            this.poiId = list[0].poiId
                            this.poiColor = color
                            this.poiCategoryImageType = list[0].categoryIcon
                            this.dayNumber = day
                        }
                        // rowCount is between 1 and 3 at this point, so every stop reaches one of
                        // the three row lists.
                        when (rowCount) {
                            1 -> pages[pageIndex].templateOverviewRow1UIUnitList.add(ePageUi)
                            2 -> pages[pageIndex].templateOverviewRow2UIUnitList.add(ePageUi)
                            3 -> pages[pageIndex].templateOverviewRow3UIUnitList.add(ePageUi)
                        }
                        day = list[0].day
                        list.removeAt(0)
                    }else{
                        break
                    }
                }
            }
        }

        //Day Introduction
        addDayPages(deviceWidth, context)

        // Saving happens only in these listeners. On success the short link becomes the back-cover
        // preview code, and on failure an empty code is used. Either way the book is inserted and
        // bookBuiltLive is posted, after buildTravelBook has already returned. If
        // createDynamicLink returns null, no listener is attached, so the book is neither inserted
        // nor announced.
        DynamicLinksService(context).createDynamicLink(TravelSchedulePreviewQueryParameter(shareCode = mTransferMyTravelScheduleTable.id)).let { task->
            task?.addOnSuccessListener { link ->
                val url = link.shortLink.toString()
                addBackCover(context,url)
                mTravelBookDao.insert(mBuildingTravelBook)
                bookBuiltLive.postValue(Event(true))
            }
            task?.addOnFailureListener {
                addBackCover(context, "")
                mTravelBookDao.insert(mBuildingTravelBook)
                bookBuiltLive.postValue(Event(true))
            }
        }
    }
    /**
     * Appends the back cover as the final page, with the profile name (prefixed by support_name)
     * and photo. It then writes the page list and count into mBuildingTravelBook, so any page
     * added after this call is not part of the book.
     */
    fun addBackCover(context: Context,previewUrl:String) {
        //Backcover
        pageIndex++
        val backCoverUrl = TemplateBackCoverPage.FOOT_PAGE.source + ".jpg"
        val bookPage = TravelBookPageTable().apply {
            backgroundImage = "systemImage"
            sort = pageIndex
            template = BookPageTemplate.BACK_COVER.template
            travelScheduleId = mTransferMyTravelScheduleTable.id
            imageUrl = backCoverUrl
            previewQrCode = previewUrl
        }
        pages.add(bookPage)
        val bookMemberUrl = TemplateBackCoverPage.SYSTEM_MEMBER_DATA.source
        // Name and photo fall back to empty strings when no profile value has been posted.
        val userName = mMyProfile.value?.peekContent()?.name ?: ""
        val userPhotoUrl = mMyProfile.value?.peekContent()?.photoUrl ?: ""

        val pageUi = TravelBookPageUIUnitTable().apply {
            this.travelScheduleId = mTransferMyTravelScheduleTable.id
            this.type = bookMemberUrl
            this.style = UIUnitStyle.TEXTVIEW.uiUnit
            this.memberName = "${context.getString(R.string.support_name)} $userName"
            this.memberPhotoImageType = "systemUrl"
            this.memberPhoto = userPhotoUrl
        }
        pages[pageIndex].systemUIUnitList.add(pageUi)

        // The count includes the cover and the back cover. For example, cover, two overview pages,
        // three day pages and the back cover give 7.
        mBuildingTravelBook.pageCount = pages.size
        mBuildingTravelBook.pages = pages.toRealmList()
    }
    /**
     * For each day header, in schedule order, adds a day introduction page, then one or more map
     * overview pages, then stop introduction pages with three stops each. width here is the device
     * width passed in by buildTravelBook.
     */
    fun addDayPages(width:Int, context:Context) {
        //Day Introduction
        val headers = mTransferMyTravelScheduleTable.tsdDetails?.filter{it.viewType==0}
        // Reset at the end of every header iteration, so one day without items does not suppress
        // the pages of later days.
        var isEmpty = false
        headers?.forEach { table->
            // 組合每日行程,
            val filterList = mTransferMyTravelScheduleTable.tsdDetails?.filter{(it.viewType==1||it.viewType==3)&&it.day==table.day}
            val items = filterList?.toMutableList()
            // A day with no stops gets a single placeholder named with empty_text, so it still
            // receives an introduction and a map page.
            if(items?.isEmpty()==true){
                val emptyTable = MyTravelScheduleTSDDetailTable().apply {
                    dayByDate = table.dayByDate
                    day = table.day
                    id = table.id
                    name = context.getString(R.string.empty_text)
                    sort = 0
                    viewType = 1
                }
                items?.add(emptyTable)
            }
            if (items.isNullOrEmpty()) {
                isEmpty = true
            }
            if (!isEmpty) {
                // All six introduction units describe the day's first stop and carry its poiId.
                val firstTsd = items!!.first()
                //DayIntroduction
                pageIndex++
                val introductionPage = TravelBookPageTable().apply {
                    backgroundImage = "systemImage"
                    sort = pageIndex
                    template = BookPageTemplate.DAY_INTRODUCTION.template
                    travelScheduleId = mTransferMyTravelScheduleTable.id
                    day = table.day
                }
                introductionPage.imageUrl = TemplateDayIntroductionPage.FOCUS_VIEW_PAGE.source + "_" + introductionPage._id + ".jpg"
                pages.add(introductionPage)
                for (i in 0 until 6) {
                    when (i) {
                        0 -> {
                            val dayTitle = context.getString(R.string.travel_book_day)
                            // The travel_book_day string has its "%i" replaced by the day number,
                            // for example "%i" becomes "3" for day 3.
                            val result = dayTitle.replace("%i", table.day.toString())
                            val ePageUi = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayIntroductionPage.SYSTEM_DAY_TITLE.source
                                style = UIUnitStyle.TEXTVIEW.uiUnit
                                dayNumber = table.day
                                sourceName = result
                                this.poiId = firstTsd.poiId
                            }
                            pages[pageIndex].systemUIUnitList.add(ePageUi)
                        }
                        1 -> {
                            val ePageUi = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayIntroductionPage.SYSTEM_POI_IMAGE.source
                                imageType = "systemUrl"
                                style = UIUnitStyle.IMAGEVIEW.uiUnit
                                sourceName = firstTsd.coverUrl
                                dayNumber = table.day
                                this.poiId = firstTsd.poiId
                            }
                            pages[pageIndex].systemUIUnitList.add(ePageUi)
                        }
                        2 -> {
                            val ePageUi = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayIntroductionPage.SYSTEM_POI_NAME.source
                                style = UIUnitStyle.TEXTVIEW.uiUnit
                                dayNumber = table.day
                                sourceName = firstTsd.name
                                this.poiId = firstTsd.poiId
                            }
                            pages[pageIndex].systemUIUnitList.add(ePageUi)
                        }
                        3 -> {
                            val ePageUi = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayIntroductionPage.SYSTEM_DATE_TITLE.source
                                style = UIUnitStyle.TEXTVIEW.uiUnit
                                dayNumber = table.day
                                // The date label joins the header's year and dayByDate with a
                                // slash.
                                sourceName = "${table.year}/${table.dayByDate}"
                                this.poiId = firstTsd.poiId
                            }
                            pages[pageIndex].systemUIUnitList.add(ePageUi)
                        }
                        4 -> {
                            val ePageUi = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayIntroductionPage.SYSTEM_NOTE_TITLE.source
                                style = UIUnitStyle.TEXTVIEW.uiUnit
                                dayNumber = table.day
                                // The note title unit is created with empty text.
                                sourceName = ""
                                this.poiId = firstTsd.poiId
                            }
                            pages[pageIndex].systemUIUnitList.add(ePageUi)
                        }
                        5 -> {
                            val ePageUi = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayIntroductionPage.SYSTEM_POI_NOTE_TITLE.source
                                style = UIUnitStyle.TEXTVIEW.uiUnit
                                dayNumber = table.day
                                sourceName = firstTsd.note
                                this.poiId = firstTsd.poiId
                            }
                            pages[pageIndex].systemUIUnitList.add(ePageUi)
                        }
                    }
                }
            }
            if(!items.isNullOrEmpty()) {
                val list = ArrayList(items)
                // Stops per map page, three per line. For example, with width 1080 and dimensions
                // of 68 and 80 px, (540-68)/80 = 5, minus 1 gives 4 lines, and 4*3 = 12 stops per
                // page.
                val size = (((width / 2) - context.resources.getDimensionPixelSize(R.dimen._34sdp)) / context.resources.getDimensionPixelSize(R.dimen._40sdp) - 1) * 3
                // Each pass adds one map overview page holding a day title, a map image unit and
                // up to size stops. A day with more stops continues on further pages.
                while(list.size>0){
                    //Day Overview
                    pageIndex++
                    val overViewPage = TravelBookPageTable().apply {
                        backgroundImage = "systemImage"
                        sort = pageIndex
                        template = BookPageTemplate.DAY_OVERVIEW.template
                        travelScheduleId = mTransferMyTravelScheduleTable.id
                        // list holds only this day's stops, so the head stop's day applies to the
                        // whole page.
                        day = list[0].day
                    }
                    overViewPage.imageUrl = TemplateDayOverviewPage.MAP_TSD_DETAIL_PAGE.source + "_" + overViewPage._id + ".jpg"
                    pages.add(overViewPage)
                    val day = list[0].day
                    val dayTitle = context.getString(R.string.travel_book_day)
                    val result = dayTitle.replace("%i", day.toString())
                    val ePageUiTitle = TravelBookPageUIUnitTable().apply {
                        type = TemplateDayOverviewPage.SYSTEM_DAY_TITLE.source
                        style = UIUnitStyle.TEXTVIEW.uiUnit
                        dayNumber = day
                        sourceName = result
                        this.poiId = list[0].poiId
                    }
                    pages[pageIndex].systemUIUnitList.add(ePageUiTitle)

                    //Map image
                    val mapImageUrl = TemplateDayOverviewPage.SYSTEM_MAP_IMAGE.source
                    val ePageUi = TravelBookPageUIUnitTable().apply {
                        type = mapImageUrl
                        style = UIUnitStyle.IMAGEVIEW.uiUnit
                        imageType = "systemUrl"
                        this.dayNumber = day
                        sourceName = ""
                        this.poiId = list[0].poiId
                    }
                    pages[pageIndex].systemUIUnitList.add(ePageUi)

                    // Stops are removed from the copy made above, so items stays complete for the
                    // stop introduction pages.
                    for (i in 0 until size) {
                        if (list.size>0) {
                            val ePageUiItem = TravelBookPageUIUnitTable().apply {
                                type = TemplateDayOverviewPage.SYSTEM_DAY_TSD.source
                                style = UIUnitStyle.TEXTVIEW.uiUnit
                                 dayNumber = day
                                sourceName = list[0].name
                                this.poiId = list[0].poiId
                            }
                            pages[pageIndex].mapTSDUIUnitList.add(ePageUiItem)
                            list.removeAt(0)
                        } else {
                            break
                        }
                    }
                }
                //add TSDIntroduction
                val introductions = items

                // items already holds only viewType 1 and 3 rows, so tsdItems has the same
                // contents as items.
                val tsdItems = introductions.filter { it.viewType == 3 || it.viewType == 1 }
                // a day holding only the empty placeholder gets no TSD introduction page
                if (tsdItems.size != 1 || tsdItems[0].name != context.getString(R.string.empty_text)) {
                    mAppConfigDao?.getAppConfig()
                    // Three stops per stop introduction page.
                    val size = 3
                    // index is never changed and the head is removed after each use, so
                    // introductions[index] always refers to the next unused stop.
                    var index = 0
                    // This loop empties introductions, which is the same list as items.
                    while(introductions.size>0) {
                        //TSDIntroduction
                        pageIndex++
                        val tsdPage = TravelBookPageTable().apply {
                            backgroundImage = "systemImage"
                            sort = pageIndex
                            template = BookPageTemplate.TSD_INTRODUCTION.template
                            travelScheduleId = mTransferMyTravelScheduleTable.id
                            day = introductions[0].day
                        }
                        tsdPage.imageUrl = TemplateTSDIntroductionPage.TSD_DETAIL_PAGE.source + "_" + tsdPage._id + ".jpg"
                        pages.add(tsdPage)
                        for (i in 0 until size) {
                            if (introductions.size>0) {
                                val color = context.resources.getString(FunctionService.dayPrimaryColorCycle(introductions[index].day))

                                // Travel time in minutes is split into zero-padded hours and
                                // minutes. For example, 95 gives "01" and "35".
                                val trafficHour: String = String.format("%02d", introductions[index].arrivalTrafficTime / 60)
                                val trafficMin: String = String.format("%02d", introductions[index].arrivalTrafficTime % 60)

                                // The time_text string takes the hours in "%i" and the minutes in
                                // "%y".
                                var endTime = context.resources.getString(R.string.time_text).replace("%i", trafficHour).replace("%y", trafficMin)
                                val trafficTime = endTime
                                val arrivalTime = if(introductions[index].isUseCustomArrivalTime){
                                    introductions[index].customArrivalTime
                                }else{
                                    introductions[index].arrivalTime
                                }
                                val departureTime = if(introductions[index].isUseCustomDepartureTime){
                                    // A custom departure time must be "hours:minutes". For
                                    // example, "9:5" becomes "09" and "05". A value without a
                                    // colon, or a non-numeric value, throws here.
                                    val time = introductions[index].customDepartureTime.split(":")
                                    val departureHour: String = String.format("%02d", time[0].toInt())
                                    val departureMin: String = String.format("%02d", time[1].toInt())
                                    context.resources.getString(R.string.hour_text).replace("%i", departureHour).replace("%y", departureMin)
                                }else{
                                    //stayTime
                                    val stayHour: String = String.format("%02d", introductions[index].stayTime / 60)
                                    val stayMin: String = String.format("%02d", introductions[index].stayTime % 60)
                                    context.resources.getString(R.string.stay_time).replace("%i", stayHour).replace("%y", stayMin)
                                }
                                // Combines the arrival time with the departure or stay text,
                                // separated by the from string and a middle dot.
                                val stayTime = "$arrivalTime ${context.getString(R.string.from)}・$departureTime"
                                val ePageUi = TravelBookPageUIUnitTable().apply {
                                    type = TemplateTSDIntroductionPage.SYSTEM_DAY_TSD.source
                                    style = UIUnitStyle.TEXTVIEW.uiUnit
                                    // sort is zero-based, so the first stop of a day is shown as
                                    // 1.
                                    sourceName = (introductions[index].sort+1).toString()
                                    this.dayNumber = introductions[index].day
                                    poiName = introductions[index].name
                                    poiNote = introductions[index].note
                                    trafficType = introductions[index].arrivalTrafficType
                                    this.trafficTime = trafficTime
                                    poiArrivalAndStay = stayTime
                                    this.poiId = introductions[index].poiId
                                    poiColor = color
                                    poiCategoryImageType = introductions[index].categoryIcon
                                    poiImageType = "systemUrl"
                                    poiImage= introductions[index].coverUrl
                                    memberName = introductions[index].coverMemberName
                                }
                                pages[pageIndex].systemUIUnitList.add(ePageUi)
                                introductions.removeAt(0)

                            } else {
                                break
                            }
                        }
                    }

                }
            }
            isEmpty = false
        }
    }

    /**
     * Adds a day title (coloured with the day's cycle colour) and that day's date label to the day
     * list of the given row on the current page. Any row value other than 1 or 2 goes to row 3.
     */
    fun addDayOverviewRow(context:Context, day:Int, row:Int){
        val color = context.resources.getString(FunctionService.dayPrimaryColorCycle(day))
        val dayTitle = context.getString(R.string.travel_book_day)
        val result = dayTitle.replace("%i", day.toString())
        val dayTitleUIUnit = TravelBookPageUIUnitTable().apply {
            type = TemplateOverviewPage.SYSTEM_DAY_TITLE.source
            style = UIUnitStyle.TEXTVIEW.uiUnit
            this.dayNumber = day
            this.fontUnit = FontUnitTable().apply { this.fontColor = color }
            sourceName = result
        }
        when(row){
            1 -> pages[pageIndex].templateDayOverviewRow1UIUnitList.add(dayTitleUIUnit)
            2 -> pages[pageIndex].templateDayOverviewRow2UIUnitList.add(dayTitleUIUnit)
            else -> pages[pageIndex].templateDayOverviewRow3UIUnitList.add(dayTitleUIUnit)
        }
        // The date label comes from the first viewType 0 header of that day. It is empty when the
        // day has no header.
        val title = mTransferMyTravelScheduleTable.tsdDetails?.firstOrNull {
            it.day == day&&it.viewType==0
        }?.dayByDate?:""
        val dayDateTitleUIUnit = TravelBookPageUIUnitTable().apply {
            type = TemplateOverviewPage.SYSTEM_DATE_TITLE.source
            style = UIUnitStyle.TEXTVIEW.uiUnit
            this.dayNumber = day
            sourceName = title
        }
        when(row){
            1 -> pages[pageIndex].templateDayOverviewRow1UIUnitList.add(dayDateTitleUIUnit)
            2 -> pages[pageIndex].templateDayOverviewRow2UIUnitList.add(dayDateTitleUIUnit)
            else -> pages[pageIndex].templateDayOverviewRow3UIUnitList.add(dayDateTitleUIUnit)
        }
    }

    /**
     * Shared by buildTravelBook, addDayPages, addDayOverviewRow and addBackCover. It is replaced
     * with a new list at the start of each build.
     */
    var pages = ArrayList<TravelBookPageTable>()
    val eventLive = MutableLiveData<Event<String>>()
    var dayTitle = ""
    var dateTitle = ""
    val poiItems = ArrayList<Any>()
    /**
     * Defaults to the travel schedule detail endpoint.
     */
    var apiTag = ApiUrlData.GET_TRAVEL_SCHEDULE_DETAIL_DETAIL
    var filterPoi: List<Any> = ArrayList()

    /**
     * Returns the id of the first focused category, or an empty string when none is focused.
     */
    fun focusedCategoryId(): String =
        categories.firstOrNull { it.isFocus }?.categoryId ?: ""

    /**
     * Returns a new list of the current POI's media, empty when no POI info has been posted. With
     * removeCover, the first item whose id equals the cover's id is dropped. The items themselves
     * are the same objects as in poiInfoLive.
     */
    fun poiMedia(removeCover: Boolean): ArrayList<POIInfoDataMaterialObject> {
        val info = poiInfoLive.value?.peekContent()
        val media = info?.media ?: arrayListOf()
        val items = ArrayList<POIInfoDataMaterialObject>().apply { addAll(media) }

        if (removeCover) {
            val coverId = info?.cover?.id ?: ""
            val idx = items.indexOfFirst { it.id == coverId }
            if (idx > -1) items.removeAt(idx)
        }

        return items
    }

    /**
     * Looks up the schedule through mTravelScheduleDao. When nothing is found, nothing is posted
     * and observers keep the previous value.
     */
    fun loadTravelSchedule(mTravelScheduleId: String) {
        val result = mTravelScheduleDao.getTravelScheduleData(mTravelScheduleId) ?: return
        travelScheduleLive.postValue(Event(result))
    }
    /**
     * Wraps the value in Event and posts it, so it can be called from a background thread.
     */
    fun postType(type: String) {
        typeLive.postValue(Event(type))
    }
    fun postEvent(event: String) {
        eventLive.postValue(Event(event))
    }
    fun postFlag(flag: Boolean) {
        flagLive.postValue(Event(flag))
    }
    fun postZoom(zoom: Float) {
        zoomLive.postValue(Event(zoom))
    }
    /**
     * Gives focus to every category whose id matches and clears it on all others. An unknown id
     * leaves no category focused.
     */
    fun focusCategory(id: String) {
        categories.forEach { item ->
            item.isFocus = item.categoryId == id
        }
    }
    /**
     * Updates the like state of one media item in place. Nothing is reposted, so observers of
     * poiInfoLive are not notified. Missing POI info, missing media or an unknown materialId leave
     * everything unchanged.
     */
    fun updateLike(
        count: Int,
        materialId: String,
        effective: Boolean
    ) {
        val media = poiInfoLive.value?.peekContent() ?: return
        val items = media.media ?: return
        val item = items.firstOrNull { it.id == materialId } ?: return
        item.like = effective
        item.likeCount = count
    }

    /**
     * Ends all Rx subscriptions collected in disposables when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


}
