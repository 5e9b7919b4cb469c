/*
 * Stores an image file's path in a UI unit field on the IO dispatcher, then on the main thread
 * reloads the page and swaps it into the adapter, waits 500 ms, and finally calls persistPage. The
 * reload must follow the write so that the new page carries the new path.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 新增/更新 UI 單元的圖片資源（本機檔案）。
 * 1) 背景執行緒寫入檔案
 * 2) 主執行緒重新載入頁面
 * 3) 背景執行緒延遲 500 毫秒
 * 4) 延遲後持久化頁面
 */
suspend fun TemplateBaseViewHolder.updateImageResource(
    uiUnit: TravelBookPageUIUnitTable,
    fieldName: String?,
    imageFile: File,
    travelBook: TravelBookTable
) {
    // 1) 在背景執行緒寫入檔案
    withContext(Dispatchers.IO) {
        mViewModel.updateUIUnitField(uiUnit._id, fieldName ?: "", imageFile.path)
    }

    // 2) 主執行緒重新抓取頁面，刷新 UI
    withContext(Dispatchers.Main){
        // If the page cannot be loaded, the adapter is left alone, but the delay and persistPage
        // still run.
        val updatedPage =
            mViewModel.loadTravelBookPage(travelBook._id, page._id) ?: return@withContext
        val adapterPosition = absoluteAdapterPosition
        bindingAdapter.let {
            if (it is TravelBookTemplateAdapter) {
                it.editableId = null
                it.replacePage(adapterPosition, updatedPage)
            }
        }
    }

    // 3) 背景執行緒延遲 500 毫秒
    withContext(Dispatchers.IO) { delay(500) }

    // 4) 延遲後持久化（儲存）頁面
    persistPage()
}
