/*
 * Confirming a deletion removes the book from the DAO and deletes its path under Bookcase/Books in
 * app files. It then edits the adapter's list in place, picks the layout manager and reports the
 * new total to the server along with an analytics event. Cancelling only closes the alert. The
 * list edit keeps an even count for the two-column grid by dropping an empty-named entry and
 * appending a default entry when the count is odd.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelBookCountRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SmallBook.SmallBookFragmentGABuild
import java.io.File

// 刪除繪本確認事件監聽器
class TravelBookDeleteListener(
    private val fragment: TravelBookFragment,
    private val travelBook: TravelBookTable
) : BaseActivity.OptionAlertDialogListener {
    /**
     * Cancel only closes the alert, and nothing is deleted.
     */
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        val context = fragment.requireContext()
        // 刪除繪本資料。
        fragment.viewModel.mTravelBookDao.removeTravelBookByTimestamp(travelBook.timeStamp)
        // 刪除繪本圖檔。
        val coverFullPath = "Bookcase/Books/" + travelBook.fileUrl
        // deleteRecursively removes the path whether it is a single file or a directory tree.
        val photoFile = File(context.filesDir, coverFullPath)
        if (photoFile.exists()) {
            photoFile.deleteRecursively()
        }

        // 刷新列表
        fragment.mAdapter?.let { adapter ->
            val books = adapter.items
            // Books are matched by timeStamp, and entries that are not TravelBookTable never
            // match. If the book is not in the list, the list and its notifications are left
            // untouched.
            val index = books.indexOfFirst { (it as? TravelBookTable)?.timeStamp == travelBook.timeStamp }
            if (index != -1) {
                books.removeAt(index)
                // When the last entry is removed, a full refresh is sent instead of a single
                // removal.
                if (books.isEmpty()) adapter.notifyDataSetChanged() else adapter.notifyItemRemoved(index)
                // After the book is removed, the first entry with an empty name is dropped too,
                // before the count is checked.
                val emptyBookIndex = books.indexOfFirst { (it as? TravelBookTable)?.name == "" }
                if (emptyBookIndex != -1) {
                    books.removeAt(emptyBookIndex)
                    if (books.isEmpty()) adapter.notifyDataSetChanged() else adapter.notifyItemRemoved(emptyBookIndex)
                }
                val newCount = books.size
                // Example: with [A, B, C] and A deleted, 2 entries remain and nothing is added.
                // With [A, B] and A deleted, 1 remains, so a default TravelBookTable is appended
                // to make 2.
                if (newCount % 2 != 0) {
                    books.add(TravelBookTable())
                    adapter.notifyItemInserted(books.size - 1)
                }
            }
        }
        val travelBookList = fragment.mAdapter?.items ?: arrayListOf()
        val gridLayoutManager = BaseStaggeredGridLayoutManager(
            2,
            RecyclerView.VERTICAL
        )
        val linearLayoutManager = BaseLinearLayoutManager(
            fragment.requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // A two-span staggered grid is used while any entry remains, and a vertical linear layout
        // otherwise. An appended default entry counts as an entry here.
        fragment.mBinding.recyclerView.layoutManager = if (travelBookList.isNotEmpty()) {
            gridLayoutManager
        } else {
            linearLayoutManager
        }
        fragment.showMessageSnackBar(
            R.drawable.ic_snack_bar_messages_success,
            fragment.requireContext().getString(R.string.message_book_delete_success)
        )
        // 繪本總數量更新
        val totalBooks = fragment.viewModel.mTravelBookDao.getTravelBookCount()
        val colQueryRequest =
            PutTravelBookCountRequest(totalBooks, travelBook.travelScheduleId, "delete")
        val colQueryService =
            AppClientManager.create(ApiRepositories::class.java)
        val call = colQueryService.putTravelBookCountAPI(
            colQueryRequest.travelScheduleId,
            colQueryRequest.bookCount,
            colQueryRequest.action
        )
        // The call's response is not used in this method.
        LogEventApiService().httpResponseData(call)
        // GA 刪除繪本紀錄
        SmallBookFragmentGABuild().onTravelBookDeleteBook()
    }
}
