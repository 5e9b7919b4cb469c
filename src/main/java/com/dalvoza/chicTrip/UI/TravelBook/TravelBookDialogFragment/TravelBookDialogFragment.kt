/*
 * Runs the travel book editor as a dialog made of a horizontally paging list of book pages, a row
 * of option buttons and a hidden strip of covers. Book data moves from the view model's
 * mTravelBook LiveData into the template adapter. Each edit (sticker, cover picture, copy, delete,
 * new page or sort) writes through the view model or its DAO, and most edits then reload the book
 * by its timestamp so the observer repaints the pages. The page being edited is looked up each
 * time from the first visible position of the paging list. Saving is allowed only for a logged-in,
 * bound account, and the bind steps run through the sign-in service callbacks and the view model's
 * API status callback.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookCoversAdapter.TravelBookCoversAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookCoversAdapter.TravelBookCoversAdapterListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookSortListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookOptionsAdapter.TravelBookOptionsAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookOptionsAdapter.TravelBookOptionsAdapterListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookOptionsAdapter.TravelBookOptionsItem
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookRouteOverviewDialogFragment.TravelBookRouteOverviewListener
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookStickerViewsDialogFragment.TravelBookStickerViewsDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.EditTag
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookTemplateAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TravelBookTemplateAdapterListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostBindHotaiRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelBookShareLogRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInListener
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TravelBookEditTextDialog.TravelBookEditTextDialog
import com.dalvoza.chicTrip.databinding.TravelBookDialogFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import newpages.TravelBookNewPagesListener

/**
 * Implements every adapter, child dialog and sign-in callback interface itself, so the adapters
 * and dialogs it creates all report back to this one fragment.
 */
