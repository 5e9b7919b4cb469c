/*
 * Hosts the travel book editor: a horizontal, snapping page list, a row of editing options and a
 * strip of page covers, all drawn from the TravelBookTable that the view model publishes through
 * eventLiveData. Each published book redraws both lists from its pages sorted by sort. It then
 * starts image generation or a screenshot pass, depending on whether the book's pdfImages folder
 * already holds files. Most option clicks act on the first visible page, change the book through
 * mTravelBookDao and reload it by timestamp so the observer redraws. Image picking and cropping
 * run through two activity-result launchers that reach the fragment through activeFragment, which
 * onCreate sets. Sharing turns the page images into an A4 PDF and offers it through a chooser.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookCoversAdapter.TravelBookCoversAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookCoversAdapter.TravelBookCoversAdapterListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter.TravelBookOptionsAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter.TravelBookOptionsAdapterListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter.TravelBookOptionsItem
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerViewsDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookPageField
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookTemplateAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookTemplateAdapterListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelBookShareLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelBookCountRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.SmallBook.SmallBookFragmentGABuild
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialog
import com.dalvoza.chicTrip.databinding.TravelBookDialogFragmentBinding
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.PageSize
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the listener for its own template, options and covers adapters and for the view model's
 * API status, so adapter callbacks such as onOptionsItemClick, onUpdatePageCover and
 * onScreenshotMap land here.
 */
