/*
 * Handles activity results for TravelBookDialogFragment in two modes chosen by flag. With a
 * non-zero flag, a picked Uri is sent to the fragment's cropImageLauncher with options sized from
 * the selected holder's image view, and a null Uri clears selection state. With flag 0, a t_2
 * result is either added as a sticker through the DAO, when the fragment is awaiting an image, or
 * saved and loaded into the selected template holder; a screenshot is then requested. All state
 * passes through the fragment: awaitingImage, pendingOption, selectedHolder and its adapters.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.t_2
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookTemplateAdapter

/**
 * flag is fixed per instance: flag 0 needs results of type t_2 and any other value needs a Uri or
 * null, since both branches cast without checking.
 */
class TravelBookActivityResultHandler(
    val fragment: TravelBookDialogFragment,
    val flag: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (flag) {
            0 -> {
                val result = result as t_2
                fragment.let {
                    // A non-null c skips all image handling; the else branch below only restores
                    // the pending option.
                    if (result.c == null) {
                        // No image: the pending option is restored if one is awaited, then the
                        // return also skips the first-visible-page clearing at the end.
                        if (result.b == null) {
                            if (it.awaitingImage) {
                                val option = it.pendingOption ?: return
                                it.optionsAdapter?.setSelectedItem(option)
                            }
                            return
                        }
                        // imgPath is used only through toString(), as the path string passed on
                        // below.
                        val imgPath = t_2.a(result, it.requireContext())
                        if (it.awaitingImage) {                     // 貼圖
                            val holder = it.selectedHolder
                            if (holder != null) {
                                val imgPathStr = imgPath.toString()
                                // owner is the holder's fragment; setting its selectedHolder makes
                                // the two casts further down refer to this same holder.
                                val owner = holder.fragment
                                owner.selectedHolder = holder

                                // With no book posted yet, nothing is added, but the screenshot
                                // below still runs.
                                val travelBook = owner.viewModel.eventLiveData.value?.peekContent()
                                if (travelBook != null) {
                                    val travelBookId = travelBook.get_id()
                                    val changedPageId = holder.getPage().get_id()

                                    // Sticker is placed at the centre of the page list
                                    val x =
                                        owner.binding.recyclerView.x + owner.binding.recyclerView.width / 2
                                    val y =
                                        owner.binding.recyclerView.y + owner.binding.recyclerView.height / 2
                                    // Example: a list at (0, 200) sized 1080 by 1600 gives
                                    // Point(540, 1000); width / 2 is integer division and toInt
                                    // truncates the float sum.
                                    val touchPoint = Point(x.toInt(), y.toInt())

                                    // A null id leaves the page unreloaded, while the pending
                                    // option is still restored and the screenshot still requested.
                                    val stickerImgGroupId =
                                        owner.viewModel.mTravelBookDao.newStickerImage(
                                            owner.requireContext().applicationContext,
                                            travelBookId,
                                            changedPageId,
                                            imgPathStr,
                                            touchPoint)

                                    owner.pendingOption?.let { option ->
                                        owner.optionsAdapter?.setSelectedItem(option)
                                    }

                                    if (stickerImgGroupId != null) {

                                        // Reloads the page so the adapter gets its stored state
                                        // after the sticker was added; a null page leaves the row
                                        // untouched.
                                        val stickerChangedPage =
                                            owner.viewModel.loadTravelBookPage(
                                                travelBook.get_id(),
                                                changedPageId
                                            )

                                        if (stickerChangedPage != null) {

                                            val currentPageIndex =
                                                (owner.selectedHolder as TemplateBaseViewHolder).absoluteAdapterPosition

                                            // Only a TravelBookTemplateAdapter is updated; any
                                            // other adapter type is ignored.
                                            when (val adapter =
                                                (owner.selectedHolder as TemplateBaseViewHolder).bindingAdapter) {
                                                is TravelBookTemplateAdapter -> {
                                                    // Mark the new sticker as editable
                                                    // and refresh the page.
                                                    adapter.editableId =
                                                        stickerImgGroupId
                                                    // editableId is assigned before the page is
                                                    // replaced, and the screenshot is requested only
                                                    // after both.
                                                    adapter.replacePage(
                                                        currentPageIndex,
                                                        stickerChangedPage
                                                    )
                                                    owner.editSuccessScreenshot()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs on every path through the awaiting branch, even when no holder,
                            // book, sticker or page was found; the return then skips the clearing
                            // at the end.
                            it.editSuccessScreenshot()
                            return
                        }
                        // 范本
                        val holder = it.selectedHolder
                        // Stays true when there is no selected holder, so the screenshot is still
                        // requested.
                        var saved = true
                        if (holder != null) {
                            val imgPathStr = imgPath.toString()
                            // A failure in saving or loading is logged, and the screenshot below
                            // is then skipped.
                            try {

                                // STEP 1
                                holder.saveImageResource(imgPathStr)

                                // STEP 2
                                holder.loadImage(imgPathStr)
                                // Reached only when both steps succeed; an exception from either
                                // leaves the overlay and skips the screenshot.
                                holder.clearEditOverlay()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                saved = false
                            }
                        }
                        if (saved) it.editSuccessScreenshot()

                    } else {
                        // With a non-null c, only the pending option is restored, and only while
                        // an image is awaited.
                        if (it.awaitingImage) {
                            it.pendingOption?.let { option ->
                                it.optionsAdapter?.setSelectedItem(option)
                            }
                        }
                    }

                    // 無論是否有圖片，都清空選中範本前一個選中 Template 底色
                    val lm = it.binding.recyclerView.layoutManager as LinearLayoutManager
                    // NO_POSITION (-1) on an empty list, so the check skips the clearing.
                    val index = lm.findFirstVisibleItemPosition()
                    if (index >= 0) {
                        it.templateAdapter?.editableId = null
                        val holder =
                            it.binding.recyclerView.H(index)
                        // Holders of any other type keep their overlay; editableId is cleared
                        // regardless.
                        if (holder is TemplateBaseViewHolder) {
                            holder.clearEditOverlay()
                        }
                    }

                }
            }

            else -> {

                val result = result as Uri?

                fragment.let {
                    // No image: unlike the t_2 branch, this calls clearSelectedOption rather than
                    // re-selecting pendingOption.
                    if (result == null) {
                        // 無圖片直接結束
                        it.clearFirstVisibleTemplate()
                        if (it.awaitingImage) {
                            it.clearSelectedOption()
                        }
                    } else {
                        // 有圖片進到裁切
                        val holder = it.selectedHolder
                        // Falls back to 250 only when the holder or its image view is null; a view
                        // not yet laid out reports 0.
                        var viewHeight = holder?.imageView?.height ?: 250
                        var viewWidth = holder?.imageView?.width ?: 250

                        viewHeight.toString()
                        viewWidth.toString()

                        val cropOptions = CropImageOptions()
                        cropOptions.apply {
                            guidelines = CropImageView.Guidelines.ON
                            y = viewWidth
                            z = viewHeight
                            U1 = 90
                            x = true
                            b2 = false
                            c2 = false
                            f2 = false
                            g2 = false
                            outputCompressFormat = Bitmap.CompressFormat.JPEG
                        }

                        val cropInput = CropImageContractOptions(result, cropOptions)

                        // launch returns at once; the crop outcome comes back through the callback
                        // cropImageLauncher was registered with.
                        it.cropImageLauncher.launch(cropInput)
                    }
                }
            }
        }
    }
}