class TravelBookDialogFragment : BaseDialogFragment(), ApiStatusListener,
    TravelBookTemplateAdapterListener,
    TravelBookOptionsAdapterListener, TravelBookCoversAdapterListener,
    TravelBookRouteOverviewListener,
    TravelBookSortListener, TravelBookNewPagesListener,
    HotaiSignInListener {

    /**
     * Assigned in onCreateView, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TravelBookDialogFragmentBinding

    var currentFragment: TravelBookDialogFragment? = null

    /**
     * Updated when a page scroll settles, when a sticker is added, when a cover is edited and when
     * the picture option is chosen.
     */
    var selectedViewHolder: TemplateBaseViewHolder? = null
    /**
     * Set to this inside onCreateView before initRecyclerView runs, because initRecyclerView
     * unwraps it with !!.
     */
    var templateListener: TravelBookTemplateAdapterListener? = null
    var templateAdapter: TravelBookTemplateAdapter? = null
    /**
     * The options and covers listeners are assigned just before their adapters are built, which
     * keeps the !! unwraps in initRecyclerView from failing.
     */
    var optionsAdapter: TravelBookOptionsAdapter? = null
    var optionsListener: TravelBookOptionsAdapterListener? = null
    var coversAdapter: TravelBookCoversAdapter? = null
    var coversListener: TravelBookCoversAdapterListener? = null

    var alertDialog: AlertDialog? = null

    var editTextDialog: TravelBookEditTextDialog? = null

    var templateEventListener: EditTag? = null

    /**
     * Last option the user clicked, kept so moreOptionsClose can hand it back to the options
     * adapter.
     */
    var selectedOption: TravelBookOptionsItem? = null
    /**
     * True only between choosing the picture option and receiving the crop result. It is cleared
     * on cancel at either step, so a crop result that arrives without it set is ignored.
     */
    var awaitingImagePick = false

    /**
     * Scoped to this fragment, so the book, DAO and profile data live as long as the fragment.
     */
    val viewModel: TravelBookDialogFragmentViewModel by viewModels()

    var defaultWidth = 250
    var defaultHeight = 250

    /**
     * The third argument numbers the entries 0 to 7 in display order, but onOptionsItemClick
     * dispatches on the drawable resource, so each drawable must appear only once in this list.
     */
    private val options = ArrayList(listOf(
        TravelBookOptionsItem(
            R.string.travel_book_options_text_share,
            R.drawable.travelbook_icon_share,
            0
        ),
        TravelBookOptionsItem(
            R.string.travel_book_options_text_save,
            R.drawable.travelbook_icon_download,
            1
        ),
        TravelBookOptionsItem(
            R.string.travel_book_options_text_add_sticker,
            R.drawable.travelbook_icon_opt_sticker,
            2
        ),
        TravelBookOptionsItem(
            R.string.travel_book_options_text_change_pic,
            R.drawable.travelbook_icon_opt_picture,
            3
        ),
        TravelBookOptionsItem(
            R.string.travel_book_options_text_order,
            R.drawable.travelbook_icon_opt_order,
            4
        ),
        TravelBookOptionsItem(
            R.string.travel_book_options_text_delete,
            R.drawable.travelbook_icon_opt_delete,
            5
        ),
        TravelBookOptionsItem(R.string.travel_book_options_text_copy, R.drawable.icon_copy, 6),
        TravelBookOptionsItem(R.string.travel_book_options_text_add, R.drawable.icon_add, 7)
    ))

    // Picked images are handed to the cropper before being used on the page
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Default crop options are used, and the crop result comes back in
                // cropImageLauncher.
                cropImageLauncher.launch(CropImageContractOptions(uri, CropImageOptions()))
            } else {
                // A null uri means the picker was closed without a choice, so the pending pick is
                // dropped.
                awaitingImagePick = false
            }
        }

    private val cropImageLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            val uri = result.uriContent
            // The flag check ties the crop to a pick started by the picture option, and a failed
            // or empty crop leaves the cover as it was.
            if (awaitingImagePick && result.isSuccessful && uri != null) {
                viewModel.setTravelBookCover(requireContext(), uri)
                // The screenshot step runs after the cover is stored, so it captures the new
                // picture.
                editSuccessScreenshot()
            }
            // Cleared on every crop result, successful or not, so a later crop cannot reuse a
            // stale pick.
            awaitingImagePick = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        mBinding = TravelBookDialogFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)


        mBinding.tools.toolsBarBase.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.color_222)
        )
        // Only the share slot stays visible in the toolbar, and it is reused as a close button
        // below.
        mBinding.tools.toolsBarIconMap.visibility = View.INVISIBLE
        mBinding.tools.tools2BarIconShare.visibility = View.VISIBLE
        mBinding.tools.tools2BarIconCamera.visibility = View.INVISIBLE

        mBinding.tools.tools2BarIconShare.setImageResource(R.drawable.icon_share)
        mBinding.tools.tools2BarIconShare.setColorFilter(
            ContextCompat.getColor(
                requireContext(), R.color.colorWhite
            )
        )
        // Tapping this icon dismisses the editor. Sharing itself starts from the options row.
        mBinding.tools.tools2BarIconShare.setOnClickListener { dismiss() }
        mBinding.tools.tools2BarTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorWhite
            )
        )
        mBinding.tools.tools2BarTextView.text = getString(R.string.travel_book_editor_title)
        // Must run before initRecyclerView, which reads templateListener with !!.
        templateListener = this
        initRecyclerView()
        viewModel.setApiStatusListener(this)

        // The realm has to exist before the DAO is built on viewModel.mRealm, and the DAO is used
        // by every page edit below.
        viewModel.initializationRealm()
        viewModel.mTravelBookDao = TravelBookDao(viewModel.mRealm)
        MyTravelScheduleDao(viewModel.mRealm)

        // The observer is registered here, before onViewCreated calls loadTravelBook, so the first
        // loaded book reaches the adapter.
        initLiveDataObserver()

        return mBinding.root
    }

    private fun initRecyclerView() {
        // cardViewPageView recyclerview
        val travelBookPagesLayoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The adapter receives the view model so pages can read book data through it.
        templateAdapter =
            TravelBookTemplateAdapter(requireContext().applicationContext, templateListener!!, viewModel)
        mBinding.cardViewPageView.apply {
            setHasFixedSize(true)
            layoutManager = travelBookPagesLayoutManager
            adapter = templateAdapter
        }
        // Snapping one page at a time means the first visible position after a settle is the page
        // on screen, and every "current page" lookup in this class relies on that.
        PagerSnapHelper().attachToRecyclerView(mBinding.cardViewPageView)
        mBinding.cardViewPageView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only once scrolling stops, so selectedViewHolder follows the settled
                    // page and not pages passed mid-fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as LinearLayoutManager).also {
                            val index = it.findFirstVisibleItemPosition()
                            val baseHolder = recyclerView.findViewHolderForAdapterPosition(index)
                            // findViewHolderForAdapterPosition returns null for a position that is
                            // not laid out, for example -1 on an empty list, and this type check
                            // also covers null.
                            if (baseHolder is TemplateBaseViewHolder) {
                                selectedViewHolder = baseHolder
                            }
                        }
                    }
                }

            }
            )

        // cardViewPageOptions Recycler View
        optionsListener = this
        val optionsViewLayoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        optionsAdapter = TravelBookOptionsAdapter(requireContext().applicationContext, optionsListener!!)
        mBinding.cardViewPageOptions.apply {
            setHasFixedSize(true)
            layoutManager = optionsViewLayoutManager
            adapter = optionsAdapter
        }
        // Fills the options row once with the eight fixed entries.
        optionsAdapter?.let { adapter ->
            adapter.add2Values(options)
        }

        // travelCoverView Recycler View
        coversListener = this
        val coversLayoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        coversAdapter = TravelBookCoversAdapter(requireContext().applicationContext, coversListener!!)
        mBinding.travelCoverView.apply {
            setHasFixedSize(true)
            layoutManager = coversLayoutManager
            adapter = coversAdapter
        }

        // hide cover view
        mBinding.travelCoverView.visibility = View.GONE
    }

    private fun initLiveDataObserver() {
        // Uses the fragment as lifecycle owner. A null event or null content skips the update, and
        // otherwise the adapter receives the whole page list again on every emission.
        viewModel.mTravelBook.observe(this) { event ->
            event?.peekContent()?.let { table ->
                templateAdapter?.setItems(table.pages)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bind only when all stored tokens are present
        if (memberSeq.isNotEmpty() && accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
            showWaitDialog()
            val postBindRequest = PostBindHotaiRequest(
                memberSeq,
                accessToken,
                refreshToken
            )
            viewModel.postBindHotai(postBindRequest)
            memberSeq = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, and getLong returns 0 when the key is
        // missing.
        viewModel.loadTravelBook(requireArguments().getLong("mTravelBookTimestamp"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the template listener and adapter are released here; the other adapters and
        // listeners keep their references.
        templateListener = null
        templateAdapter = null
    }

    //region TravelBookTemplateAdapter Listener
    override fun onAddStickerToPage(p: TemplateBaseViewHolder, content: String) {
        // Recorded first so the later cast of selectedViewHolder refers to this holder.
        selectedViewHolder = p
        viewModel.mTravelBook.value?.peekContent()?.let { table ->
            val bookId = table._id
            val pageId = p.getPage()._id
            // Centre of the paging list in its parent's coordinates. Width is an Int, so width / 2
            // is integer division before it is added to the float x. Example: x = 0 and width =
            // 1081 give 540.0.
            val centerX = mBinding.cardViewPageView.x + mBinding.cardViewPageView.width / 2
            val centerY = mBinding.cardViewPageView.y + mBinding.cardViewPageView.height / 2
            val point = Point()
            point.x = centerX.toInt()
            point.y = centerY.toInt()
            // Returns the new sticker's id, or null when nothing was created. The sticker is
            // placed at the centre point computed above.
            val stickerId = viewModel.mTravelBookDao.newStickerImage(
                requireContext().applicationContext, bookId, pageId, content, point
            )
            // Runs before the null check, so the options row is reset even when the sticker was
            // not created.
            moreOptionsClose()
            if (stickerId == null) {
                return
            }
            // Reads the page again from storage so the replacement includes the new sticker.
            val updateObj = viewModel.getTravelBookPage(table._id, pageId) ?: return
            // The cast holds because selectedViewHolder was set to p at the top of this method.
            val holder = selectedViewHolder as TemplateBaseViewHolder
            val pos = holder.absoluteAdapterPosition
            val currAdapter = holder.bindingAdapter
            // Only TravelBookTemplateAdapter exposes replacePage and newStickerId, so any other
            // adapter ends the method here.
            if (currAdapter !is TravelBookTemplateAdapter) {
                return
            }
            // Set before replacePage so the adapter can pick out the newly added sticker when it
            // rebinds the page.
            currAdapter.newStickerId = stickerId
            currAdapter.replacePage(pos, updateObj)
            editSuccessScreenshot()
        }
    }

    override fun onUpdatePageCover(travelBook: TravelBookTable, page: TravelBookPageTable) {
        // Reloads the whole book by timestamp and then takes the screenshot, both inside the
        // fragment's lifecycle scope.
        lifecycleScope.launch {
            viewModel.loadTravelBook(travelBook.timeStamp)
            editSuccessScreenshot()
        }
    }

    override fun onEditPageCover(p: TemplateBaseViewHolder) {
        selectedViewHolder = p
        editSuccessScreenshot()
    }
    //endregion TravelBookTemplateAdapter Listener

    //region TravelBookOptionsAdapter Listener
    override fun onOptionsItemClick(item: TravelBookOptionsItem) {
        // Stored before anything else so moreOptionsClose can later reset exactly this option.
        selectedOption = item
        resetEditState()

        // Each action runs only when the item reports isSelected true. Example: isSelected true
        // gives isUnselected false, and the branch body executes.
        val isUnselected = !item.isSelected
        when (item.res) {
            R.drawable.icon_add -> {
                if (!isUnselected) {
                    prepareOptionAction()
                    callNewPagesDialog()
                }
                // Runs whether or not the item was selected, so the add button always closes the
                // panels.
                closeOptionPanels()
            }

            R.drawable.icon_copy -> {
                if (!isUnselected) {
                    prepareOptionAction()
                    val adapter = mBinding.cardViewPageView.adapter
                    if (adapter is TravelBookTemplateAdapter) {
                        val index = (mBinding.cardViewPageView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                        // True when the shown page is the last one. Example: with 5 pages, index 4
                        // gives true, and copyPage is told the copy goes at the end.
                        val toLastPage = index == adapter.pages.size - 1
                        val viewHolder = mBinding.cardViewPageView.findViewHolderForAdapterPosition(index)
                        if (viewHolder is TemplateBaseViewHolder) {
                            viewModel.mTravelBook.value?.peekContent()?.let { table ->
                                val result = viewModel.mTravelBookDao.copyPage(
                                    requireContext().applicationContext,
                                    table._id,
                                    viewHolder.getPage()._id,
                                    toLastPage
                                )
                                // A result of NO_VALUE (0) or more counts as success. A negative
                                // result skips the reload and the message without telling the
                                // user.
                                if (result >= NO_VALUE) {
                                    viewModel.mTravelBook.value?.peekContent()?.also {
                                        // Reloading by the same timestamp re-emits mTravelBook,
                                        // and the observer then shows the copied page.
                                        viewModel.loadTravelBook(it.timeStamp)
                                    }
                                    resetEditState()
                                    showSimpleMessage(
                                        R.drawable.popup_help,
                                        requireContext().getString(R.string.travel_book_page_copy_success)
                                    )
                                }
                            }
                        }
                    }
                }
                closeOptionPanels()
            }

            R.drawable.travelbook_icon_opt_delete -> {
                if (!isUnselected) {
                    prepareOptionAction()
                    val adapter = mBinding.cardViewPageView.adapter
                    if (adapter is TravelBookTemplateAdapter) {
                        val position = (mBinding.cardViewPageView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                        // The first and last pages cannot be deleted. Example: with 5 pages, only
                        // positions 1 to 3 reach the confirm dialog.
                        if (position == 0 || position == adapter.pages.size - 1) {
                            showSimpleMessage(
                                R.drawable.popup_error,
                                requireContext().getString(R.string.travel_book_page_delete_no_first_last)
                            )
                            resetEditState()
                        } else {
                            // Nothing is deleted until the user confirms in this dialog, and the
                            // position captured at click time is the one deleted.
                            alertDialog =
                                (requireActivity() as BaseActivity).showOptionAlertDialog(
                                    R.drawable.ihave_help_1_icon,
                                    getString(R.string.travel_book_delete_page_alert_title),
                                    ContextCompat.getString(requireContext(), R.string.travel_book_delete_page_alert_msg),
                                    resources.getString(R.string.travel_book_delete_page_alert_ok),
                                    resources.getString(R.string.travel_book_delete_page_alert_no)
                                ) {
                                    viewModel.mTravelBook.value?.peekContent()?.let { table ->
                                        viewModel.deleteTravelBookPage(table._id, position)
                                        viewModel.loadTravelBook(table.timeStamp)
                                    }
                                }
                        }
                    }
                }
                closeOptionPanels()
            }

            R.drawable.travelbook_icon_download -> {
                // isBind stays false when no profile value is cached in mMyProfile. The fresh
                // fetch is requested just before the read.
                var isBind = false
                viewModel.getMyProfileData()
                val profileData = (viewModel.mMyProfile.value?.peekContent())
                if (profileData != null) {
                    isBind = profileData.isHotaiBind
                }
                if (!isUnselected) {
                    // Unlike the other options, this branch skips prepareOptionAction and closes
                    // the panels before any checks.
                    closeOptionPanels()
                    // Check SignIn
                    if (!viewModel.checkIsLogin()) {
                        // 需登入
                        (requireActivity() as BaseActivity).loginAction()
                        resetEditState()
                        return
                    }
                    // Check Bind
                    if (!isBind) {
                        // 需登入 & 綁定
                        alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                            R.drawable.ihave_help_1_icon,
                            resources.getString(R.string.ihave_dialog_share_not_sign_common_title),
                            "",
                            resources.getString(R.string.ihave_dialog_share_not_sign_common_text),
                            resources.getString(R.string.ihave_dialog_share_not_sign_common_button)
                        ) {
                            showWaitDialog()
                            HotaiSignInService.getShared().callGetHotaiUrlApi(this)
                        }
                        return
                    }
                    // The share log is sent only when the book has a schedule id, and its response
                    // is passed to LogEventApiService.httpResponseData.
                    viewModel.mTravelBook.value?.peekContent()?.travelScheduleId?.let { travelScheduleId ->
                        val shareLogRequest = PostTravelBookShareLogRequest(travelScheduleId)
                        val apiRepositories = AppClientManager.getClient().create(
                            ApiRepositories::class.java
                        )
                        val call = apiRepositories.postTravelBookShareLogAPI(
                            shareLogRequest.travelScheduleId
                        )
                        LogEventApiService().httpResponseData(call)
                    }

                    // Share the book as a PDF through the system chooser
                    val pdfFile =
                        viewModel.saveUriAsPDFToFile(requireContext())
                    // A null file means nothing is shared. setSelectedItem below still runs either
                    // way.
                    if (pdfFile != null) {
                        try {
                            // FileProvider.getUriForFile throws IllegalArgumentException when no
                            // provider matches this authority or the file lies outside its
                            // configured paths. The outer catch handles that.
                            val uri: Uri? = FileProvider.getUriForFile(requireContext(), requireActivity().packageName + ".provider", pdfFile)
                            try {
                                val target = Intent(Intent.ACTION_SEND)
                                target.type = "application/pdf"
                                target.putExtra(Intent.EXTRA_STREAM, uri)
                                val intent = Intent.createChooser(target, "Share File")
                                // Lists the apps that can receive this PDF send intent, so each
                                // can be granted access to the content URI.
                                var resInfoList: List<ResolveInfo>
                                // From API 33 the flags are passed as ResolveInfoFlags; older
                                // versions only have the deprecated Int overload.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    resInfoList =
                                        requireActivity().packageManager
                                            .queryIntentActivities(
                                                target,
                                                PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                                            )
                                } else {
                                    @Suppress("DEPRECATION")
                                    resInfoList =
                                        requireActivity().packageManager
                                            .queryIntentActivities(
                                                target,
                                                PackageManager.GET_META_DATA
                                            )
                                }

                                // Grants each candidate package read and write access to the URI,
                                // because the receiving app opens it outside this app's process.
                                for (resolveInfo in resInfoList) {
                                    val packageName = resolveInfo.activityInfo.packageName
                                    requireActivity().grantUriPermission(
                                        packageName,
                                        uri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }
                                // Starts the chooser wrapper rather than the raw target, so the
                                // user picks the receiving app.
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after the share attempt whether or not the PDF was produced, and hands
                    // this item back to the options adapter.
                    optionsAdapter?.setSelectedItem(item)
                }
            }

            R.drawable.travelbook_icon_share -> {
                if (!isUnselected) {
                    prepareOptionAction()
                    // Duration comes from a resource integer, so the slide speed is changed there
                    // and not here.
                    val duration = resources.getInteger(R.integer.travel_book_animation_duration).toLong()
                    val sceneForLayout = Scene.getSceneForLayout(
                        mBinding.travelCoverView,
                        mBinding.travelCoverView.rootView.id,
                        requireContext()
                    )
                    // The Slide transition animates the strip as it becomes visible on the next
                    // line.
                    TransitionManager.go(sceneForLayout, Slide().setDuration(duration))
                    mBinding.travelCoverView.visibility = View.VISIBLE
                } else {
                    // Choosing share again while it is not selected closes the panels, which is
                    // the only way this branch hides them.
                    closeOptionPanels()
                }
            }

            R.drawable.travelbook_icon_opt_picture -> {
                if (!isUnselected) {
                    val index = (mBinding.cardViewPageView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    val viewHolder = mBinding.cardViewPageView.findViewHolderForAdapterPosition(index)
                    // Without a bound page holder there is nothing to receive the picture, so the
                    // edit state is reset and the picker never opens.
                    if (viewHolder !is TemplateBaseViewHolder) {
                        resetEditState()
                        return
                    }
                    // The holder and the flag are set before launching, because the crop callback
                    // checks awaitingImagePick and uses selectedViewHolder.
                    selectedViewHolder = viewHolder
                    awaitingImagePick = true
                    prepareOptionAction()
                    val request = PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                    // ImageOnly keeps videos out of the picker, and the result feeds
                    // pickImageLauncher.
                    pickImageLauncher.launch(request)
                }
                closeOptionPanels()
            }

            R.drawable.travelbook_icon_opt_order -> {
                if (!isUnselected) {
                    prepareOptionAction()
                    (requireActivity() as BaseActivity)
                        .showDialogFragment(
                            TravelBookEditSortDialogFragment().also { it.sortListener = this@TravelBookDialogFragment },
                            FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                        )
                }
                closeOptionPanels()
            }

            R.drawable.travelbook_icon_opt_sticker -> {
                if (!isUnselected) {
                    prepareOptionAction()
                }
                resetEditState()
                closeOptionPanels()
                // Opens the sticker picker no matter what state the item is in.
                callStickerSelectedDialog()
            }
        }
    }

    private fun callStickerSelectedDialog() {
        // Returns when the top child fragment is already the sticker picker, so repeated taps do
        // not stack copies of it.
        if (childFragmentManager.fragments.lastOrNull() is TravelBookStickerViewsDialogFragment) {
            return
        } else {
            val fragment = TravelBookStickerViewsDialogFragment()
            // Finds the shown page when a sticker is picked, not when the dialog opens, so the
            // sticker goes on whatever page is visible at that moment.
            fragment.listener = { content: String ->
                val index = (mBinding.cardViewPageView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                val viewHolder = mBinding.cardViewPageView.findViewHolderForAdapterPosition(index)
                if (viewHolder is TemplateBaseViewHolder) {
                    onAddStickerToPage(viewHolder, content)
                }
            }
            // A user who is not logged in is sent to the host activity's login flow.
            fragment.notLoggedInListener = {
                (requireActivity() as BaseActivity).loginAction()
            }
            fragment.loggedInListener = {
                moreOptionsClose()
            }
            fragment.show(childFragmentManager, TravelBookStickerViewsDialogFragment::class.java.name)
        }
    }

    private fun callNewPagesDialog() {
        val dialog = TravelBookNewPagesDialogFragment()
        // The user's choice comes back through onNewPagesConfirm.
        dialog.dialogListener = this
        dialog.show(childFragmentManager, TravelBookNewPagesDialogFragment::class.java.name)
    }
    //endregion TravelBookOptionsAdapter Listener

    //region RouteOverview Listener
    override fun onScreenshotMap() {
        // Refreshes the shown page from storage after the route map changes, so the page picks up
        // the new map.
        viewModel.mTravelBook.value?.peekContent()?.let { table ->
            val adapter = mBinding.cardViewPageView.adapter
            if (adapter !is TravelBookTemplateAdapter) return
            val cardViewPageLayoutManager = mBinding.cardViewPageView.layoutManager
            val index = (cardViewPageLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val viewHolder = mBinding.cardViewPageView.findViewHolderForAdapterPosition(index)
            if (viewHolder !is TemplateBaseViewHolder) return
            val page =
                viewModel.getTravelBookPage(table._id, viewHolder.getPage()._id) ?: return
            // The adapter replacement and invalidate touch views, so they are switched onto the
            // main dispatcher.
            lifecycleScope.launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    adapter.replacePage(index, page)
                    viewHolder.itemView.invalidate()
                }
            }
        }
    }
    //endregion RouteOverview Listener

    override fun onEditSortFinish() {
        // A finished reorder only triggers the screenshot step; no reload happens here.
        editSuccessScreenshot()
    }

    override fun onNewPagesConfirm(typeId: Int, templateId: Int, isConfirmed: Boolean) {
        // Runs before the confirm check, so the options row is reset even when the user cancels.
        moreOptionsClose()
        if (!isConfirmed) {
            return
        }
        val message = ContextCompat.getString(requireContext(), R.string.travel_book_wait_message)
        // Every early return below dismisses this wait dialog so it is not left on screen.
        showWaitDialog(message)
        val adapter = mBinding.cardViewPageView.adapter
        if (adapter !is TravelBookTemplateAdapter) {
            dismissWaitDialog()
            return
        }
        val index = (mBinding.cardViewPageView.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        // Example: with 3 pages and index 2, isLastPage is true and newPage is told the new page
        // goes at the end.
        val isLastPage = index == adapter.pages.size - 1
        val baseHolder = mBinding.cardViewPageView.findViewHolderForAdapterPosition(index)
        if (baseHolder !is TemplateBaseViewHolder) {
            dismissWaitDialog()
            return
        }
        val table = viewModel.mTravelBook.value?.peekContent()
        if (table == null) {
            dismissWaitDialog()
            return
        }
        // A false result means no page was created, so the reload and screenshot are skipped.
        if (!viewModel.mTravelBookDao.newPage(
                table._id,
                baseHolder.getPage()._id,
                isLastPage,
                typeId,
                templateId
            )
        ) {
            dismissWaitDialog()
            return
        }
        viewModel.mTravelBook.value?.peekContent()?.also {
            viewModel.loadTravelBook(it.timeStamp)
        }
        // Receives the position of the page that was shown when the dialog was confirmed.
        newPageScreenshot(typeId, isLastPage, index)
    }

    // 更多選項關閉事件
    private fun moreOptionsClose() {
        // Does nothing until an option has been clicked, because selectedOption starts as null.
        selectedOption?.let {
            optionsAdapter?.setSelectedItem(it)
        }
    }

    companion object {
        /**
         * Lowest copyPage result that the copy branch treats as success.
         */
        const val NO_VALUE = 0
    }

    //region 登入註冊
    private var memberSeq: String = ""
    private val accessToken: String = ""
    private val refreshToken: String = ""
    //endregion 登入註冊

    override fun onHotaiGetToken(z: Boolean, dataModel: HotaiAppLinkDataModel) {
        // A failed token step shows the error and clears the wait dialog. Success sends the bind
        // request, which is handled under the bind status type in onApiStatus.
        if (!z) {
            showSimpleMessage(R.drawable.popup_error, requireContext().getString(R.string.hotai_getlink_api_is_fail))
            dismissWaitDialog()
            return
        }
        showWaitDialog()
        val postBindRequest = PostBindHotaiRequest(
            dataModel.memberSeq, dataModel.accessToken, dataModel.refreshToken
        )
        viewModel.postBindHotai(postBindRequest)
    }

    override fun onHotaiGetUrlApi(url: String, isSuccess: Boolean, message: String) {
        // A failure shows the error and leaves the user in the editor.
        if (!isSuccess) {
            showSimpleMessage(R.drawable.popup_error, requireContext().getString(R.string.hotai_getlink_api_is_fail))
            dismissWaitDialog()
            return
        }
        dismissWaitDialog()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK with CLEAR_TASK opens the bind URL in a fresh task for the handling app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onHotaiWebCallback(isSuccess: Boolean, isGetTokenSuccess: Boolean, dataModel: HotaiAppLinkDataModel) {
        // Both failure checks show the same message, so the user cannot tell which step failed.
        if (!isSuccess) {
            showSimpleMessage(R.drawable.popup_error, requireContext().getString(R.string.hotai_getlink_api_is_fail))
            dismissWaitDialog()
            return
        }

        if (!isGetTokenSuccess) {
            showSimpleMessage(R.drawable.popup_error, requireContext().getString(R.string.hotai_getlink_api_is_fail))
            dismissWaitDialog()
            return
        }

        // Asks the shared service for tokens using the member id and code returned by the web
        // step.
        showWaitDialog()
        HotaiSignInService.getShared()
            .callGetHotailTokenApi(dataModel.memberSeq, dataModel.code)
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Any failed API call only removes the wait dialog; no message is shown here.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        when (apiMessageModel.apiType) {
            "POST_BIND_HOTAI" -> {
                val hotaiData = HotaiSignInService.getShared().getHotaiAppLinkDataModel()

                // When isCallUpdateApi is set, the personal-info update is sent first and the flag
                // is cleared. The wait dialog stays up until that update's status arrives in the
                // branch below.
                if (hotaiData.isCallUpdateApi) {
                    viewModel.putMemberCenterUpdateRegistPersonalInfo(hotaiData)
                    HotaiSignInService.getShared().updateisCallUpdateApi(false)
                } else {
                    // Marks the profile as bound locally and fetches it again, so the next save
                    // tap reads isHotaiBind as true and sharing can go ahead.
                    dismissWaitDialog()
                    val string = requireContext().getString(R.string.hotai_line_bind_api_is_success)
                    showSimpleMessage(R.drawable.popup_help, string)
                    val mMyProfileDao = viewModel.mMyProfileDao
                    mMyProfileDao.updateHotaiBindStatus()
                    viewModel.getMyProfileData()

                    viewModel.refreshAfterHotaiBind()
                }
            }
            "PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO" -> {
                // Same finishing steps as a plain bind, reached after the personal-info update
                // succeeds.
                dismissWaitDialog()
                val string = requireContext().getString(R.string.hotai_line_bind_api_is_success)
                showSimpleMessage(R.drawable.popup_help, string)
                val mMyProfileDao = viewModel.mMyProfileDao
                mMyProfileDao.updateHotaiBindStatus()
                viewModel.getMyProfileData()

                viewModel.refreshAfterHotaiBind()
            }
            else -> {
            }
        }
    }
}
