/*
 * Turns a schedule detail response into a preview. Header fields go onto one detail object, and
 * each day's places are laid out on another into sections of three slot columns. The days in
 * dayList are first flattened into a list with one row per place, plus a placeholder row for each
 * empty day. That list is then consumed from the front: each slot takes up to maxRowCount places
 * of a single day before writing moves one slot to the right, and overflowing slot 3 opens a new
 * section. At the end the section list is attached to the header object, which is stored in
 * realmRepository.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import android.content.Context
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import itinerary.ItineraryPoiItem
import itinerary.ItineraryRowItem
import org.json.JSONObject
import travelschedule.TravelScheduleDaySection
import travelschedule.TravelScheduleDetail

/**
 * 建構行程月曆與行程列表
 */
internal fun ItineraryPreviewDialogFragmentViewModel.travelSchedulePreviewBuilder(responseJson: JSONObject, context: Context, viewTopLimit:Int) {

    val builderJson = JsonObjectService.getJsonObject(responseJson, "data")
    // Cleared first, so the stored preview stays null while it is rebuilt; the new detail is
    // assigned only at the end.
    this.realmRepository = null

    // Working object whose rows and sections lists are filled below; only its section list ends up
    // on the stored result.
    val travelScheduleDetail = TravelScheduleDetail()

    //第一部分 行程日期區塊
    val travelSchedule = JsonObjectService.getJsonObject(builderJson, "travelScheduleInfo")
    val travelScheduleId =  JsonObjectService.getString(travelSchedule, "id")
    val travelScheduleMemberId =  JsonObjectService.getString(travelSchedule, "memberId")
    val travelScheduleTitle =  JsonObjectService.getString(travelSchedule, "name")
    val travelScheduleStartDate =  JsonObjectService.getString(travelSchedule, "startDate")
    val travelScheduleEndDate =  JsonObjectService.getString(travelSchedule, "endDate")
    val travelSchedulePermission =  JsonObjectService.getString(travelSchedule, "permission")
    // A separate object receives the header fields, and it is this object that gets stored.
    val travelScheduleDate = TravelScheduleDetail()
    travelScheduleDate.id = travelScheduleId
    travelScheduleDate.memberId = travelScheduleMemberId
    travelScheduleDate.name = travelScheduleTitle
    travelScheduleDate.startDate = travelScheduleStartDate
    travelScheduleDate.endDate = travelScheduleEndDate
    travelScheduleDate.permission = travelSchedulePermission
    //第二部分 詳細資訊
    val tsdList =  JsonObjectService.getJsonArray(builderJson, "dayList")

    //第三部分 建構每日景點緩存區
    val rowItemList = ArrayList<ItineraryRowItem>()
    //迴圈內每天先加一天，故從開始日期的前一天起算
    var startTimeStamp = FunctionService.dateTimeToTimeStamp(travelScheduleStartDate, "yyyy/MM/dd")/1000 - 86400

    // The date label comes from the index i, not from the day field: entry 0 gets the start date,
    // and entry 2 gets the start date plus two days.
    for (i in 0 until tsdList.length())
    {
        val daySeconds = 86400.toLong()
        startTimeStamp += daySeconds


        val tsdItem = tsdList.getJSONObject(i)
        val day =  JsonObjectService.getInt(tsdItem, "day")
        val poiItems = JsonObjectService.getJsonArray(tsdItem, "tsdList")
        val dateTitle: String = FunctionService.timeStampToDateWhichDayString(startTimeStamp * 1000, "MM/dd EEEE")

        val dateRow = ItineraryRowItem()
        dateRow.day = day
        dateRow.dateText = dateTitle
        // Row types: 0 is the day header, 1 is a place and 2 is a trailing create row. Each row's
        // count holds that day's number of places.
        dateRow.rowType = 0
        dateRow.count = poiItems.length()
        rowItemList.add(dateRow)

        for (j in 0 until poiItems.length())
        {
            val poiItem = poiItems.getJSONObject(j)
            val poiName =  JsonObjectService.getString(poiItem, "name")
            val tsdId =  JsonObjectService.getString(poiItem, "id")
            val poiId =  JsonObjectService.getString(poiItem, "poiId")
            val arrivalTime =  JsonObjectService.getString(poiItem, "arrivalTime")
            val categoryIcon =  JsonObjectService.getString(poiItem, "categoryIcon")
            val isUseCustomArrivalTime =  JsonObjectService.getBool(poiItem, "isUseCustomArrivalTime")
            val customArrivalTime =  JsonObjectService.getString(poiItem, "customArrivalTime")

            val poiRow = ItineraryRowItem()
            poiRow.day = day
            poiRow.dateText = dateTitle
            poiRow.rowType = 1
            poiRow.count = poiItems.length()
            poiRow.name = poiName
            poiRow.id = tsdId
            poiRow.poiId = poiId
            poiRow.arrivalTime = arrivalTime
            poiRow.categoryIcon = categoryIcon
            poiRow.useCustomArrivalTime = isUseCustomArrivalTime
            poiRow.customArrivalTime = customArrivalTime

            rowItemList.add(poiRow)
        }

        val createPoiRow = ItineraryRowItem()
        createPoiRow.day = day
        createPoiRow.dateText = dateTitle
        createPoiRow.rowType = 2
        createPoiRow.count = poiItems.length()
        rowItemList.add(createPoiRow)
    }

    //第四部分 建構每日景點顯示區
    //設定單頁可以顯示的行數
    val maxRowCount = (viewTopLimit - context.resources.getDimensionPixelSize(R.dimen.dp_10) - context.resources.getDimensionPixelSize(R.dimen.dp_30))/context.resources.getDimensionPixelSize(R.dimen.dp_10)

    //先建構成一維的
    val rowPoiList = travelScheduleDetail.rows

    rowPoiList.clear()
    for (rowItem in rowItemList)
    {
        // Only place rows survive. Day headers matter only when their day is empty, and create
        // rows are dropped.
        if(rowItem.rowType != 2)
        {
            if(rowItem.rowType == 1)
            {
                rowPoiList.add(rowItem)
            }

            // An empty day gets a placeholder place so it still takes space in a slot. The
            // flattened list keeps the dayList order.
            if(rowItem.rowType == 0 && rowItem.count == 0)
            {
                val emptyPoi = ItineraryRowItem()
                emptyPoi.dateText = rowItem.dateText
                emptyPoi.day = rowItem.day
                emptyPoi.name = context.getString(R.string.tripText)
                emptyPoi.rowType = 1
                emptyPoi.categoryIcon = ""
                rowPoiList.add(emptyPoi)
            }
        }
    }

    //將行程投入由上到下，由左至右的排列結構(需考慮 跨天的情況)
    var preDay = 1
    var timeLinePosition = 0
    // timeLinePosition is the slot, 1 to 3, in the current section. isNewDaySection is true only
    // on the first pass, so the first section is opened there.
    var isNewDaySection = true
    travelScheduleDetail.currentSectionIndex = 0

    val travelScheduleDaySectionList = travelScheduleDetail.sections
    travelScheduleDaySectionList.clear()

    // Each pass fills one slot. Rows are removed only by the inner loop, so the loop relies on
    // maxRowCount being at least 1.
    while(rowPoiList.size > 0)
    {
        if(isNewDaySection)
        {
            //寫新區段
            val travelScheduleDaySection = TravelScheduleDaySection()
            travelScheduleDaySection.travelScheduleId = travelScheduleId
            travelScheduleDaySectionList.add(travelScheduleDaySection)

            //傳遞新的日期標籤
            travelScheduleDetail.updateSectionLayout(context, preDay, 1)

            isNewDaySection = false
        }

        when
        {
            // After slot 3 a new section opens and writing restarts in slot 1, so a section holds
            // at most three slots.
            timeLinePosition >= 3 ->
            {
                //打開新的容器
                travelScheduleDetail.currentSectionIndex = travelScheduleDetail.currentSectionIndex + 1

                val travelScheduleDaySection = TravelScheduleDaySection()
                travelScheduleDaySection.travelScheduleId = travelScheduleId
                travelScheduleDaySectionList.add(travelScheduleDaySection)

                //重新設定時間軸位置
                timeLinePosition = 1
            }
            else ->
            {
                //正常往右繼續寫
                timeLinePosition += 1
            }
        }

        //當天行程要換一日的時候重新設定日程區塊(條件為已到換天警戒線)
        if(preDay != rowPoiList[0].day)
        {
            //更新區段標籤
            travelScheduleDetail.updateSectionLayout(context, rowPoiList[0].day, timeLinePosition)
        }

        //寫當日行程
        var poiRow = 0
        // preDay takes the next row's day so the inner loop stops at a day boundary. A day longer
        // than maxRowCount spills into the next slot.
        preDay = rowPoiList[0].day
        // For example, a viewTopLimit of 600 with dimensions of 30 and 90 px gives (600-30-90)/30
        // = 16 rows. With maxRowCount 2, day 1 having three places and day 2 one: slot 1 gets two
        // day-1 places and slot 2 the third. Slot 3 gets day 2, after updateSectionLayout is
        // called with day 2 and position 3.
        while (poiRow < maxRowCount && rowPoiList.size > 0 && preDay == rowPoiList[0].day)
        {
            var poiArrivalTime = rowPoiList[0].arrivalTime
            if(rowPoiList[0].useCustomArrivalTime)
            {
                // A custom time replaces the arrival time and is followed by the localized title
                // in parentheses.
                poiArrivalTime = rowPoiList[0].customArrivalTime + "(" + context.getString(R.string.customArrivalTimeTitle)  + ")"
            }

            val poiItem = ItineraryPoiItem()
            poiItem.name = rowPoiList[0].name
            poiItem.arrivalText = poiArrivalTime
            poiItem.poiId = rowPoiList[0].poiId
            poiItem.categoryIcon = rowPoiList[0].categoryIcon
            poiItem.day = rowPoiList[0].day

            // timeLinePosition is always 1 to 3 here, so each place lands in a slot.
            when (timeLinePosition)
            {
                1 -> travelScheduleDetail
                    .sections[travelScheduleDetail.currentSectionIndex]
                    .slot1.add(poiItem)

                2 -> travelScheduleDetail
                    .sections[travelScheduleDetail.currentSectionIndex]
                    .slot2.add(poiItem)

                3 -> travelScheduleDetail
                    .sections[travelScheduleDetail.currentSectionIndex]
                    .slot3.add(poiItem)
            }

            preDay = rowPoiList[0].day
            //刪除當日行程
            rowPoiList.removeAt(0)

            poiRow += 1
        }
    }

    // An empty dayList leaves an empty section list. The preview becomes visible through
    // realmRepository only on the next line.
    travelScheduleDate.daySectionList = travelScheduleDaySectionList
    this.realmRepository = travelScheduleDate
}
