/*
 * Shows the comment forum of one itinerary as a bottom sheet dialog. The arguments built by
 * newForumSheet reach the view model in onCreate, onCreateDialog configures the dialog, and
 * onCreateView and onViewCreated bind and wire the views. Request results come back through
 * onApiState, which picks a branch by apiType to reveal the list, reset it after a new comment,
 * drop reported or deleted comments, and show snackbars on the dialog window. mBinding is lateinit
 * and is set only in onCreateView, so any method that touches views must run after that. When the
 * view is destroyed, the text still in the input is passed to commentListener.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.core.os.bundleOf
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.CommentTextInputEditTextView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.ItineraryForumSheetFragmentBinding
import kotlinx.coroutines.launch

class ItineraryForumSheetFragment :
    BaseBottomSheetDialogFragment() {

    val TAG = "ItineraryForumSheetFragment"
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    val viewModel: ItineraryForumSheetFragmentViewModel by viewModels()

    lateinit var mBinding: ItineraryForumSheetFragmentBinding

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Kept in a field so onDestroyView can remove the same listener instance that onViewCreated
     * added.
     */
    var scrollListener: ItineraryForumScrollListener? = null

    /**
     * Invoked in onDestroyView with whatever text is still in the comment input, so the host can
     * keep it.
     */
    var commentListener: ((String) -> Unit)? = null

    /**
     * Starts empty and is bound to the RecyclerView in onViewCreated, so adapters added to it
     * later appear without reassigning the RecyclerView's adapter.
     */
    val mAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    // 從 arguments 取得 mTargetCommentObject
    fun getTargetCommentObject(): CommentObject? {
        // requireArguments throws if the fragment was created without arguments, so instances must
        // come from newForumSheet or an equivalent bundle.
        val bundle = requireArguments()
        // A missing key gives null. A key that holds null, as newForumSheet stores when
        // targetComment is null, also ends as null through getParcelable.
        if (!bundle.containsKey("mTargetCommentObject")) return null
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("mTargetCommentObject", CommentObject::class.java)
        } else {
            // Before API 33 only the untyped getter exists, and the safe cast turns a value of
            // another type into null instead of throwing.
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("mTargetCommentObject") as? CommentObject
        }
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (apiMessageModel.isSuccess.not()) {

            // A failed page load still fades the list in and updates the footer, so the sheet does
            // not stay blank behind the progress indicator.
            if (apiMessageModel.apiType == "GET_EXPERT_TOUR_COMMENT_LIST_PAGING") {
                fadeInView()
                updateFooterAdapterLoadingState()

            } else if (apiMessageModel.apiType == "POST_EXPERT_TOUR_COMMENT_ADD") {
                val windowView = dialog?.window?.decorView
                if (windowView !== null) {
                    val title = requireContext().getString(R.string.be_tripper)
                    val content = requireContext().getString(R.string.datepicker_universal_ok)
                    // Shown only while the dialog has a window. The true flag goes with the action
                    // lambda, which calls submitComment again when tapped.
                    showMessageSnackBar(
                        R.drawable.universal_close,
                        title,
                        content,
                        true,
                        {
                            submitComment()
                        },
                        windowView
                    )
                }
            }
            // Every failure ends here, so none of the success branches below run for a failed
            // request.
            return
        }

        if (apiMessageModel.apiType == "GET_EXPERT_TOUR_COMMENT_LIST_PAGING") {
            fadeInView()

        } else if (apiMessageModel.apiType == "POST_EXPERT_TOUR_COMMENT_ADD") {
            // Before addCommentSuccess runs, the loading and paging flags are set, the input is
            // cleared and the list is emptied, so it starts again from nothing instead of keeping
            // the pages already loaded.
            viewModel.isCommentLoading = true
            viewModel.canLoadMore = true
            mBinding.itItineraryForumSheetCommentInputView.comment = ""
            viewModel.commentListState.value = mutableListOf()
            addCommentSuccess()

            val windowView = dialog?.window?.decorView
            if (windowView !== null) {

                val title = requireContext().getString(R.string.expert_comment_sucess)
                showMessageSnackBar(
                    R.drawable.universal_check,
                    title,
                    "",
                    false,
                    null,
                    windowView
                )
            }

        } else if (apiMessageModel.apiType == "PUT_EXPERT_TOUR_COMMENT_REPORT") {
            val windowView = dialog?.window?.decorView
            if (windowView !== null) {

                val title = requireContext().getString(R.string.expert_comment_report)
                showMessageSnackBar(
                    R.drawable.universal_close,
                    title,
                    "",
                    false,
                    null,
                    windowView
                )
            }
            // Removes the comment whose id is held in viewModel.replyTarget, so that field must
            // name the reported comment before the request is sent. The removal happens even when
            // no snackbar could be shown.
            viewModel.removeCommentListObjectById(viewModel.replyTarget)


        } else if (apiMessageModel.apiType == "DELETE_EXPERT_TOUR_COMMENT_DELETE") {
            val windowView = dialog?.window?.decorView
            if (windowView !== null) {

                val title = requireContext().getString(R.string.expert_comment_delete)
                showMessageSnackBar(
                    R.drawable.universal_check,
                    title,
                    "",
                    false,
                    null,
                    windowView
                )
            }
            // Same rule as for reports: replyTarget must hold the deleted comment's id before the
            // request.
            viewModel.removeCommentListObjectById(viewModel.replyTarget)


        } else if (apiMessageModel.apiType == "POST_EXPERT_TOUR_COMMENT_LIKE") {

        } else if (apiMessageModel.apiType == "DELETE_EXPERT_TOUR_COMMENT_LIKE") {

        }
    }

    // ==========================================
    // 1. 生命週期與初始化設定
    // ==========================================

    // onCreate: 取得傳遞過來的 BundleData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing itinerary id is passed on as an empty string instead of failing here.
        viewModel.setBundleData(
            requireArguments().getString("mItineraryId", ""),
            getTargetCommentObject()
        )
    }

    /**
     * onCreateDialog: 設定 BottomSheetDialog 的特殊行為
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast throws ClassCastException unless the base class returns a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // 點擊彈窗以外區域時關閉彈窗
        dialog.setCanceledOnTouchOutside(true)

        // Makes the sheet skip the collapsed state, so when it is dragged down it goes straight to
        // hidden.
        dialog.behavior.skipCollapsed = true

        // 設定 Dialog 的 OnShowListener 以便在對話框顯示時進行一些初始化操作
        dialog.setOnShowListener(ItineraryForumSheetOnShowListener(this))

        // 返回配置好的對話框實例
        return dialog
    }

    // ==========================================
    // 2. 核心生命週期
    // ==========================================

    // onCreateView: 初始化佈局
    override fun onCreateView(
        _inflater: LayoutInflater, _container: ViewGroup?, _savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching. The views are looked up by id one by one
        // instead of through the generated bind method.
        val itView = _inflater.inflate(R.layout.itinerary_forum_sheet_fragment, null, false)
        val itImageView: ShapeableImageView? =
            ViewBindings.findChildViewById<View>(itView, R.id.itItineraryForumSheetUserImageView) as ShapeableImageView?
        val itEditText: CommentTextInputEditTextView? =
            ViewBindings.findChildViewById<View>(itView, R.id.itItineraryForumSheetCommentInputView) as CommentTextInputEditTextView?
        val itProgressIndicator: CircularProgressIndicator? =
            ViewBindings.findChildViewById<View>(itView, R.id.itItineraryForumSheetProgressIndicator) as CircularProgressIndicator?
        val itRecyclerView: RecyclerView? =
            ViewBindings.findChildViewById<View>(itView, R.id.itItineraryForumSheetRecyclerView) as RecyclerView?
        val itTourStateChangeMaterialTextView: MaterialTextView? =
            ViewBindings.findChildViewById<View>(itView, R.id.itItineraryForumSheetCancelButton) as MaterialTextView?
        val itDiscountQuantityDivider: MaterialDivider? =
            ViewBindings.findChildViewById<View>(itView, R.id.itItineraryForumSheetDivider) as MaterialDivider?

        // 透過檢查有無 Null 來確認渲染完成，確保 xml Layout 有被正確設置
        if (itImageView !== null &&
            itEditText !== null &&
            itProgressIndicator !== null &&
            itRecyclerView !== null &&
            itTourStateChangeMaterialTextView !== null &&
            itDiscountQuantityDivider !== null
        ) {

            // Only reached when all six checked views exist. titleText is looked up directly and
            // is not part of the check.
            mBinding = ItineraryForumSheetFragmentBinding(
                itView as ConstraintLayout,
                itImageView,
                itEditText,
                itProgressIndicator,
                itRecyclerView,
                itTourStateChangeMaterialTextView,
                itDiscountQuantityDivider,
                itView.findViewById(R.id.titleText),
            )


        } else {
            // 找出第一個缺少的元件 ID
            val missingId = when {
                itImageView === null -> R.id.itItineraryForumSheetUserImageView
                itEditText === null -> R.id.itItineraryForumSheetCommentInputView
                itProgressIndicator === null -> R.id.itItineraryForumSheetProgressIndicator
                itRecyclerView === null -> R.id.itItineraryForumSheetRecyclerView
                itTourStateChangeMaterialTextView === null -> R.id.itItineraryForumSheetCancelButton
                else -> R.id.itItineraryForumSheetDivider
            }
            // Names only the first missing view, in the order of the when above, using its
            // resource name to make the layout error clear.
            throw NullPointerException(
                "Missing required view with ID: " + itView.resources.getResourceName(missingId)
            )
        }


        // 發送事件通知 ViewModel
        lifecycleScope.launch { viewModel.eventFlow.emit(true) }

        // View.post runs the runnable later on the main thread, once the root is attached. It
        // therefore runs after this method returns and mBinding is set.
        mBinding.root.post(
            ItineraryForumSheetFragmentRunnable(this, 0)
        )


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 顯示載入指示器
        mBinding.itItineraryForumSheetProgressIndicator.visibility = View.VISIBLE

        // Each text the input submits is forwarded to onCommentInputChanged.
        mBinding.itItineraryForumSheetCommentInputView.onTextSubmit = { onCommentInputChanged(it) }

        // The list starts fully transparent and becomes visible only when fadeInView runs after a
        // page-load result, whether it succeeded or failed.
        mBinding.itItineraryForumSheetRecyclerView.alpha = 0f

        // 設定 RecyclerView adapter 和 layoutManager
        with(mBinding) {
            itItineraryForumSheetRecyclerView.adapter = mAdapter
            itItineraryForumSheetRecyclerView.layoutManager = BaseLinearLayoutManager(
                itItineraryForumSheetRecyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
            // The listener receives the fragment itself, so it can reach the view model and
            // binding while the user scrolls.
            scrollListener = ItineraryForumScrollListener(
                this@ItineraryForumSheetFragment
            )
            itItineraryForumSheetRecyclerView.addOnScrollListener(scrollListener!!)
            itItineraryForumSheetUserImageView.setOnClickListener(
                ItineraryForumSheetClickListener(this@ItineraryForumSheetFragment)
            )
        }

    }

    // ==========================================
    // 3. 清理資源與釋放
    // ==========================================

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener that onViewCreated added. mBinding still holds the old views here,
        // even after super.onDestroyView.
        scrollListener?.let { mBinding.itItineraryForumSheetRecyclerView.removeOnScrollListener(it) }
        // Reads the unsent text before the input's focus is cleared, so the host gets the comment
        // as it stood when the view closed.
        commentListener?.invoke(mBinding.itItineraryForumSheetCommentInputView.comment)
        mBinding.itItineraryForumSheetCommentInputView.setEditTextRequestFocusState(false)
    }

    companion object {
        /**
         * The sheet for one itinerary's forum; targetComment is the comment to scroll to (null for
         * the itinerary itself) and draftComment the unsent text kept by the detail page.
         */
        fun newForumSheet(itineraryId: String, targetComment: CommentObject?, draftComment: String) =
            ItineraryForumSheetFragment().apply {
                // All three keys are always written, including a null target comment.
                // getTargetCommentObject therefore finds the key and returns null for it.
                arguments = bundleOf(
                    "mItineraryId" to itineraryId,
                    "mTargetCommentObject" to targetComment,
                    "mTemporaryStorageComment" to draftComment
                )
            }
    }
}