class TravelBookDialogFragment : BaseDialogFragment(), ApiStatusListener,
    TravelBookTemplateAdapterListener, TravelBookOptionsAdapterListener,
    TravelBookCoversAdapterListener {
    /**
     * Set in onCreateView; any read before that, for example from onCreate, throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var mBinding: TravelBookDialogFragmentBinding

    // The helpers and listeners read the binding as a property
    val binding: TravelBookDialogFragmentBinding
        /**
         * The property's getter would compile to getBinding(), the same JVM signature as the
         * function below, so it is renamed to keep both declarations legal.
         */
        @JvmName("bindingProperty") get() = mBinding
    fun getBinding(): TravelBookDialogFragmentBinding {
        return this.mBinding
    }

    val viewModel: TravelBookDialogFragmentViewModel by viewModels()
    /**
     * The viewModel property already compiles to getViewModel() on the JVM, so this function takes
     * another JVM name; Kotlin callers still write getViewModel().
     */
    @JvmName("getViewModelCall")
    fun getViewModel(): TravelBookDialogFragmentViewModel {
        return this.viewModel
    }

    /**
     * Page holder being edited. The photo option, the sticker callback and editPageScreenshot set
     * it, and the crop result redraws its page.
     */
    var selectedHolder: TemplateBaseViewHolder? = null
    var templateListener: TravelBookTemplateAdapterListener? = null
    var templateAdapter: TravelBookTemplateAdapter? = null
    var optionsAdapter: TravelBookOptionsAdapter? = null
    var optionsListener: TravelBookOptionsAdapterListener? = null
    var coversAdapter: TravelBookCoversAdapter? = null
    var coversListener: TravelBookCoversAdapterListener? = null
    var alertDialog: AlertDialog? = null
    var editTextDialog: TravelBookEditTextDialog? = null
    var pageWidth = 250
    var pageHeight = 250

    /**
     * Field whose value the crop result overwrites with the cropped image URI; it is read only
     * through activeFragment inside cropImageLauncher.
     */
    var templateItem: TravelBookPageField? = null
    /**
     * Last option clicked. addNewPage marks it selected again in the options adapter, whether or
     * not the new page was added.
     */
    var pendingOption: TravelBookOptionsItem? = null
    /**
     * Set to true just before the photo picker opens and back to false once a crop result arrives,
     * whether the crop succeeded or not.
     */
    var awaitingImage: Boolean = false
    /**
     * Eight option items with ids 0 to 7. onOptionsItemClick dispatches on each item's icon, not
     * on its string or id.
     */
    val options = arrayListOf(
        TravelBookOptionsItem(R.string.travel_book_option_pages, R.drawable.ic_travel_book_option_rename, 0),
        TravelBookOptionsItem(R.string.travel_book_option_share, R.drawable.ic_travel_book_option_edit, 1),
        TravelBookOptionsItem(R.string.travel_book_option_sticker, R.drawable.ic_travel_book_option_print, 2),
        TravelBookOptionsItem(R.string.travel_book_option_photo, R.drawable.ic_travel_book_option_sort, 3),
        TravelBookOptionsItem(R.string.travel_book_option_sort, R.drawable.ic_travel_book_option_cover, 4),
        TravelBookOptionsItem(R.string.travel_book_option_delete, R.drawable.ic_travel_book_option_download, 5),
        TravelBookOptionsItem(R.string.travel_book_option_copy, R.drawable.ic_travel_book_option_share, 6),
        TravelBookOptionsItem(R.string.travel_book_option_add, R.drawable.ic_travel_book_option_delete, 7)
    )

    /**
     * Launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult to run before the fragment reaches STARTED. The picker hands back
     * null when the user backs out, so only a chosen image goes on to cropping.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            activeFragment?.startCropImage(uri)
        }
    }

    /**
     * Crop results come back through activeFragment as well. On success the cropped image's URI
     * string is stored in the edited field (templateItem) of its UI unit, and the selected
     * holder's page is redrawn at its own sort position.
     */
    val cropImageLauncher = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            activeFragment?.let { fragment ->
                fragment.templateItem?.let { item ->
                    item.uiUnit?.let { unit ->
                        fragment.getViewModel().updateUIUnitField(unit._id, item.fieldName, result.uriContent.toString())
                    }
                }
                fragment.selectedHolder?.let { holder ->
                    fragment.templateAdapter?.replacePage(
                        holder.page.sort,
                        holder.page
                    )
                }
            }
        } else {
            // A failed or cancelled crop only prints the error; the page and its field keep their
            // old values.
            result.error?.printStackTrace()
        }
        awaitingImage = false
    }

    /**
     * activeFragment must be set here, before either launcher can deliver a result, because both
     * launchers reach the fragment only through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, since the dialog fragment machinery adds
        // the root view itself.
        this.mBinding = TravelBookDialogFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(getBinding().mainConstraintLayout, Color.WHITE, true, true)
        getBinding().toolsBar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        // Of the toolbar's three icons, only the menu icon stays visible. Share and back are
        // INVISIBLE, so they still keep their layout space.
        getBinding().toolsBar.shareIcon.visibility = View.INVISIBLE
        getBinding().toolsBar.menuIcon.visibility = View.VISIBLE
        getBinding().toolsBar.backIcon.visibility = View.INVISIBLE
        getBinding().toolsBar.menuIcon.setImageResource(R.drawable.ic_toolbar_menu)
        getBinding().toolsBar.menuIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(), R.color.hex_2D4057
            )
        )
        getBinding().toolsBar.menuIcon.setOnClickListener(
            TravelBookDialogClickListener(this)
        )
        getBinding().toolsBar.titleText.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.hex_2D4057
            )
        )
        getBinding().toolsBar.titleText.text = getString(R.string.travel_book_toolbar_title)

        // binding template list
        this.templateListener = this
        // All three lists use a horizontal BaseLinearLayoutManager. The page list additionally
        // gets a PagerSnapHelper, so a swipe settles on exactly one page.
        val templateLayoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.templateAdapter = TravelBookTemplateAdapter(
            requireContext().applicationContext,
            this,
            this.getViewModel(),
        )
        getBinding().templateList.setHasFixedSize(true)
        getBinding().templateList.layoutManager = templateLayoutManager
        getBinding().templateList.adapter = this.templateAdapter
        PagerSnapHelper().attachToRecyclerView(getBinding().templateList)
        getBinding().templateList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Each time a page swipe comes to rest, clearSelectedOption is called, so an
                // option chosen for one page does not carry over to the next.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@TravelBookDialogFragment.clearSelectedOption()
                    }
                }
            }
        )
        // the covers strip follows the page on screen, which is kept when a swipe settles
        getBinding().templateList.addOnScrollListener(TravelBookDialogScrollListener(this))

        // binding options list
        this.optionsListener = this
        val optionsLayoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.optionsAdapter = TravelBookOptionsAdapter(
            requireContext().applicationContext,
            this
        )
        getBinding().optionsList.setHasFixedSize(true)
        getBinding().optionsList.layoutManager = optionsLayoutManager
        getBinding().optionsList.adapter = this.optionsAdapter
        // The options row is filled once from the fixed options list and is never reloaded
        // afterwards.
        optionsAdapter?.replace(options)

        // binding cover list
        this.coversListener = this
        val coversLayoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.coversAdapter = TravelBookCoversAdapter(
            requireContext().applicationContext,
            this
        )
        getBinding().coversList.setHasFixedSize(true)
        getBinding().coversList.layoutManager = coversLayoutManager
        getBinding().coversList.adapter = this.coversAdapter
        // The covers strip starts hidden; the branch for ic_travel_book_option_rename slides it
        // into view.
        getBinding().coversList.visibility = View.GONE

        // Set Status listener
        getViewModel().setApiStatusListener(this)

        // Order matters here: the DAO is built from mRealm, so initializationRealm must run first,
        // or the DAO would get an unopened Realm.
        getViewModel().initializationRealm()
        getViewModel().mTravelBookDao = TravelBookDao(getViewModel().mRealm)

        // Update UI
        getViewModel().eventLiveData.observe(this) { event ->
            val data = (event as Event<TravelBookTable>).getContentIfNotHandled()
            data?.let {
                // The template and covers adapters each get their own sorted copy of the pages, so
                // neither adapter shares a list instance with the other. For sorts 2, 0, 1 both
                // lists come out in the order 0, 1, 2.
                val pages = arrayListOf<TravelBookPageTable>()
                pages.addAll(it.pages.sortedBy { page -> page.sort })
                this.templateAdapter?.replace(pages)
                val covers = arrayListOf<TravelBookPageTable>()
                covers.addAll(it.pages.sortedBy { page -> page.sort })

                this.coversAdapter?.bindData(it, covers)

                // Page images live under filesDir/Bookcase/Books/<fileUrl>/pdfImages/. The share
                // option reads the same folder when it builds the PDF.
                val pdfImagesPath =
                    "Bookcase/Books/${it.fileUrl}/pdfImages/"

                val dir = File(requireActivity().filesDir, pdfImagesPath)
                // listFiles() returns null when the pdfImages directory does not exist; that
                // counts as empty.
                val pdfImages = dir.listFiles() ?: emptyArray()
                // An empty folder triggers generation: a wait dialog, a count report and
                // MultiTaskRunnable. A non-empty folder triggers only a screenshot pass through
                // TravelBookScreenShotRunnable.
                if (pdfImages.isEmpty()) {
                    (requireActivity() as BaseActivity).showWaitDialog(
                        getString(R.string.travel_book_generating)
                    )
                    // The PUT sends the number of books the DAO reports together with this book's
                    // travelScheduleId and the action "create"; its response goes to
                    // LogEventApiService.
                    val bookCount = getViewModel().mTravelBookDao.getTravelBookCount()
                    val travelScheduleId = it.travelScheduleId
                    val requestPut = PutTravelBookCountRequest(
                        bookCount,
                        travelScheduleId,
                        "create"
                    )
                    val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
                        .putTravelBookCountAPI(
                            requestPut.travelScheduleId,
                            requestPut.bookCount,
                            requestPut.action
                        )
                    LogEventApiService().httpResponseData(call)
                    // Posting to templateList queues the runnable on the UI thread, so it runs
                    // only after this observer has returned and both adapters hold the new pages.
                    getBinding().templateList.post(
                        MultiTaskRunnable(3, this, it)
                    )
                } else {
                    getBinding().templateList.post(
                        TravelBookScreenShotRunnable(this)
                    )
                }
            }
        }
        initHotaiService()
        return getBinding().root
    }

    // Hotai bind results of the book (page type OTHER) come back through the sign-in service
    private fun initHotaiService() {
        // Page type OTHER and this fragment's callback stay registered until onDestroy swaps them
        // back.
        HotaiSignInService.savePageType(HotaiPageType.OTHER)
        HotaiSignInService.hotaicallback(HotaiAppLinkHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. A missing key
        // makes getLong return 0, which is then passed on as the timestamp.
        val timestamp = requireArguments().getLong("mTravelBookTimestamp")
        getViewModel().loadTravelBookByTimestamp(timestamp)
    }

    /**
     * When the fragment stops, the first visible page leaves edit mode: the adapter's editableId
     * is cleared and the holder's overlay removed.
     */
    override fun onStop() {
        // Clear the edit overlay of the visible page
        val firstPositionCompletelyVisibleItem =
            (getBinding().templateList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no page is laid
        // out, and in that case nothing is cleared.
        if (firstPositionCompletelyVisibleItem >= 0) {
            this.templateAdapter?.editableId = null
            val currentVisibleHolder =
                getBinding().templateList.findViewHolderForAdapterPosition(
                    firstPositionCompletelyVisibleItem
                )
            if (currentVisibleHolder is TemplateBaseViewHolder) {
                currentVisibleHolder.clearEditOverlay()
            }
        }
        super.onStop()
    }

    /**
     * Undoes initHotaiService: the callback is cleared and the page type goes back to
     * MY_PROFILE_AND_TRAVEL_BOOK. Adapter references are dropped here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        HotaiSignInService.clearOtherCallback()
        HotaiSignInService.savePageType(HotaiPageType.MY_PROFILE_AND_TRAVEL_BOOK)
        this.templateListener = null
        this.templateAdapter = null
    }

    override fun onKeyboardVisibilityState(isOpen: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityState(isOpen, keyboardHeight)
        // An open keyboard changes nothing; when the keyboard closes, any open text edit dialog is
        // dismissed with it.
        if (isOpen) return
        this.editTextDialog?.dismiss()
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Only an explicit false closes the wait dialog. A null isSuccess or a success leaves it
        // open for the running task to close.
        if (apiMessageModel.isSuccess == false) {
            dismissWaitDialog()
        }
    }


    /**
     * Stores the holder first, so the screenshot coroutine works on this page rather than on an
     * earlier selection.
     */
    fun editPageScreenshot(templateBaseViewHolder: TemplateBaseViewHolder) {
        this.selectedHolder = templateBaseViewHolder
        lifecycleScope.launch { editSuccessScreenshot() }
    }


    /**
     * Unlike editPageScreenshot, this keeps whatever selectedHolder is already set.
     */
    fun captureEditSuccessScreenshot() {
        lifecycleScope.launch { editSuccessScreenshot() }
    }

    /**
     * Clears the visible page's edit overlay before capturing, so the saved image has no edit
     * frame. A cover page gets an extra 200 ms before saveScreenshot runs.
     */
    override fun onUpdatePageCover(book: TravelBookTable, page: TravelBookPageTable) {
        lifecycleScope.launch {
            val firstPositionCompletelyVisibleItem =
                (getBinding().templateList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (firstPositionCompletelyVisibleItem >= 0) {
                this@TravelBookDialogFragment.templateAdapter?.editableId = null
                val currentVisibleHolder =
                    getBinding().templateList.findViewHolderForAdapterPosition(
                        firstPositionCompletelyVisibleItem
                    )
                if (currentVisibleHolder is TemplateBaseViewHolder) {
                    currentVisibleHolder.clearEditOverlay()
                }
            }
            withContext(Dispatchers.IO) {
                if (page.template == BookPageTemplate.COVER.template) {
                    delay(200)
                }
            }
            // After saving, the cover at index page.sort is refreshed, because the covers list is
            // ordered by sort.
            this@TravelBookDialogFragment.saveScreenshot(book, page)
            // Notify the coversAdapter to update its display
            this@TravelBookDialogFragment.coversAdapter?.notifyItemChanged(page.sort)
            val layoutManager = getBinding().templateList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstPositionCompletelyVisibleItem =
                    layoutManager.findFirstVisibleItemPosition()
                // Update first page
                if (firstPositionCompletelyVisibleItem == 0) {
                    FlowEventBusUnit.post(BookCoverUpdatedEvent())
                }
            }
        }
    }


    /**
     * leftOrRight and position are passed unchanged to mTravelBookDao.newPage. completed set to
     * false only re-marks the pending option and returns.
     */
    fun addNewPage(leftOrRight: Int, position: Int, completed: Boolean) {
        pendingOption?.let {
            optionsAdapter?.setSelectedItem(it)
        }
        if (!completed) return

        val caption = ContextCompat.getString(requireContext(), R.string.travel_book_caption)
        // Every early return below closes the wait dialog first, so a failed step never leaves it
        // on screen.
        showWaitDialog(0, 0, caption)
        val adapter = getBinding().templateList.adapter
        if (adapter !is TravelBookTemplateAdapter) {
            dismissWaitDialog()
            return
        }
        val linearLayoutManager =
            getBinding().templateList.layoutManager as LinearLayoutManager
        val firstPositionCompletelyVisibleItem =
            linearLayoutManager.findFirstVisibleItemPosition()
        // Marks whether the visible page is the last one. For example, with 6 pages and position 5
        // visible, isLastItem is true; the DAO and newPageScreenshot both receive it.
        val isLastItem =
            firstPositionCompletelyVisibleItem == (adapter.pages.size - 1)

        val currentVisibleHolder =
            getBinding().templateList.findViewHolderForAdapterPosition(
                firstPositionCompletelyVisibleItem
            )
        if (currentVisibleHolder !is TemplateBaseViewHolder) {
            dismissWaitDialog()
            return
        }

        val travelBookData: TravelBookTable? =
            (getViewModel().eventLiveData.value as Event<TravelBookTable>?)?.peekContent()

        if (travelBookData == null) {
            dismissWaitDialog()
            return
        }

        val bookId = travelBookData._id
        val pageId = currentVisibleHolder.page._id

        val newPage = getViewModel().mTravelBookDao.newPage(
            bookId,
            pageId,
            isLastItem,
            leftOrRight,
            position
        )
        // newPage returns false when the DAO did not add a page; nothing is reloaded or captured
        // then.
        if (!newPage) {
            dismissWaitDialog()
            return
        }

        val nowBook = (getViewModel().eventLiveData.value as Event<TravelBookTable>?)
            ?.peekContent()
        // Reloading by the current book's timestamp publishes a fresh book, so the observer
        // redraws both lists with the new page.
        if (nowBook != null) getViewModel().loadTravelBookByTimestamp(nowBook.timeStamp)

        // 儲存圖片
        lifecycleScope.launch {
            // The position and isLastItem handed over were captured before the reload, so they
            // describe the page the user was on when the new page was requested.
            newPageScreenshot(
                leftOrRight,
                isLastItem,
                firstPositionCompletelyVisibleItem
            )
        }
    }

    /**
     * Both launchers read the fragment through this field, which onCreate sets to this instance.
     */
    var activeFragment: TravelBookDialogFragment? = null

    /**
     * aspectRatioX and aspectRatioY come from pageWidth and pageHeight with a fixed ratio. At the
     * defaults of 250 and 250 the crop box is square (1:1).
     */
    private fun startCropImage(source: Uri) {
        cropImageLauncher.launch(
            CropImageContractOptions(
                uri = source,
                cropImageOptions = CropImageOptions(
                    fixAspectRatio = true,
                    aspectRatioX = pageWidth,
                    aspectRatioY = pageHeight,
                    multiTouchEnabled = true,
                    cropShape = CropImageView.CropShape.RECTANGLE
                )
            )
        )
    }

    /**
     * pendingOption is recorded and clearSelectedOption is called before isNowSelected is read.
     * Each branch is chosen by the item's icon, and most of them act only when isNowSelected is
     * true.
     */
    override fun onOptionsItemClick(item: TravelBookOptionsItem) {
        pendingOption = item
        this.clearSelectedOption()
        val isNowSelected = item.isSelected
        when (item.icon) {
            // The ic_travel_book_option_print branch opens the sticker picker whether or not the
            // item is selected, and only clears the visible template when it is.
            R.drawable.ic_travel_book_option_print -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("貼圖")
                if (isNowSelected) {
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()
                }
                this@TravelBookDialogFragment.clearSelectedOption()
                this@TravelBookDialogFragment.hideWithSlideTransition()
                val fragments = childFragmentManager.fragments
                val currentFragmentDialog = fragments.lastOrNull()
                // When the top child fragment is already the sticker dialog, the method returns,
                // so repeated clicks never stack a second copy.
                if (currentFragmentDialog is TravelBookStickerViewsDialogFragment) return

                val stickerFragment = TravelBookStickerViewsDialogFragment()
                // Removes the visible page's edit overlay, then adds the sticker at the page
                // list's centre and reloads that page with the new sticker as editableId, so the
                // sticker opens for editing.
                stickerFragment.onStickerSelected = { resId ->
                    val linearLayoutManager =
                        getBinding().templateList.layoutManager as LinearLayoutManager
                    val firstPositionCompletelyVisibleItem =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    if (firstPositionCompletelyVisibleItem >= 0) {
                        this@TravelBookDialogFragment.templateAdapter?.editableId = null
                        val currentVisibleHolder =
                            getBinding().templateList.findViewHolderForAdapterPosition(
                                firstPositionCompletelyVisibleItem
                            )
                        if (currentVisibleHolder is TemplateBaseViewHolder) {
                            currentVisibleHolder.clearEditOverlay()
                        }
                    }

                    // judgement whether current template is null.
                    val adapter = getBinding().templateList.adapter
                    if (adapter is TravelBookTemplateAdapter) {
                        val linearLayoutManager1 =
                            getBinding().templateList.layoutManager as LinearLayoutManager
                        val firstPositionCompletelyVisibleItem1 =
                            linearLayoutManager1.findFirstVisibleItemPosition()

                        val currentVisibleHolder =
                            getBinding().templateList.findViewHolderForAdapterPosition(
                                firstPositionCompletelyVisibleItem1
                            )
                        if (currentVisibleHolder is TemplateBaseViewHolder) {
                            this@TravelBookDialogFragment.selectedHolder = currentVisibleHolder
                            val travelBookData: TravelBookTable? =
                                (getViewModel().eventLiveData.value as Event<TravelBookTable>?)?.peekContent()
                            travelBookData?.let {
                                val bookId = it._id
                                val pageId = currentVisibleHolder.page._id
                                // The centre is the list's position plus half its size. For
                                // example, x = 0 and width = 1080 give a point x of 540.
                                val point = Point().apply {
                                    this.x =
                                        (getBinding().templateList.x + getBinding().templateList.width / 2).toInt()
                                    this.y =
                                        (getBinding().templateList.y + getBinding().templateList.height / 2).toInt()
                                }
                                val stickerName = getViewModel().mTravelBookDao.newSticker(
                                    requireContext().applicationContext,
                                    bookId,
                                    pageId,
                                    resId,
                                    point
                                )
                                // newSticker returns null when no sticker was added, and then the
                                // page is not reloaded.
                                if (stickerName != null) {
                                    getViewModel().loadTravelBookPage(it._id, pageId)?.let { newPage ->
                                        adapter.editableId = stickerName
                                        adapter.replacePage(
                                            firstPositionCompletelyVisibleItem1,
                                            newPage
                                        )
                                    }
                                }
                            }
                        }
                    }

                    try {
                        // Sends the sticker's resource entry name to analytics; an id with no
                        // resource entry throws NotFoundException, which is caught and printed.
                        val resourceEntryName =
                            requireContext().resources.getResourceEntryName(resId)
                        val stickerNameGA = resourceEntryName
                        SmallBookFragmentGABuild().onTravelBookDetailSticker(stickerNameGA!!)
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    }

                }
                stickerFragment.onNotLoggedIn = {
                    (requireActivity() as BaseActivity).loginAction()
                }
                // A logged-in user causes a wait dialog to appear, the login type to be saved as
                // BIND_ING and the web URL API to be called; the result comes back through the
                // callback that initHotaiService registered.
                stickerFragment.onLoggedIn = {
                    showWaitDialog()

                    HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)

                    HotaiSignInService.callGetHotaiWebUrlApi()

                }
                stickerFragment.show(
                    childFragmentManager,
                    TravelBookStickerViewsDialogFragment::class.java.name
                )
            }

            // The ic_travel_book_option_sort branch stores the visible holder, sets awaitingImage
            // and opens the image-only picker; the chosen image then goes on to cropping. Without
            // a visible template holder, the selection is cleared and the method returns.
            R.drawable.ic_travel_book_option_sort -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("圖片")
                if (isNowSelected) {
                    val linearLayoutManager =
                        getBinding().templateList.layoutManager as LinearLayoutManager
                    val firstPositionCompletelyVisibleItem =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    val currentVisibleHolder =
                        getBinding().templateList.findViewHolderForAdapterPosition(
                            firstPositionCompletelyVisibleItem
                        )
                    if (currentVisibleHolder !is TemplateBaseViewHolder) {
                        this@TravelBookDialogFragment.clearSelectedOption()
                        return
                    }
                    this.selectedHolder = currentVisibleHolder
                    this.awaitingImage = true
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()
                    val request = PickVisualMediaRequest(ImageOnly)
                    pickImageLauncher.launch(request)
                }
                this@TravelBookDialogFragment.hideWithSlideTransition()
            }

            R.drawable.ic_travel_book_option_cover -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("排序")
                // When selected, the sort dialog opens through the activity with a back-reference
                // to this fragment, so the dialog can reach the book's pages.
                if (isNowSelected) {
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()
                    (requireActivity() as BaseActivity).showDialogFragment(
                        TravelBookEditSortDialogFragment().apply {
                            this.travelBookDialogFragment =
                                this@TravelBookDialogFragment
                        },
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    )
                }
                this@TravelBookDialogFragment.hideWithSlideTransition()
            }

            // The ic_travel_book_option_share branch copies the visible page through the DAO. Any
            // result of 0 or more reloads the book, clears the selection and shows a saved
            // message; a negative result changes nothing.
            R.drawable.ic_travel_book_option_share -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("複製")
                if (isNowSelected) {
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()

                    // judgement whether current template is null.
                    val adapter = getBinding().templateList.adapter
                    if (adapter is TravelBookTemplateAdapter) {
                        val linearLayoutManager1 =
                            getBinding().templateList.layoutManager as LinearLayoutManager
                        val firstPositionCompletelyVisibleItem1 =
                            linearLayoutManager1.findFirstVisibleItemPosition()
                        val isLastItem: Boolean =
                            firstPositionCompletelyVisibleItem1 == (adapter.pages.size - 1)
                        val currentVisibleHolder =
                            getBinding().templateList.findViewHolderForAdapterPosition(
                                firstPositionCompletelyVisibleItem1
                            )
                        if (currentVisibleHolder is TemplateBaseViewHolder) {
                            val travelBookData: TravelBookTable? =
                                (getViewModel().eventLiveData.value as Event<TravelBookTable>?)?.peekContent()
                            travelBookData?.let {
                                val bookId = it._id
                                val pageId = currentVisibleHolder.page._id
                                val result = getViewModel().mTravelBookDao.copyPage(
                                    requireContext().applicationContext,
                                    bookId,
                                    pageId,
                                    isLastItem,
                                )
                                if (result >= 0) {
                                    val nowBook = (getViewModel().eventLiveData.value as Event<TravelBookTable>?)
                                        ?.peekContent()
                                    if (nowBook != null)
                                        getViewModel().loadTravelBookByTimestamp(nowBook.timeStamp)
                                    this@TravelBookDialogFragment.clearSelectedOption()
                                    showMessageSnackBar(
                                        R.drawable.ic_message_done,
                                        requireContext().getString(R.string.travel_book_saved)
                                    )
                                }
                            }
                        }
                    }
                }
                this@TravelBookDialogFragment.hideWithSlideTransition()
            }


            // The ic_travel_book_option_download branch deletes a page. The first and last
            // positions are refused with a snackbar; for example, with 5 pages, positions 0 and 4
            // are refused and 1 to 3 ask for confirmation.
            R.drawable.ic_travel_book_option_download -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("刪除")
                if (isNowSelected) {
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()

                    val adapter = getBinding().templateList.adapter
                    if (adapter is TravelBookTemplateAdapter) {
                        val linearLayoutManager1 =
                            getBinding().templateList.layoutManager as LinearLayoutManager
                        val firstPositionCompletelyVisibleItem1 =
                            linearLayoutManager1.findFirstVisibleItemPosition()
                        if (firstPositionCompletelyVisibleItem1 == 0 ||
                            firstPositionCompletelyVisibleItem1 == (adapter.pages.size - 1)
                        ) {
                            val messageText = requireContext().getString(R.string.travel_book_delete_message)
                            showMessageSnackBar(
                                R.drawable.ic_alert_default,
                                messageText
                            )
                            this@TravelBookDialogFragment.clearSelectedOption()
                        } else {
                            val title = getString(R.string.travel_book_title)
                            val content = ContextCompat.getString(requireContext(), R.string.travel_book_delete_undo_message)
                            val no = this.resources.getString(R.string.dialog_cancel)
                            val yes = this.resources.getString(R.string.dialog_yes)
                            // The dialog is kept in alertDialog. On confirmation,
                            // TravelBookPageDeleteListener receives the position captured when the
                            // option was clicked.
                            this@TravelBookDialogFragment.alertDialog =
                                (requireActivity() as BaseActivity).showOptionAlertDialog(
                                    R.drawable.ic_alert_delete,
                                    title,
                                    content,
                                    yes,
                                    no,
                                    TravelBookPageDeleteListener(
                                        this@TravelBookDialogFragment,
                                        firstPositionCompletelyVisibleItem1
                                    )
                                )
                        }
                    }
                }
                this@TravelBookDialogFragment.hideWithSlideTransition()
            }

            // getMyProfileData runs on every click. The profile's isHotaiBind is then read from
            // mMyProfile's current value, defaulting to false when there is no profile.
            R.drawable.ic_travel_book_option_edit -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("分享")
                getViewModel().getMyProfileData()
                val myProfile: Event<MyProfileTable>? =
                    getViewModel().mMyProfile.value as Event<MyProfileTable>?
                val isHotaiBind =
                    myProfile?.peekContent()?.isHotaiBind ?: false
                if (isNowSelected) {
                    this.hideWithSlideTransition()
                    // Sharing needs a login first, then a Hotai bind. A user who is not logged in
                    // is sent to login; an unbound user sees the share alert instead.
                    if (!getViewModel().checkIsLogin()) {
                        (requireActivity() as BaseActivity).loginAction()
                        this@TravelBookDialogFragment.clearSelectedOption()
                        return
                    }

                    if (!isHotaiBind) {
                        this.alertDialog =
                            (requireActivity() as BaseActivity).showOptionAlertDialog(
                                R.drawable.ic_alert_delete,
                                resources.getString(R.string.travel_book_share_title),
                                "",
                                resources.getString(R.string.travel_book_share_confirm),
                                resources.getString(R.string.travel_book_share_cancel),
                                TravelBookAlertDialogListener(
                                    this@TravelBookDialogFragment
                                )
                            )
                        return
                    }
                    val travelBookData: TravelBookTable? =
                        (getViewModel().eventLiveData.value as Event<TravelBookTable>?)?.peekContent()

                    // The share log is posted only when the book has a travelScheduleId; the PDF
                    // is built either way.
                    travelBookData?.let {
                        // Save travelBook log by api
                        travelBookData.travelScheduleId
                            ?.let { scheduleId ->
                                val postItem = PostTravelBookShareLogRequest(scheduleId)
                                val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
                                    .postTravelBookShareLogAPI(postItem.travelScheduleId)
                                LogEventApiService().httpResponseData(call)
                            }
                    }

                    // Build the PDF file from the page images and share it
                    val context = requireContext()
                    val travelBookData2: TravelBookTable? =
                        (getViewModel().eventLiveData.value as Event<TravelBookTable>?)?.peekContent()
                    var outputFile: File? = null
                    travelBookData2?.let { data ->
                        val bookId = data.fileUrl
                        val pdfImagesPath =
                            "Bookcase/Books/$bookId/pdfImages/"

                        val dir = File(context.filesDir, pdfImagesPath)
                        // The PDF is built only when the pdfImages folder exists and has files.
                        // Otherwise outputFile stays null and no chooser opens.
                        val pdfImages = dir.listFiles() ?: emptyArray()
                        if (pdfImages.isNotEmpty()) {
                            try{
                                // Image paths follow the pages sorted by sort, so the PDF has the
                                // same page order as the page list.
                                val images: MutableList<String> =
                                    data.pages.sortedBy { page -> page.sort }.map { pdfPages ->
                                        context.filesDir.toString() + '/' + pdfImagesPath + pdfPages.imageUrl
                                    }.toMutableList()
                                // Slashes in the book name become spaces, so the name cannot add a
                                // folder level. For example, a name of "Tokyo/Osaka" gives "Tokyo
                                // Osaka.pdf".
                                val pdfFileName =
                                    "Bookcase/Books/" + bookId + '/' + data.name
                                        .replace("/", " ") + ".pdf"
                                val pdfFilePathName: File = File(context.filesDir, pdfFileName)
                                val pageSize = PageSize.A4

                                // One page per image, without margins
                                val document = Document(pageSize, 0f, 0f, 0f, 0f)
                                try {
                                    PdfWriter.getInstance(document, FileOutputStream(pdfFilePathName))
                                    document.open()

                                    images.forEach { imagePath ->
                                        val image: Image = Image.getInstance(imagePath)
                                        image.scaleToFit(pageSize.width, pageSize.height)
                                        document.add(image)
                                    }
                                } finally {
                                    // The document is closed even when adding an image throws. The
                                    // outer catch then leaves outputFile null, so a partly written
                                    // PDF is not shared.
                                    document.close()
                                }
                                outputFile = pdfFilePathName
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    if (outputFile != null) {
                        try {
                            // The content URI comes from the FileProvider whose authority is the
                            // package name plus ".provider"; if that provider cannot serve the
                            // file, getUriForFile throws and the exception is printed.
                            val contentUri = FileProvider.getUriForFile(
                                requireContext(),
                                "${requireActivity().packageName}.provider",
                                outputFile
                            )

                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "application/pdf"
                                putExtra(Intent.EXTRA_STREAM, contentUri)
                            }

                            val chooser = Intent.createChooser(shareIntent, "Share File")
                            // On API 33 and higher, queryIntentActivities takes ResolveInfoFlags;
                            // older versions take the plain int flag.
                            val resInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                requireActivity().packageManager.queryIntentActivities(
                                    shareIntent,
                                    PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                                )
                            } else {
                                requireActivity().packageManager.queryIntentActivities(
                                    shareIntent,
                                    PackageManager.GET_META_DATA
                                )
                            }

                            // Read and write access to the PDF URI is granted to every app that
                            // can receive the share intent.
                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                requireActivity().grantUriPermission(
                                    packageName,
                                    contentUri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            }

                            startActivity(chooser)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The share item is marked selected again after the chooser opens.
                    optionsAdapter?.setSelectedItem(item)
                }
            }

            // The ic_travel_book_option_delete branch opens the new-pages dialog with this
            // fragment as parentDialog, and that dialog later calls addNewPage.
            R.drawable.ic_travel_book_option_delete -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("新增")
                if (isNowSelected) {
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()
                    TravelBookNewPagesDialogFragment().apply {
                        this.parentDialog =
                            this@TravelBookDialogFragment
                    }.show(
                        childFragmentManager,
                        TravelBookNewPagesDialogFragment::class.java.name
                    )
                }
                this@TravelBookDialogFragment.hideWithSlideTransition()
            }

            // The ic_travel_book_option_rename branch slides the covers strip into view when
            // selected; clicking it again while deselected hides it through
            // hideWithSlideTransition.
            R.drawable.ic_travel_book_option_rename -> {
                SmallBookFragmentGABuild().onTravelBookDetailTool("導覽")
                if (isNowSelected) {
                    this@TravelBookDialogFragment.clearFirstVisibleTemplate()
                    // The slide length is taken from the reply_motion_duration_medium integer
                    // resource.
                    val duration = resources.getInteger(R.integer.reply_motion_duration_medium)
                        .toLong()

                    val scene = Scene.getSceneForLayout(
                        getBinding().coversList,
                        getBinding().coversList.rootView.id,
                        requireContext()
                    )
                    TransitionManager.go(scene, Slide().setDuration(duration))
                    // Show the covers list after the scene change
                    getBinding().coversList.visibility = View.VISIBLE
                } else {
                    this@TravelBookDialogFragment.hideWithSlideTransition()
                }
            }
        }
    }

    /**
     * Redraws the visible page from a fresh load of that page and then saves its screenshot; it
     * returns early if no book, adapter, holder or page is found.
     */
    override fun onScreenshotMap() {
        val travelBookData: TravelBookTable =
            (getViewModel().eventLiveData.value as Event<TravelBookTable>?)?.peekContent()
                ?: return

        val adapter = getBinding().templateList.adapter
        if (adapter !is TravelBookTemplateAdapter) {
            return
        }
        val linearLayoutManager1 =
            (getBinding().templateList.layoutManager as LinearLayoutManager)
        val firstPositionCompletelyVisibleItem1 = linearLayoutManager1.findFirstVisibleItemPosition()

        val currentVisibleHolder =
            getBinding().templateList.findViewHolderForAdapterPosition(
                firstPositionCompletelyVisibleItem1
            ) as? TemplateBaseViewHolder ?: return

        val page = getViewModel().loadTravelBookPage(
            travelBookData._id,
            currentVisibleHolder.page._id
        ) ?: return

        // 切回主执行绪更新 UI
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                adapter.editableId = null
                adapter.replacePage(
                    firstPositionCompletelyVisibleItem1,
                    page
                )
            }

            withContext(Dispatchers.IO) {
                // The 500 ms wait gives the replaced page time to redraw before saveScreenshot
                // captures it.
                delay(500) // 等待 UI 更新
            }
            withContext(Dispatchers.Main) {
                saveScreenshot(travelBookData, page)
            }
        }
    }

}
