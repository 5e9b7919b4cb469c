/*
 * Lets a travel book page's view holder edit its page. Tapping a photo or text field covers it
 * with an overlay placed in window coordinates, then opens an editor: the photo picker, a route
 * overview dialog for day overview pages, or a text dialog. Stickers switch into their own
 * editable state instead. The shared TravelBookDialogFragment carries the selected holder and page
 * size between this holder and those editors, and results come back through loadImage,
 * saveImageResource and saveTextContent. Those methods read the current edit target, and every
 * save reads the travel book from the view model's event LiveData and does its database work in
 * viewModelScope.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditTextListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SmallBook.SmallBookFragmentGABuild
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.BaseStickerView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.StickerViewOptionListener
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mongodb.kbson.ObjectId
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class TemplateBaseViewHolder(open val mContext: Context,
                             open val binding: ViewBinding,
                             private val mListener: TravelBookDialogFragment,
                             val mViewModel: TravelBookDialogFragmentViewModel)
    : RecyclerView.ViewHolder(binding.root), StickerViewOptionListener {

    /**
     * The same object as this, handed to the dialog as its selected holder when the item is
     * tapped.
     */
    val selfHolder: TemplateBaseViewHolder = this

    /**
     * Must be bound before openEditor, persistPage or any sticker callback runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mPage: TravelBookPageTable

    // The adapter and its callers name the bound page `page`
    var page: TravelBookPageTable
        get() = mPage
        set(value) { mPage = value }

    /**
     * ViewHolder 單一物件編輯蒙版物件
     */
    var imageView: ImageView? = null

    /**
     * The view being edited, kept after the overlay is cleared. Image and text saves read a
     * TravelBookPageField from its tag, so they depend on this still pointing at the edited view.
     */
    var editTargetView: View? = null

    /**
     * 單一物件編輯狀態
     */
    var editViewType: TravelBookEditViewTypeEnum? = null

    /**
     * 物件編輯區回傳
     */
    var editUnitId: ObjectId? = null

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    init {
        // Tapping anywhere on the page only marks this holder as the dialog's selected holder;
        // editing starts through openEditor or startStickerEdit.
        itemView.setOnClickListener {
            mListener.selectedHolder = selfHolder
        }
    }

    /**
     * Covers the target view with an edit layer and opens the editor matching the view type
     */
    fun openEditor(editTargetView: View, editViewType: TravelBookEditViewTypeEnum) {
        // Only one overlay per holder exists at a time: the previous overlay is removed, and a
        // sticker left in edit state is made non-editable, before the new target is recorded.
        clearEditOverlay()
        this.editTargetView = editTargetView
        this.editViewType = editViewType

        // Position of the target view relative to the root view
        val rootView = binding.root.rootView as ViewGroup
        // The starting values of position and rootCoord are placeholders; every entry is
        // overwritten from getLocationInWindow below.
        val position = intArrayOf(editTargetView.left, editTargetView.top)
        val rootCoord = intArrayOf(1, 2)
        val targetCoord = intArrayOf(1, 2)
        rootView.getLocationInWindow(rootCoord)
        editTargetView.getLocationInWindow(targetCoord)
        // The overlay is added to the root view, so its x and y must be relative to that root. For
        // example, a root at (0, 63) and a target at (40, 263) in window coordinates give an
        // overlay at (40, 200).
        position[0] = targetCoord[0] - rootCoord[0]
        position[1] = targetCoord[1] - rootCoord[1]

        // The overlay copies the target's current width and height, so it covers the target
        // exactly; the edit layer drawable is drawn over it.
        imageView = ImageView(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(editTargetView.width, editTargetView.height)
            x = position[0].toFloat()
            y = position[1].toFloat()
            setImageResource(R.drawable.template_edit_layer)
        }

        val tempLayout = binding.root.rootView as ViewGroup
        tempLayout.addView(imageView)
        // Both the view class and the requested type must match. A text view passed with the image
        // type opens neither editor, but the overlay still stays.
        if (editTargetView is AppCompatImageView &&
            editViewType == TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW) {
            // pageWidth is filled from the measured height and pageHeight from the measured width;
            // the route overview branch swaps them back when it builds its arguments.
            mListener.awaitingImage = false
            mListener.selectedHolder = this
            mListener.pageWidth =
                if (mListener.selectedHolder?.editTargetView?.measuredHeight != null)
                    (mListener.selectedHolder?.editTargetView?.measuredHeight)!!
                else 250
            mListener.pageHeight =
                if (mListener.selectedHolder?.editTargetView?.measuredWidth != null)
                    (mListener.selectedHolder?.editTargetView?.measuredWidth)!!
                else 250

            // The target's tag must be a TravelBookPageField; any other tag, including null,
            // makes this cast throw.
            mListener.templateItem = mListener
                .selectedHolder?.editTargetView?.tag as TravelBookPageField

            // 當分頁為每日景點概要分頁
            if (mPage.template == BookPageTemplate.DAY_OVERVIEW.template) {
                // On a day overview page the overlay is removed again at once, which also triggers
                // the dialog's edit screenshot, because the route overview dialog replaces
                // in-place editing.
                val currentDay = mPage.day
                this.clearEditOverlay()

                // peekContent reads the current travel book without marking the event as handled,
                // so other observers still receive it.
                val travelBook = (mListener.getViewModel().eventLiveData
                    .value as Event<TravelBookTable?>?)?.peekContent()
                val tsdUnitTables = travelBook?.tsds?.toTypedArray() ?: arrayOf()
                val activeActivity = mListener.requireActivity() as BaseActivity
                val templateItem = mListener.templateItem!!
                val mPageWidth = mListener.pageWidth
                val mPageHeight = mListener.pageHeight
                val mTravelBookRouteOverviewDF = mListener

                // The route overview dialog gets the parent dialog, the tapped field and its own
                // copy of the trip's schedule units.
                val travelBookRouteOverviewDF = TravelBookRouteOverviewDialogFragment()
                travelBookRouteOverviewDF.travelBookDialogFragment = mTravelBookRouteOverviewDF
                travelBookRouteOverviewDF.templateState = templateItem
                // Clearing first keeps units from an earlier opening out of the cache.
                travelBookRouteOverviewDF.mCacheData.clear()
                val newData: MutableList<TravelBookTSDUnitTable> = mutableListOf()
                tsdUnitTables.forEach {
                    // Each schedule unit is copied field by field into a new object with
                    // isTSDExpand forced to false, so the overview always starts collapsed. Only
                    // the fields listed here are carried over.
                    val temp = TravelBookTSDUnitTable().apply {
                        dayByDate = it.dayByDate
                        day = it.day
                        isTSDExpand = false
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

                    newData.add(temp)
                }
                travelBookRouteOverviewDF.mCacheData.addAll(newData)
                // The keys and values are swapped on purpose and cancel the swap above. For a
                // target measuring 300 wide and 200 high, pageWidth is 200, so mViewHeight is 200
                // and mViewWidth is 300.
                travelBookRouteOverviewDF.arguments = bundleOf(
                    "mFocusDay" to currentDay,
                    "mViewHeight" to mPageWidth,
                    "mViewWidth" to mPageHeight
                )

                activeActivity.showDialogFragment(travelBookRouteOverviewDF,
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

                SmallBookFragmentGABuild().onTravelBookDetailScreenshot()
            } else {
                // Any other page template opens the system photo picker limited to images, through
                // the launcher owned by the dialog.
                val pickImageRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                mListener.pickImageLauncher.launch(pickImageRequest)
            }
        }

        // AppCompatEditText does not extend AppCompatTextView, so each class has its own branch
        // when the starting text is chosen.
        if ((editTargetView is AppCompatTextView || editTargetView is AppCompatEditText) &&
            editViewType == TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) {
            mListener.selectedHolder = this
            // Here the page size comes from the overlay's size rather than the target's measured
            // size, and the same width and height swap applies.
            mListener.pageWidth =
                if (mListener.selectedHolder?.imageView?.height != null)
                    (mListener.selectedHolder?.imageView?.height)!!
                else 250
            mListener.pageHeight =
                if (mListener.selectedHolder?.imageView?.width != null)
                    (mListener.selectedHolder?.imageView?.width)!!
                else 250

            // A text view that still shows the placeholder hint opens the editor empty. An edit
            // text opens with the text stored in its TravelBookPageField tag, not the text on
            // screen, and any other case opens with an empty string.
            val textValue = if (mListener.selectedHolder?.editTargetView is AppCompatTextView) {
                if ((mListener.selectedHolder?.editTargetView as AppCompatTextView).text !=
                    ContextCompat.getString(
                        mListener.requireContext(),
                        R.string.travel_book_page_text_hint)) {
                    (mListener.selectedHolder?.editTargetView as AppCompatTextView).text
                } else ""
            } else if (mListener.selectedHolder?.editTargetView is AppCompatEditText) {
                if (mListener.selectedHolder?.editTargetView?.tag is TravelBookPageField)
                    (mListener.selectedHolder?.editTargetView?.tag
                            as TravelBookPageField).text else ""
            } else ""

            // The dialog keeps a reference to the text editor so its listener can reach the open
            // editor.
            val textEditDialog = TravelBookEditTextDialog(mListener.requireContext(),
                TravelBookEditTextListener(mListener))
            mListener.editTextDialog = textEditDialog
            textEditDialog.mTextContent = textValue.toString()
            mListener.editTextDialog?.show()
        }
    }

    /**
     * Only sticker views can be edited here. Other views return early after the old overlay is
     * cleared, and editTargetView keeps its previous value.
     */
    fun startStickerEdit(editTargetView: View, editViewType: TravelBookEditViewTypeEnum) {
        clearEditOverlay()
        if (editTargetView !is BaseStickerView) return

        editTargetView.mEditable = true
        editTargetView.setViewEditableState()
        this.editTargetView = editTargetView
        this.editViewType = editViewType
    }

    /**
     * Load image to [AppCompatImageView]
     * @param path Picture file path
     */
    fun loadImage(path: String) {
        (editTargetView as AppCompatImageView).setImageDrawable(null)
        // The cache signature joins the path and the file's modification time. A photo rewritten
        // at the same path, for example a uiUnit id .jpg saved again, gets a new key, so Glide
        // loads the new file and not the cached bitmap.
        val imageFile = File(path)
        // The old drawable is cleared first so the previous photo does not linger while the new
        // one loads. The cast throws if the current target is not an AppCompatImageView.
        Glide.with(mContext)
            .load(path)
            .dontAnimate()
            .transform(RoundedCorners(36))
            .apply(
                RequestOptions()
                    .centerCrop()
            )
            .placeholder(R.drawable.error_logo_background)
            .error(R.drawable.error_logo_background)
            .signature(ObjectKey(imageFile.path + imageFile.lastModified()))
            .into(editTargetView as AppCompatImageView)
    }

    /**
     * Clear edit overlay
     */
    fun clearEditOverlay() {
        // The sticker leaves edit state even when no overlay exists, because stickers are edited
        // without one.
        if (editTargetView is BaseStickerView) {
            (editTargetView as BaseStickerView).mEditable = false
            (editTargetView as BaseStickerView).setViewEditableState()
        }
        // With no overlay there is nothing to remove and no screenshot is requested.
        if (imageView == null) return
        imageView?.setOnClickListener(null)
        val rootView = binding.root.rootView as ViewGroup
        rootView.removeView(imageView)
        imageView = null
        // The dialog's edit screenshot is captured only after an overlay has actually been
        // removed, so each finished overlay edit gives one capture.
        mListener.captureEditSuccessScreenshot()
    }

    /**
     * Bring sticker view to front
     */
    fun bringStickerToFront() {
        // Calls on a target that is not a sticker are ignored.
        if (editTargetView !is BaseStickerView) return
        (editTargetView as BaseStickerView).bringToFront()
    }

    /**
     * Save image to local storage
     * @param path Picture file path
     */
    fun saveImageResource(path: String) {
        // The travel book must already be loaded; a null event or content makes the !! throw
        // before any file is touched.
        val travelBook = (mViewModel.eventLiveData
                .value as Event<TravelBookTable?>?)?.peekContent()
        val travelBookFolder = travelBook!!.fileUrl
        val travelBookEditFolder = File(mContext.filesDir,
            "Bookcase/Books/$travelBookFolder/edit/")
        val pageField = editTargetView?.tag

        // Nothing is saved unless the target's tag is a TravelBookPageField that has a UI unit.
        if (pageField !is TravelBookPageField) return

        val uiUnit = pageField.uiUnit
        val fieldName = pageField.fieldName
        if (uiUnit == null) return
        // The file is named after the UI unit id, so each image field has one file in the book's
        // edit folder, and saving again overwrites it.
        val editFile = File(travelBookEditFolder.path, "${uiUnit._id}.jpg")
        try {
            // The edit folder is not created here; a missing folder makes the stream open throw,
            // and an undecodable file leaves bm null. Both end in the catches below, which rethrow.
            val bm = BitmapFactory.decodeFile(path)
            // use closes the stream even when compress throws. Quality 100 keeps JPEG loss to a
            // minimum.
            FileOutputStream(editFile).use { out ->
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }

            // The file is written for any target type, but the database is updated only for image
            // edits. The write runs on the calling thread; only updateImageResource runs in the
            // view model's scope.
            if (editViewType == TravelBookEditViewTypeEnum.GENERAL_IMAGEVIEW) {
                mViewModel.viewModelScope.launch {
                    this@TemplateBaseViewHolder.updateImageResource(uiUnit, fieldName, editFile, travelBook)
                }
            }

        } catch (e: IOException) {
            // Both handlers log the error and rethrow it, so the caller decides how a failed save
            // is handled.
            e.printStackTrace()
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Passes this holder's page of the current travel book to the dialog
     */
    fun persistPage() {
        // The !! throws when no travel book is loaded.
        val travelBook = (mViewModel.eventLiveData
            .value as Event<TravelBookTable?>?)?.peekContent()!!
        // The dialog updates the cover using the page bound to this holder.
        val holderPage = mPage
        mListener.onUpdatePageCover(travelBook, holderPage)
    }

    /**
     * Update text content to local TravelBook
     * @param textContent Text content
     */
    fun saveTextContent(textContent: String) {
        // The travel book is read before the target checks, so a missing book throws even when the
        // target has no page field.
        val travelBook = (mViewModel.eventLiveData
            .value as Event<TravelBookTable?>?)?.peekContent()!!
        val pageField = editTargetView?.tag

        if (pageField !is TravelBookPageField) return

        val uiUnit = pageField.uiUnit
        val fieldName = pageField.fieldName
        if (uiUnit == null) return
        // The text is stored only when the current edit is a general text view.
        if (editViewType == TravelBookEditViewTypeEnum.GENERAL_TEXTVIEW) {
            mViewModel.viewModelScope.launch {
                this@TemplateBaseViewHolder.updateTextContent(uiUnit, fieldName, textContent, travelBook)
            }
        }
    }

    /**
     * StickerImageView finished edit callback
     * @param uiUnitObjectId <ObjectId> The uiUnit object id
     * @param isCopy <Boolean> If true, meaning what you operated is copy
     * @param isRemove <Boolean> If true, meaning what you operated is delete
     * @param positionX <Double> uiUnit position on x
     * @param positionY <Double> uiUnit position on y
     * @param scaleX <Float> uiUnit scale on x
     * @param scaleY <Float> uiUnit scale on y
     * @param mirror <Boolean> If true, means uiUnit has enable mirroring
     * @param rotate <Float> uiUnit rotation degrees
     */
    override fun onStickerImageViewEditOption(
        uiUnitObjectId: ObjectId,
        isCopy: Boolean,
        isRemove: Boolean,
        positionX: Double,
        positionY: Double,
        scaleX: Float,
        scaleY: Float,
        mirror: Boolean,
        rotate: Float
    ) {
        // The catch only covers reading the travel book and launching the coroutine; failures
        // inside the launched coroutines do not reach it.
        try {
            // Remove is checked before copy, so a callback with both flags set only deletes the
            // sticker.
            if (isRemove) {
                val travelBook = (mViewModel.eventLiveData
                    .value as Event<TravelBookTable?>?)?.peekContent()!!
                mViewModel.viewModelScope.launch {
                    this@TemplateBaseViewHolder.removeStickerUiUnit(uiUnitObjectId, travelBook)
                }
            } else if (isCopy) {
                val travelBook = (mViewModel.eventLiveData
                    .value as Event<TravelBookTable?>?)?.peekContent()!!
                mViewModel.viewModelScope.launch {
                    this@TemplateBaseViewHolder.copyStickerUiUnit(travelBook, uiUnitObjectId)
                    // Reload the page and show it with the copied sticker in edit state
                    withContext(Dispatchers.Main) {
                        // The copy is saved first, then the page is read back on the main thread
                        // and swapped into the adapter at this holder's position. Setting
                        // editableId to the source sticker's id lets the adapter choose which
                        // sticker to reopen for editing.
                        val copyPage = mViewModel.loadTravelBookPage(
                            travelBook._id, mPage._id)
                        copyPage?.let {
                            val adapterPosition = absoluteAdapterPosition
                            val adapter = bindingAdapter
                            // The page is replaced only when the holder is bound to a
                            // TravelBookTemplateAdapter; otherwise the reloaded page is dropped.
                            if (adapter is TravelBookTemplateAdapter) {
                                adapter.editableId = uiUnitObjectId
                                adapter.replacePage(adapterPosition, it)
                            }
                        }
                    }
                }
            } else {
                val travelBook = (mViewModel.eventLiveData
                    .value as Event<TravelBookTable?>?)?.peekContent()!!
                // The page id is read before launching, so the update goes to the page shown when
                // the callback fired, even if the holder is bound to another page later.
                val page = mPage._id
                mViewModel.viewModelScope.launch {
                    this@TemplateBaseViewHolder.updateStickerUiUnit(travelBook, page, uiUnitObjectId,
                        positionX, positionY, scaleX, scaleY, mirror, rotate)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged here, so a failed sticker edit leaves the view as it was
            // without telling the user.
            e.printStackTrace()
        }
    }
}
