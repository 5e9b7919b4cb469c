/*
 * Runs a full-screen dialog where the user rates a POI and writes or edits a comment, all shown as
 * one vertical list built from concatenated adapters. The header adapter reports rating changes,
 * which turn the publish button on or off. The text input adapter reports text and focus, and
 * together with the keyboard callback this decides when the list scrolls to the input row. A
 * non-blank commentId means edit mode, so the existing comment is fetched; add mode instead
 * attaches the add-photo section. View-model flows are collected while the view is STARTED, and
 * onApiState closes the page after a successful add or update.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import android.view.Gravity
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionAlertDialogHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.AddPhoto.AddPhotoAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.Header.HeaderAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.MediaSectionAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.PhotoFunctionDisable.PhotoFunctionDisableAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.TextInput.TextInputAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStateCodeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.AdapterHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.MediaPickerManager.MediaPickerManager
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionManager
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentDialogFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteCommentDialogFragment : Hilt_WriteCommentDialogFragment<PoiInfoWriteCommentDialogFragmentBinding>() {
    /**
     * Built on first access, not at creation. requireArguments() throws if the fragment has no
     * arguments bundle. A missing key, or a value of another type, falls back to an empty
     * POIInfoGAModel.
     */
    val gaBuilder: POIInfoDialogFragmentV2GABuilder by lazy {
        val arguments = requireArguments()
        val dataModel: POIInfoGAModel? = if (arguments.containsKey("mPOIInfoGAModel")) {
            // API 33 and up use the class-typed overload. Older versions use the untyped call with
            // a safe cast, so a wrong type gives null instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("mPOIInfoGAModel", POIInfoGAModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("mPOIInfoGAModel") as? POIInfoGAModel
            }
        } else null
        POIInfoDialogFragmentV2GABuilder.init(dataModel ?: POIInfoGAModel())
    }

    /**
     * Scoped to this fragment, so the state survives view recreation but not the fragment itself.
     */
    internal val viewModel: WriteCommentDialogFragmentViewModel by viewModels()

    /**
     * Header comes first and text input second, so the input row is always at position 1. Both
     * scroll calls rely on this. In add mode, add-photo is appended after them.
     */
    val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(headerAdapter, textInputAdapter) }
    val headerAdapter: HeaderAdapter by lazy { HeaderAdapter { rating -> handleRatingChange(rating) } }
    val textInputAdapter by lazy {
        // The focus callback records focus for onKeyboardVisibilityState. It scrolls only if the
        // keyboard is already open; otherwise the keyboard callback does the scroll once it opens.
        TextInputAdapter({ comment -> handleCommentInput(comment) }, { hasFocus ->
            isInputFocused = hasFocus
            if (hasFocus && isKeyboardVisible) {
                // post() defers the scroll until after the pending layout pass, so the offset
                // applies to the laid-out row.
                val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                binding.recyclerView.post { linearLayoutManager?.scrollToPositionWithOffset(1, 0) }    // 捲動到輸入區域
            }
        })
    }
    /**
     * Uses the same PermissionRequestAction type that permissionManager calls on grant.
     */
    val addPhotoAdapter by lazy { AddPhotoAdapter(PermissionRequestAction(this)) }
    /**
     * Tapping an item opens the preview at that position. A long press removes the item. The add
     * tile runs the same permission action as addPhotoAdapter.
     */
    val mediaSectionAdapter by lazy { MediaSectionAdapter(
        onMediaItemClick = { model, position -> showMediaPreview(model, position) },
        onMediaItemLongClick = { model, position -> removeMediaItem(model, position) },
        onAddPhotoClick = PermissionRequestAction(this)
    ) }
    val photoFunctionDisableAdapter by lazy { PhotoFunctionDisableAdapter() }
    /**
     * Both flags start false and are updated only by the keyboard and focus callbacks. The list
     * scrolls to the input row only when both are true.
     */
    private var isKeyboardVisible = false
    private var isInputFocused = false

    // 新增或更新留言成功時回呼
    var resultCallback: ((Any?) -> Unit)? = null

    /**
     * Built in onCreate, so it is null before then.
     */
    internal var permissionManager: PermissionManager? = null

    var singleMediaPicker: MediaPickerManager? = null    // 挑選圖片
    var multiMediaPicker: MediaPickerManager? = null    // 挑選圖片

    /**
     * Inflates without attaching; the base class decides where the root goes.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PoiInfoWriteCommentDialogFragmentBinding {
        return PoiInfoWriteCommentDialogFragmentBinding.inflate(inflater, container, false)
    }


    /**
     * Pickers and the permission manager are created once per fragment instance, before any view
     * exists. They therefore persist across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initMediaPickerManager()
        initPermissionManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 編輯模式先取得原留言
        if (viewModel.commentId.isNotBlank()) {
            showWaitDialog()
            viewLifecycleOwner.lifecycleScope.launch { viewModel.callGetPoiCommentById() }
        }
    }


    // View初始完成
    override fun onInitViews() {
        super.onInitViews()
        binding.apply {
            setSystemBarSetting(root, -1, true, true)

            initAppBarView()

            initHoTaiPointAdView()

            recyclerView.apply {
                // A plain vertical, non-reversed list. This keeps position 1 as the input row for
                // the scroll calls.
                layoutManager = BaseLinearLayoutManager(context = this@WriteCommentDialogFragment.context, orientation = RecyclerView.VERTICAL, reverseLayout = false)
                adapter = concatAdapter

                // 初始化 POI 名稱
                headerAdapter.poiName = viewModel.poiName

                // 初始化輸入區域（若為新增模式才顯示提示文字）
                textInputAdapter.showHint = viewModel.commentId.isEmpty()
                // Position 0 here is within the text input adapter's own list. The rebind lets the
                // new showHint value take effect.
                textInputAdapter.notifyItemChanged(0)

                // 新增模式才加入新增照片區塊
                if (viewModel.commentId.isEmpty()) with(AdapterHelper) { concatAdapter.attach(addPhotoAdapter) }
            }

            // 文字處理：加連結、加底線、加粗、變色
            val rawText = requireContext().getString(R.string.Review_Guidelines)
            // The resource must contain 《 followed later by 》. midEnd points one past the closing
            // bracket. For example, in "Read 《Rules》 first", midStart is 5 and midEnd is 12.
            val midStart = rawText.indexOf("\u300a")
            val midEnd = rawText.indexOf("\u300b") + 1
            val spannable = SpannableString(rawText)
            val underlineSpan = UnderlineSpan()
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The guidelines dialog is shown through childFragmentManager, so it belongs to this
            // fragment rather than the activity.
            val linkClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    GuidelinesDialogFragment.getInstance(isExampleSectionVisible = true).show(childFragmentManager, GuidelinesDialogFragment::class.java.name)
                }
            }
            // Clickable and bold cover the brackets too, 5 to 12 in the example. The underline
            // skips them, covering 6 to 11, which is just "Rules".
            spannable.setSpan(linkClickableSpan, midStart, midEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(underlineSpan, midStart + 1, midEnd - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(boldSpan, midStart, midEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Green covers the whole text, from 0 to its length.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_green)),
                0, rawText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvTips.apply {
                highlightColor = Color.TRANSPARENT    // 點擊連結時不顯示底色
                // Without LinkMovementMethod, taps never reach the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
                setText(spannable)
            }

            // 發布按鈕
            initPublishButton()

            // 畫面與列表的觸控監聽
            initRecyclerViewTouchListener()
        }
    }


    // 初始觀察者
    override fun onInitObservers() {
        super.onInitObservers()
        initObserver()
    }

    /**
     * On failure, the reported-comment code is checked first, so it wins over the retry snackbar.
     * A retry is offered only for add and update; other failures, such as the fetch, just close
     * the wait dialog.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            if (apiMessageModel.errorCode == ApiStateCodeEnum.COMMENT_HAS_BEEN_REPORTED.stateCode) {
                handleCommentHasBeenReportedError()
            } else if (apiMessageModel.apiType == "POST_ADD_POI_COMMENT" || apiMessageModel.apiType == "PUT_UPDATE_POI_COMMENT") {
                showRetrySnackBar()
            }
            dismissWaitDialog()
            return
        }
        // Add and update succeed the same way: the caller gets true, a two-second confirmation
        // appears and the dialog closes. A fetch success needs nothing here.
        when (apiMessageModel.apiType) {
            "GET_POI_COMMENT_BY_ID" -> {}
            "POST_ADD_POI_COMMENT" -> {
                resultCallback?.invoke(true)
                showMessageSnackBar(R.drawable.ic_message_done, getString(R.string.write_comment_sent), duration = 2000)
                dismissDialogFragment()
            }
            "PUT_UPDATE_POI_COMMENT" -> {
                resultCallback?.invoke(true)
                showMessageSnackBar(R.drawable.ic_message_done, getString(R.string.write_comment_sent), duration = 2000)
                dismissDialogFragment()
            }
        }
        // Reached on every success path, including after dismissDialogFragment.
        dismissWaitDialog()
    }


    // 返回事件
    override fun onBackEvent() {
        onBack()
    }

    /**
     * Padding is keyboard height plus tools bar height plus the default margin. For example, 800 +
     * 120 + 48 gives a bottom padding of 968.
     */
    override fun onKeyboardVisibilityState(open: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityState(open, keyboardHeight)

        // The cast is not safe, so the host activity must be a BaseActivity whenever the keyboard
        // is open.
        val toolsBarHeight: Int = if (keyboardHeight == 0) { 0 } else { (requireActivity() as BaseActivity).mKeyboardToolsBarView.height }
        val defaultBottomPadding = resources.getDimensionPixelSize(R.dimen.default_big_margin)

        if (keyboardHeight > 0) {
            isKeyboardVisible = true
            with(binding.recyclerView) {
                updatePadding(bottom = keyboardHeight + toolsBarHeight + defaultBottomPadding)    // 當鍵盤顯示，增加底部 padding
                // Covers the case where the input got focus before the keyboard appeared.
                if (isInputFocused) {
                    val linearLayoutManager = layoutManager as? LinearLayoutManager
                    post { linearLayoutManager?.scrollToPositionWithOffset(1, 0) }    // 捲動到輸入區域
                }
            }
        } else {
            // Hiding resets the padding to 0, not to the default margin.
            isKeyboardVisible = false
            binding.recyclerView.updatePadding(bottom = 0)    // 當鍵盤隱藏，底部 padding 設為 0
        }
    }

    /**
     * Runs before super, while the binding is still reachable. The lazy adapters live on the
     * fragment and outlive the view, so detaching them stops them from holding onto the old
     * RecyclerView.
     */
    override fun onDestroyView() {
        binding.appBarView.releaseResource()
        binding.adView.adViewClickListener = null
        binding.recyclerView.adapter = null
        binding.root.setOnTouchListener(null)
        binding.recyclerView.setOnTouchListener(null)
        binding.recyclerView.clearOnScrollListeners()
        binding.btnPublish.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy so the caller's lambda is no longer held.
        resultCallback = null
    }

    /** The HOTAI point ad under the form; a tap is logged. */
    private fun initHoTaiPointAdView() {
        binding.adView.setOnAdViewClickListener(PointAdClickLog)
    }

    /** A failed publish offers a retry of the same submit. */
    private fun showRetrySnackBar() {
        showMessageSnackBar(
            icon = R.drawable.icon_error,
            message = getString(R.string.error_message),
            optionBtnText = getString(R.string.upload_media_retry),
            optionBtnClick = RetrySnackBarAction(this)
        )
    }

    private fun initAppBarView() {
        binding.appBarView.setOnClickCloseListener(AppBarBackAction(this))
    }

    private fun initPublishButton() {
        // A new PublishAction is built and invoked on each click. The button is clickable only
        // while handleRatingChange has it enabled.
        binding.btnPublish.setOnClickListener { PublishAction(this)() }
    }

    /** A touch on the page or the list closes the keyboard. */
    private fun initRecyclerViewTouchListener() {
        binding.root.setOnTouchListener(WriteCommentTouchListener(this, 0))
        binding.recyclerView.setOnTouchListener(WriteCommentTouchListener(this, 1))
        binding.recyclerView.addOnScrollListener(RecyclerViewTouchListener(this))
    }

    /** One picker for a single photo, one for several; both ask for storage access when needed. */
    private fun initMediaPickerManager() {
        // The fourth argument, 1, is passed positionally. The second picker leaves that parameter
        // at its default and names its callbacks instead.
        singleMediaPicker = MediaPickerManager(
            this,
            this,
            requireContext(),
            1,
            MediaPickedListener(this),
            ReadStoragePermissionRequest(this),
            MediaPickerFailureSnackBar(this)
        )
        multiMediaPicker = MediaPickerManager(
            this,
            this,
            requireContext(),
            onMediaSelected = MediaPickedListenerSecond(this),
            onPermissionDenied = ReadStoragePermissionRequestSecond(this),
            onPickerUnavailable = MediaPickerFailureSnackBarSecond(this)
        )
    }

    /** The storage alert serves as the rationale and as the permanently-denied prompt. */
    private fun initPermissionManager() {
        // The dialog is null when the host isn't a BaseActivity. The same instance is used for the
        // rationale and the permanently-denied case, and a plain denial does nothing.
        val dialog = (requireActivity() as? BaseActivity)?.let { activity ->
            with(PermissionAlertDialogHelper) { activity.getReadExternalStoragePermissionAlertDialog() }
        }
        permissionManager = PermissionManager.with(this)
            .setRationaleDialog(dialog)
            .onGranted(PermissionRequestAction(this))
            .onDenied(PermissionResultIgnored)
            .onPermanentlyDenied(PermissionDeniedDialogShower(dialog))
    }

    /** Each flow is collected while the view is at least STARTED. */
    private fun initObserver() {
        // Collection stops below STARTED and restarts on return. Because launchIn uses the view's
        // scope, all three collectors end with the view.
        val lifecycle = viewLifecycleOwner.lifecycle
        val scope = viewLifecycleOwner.lifecycleScope
        val apiStateObserver = ApiStateObserver(this)
        val commentStateObserver = CommentStateObserver(this)
        val mediaListObserver = MediaListObserver(this)
        viewModel.apiMessageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { apiStateObserver(it) }.launchIn(scope)
        viewModel.modelState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { commentStateObserver(it) }.launchIn(scope)
        viewModel.mediaList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { mediaListObserver(it) }.launchIn(scope)
    }

    /** Publishing needs a rating; 0 means none was given. */
    private fun handleRatingChange(rating: Int) {
        binding.btnPublish.isEnabled = rating != 0
    }

    private fun handleCommentInput(comment: String) {
        // The text is kept only on the adapter; the view model is not updated here.
        textInputAdapter.comment = comment
    }

    /** A long press drops the picked media; the change counts as unsaved. */
    private fun removeMediaItem(model: POIInfoDataMaterialObject, position: Int) {
        // Kotlin's minus on a list removes only the first element equal to model, so position is
        // not used. Assigning a new list hands it to the media-list observer.
        viewModel.mediaList.value = viewModel.mediaList.value - model
        viewModel.isDirty = true
    }

    /** Opens the picked media in the preview in its write-comment state. */
    private fun showMediaPreview(model: POIInfoDataMaterialObject, position: Int) {
        (requireActivity() as BaseActivity).showDialogFragment(
            PreviewMaterialsFragment.newInstance(
                viewModel.poiId,
                ArrayList(viewModel.mediaList.value),
                PreviewMaterialsUIStateEnum.WRITE_COMMENT_MATERIALS_PREVIEW_STATE,
                position,
                viewModel.isBrowseOwnerProfileEnabled,
                null,
                null
            ),
            4097
        )
    }

    /** A reported comment can't be written again: the alert closes the page. */
    private fun handleCommentHasBeenReportedError() {
        (requireActivity() as BaseActivity).showChicTripAlert(
            ReportedErrorNoOp,
            ReportedErrorDismiss(this),
            R.drawable.ic_comment_report_31,
            getString(R.string.TSD_Info_Chicy_Report_Title),
            getString(R.string.TSD_Info_Chicy_Report_Message),
            "",
            getString(R.string.Chief_Sure),
            true,
            Gravity.CENTER
        )
    }
}
