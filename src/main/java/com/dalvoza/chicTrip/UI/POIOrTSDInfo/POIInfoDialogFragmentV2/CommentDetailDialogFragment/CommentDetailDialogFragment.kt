/*
 * Shows a full-screen dialog of one POI's comments: a rating summary with the user's own comment,
 * above a paged comment list with pull-to-refresh, sorting, likes, option menus and media preview.
 * The view model holds the state and makes the API calls; the fragment passes user actions to it
 * and renders its flows, which are collected only while the view is at least STARTED.
 * onViewCreated shows a wait dialog and requests the summary, and onApiState dismisses that dialog
 * on every result. Listeners are attached in onInitViews and detached in onDestroyView.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetSummaryAndMyPoiCommentAPI
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callLikeCommentAPI
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callCancelLikeCommentAPI

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment.CommentOptionBottomSheetFragment
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle

import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.Comment.CommentDetailCommentAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.DataModel.PreviewMaterialsUIStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2GABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralEmptyAdapter.GeneralEmptyAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailDialogFragmentBinding

import dagger.hilt.android.AndroidEntryPoint


/**
 *   景點留言明細 Dialog Fragment
 */
@AndroidEntryPoint
class CommentDetailDialogFragment : Hilt_CommentDetailDialogFragment<PoiInfoCommentDetailDialogFragmentBinding>() {

  /**
   * Scoped to this fragment through viewModels(), so its state survives configuration changes but
   * not the fragment itself.
   */
  val viewModel: CommentDetailDialogFragmentViewModel by viewModels()

  /**
   * Built on first use from the fragment arguments, so it must not be touched before arguments are
   * set, or requireArguments throws.
   */
  val mGABuilder: POIInfoDialogFragmentV2GABuilder by lazy {
    POIInfoDialogFragmentV2GABuilder.init(getInfoGAModel())
  }
  /**
   * Comment rows come first and the footer is always last; the empty adapter is not part of this
   * chain.
   */
  val mConcatAdapter: ConcatAdapter by lazy {
    ConcatAdapter(mCommentAdapter, mFooterAdapter)
  }

  /**
   * Callbacks in order: open the author's profile, toggle like, open the option sheet, preview
   * media at the tapped index.
   */
  val mCommentAdapter: CommentDetailCommentAdapter by lazy {
    CommentDetailCommentAdapter(
      { model, _ ->
        CommentDetailHelper.openProfile(this@CommentDetailDialogFragment, model.memberId)
      },
      { model, _, holder ->
        if (!viewModel.checkIsLogin()) {
          (requireActivity() as BaseActivity).loginAction()
        } else {
          // The like is applied locally before the request. For example, a liked comment with 5
          // likes becomes unliked with 4, and the bound row is redrawn at once.
          val updateIsLike = !model.isLike
          val updateLikeCount = model.likeCount + (if (updateIsLike) 1L else -1L)
          model.likeCount = updateLikeCount
          model.isLike = updateIsLike
          holder.binding.likeCount.updateLikeState(updateIsLike, updateLikeCount)

          // model.isLike now holds the new state, so a new like calls the like API and an unlike
          // calls the cancel API.
          if (model.isLike) {
            viewModel.callLikeCommentAPI(model)
          } else {
            viewModel.callCancelLikeCommentAPI(model)
          }
        }
      },
      { model, _ ->
        onCommentOptionClick(model)
      },
      { model, _, i ->
        (requireActivity() as BaseActivity).showDialogFragment(
          PreviewMaterialsFragment.newInstance(
            viewModel.poiId,
            ArrayList(model.mediaList),
            PreviewMaterialsUIStateEnum.COMMENT_MATERIALS_PREVIEW_STATE,
            i,
            viewModel.browseOwnerProfileEnabled,
            null,
            null
          ), FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
      }
    )
  }

  /**
   * Shows the loading footer below the list; it needs an attached context on first access.
   */
  val mFooterAdapter: GeneralFooterAdapter by lazy {
    GeneralFooterAdapter(requireContext())
  }

  /**
   * Placeholder for an empty list, sized by the comment_empty_height dimension and showing the
   * comment_detail_empty text.
   */
  val mEmptyAdapter: GeneralEmptyAdapter by lazy {
    val emptyResId = R.string.comment_detail_empty
    val emptyHeight = resources.getDimensionPixelSize(R.dimen.comment_empty_height)
    GeneralEmptyAdapter(requireContext(), emptyResId, emptyHeight)
  }

  /**
   * Set by the caller, run after the base back handling, and cleared in onDestroy so the fragment
   * does not keep the caller's lambda.
   */
  var backCallback: (() -> Unit)? = null

  /**
   * Kept so the same listener instance can be removed from the RecyclerView in onDestroyView.
   */
  var scrollListener: RecyclerView.OnScrollListener? = null

  /**
   * Uses the type-safe getParcelable on Android 13 and later, and a cast on older versions. A
   * missing key or a value of another type falls back to a default POIInfoGAModel instead of null.
   */
  fun getInfoGAModel(): POIInfoGAModel {
    var gaModel: POIInfoGAModel? = null
    requireArguments().apply {
      if (containsKey("mPOIInfoGAModel")) {
        gaModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          getParcelable("mPOIInfoGAModel", POIInfoGAModel::class.java)
        } else {
          getParcelable<Parcelable>("mPOIInfoGAModel") as? POIInfoGAModel
        }
      }
    }
    return gaModel ?: POIInfoGAModel()
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): PoiInfoCommentDetailDialogFragmentBinding = PoiInfoCommentDetailDialogFragmentBinding.inflate(inflater, container, false)

