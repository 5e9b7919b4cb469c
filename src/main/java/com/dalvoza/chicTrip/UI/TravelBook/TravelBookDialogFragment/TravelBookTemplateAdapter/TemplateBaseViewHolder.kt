/*
 * Drives in-place editing of one travel book template page in a RecyclerView. startEditing ends
 * any prior edit and lays a wiggle ImageView over the target on the window's root view. Image
 * units then open the fragment's photo picker, or a route overview dialog on day-overview pages,
 * and text units open an edit text dialog. replaceImage and updateTextContent take the results
 * back and save through coroutines launched in the view model's scope. Sticker views instead
 * toggle their own editable state, and their remove, copy and move callbacks go to separate
 * coroutines; editTargetView, editViewType and dragImageView hold the current edit until
 * endEditing clears them.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.ClickHandler
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.StickerViewOptionListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialog

import androidx.core.content.ContextCompat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

import org.mongodb.kbson.BsonObjectId

/**
 * Several methods cast mListener to TravelBookDialogFragment, so the listener passed in must be
 * that fragment or those calls throw ClassCastException.
 */
open class TemplateBaseViewHolder(
    val mContext: Context,
    val binding: ViewBinding,
    val mListener: TravelBookTemplateListener,
    val mViewModel: TravelBookDialogFragmentViewModel,
) : RecyclerView.ViewHolder(binding.root), StickerViewOptionListener {

    /**
     * Must be assigned before the image branch of startEditing or a sticker move callback, since
     * both read it; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var mPage: TravelBookPageTable

    val viewHolder: TemplateBaseViewHolder = this

    // 可編輯的目標元件
    var editTargetView: View? = null

    // 設置wiggleImageView 為編輯目標元件，為翻轉圖片元件的背景
    var dragImageView : ImageView? = null

    // 當前編輯元件的類型
    var editViewType: TravelBookEditViewTypeEnum? = null

    // remember 當前編輯的UIUnit
    var editUnitId: BsonObjectId? = null

    init {
        itemView.setOnClickListener {
            // Tapping the page background ends whatever edit is active.
            endEditing()
        }
    }

    // 開啟編輯模式且使編輯元件顯示 drag ui
    fun startEditing(targetView: View, editViewType: TravelBookEditViewTypeEnum) {
        // 結束上一個編輯元件
        endEditing()

        // 設置當前編輯元件
        editTargetView = targetView
        this.editViewType = editViewType

        // 設定wiggleImageView 為編輯目標元件，為翻轉圖片元件的背景
        dragImageView = ImageView(mContext).apply {
            // Sized from the target's current width and height, so a target that has not been laid
            // out yet gives a zero-size overlay.
            layoutParams = ViewGroup.LayoutParams(targetView.width, targetView.height)
            // Get the position of the target view
            var location = intArrayOf(targetView.left, targetView.top)
            // Adjust the location of the ImageView to match the position of the VisibleCanvas
            val rootLocation = intArrayOf(1, 2)
            val targetLocation = intArrayOf(1, 2)
            (binding.root.rootView as ViewGroup).getLocationInWindow(rootLocation)
            targetView.getLocationInWindow(targetLocation)
            // The overlay's offset is the target's window position minus the root's, e.g. a target
            // at (300, 500) under a root at (0, 80) gives x = 300, y = 420.
            location[0] = targetLocation[0] - rootLocation[0]
            location[1] = targetLocation[1] - rootLocation[1]
            x = location[0].toFloat() // Set the X position
            y = location[1].toFloat() // Set the Y position
            setImageResource(R.drawable.wiggle_edit_background)
        }

        (binding.root.rootView as ViewGroup).addView(dragImageView)
        // Each dialog path needs both the view class and the matching edit type; any other pairing
        // shows only the overlay.
        if (editTargetView is androidx.appcompat.widget.AppCompatImageView
            && editViewType == TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW
            ) {
            val dialogFragment = (mListener as TravelBookDialogFragment)
            dialogFragment.awaitingImagePick = false
            dialogFragment.selectedViewHolder = this
            // coverWidth takes the target's measured height and coverHeight its measured width;
            // 250 is used only when there is no target.
            dialogFragment.coverWidth = editTargetView?.measuredHeight ?: 250
            dialogFragment.coverHeight = dialogFragment.selectedViewHolder?.editTargetView?.measuredWidth ?: 250
            // An unchecked cast: the target's tag must be an EditUIUnitDataSource or this throws
            // before any picker or dialog opens.
            dialogFragment.templateEventListener = dialogFragment.selectedViewHolder?.editTargetView?.tag as EditUIUnitDataSource

            // Only day-overview pages skip the photo picker. The fragment already holds this
            // holder and the tag, so it can reach the edit target when the pick result arrives.
            if (mPage.template != BookPageTemplate.DAY_OVERVIEW.template) {
                // 打開相簿
                dialogFragment.pickImageLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                // fetch current day for route over dialog
                val currentDay = mPage.day

                // discard edit element
                endEditing()

                // route 查看地圖
                val item = (dialogFragment.getViewModel().travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()?.tsds?.toTypedArray()
                    ?: emptyArray<TravelBookTSDUnitTable>()

                (dialogFragment.requireActivity() as BaseActivity).showDialogFragment(
                    TravelBookRouteOverviewDialogFragment().apply {
                        routeOverviewListener = dialogFragment.mTravelBookRouteOverviewDialogFragmentListener
                        pageTemplate = dialogFragment.templateEventListener!!
                        // Each stop is copied field by field into a new object with TSDExpand
                        // reset to false, so the dialog's list holds its own instances rather than
                        // the book's.
                        tsdUnits.clear()
                        tsdUnits.addAll(item.map {
                            TravelBookTSDUnitTable().apply {
                                dayByDate = it.dayByDate
                                day = it.day
                                TSDExpand = false
                                id = it.id
                                name = it.name
                                sort = it.sort
                                poiId = it.poiId
                                arrivalTrafficType = it.arrivalTrafficType
                                arrivalTrafficTime = it.arrivalTrafficTime
                                overviewPolyline = it.overviewPolyline
                                longitude = it.longitude
                                latitude = it.latitude
                                viewType = it.viewType
                                isFooterEmpty = it.isFooterEmpty
                                isLastDay = it.isLastDay
                            }
                        })
                        // mViewHeight receives coverWidth, which holds the measured height, and
                        // mViewWidth receives coverHeight, the measured width. A 600-wide,
                        // 400-high target therefore passes mViewHeight 400 and mViewWidth 600.
                        arguments = bundleOf(
                            "mFocusDay" to currentDay,
                            "mViewHeight" to dialogFragment.coverWidth,
                            "mViewWidth" to dialogFragment.coverHeight
                        )
                    },
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
            }
        } else if ((editTargetView is AppCompatTextView || editTargetView is AppCompatEditText) && editViewType == TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) {
            val dialogFragment = (mListener as TravelBookDialogFragment)
            dialogFragment.selectedViewHolder = this
            dialogFragment.coverWidth = dialogFragment.selectedViewHolder?.dragImageView?.height ?: 250
            dialogFragment.coverHeight = dialogFragment.selectedViewHolder?.dragImageView?.width ?: 250
            // open edit dialog for editTargetView
            val originContent = when (dialogFragment.selectedViewHolder?.editTargetView) {
                is AppCompatTextView -> {
                    if ((dialogFragment.selectedViewHolder?.editTargetView as AppCompatTextView).text != ContextCompat.getString(dialogFragment.requireContext(), R.string.TravelBook_Widget_Empty))
                        (dialogFragment.selectedViewHolder?.editTargetView as AppCompatTextView).text
                    else ""
                }
                is AppCompatEditText -> {
                    if (dialogFragment.selectedViewHolder?.editTargetView?.tag is EditUIUnitDataSource)
                        (dialogFragment.selectedViewHolder?.editTargetView?.tag as EditUIUnitDataSource).content
                    else ""
                }
                else -> ""
            }

            // The dialog is kept on the fragment and its content is set before show, so it opens
            // already filled.
            dialogFragment.editTextDialog = TravelBookEditTextDialog(dialogFragment.requireContext(),
                ClickHandler(dialogFragment)
            )
            dialogFragment.editTextDialog?.setMTextContent(originContent.toString())
            dialogFragment.editTextDialog?.show()
        }
    }

    /**
     * No overlay is created for stickers, so dragImageView stays null; a non-sticker target only
     * ends the previous edit and then returns.
     */
    fun startStickerEditing(targetView: View, editViewType: TravelBookEditViewTypeEnum) {
        endEditing() // 確保目前沒有其他正在編輯的view

        if (targetView is BaseStickerView) { // 確保此view是sticker view
            targetView.mEditable = true // 開啟編輯框編輯sticker
            targetView.setViewEditableState()
            editTargetView = targetView //儲存此次正在編輯之貼圖
            this.editViewType = editViewType //儲存此次正在編輯之貼圖狀態
        } else {
            return
        }


    }

    fun updateTextContent(text: String) {
        // Throws if no book is loaded. A missing tag or null uiUnit returns silently, and only
        // GENERAL_TEXTVIEW edits are saved.
        val travelBook = (mViewModel.travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()!!
        val editTag = (editTargetView?.tag as? EditUIUnitDataSource) ?: return
        // Update the document if a valid editTag is found
        // 宣告局部變數，以避免 智慧型別轉換原則
        val uiUnit = editTag.uiUnit ?: return
        val unitId = editTag.unitId

        when (editViewType) {
            TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW -> {
                // 儲存編輯的 textContent
                mViewModel.viewModelScope.launch {
                    // Launched in viewModelScope with this holder passed in, so the save is tied
                    // to the view model's lifetime, not to this call.
                    updateTextContentUnitCoroutine(this@TemplateBaseViewHolder, uiUnit, unitId, text, travelBook)
                }
            }
            else -> {}
        }
    }

    fun replaceImage(filePath: String) {
        // 更新當前圖片資訊至mongodb -> UIUnit
        try {
            // Order matters: save first, then show, then end editing. If saving throws, the catch
            // below skips loadImage and endEditing, so edit mode stays on.
            saveEditedImage(filePath)
            // 讀取本地端圖片
            loadImage(filePath)
            // 結束編輯模式
            endEditing()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // 以圓角及檔案修改時間為簽章載入圖片
    fun loadImage(filePath: String) {
        (editTargetView as AppCompatImageView).setImageDrawable(null)
        // loadImage casts the target to AppCompatImageView, so it must run while editing is still
        // active. The signature is the path plus last-modified time, so a file rewritten under the
        // same name gets a new cache key.
        val file = File(filePath)
        ViewInflater.loadRequest(mContext, filePath)
            .transform(RoundedCorners(36))
            .placeholder(R.drawable.img_template_placeholder)
            .error(R.drawable.img_template_placeholder)
            .signature(ObjectKey(file.path + file.lastModified()))
            .into(editTargetView as AppCompatImageView)
    }

    fun updatePageCover() {
        // Throws if no book event is loaded; the cover update itself is done by the fragment.
        val travelBook = (mViewModel.travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()
        (mListener as TravelBookDialogFragment).updatePageCover(travelBook!!, mPage)
    }

    private fun saveEditedImage(filePath: String) {
        // Throws if no book is loaded. If the edit folder does not exist, FileOutputStream throws;
        // the catches below print it and pass it on to the caller.
        val travelBook = (mViewModel.travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()
        val folder = File(
            mContext.filesDir,
            "Bookcase/Books/${travelBook!!.fileUrl}/edit/"
        )
        // Retrieve the uiUnit and unitId from the editTargetView's tag
        val editTag = (editTargetView?.tag as? EditUIUnitDataSource) ?: return

        // Update the document if a valid editTag is found
        // 宣告局部變數，以避免 智慧型別轉換原則
        val uiUnit = editTag.uiUnit ?: return
        val unitId = editTag.unitId

        // Named by the UI unit's id, so each replacement for the same unit overwrites one file.
        val file = File(folder.path, uiUnit._id.toString() + ".jpg")

        try {
            // decodeFile returns null for unreadable input; compress then throws, and the
            // exception is printed and passed on like the one above.
            val bm = BitmapFactory.decodeFile(filePath)
            // 設定照片路徑等屬性
            FileOutputStream(file).use { fOut ->
                // 壓縮設定 品質80
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                fOut.flush()
            }
            // The JPEG is written for any edit type, but the database update runs only for
            // GENERAL_IMAGEVIEW.
            when (editViewType) {
                TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW -> {
                    mViewModel.viewModelScope.launch {
                        updateImageResourceCoroutine(this@TemplateBaseViewHolder, uiUnit, unitId, file, travelBook)
                    }
                }
                else -> {}
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }

    // 結束編輯模式 且移除wiggle效果
    fun endEditing() {
        //stickerView
        val stickerView = editTargetView
        // Only a sticker has its editable frame switched off here; other targets need no reset.
        if (stickerView is BaseStickerView) {
            stickerView.mEditable = false
            stickerView.setViewEditableState()
        }


        // A sticker edit has no overlay, so it returns here. The sticker is made non-editable, but
        // editTargetView and editViewType stay set and no screenshot is requested.
        dragImageView ?: return
        dragImageView?.setOnClickListener(null)

        // 移除wiggle
        (binding.root.rootView as ViewGroup).removeView(dragImageView)
        // The screenshot is requested only after the overlay has been removed from the root view
        // and the edit state cleared.
        dragImageView = null
        // 移除編輯模式
        editTargetView = null
        editViewType = null

        (mListener as TravelBookDialogFragment).takeEditSuccessScreenshot()
    }

    fun bringStickerToFront() {
        val stickerView = editTargetView
        // Acts only when the current target is a sticker, and raises it among its parent's
        // children.
        if (stickerView is BaseStickerView) {
            stickerView.bringToFront()
        }
    }

    // 貼圖的刪除、複製或更新
    override fun onStickerImageViewEditOption(
        uiUnitObjectId: BsonObjectId,
        isCopy: Boolean,
        isRemove: Boolean,
        x: Double,
        y: Double,
        scale: Float,
        rotation: Float,
        isFlipped: Boolean,
        alpha: Float
    ) {
        // Remove takes priority over copy, and copy over a move or transform update. The catch
        // covers failures before launch, such as a missing book, but not exceptions thrown inside
        // the launched coroutines.
        try {
            if (isRemove) {
                val travelBook = (mViewModel.travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()!!
                mViewModel.viewModelScope.launch {
                    removeStickerUiUnitCoroutine(this@TemplateBaseViewHolder, uiUnitObjectId, travelBook)
                }
                return
            }
            if (isCopy) {
                val travelBook = (mViewModel.travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()!!
                mViewModel.viewModelScope.launch {
                    copyStickerUiUnitCoroutine(this@TemplateBaseViewHolder, travelBook, uiUnitObjectId)
                }
                return
            }
            val travelBook = (mViewModel.travelBookEvent.value as? Event<TravelBookTable>)?.peekContent()!!
            // Captured before launch so the update targets the page shown at callback time even if
            // mPage is reassigned meanwhile.
            val pageId = mPage._id
            mViewModel.viewModelScope.launch {
                updateStickerUiUnitCoroutine(
                    this@TemplateBaseViewHolder, travelBook, pageId, uiUnitObjectId,
                    x, y, scale, rotation, isFlipped, alpha
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
