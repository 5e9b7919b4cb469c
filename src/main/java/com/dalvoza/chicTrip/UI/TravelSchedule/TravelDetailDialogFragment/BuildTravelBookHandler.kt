/*
 * Handles a book-building event in two stages. On the thread where invoke runs, it adds up the
 * heights of the two header views. It then launches an IO coroutine in the fragment's
 * lifecycleScope. That coroutine creates the book folders under the app's files directory and
 * passes the timestamp, book id, height and schedule to the view model's buildTravelBook. An
 * IOException in that stage is printed and reported through the view model's buildErrorLiveData.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.BuildTravelBookEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * 收到 BuildTravelBookEvent 時，以兩個頂部 View 的高度總和啟動 [buildTravelBookRoute]
 */
internal class BuildTravelBookHandler(
    private val event: Any,
    private val fragment: TravelDetailDialogFragment
) {
    operator fun invoke() {
        if (event is BuildTravelBookEvent) {
            fragment.run {
                // Both heights are read before the launch, so the view properties are read on
                // invoke's thread rather than the IO thread. A view that has not been laid out yet
                // reports 0.
                val headHeight = binding.headerView.height + binding.subHeaderView.height
                lifecycleScope.launch(Dispatchers.IO) {
                    buildTravelBookRoute(this@run, event, headHeight)
                }
            }
        }
    }
}

/**
 * 處理觸發建立旅遊書事件
 */
internal fun buildTravelBookRoute(
    fragment: TravelDetailDialogFragment,
    event: BuildTravelBookEvent,
    viewHeight: Int
) {

    run {
        val model = fragment.viewModel
        val context: Context = fragment.requireContext()
        val travelSchedule: MyTravelScheduleTable = event.travelSchedule

        try {
            //  Make books cache dir
            val pdfCacheDir = "Bookcase/Books/"
            val pdfCacheFile = File(context.filesDir, pdfCacheDir)
            // Builds the shared Books folder and any missing parent folders, only when the folder
            // is absent.
            if (!pdfCacheFile.exists()) pdfCacheFile.mkdirs()

            //  Get deviceTimestamp and create bookId
            val deviceTimestamp = System.currentTimeMillis() / 1000
            val seoulCalendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
            val dateFormatter = SimpleDateFormat("yyyyMMddHHmmss")
            val clientTimestamp: String = dateFormatter.format(seoulCalendar.time)
            // Local time down to the second as 14 digits, an underscore, then the schedule id, so
            // for schedule id 7 the id ends in "_7". The same id names the per-book pdfImages and
            // edit folders below.
            val bookId = "${clientTimestamp}_${travelSchedule.id}"

            //  Make pdf image cache dir
            val pdfImageCache = "Bookcase/Books/${bookId}/pdfImages/"
            File(context.filesDir, pdfImageCache).mkdirs()

            //  Make user edit image dir
            val userEditDir = "Bookcase/Books/${bookId}/edit/"
            File(context.filesDir, userEditDir).mkdirs()

            // Runs only after both per-book folders have been requested, so buildTravelBook
            // receives a bookId whose folders exist under Bookcase/Books.
            model.buildTravelBook(
                context,
                deviceTimestamp,
                bookId,
                viewHeight,
                travelSchedule
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // postValue is used because this catch runs on an IO thread. It sends Event(false) to
            // buildErrorLiveData.
            model.buildErrorLiveData.postValue(Event(false))
        }
    }
}
