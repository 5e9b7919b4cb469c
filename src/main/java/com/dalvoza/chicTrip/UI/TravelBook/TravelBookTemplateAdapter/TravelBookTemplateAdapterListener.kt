package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable

/**
 * What the page templates report back to the travel book dialog: a page whose cover image must be
 * captured again, and a route map ready to be captured.
 */
interface TravelBookTemplateAdapterListener {
    fun onUpdatePageCover(book: TravelBookTable, page: TravelBookPageTable)
    fun onScreenshotMap()
}
