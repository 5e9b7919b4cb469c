/*
 * Handles a travel-book event only when getContentIfNotHandled returns its content. It sorts the
 * book's pages by sort, loads them into the template adapter and the cover adapter, then counts
 * the offline page images under the app's files directory. When none are found, it shows a waiting
 * dialog and sends a book-count request with the "create" action before posting to the recycler
 * view.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelBookCountRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import java.io.File

private class InitLiveDataObserverAction(
    private val outer: TravelBookDialogFragment
) : (Event<TravelBookTable>) -> Unit {
    override fun invoke(it: Event<TravelBookTable>) {
        it.getContentIfNotHandled()?.let { t ->
            val init = { v: TravelBookDialogFragment, newList: MutableList<TravelBookPageTable> ->
                v.templateAdapter?.let { adapter ->
                    val oldSize = adapter.pages.size
                    // The old size is read before clear, so the removal notice covers every page
                    // shown before. A null templateAdapter skips this reload.
                    adapter.pages.clear()
                    adapter.notifyItemRangeRemoved(0, oldSize)
                    adapter.pages.addAll(newList)
                    adapter.notifyDataSetChanged()
                }
            }

            val page1 = mutableListOf<TravelBookPageTable>().also { list ->
                list.addAll(t.pages.sortedBy { page -> page.sort })
            }

            init(outer, page1)

            // A second sorted list of the same pages is built for the cover adapter.
            val page2 = mutableListOf<TravelBookPageTable>().also { list ->
                list.addAll(t.pages.sortedBy { page -> page.sort })
            }
            // Unlike the template reload, this one also hands the whole book to the cover adapter
            // before its pages are replaced. A null coversAdapter skips it.
            val initCover = { v: TravelBookDialogFragment, newList: MutableList<TravelBookPageTable> ->
                v.coversAdapter?.let { adapter ->
                    adapter.travelBook = t
                    val oldSize = adapter.pages.size
                    adapter.pages.clear()
                    adapter.notifyItemRangeRemoved(0, oldSize)
                    adapter.pages.addAll(newList)
                    adapter.notifyItemRangeChanged(0, adapter.pages.size)
                }
            }

            initCover(outer, page2)

            // The path is relative to filesDir and built from fileUrl; for example, fileUrl "abc"
            // gives Bookcase/Books/abc/pdfImages/.
            val coverPath = "Bookcase/Books/${t.fileUrl}/pdfImages/"
            // listFiles returns null when the folder is missing, so a missing folder counts as 0,
            // the same as an empty one, and takes the waiting branch.
            val uiCoverFolderSize = File(outer.requireActivity().filesDir, coverPath).listFiles()?.size ?: 0
            if (uiCoverFolderSize > 0) { //已經產生過離線圖片
                outer.getBinding().recyclerView.post(Runnable {

                })
            } else { //封面可能產生中，需等待
                (outer.requireActivity() as BaseActivity).showWaitDialog(
                    outer.getString(R.string.local_resource_preparing)
                )
                // The request carries the book count read from the DAO, the book's schedule id and
                // the action "create".
                val request = PutTravelBookCountRequest(
                    outer.getViewModel().mTravelBookDao.getTravelBookCount(),
                    t.travelScheduleId,
                    "create"
                )
                val call = outer.getViewModel().putTravelBookCount(request)
                // The returned call is handed to httpResponseData; its result is not read here.
                LogEventApiService().httpResponseData(call)
                outer.getBinding().recyclerView.post(Runnable {

                })
            }
        }
    }
}
