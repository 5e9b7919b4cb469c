/*
 * Extension functions on TravelBookDialogFragment that act on its binding and adapters and keep no
 * state of their own: hiding the panel with a slide scene transition, clearing edit state on the
 * first visible page, drawing the page list into a JPEG file under the book's folder, scrolling
 * the list on the main dispatcher, and reapplying the pending option. saveScreenshot captures
 * whatever the list is showing when it is called, so the wanted page must already be on screen.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import android.graphics.Bitmap
import android.graphics.Canvas
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* 以場景轉換隱藏面板容器 */
fun TravelBookDialogFragment.hideWithSlideTransition() {
    // Transition.duration takes a Long, so the integer resource is widened.
    val animDuration = resources.getInteger(R.integer.selection_animation_duration).toLong()

    // 取得面板容器的場景
    val commentScene = Scene.getSceneForLayout(binding.panelLayout, binding.panelLayout.rootView.id, this.requireContext())

    // 設定動畫
    val slideTransition = Slide().apply {
        duration = animDuration
    }

    // 執行場景轉換
    TransitionManager.go(commentScene, slideTransition)

    // 將面板容器隱藏
    binding.panelLayout.visibility = View.GONE
}

/* 開始清除當前可見範圍中的第一個可編輯的文字方塊圖 */
fun TravelBookDialogFragment.clearFirstVisibleTemplate() {
    // 取得第一個可見的頁面位置
    val layoutManager = binding.templateList.layoutManager
    // The cast needs a LinearLayoutManager; any other manager throws ClassCastException. With no
    // visible item the result is -1 (RecyclerView.NO_POSITION).
    val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    if (firstVisibleItemPosition < 0) return

    // Clears the adapter's editable id before the holder's overlay, so both the adapter and the
    // holder drop the edit state.
    templateAdapter?.let { it.editableId = null }

    val position = firstVisibleItemPosition
    // Returns null when that position is not laid out, and the is-check then skips it.
    val viewHolder = binding.templateList.findViewHolderForAdapterPosition(position)
    if (viewHolder is TemplateBaseViewHolder) {
        viewHolder.clearEditOverlay() // 並讓它清空所有狀態
    }
}

/* 將目前的頁面截圖並以JPEG儲存到該書的pdfImages資料夾 */
fun TravelBookDialogFragment.saveScreenshot(book: TravelBookTable, page: TravelBookPageTable) {
    // Example: fileUrl "b1" and imageUrl "p1.jpg" give
    // filesDir/Bookcase/Books/b1/pdfImages/p1.jpg.
    val sb = book.fileUrl  // 取得書表檔案名和其圖像名
    val imageUrl = page.imageUrl
    // FileOutputStream does not create folders, so pdfImages must already exist; otherwise the
    // open throws an IOException, which is caught below.
    val booksPath = "Bookcase/Books/"
    val imgPath = "/pdfImages/"
    val filePath = booksPath + sb + imgPath
    val textFile = File(requireActivity().filesDir, filePath + imageUrl)
    // A list with zero width or height makes createBitmap throw IllegalArgumentException, which
    // the general catch handles, so no file is written.
    try {
        // 先將該recyclerView畫成Bitmap
        val capBitmap = Bitmap.createBitmap(
            binding.templateList.width,
            binding.templateList.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas0 = Canvas(capBitmap)
        // Draws the RecyclerView as it is now, so the image is whatever page is visible at this
        // moment.
        binding.templateList.draw(canvas0)

        // use closes the stream even if compress or flush throws; the JPEG quality is 80.
        FileOutputStream(textFile).use { outputStream ->
            capBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            outputStream.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TravelBookDialogFragment.synchronizePagePosition(position: Int) {
    // The scroll is dispatched rather than run inline, so it happens after the current main-thread
    // work and is dropped if the fragment's lifecycle ends first.
    lifecycleScope.launch(Dispatchers.Main) {
        binding.templateList.scrollToPosition(position)
    }
}

/* 將先前選取的選項重新套用到選項列表 */
fun TravelBookDialogFragment.clearSelectedOption() {
    // Does nothing when pendingOption or optionsAdapter is null.
    pendingOption?.let {
        optionsAdapter?.setSelectedItem(it)
    }
}