  /**
   * The summary, sort bar and offset listener are wired before the list, so the list is set up
   * last.
   */
  override fun onInitViews() {
    super.onInitViews()

    // 全屏狀態列
    setSystemBarSetting((binding as PoiInfoCommentDetailDialogFragmentBinding).root, Color.WHITE, true, true)

    // 自定義的 Toolbar
    initAppBarView()

    // 下拉更新
    (binding as PoiInfoCommentDetailDialogFragmentBinding).swipeRefreshLayout.apply {
      setColorSchemeColors(requireContext().getColor(R.color.hex_CC089CF7))
      // A pull-to-refresh reloads the data. The spinner is stopped in onApiState when
      // GET_SUMMARY_AND_MY_POI_COMMENT succeeds.
      setOnRefreshListener(SwipeRefreshListener(this@CommentDetailDialogFragment))
    }

    // 我的留言
    initSummaryView()

    // 排序佈局
    initSortBar()

    // AppBarLayout 位移監聽
    (binding as PoiInfoCommentDetailDialogFragmentBinding).let { viewBinding ->
      viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(viewBinding, this))
    }

    // 景點留言列表
    initRecyclerView()
  }

  override fun onInitObservers() {
    super.onInitObservers()
    initObserver()
  }

  /**
   * Initial load: the wait dialog stays up until onApiState receives a result.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    showWaitDialog()
    viewModel.callGetSummaryAndMyPoiCommentAPI()
  }

  /**
   * On failure only the wait dialog is dismissed; the per-type branches below run only for
   * successful calls.
   */
  override fun onApiState(apiMessageModel: ApiMessageModel) {
    if (!apiMessageModel.isSuccess) {
      dismissWaitDialog()
      return
    }
    when (apiMessageModel.apiType) {
      "GET_SUMMARY_AND_MY_POI_COMMENT" ->
        (binding as PoiInfoCommentDetailDialogFragmentBinding).swipeRefreshLayout.isRefreshing = false
      "GET_POI_COMMENT_LIST",
      "POST_LIKE_POI_COMMENT",
      "DELETE_CANCEL_LIKE_POI_COMMENT" -> {/* 什麼都不作 */
      }
      "PUT_REPORT_POI_COMMENT" -> {
        // 顯示 Message
        onReportCommentAPISuccess(apiMessageModel.tag as? POICommentItemModel)
        // The request tag is cast safely, so a tag of any other type reaches the handler as null.
        showMessageSnackBar(R.drawable.ic_message_report, requireContext().getString(R.string.comment_report_sent))
      }
      "DELETE_POI_COMMENT" -> {
        // 顯示 Message
        onDeleteCommentAPISuccess(this)
        showMessageSnackBar(R.drawable.ic_message_done, requireContext().getString(R.string.comment_deleted))
      }
    }
    // Every successful type, including those with no branch, ends by dismissing the wait dialog.
    dismissWaitDialog()
  }

  /**
   * The base back handling runs first, then the caller's callback if one is set.
   */
  override fun onBackEvent() {
    super.onBackEvent()
    backCallback?.invoke()
  }

  override fun onDestroy() {
    super.onDestroy()
    backCallback = null
  }

  /**
   * Everything here runs before super.onDestroyView so the binding is still usable. Removing
   * adapters and listeners keeps the views from holding on to this fragment.
   */
  override fun onDestroyView() {
    (binding as PoiInfoCommentDetailDialogFragmentBinding).appBarView.releaseResource()
    (binding as PoiInfoCommentDetailDialogFragmentBinding).summaryView.apply {
      binding.recyclerView.adapter = null
      onWriteCommentClickListener = null
      onMyCommentUserInfoClickListener = null
      onMyCommentLikeClickListener = null
      onMyCommentOptionClickListener = null
      onMyCommentMediaClickListener = null
    }
    (binding as PoiInfoCommentDetailDialogFragmentBinding).appBarLayout
      .removeOnOffsetChangedListener(null as AppBarLayout.OnOffsetChangedListener?)
    // The listener is removed only if one was added in initRecyclerView, then the reference is
    // dropped.
    scrollListener?.let { (binding as PoiInfoCommentDetailDialogFragmentBinding).recyclerView.removeOnScrollListener(it) }
    scrollListener = null
    super.onDestroyView()
  }

  /** 標題列：關閉鍵返回上一頁。 */
  private fun initAppBarView() {
    // Closing the toolbar goes through AppBarCloseCallback, which holds this fragment.
    binding.appBarView.setOnClickCloseListener(AppBarCloseCallback(this))
  }

  /** 我的留言與評分摘要。 */
  private fun initSummaryView() {
    // Each summary action gets its own handler object: write comment, author profile, like, option
    // and media.
    binding.summaryView.setOnWriteCommentClickListener(InitSummaryLoginAction(this))
    binding.summaryView.setOnMyCommentUserInfoClickListener(InitSummaryItemProfileAction(this))
    binding.summaryView.setOnMyCommentLikeClickListener(InitSummaryLikeAction(this))
    binding.summaryView.setOnMyCommentOptionClickListener(InitSummaryOptionAction(this))
    binding.summaryView.setOnMyCommentMediaClickListener(InitSummaryMediaAction(this))
  }

  /** 排序列：點擊開啟排序選單。 */
  private fun initSortBar() {
    // The opener is created once, and each tap calls it to show the sort menu.
    val opener = SortBottomSheetOpener(this)
    binding.sortLayout.setOnClickListener { opener() }
  }

  /** 留言列表：到底時載入下一頁。 */
  private fun initRecyclerView() {
    // A vertical, non-reversed list; the scroll listener added next handles paging when the end of
    // the list is reached.
    binding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.recyclerView.adapter = mConcatAdapter
    scrollListener = CommentDetailScrollListener(this).also { binding.recyclerView.addOnScrollListener(it) }
  }

  /** Each flow is collected while the view is at least STARTED. */
  private fun initObserver() {
    // The view lifecycle is used, so collection stops when the view is destroyed, even though the
    // fragment may live on.
    val lifecycle = viewLifecycleOwner.lifecycle
    val scope = viewLifecycleOwner.lifecycleScope
    viewModel.apiMessageFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .onEach { handleApiMessage(it, this) }.launchIn(scope)
    viewModel.summaryAndMyCommentState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .onEach { handleSummaryAndMyComment(it, this) }.launchIn(scope)
    viewModel.commentsState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .onEach { handleCommentsLoaded(it) }.launchIn(scope)
    viewModel.loadingState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .onEach { handleLoadingChanged(it) }.launchIn(scope)
    viewModel.sortTypeState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .onEach { handleSortTypeChanged(it) }.launchIn(scope)
    // Login success is observed separately, in its own coroutine in the view scope.
    scope.launch { observeLoginSuccess(viewLifecycleOwner, Lifecycle.State.STARTED, this@CommentDetailDialogFragment) }
  }

  /** Others' comments offer only a report, as on the POI page. */
  private fun onCommentOptionClick(model: POICommentItemModel) {
    // The comment is passed to the sheet through its arguments bundle under comment_model.
    CommentOptionBottomSheetFragment().apply {
      arguments = bundleOf("comment_model" to model)
      // The Boolean from the sheet is ignored; any click reports the comment this sheet was opened
      // for.
      clickAction = { _: Boolean? -> CommentReportAction(this@CommentDetailDialogFragment)(model) }
    }.show(childFragmentManager, CommentOptionBottomSheetFragment::class.java.name)
  }
}
