/*
 * Extension functions that drive the itinerary detail screen's UI. They show the emoji reactions
 * bar and a one-time score tip, open the collect-list and forum sheets behind a login check, and
 * keep favourite state and bottom-bar counts in step with the view model's overview flow. The init
 * functions wire the tool bar, pager tabs and bottom bar to action objects that each hold the
 * fragment. API calls are passed to the view model on Dispatchers.IO inside lifecycleScope. Every
 * function reads mBinding, so it needs the fragment's view to exist.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.setCircleFloatBottomYPositionAnimState
import com.google.android.material.tabs.TabLayoutMediator
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ItineraryForumSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryEmojiScoreToastMessageView.ExpertItineraryEmojiScoreToastMessageView
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView.EmojiReactionsBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media2.MediaHelper2

/** 彈窗：顯示反應爆發的動畫 */
fun ExpertItineraryDetailFragment.showEmojiReactionsAnimationBarView() {
    // Any score tip still on screen fades out first, so it does not sit over the new bar.
    toastView?.fadeOut()
    // Only one bar exists at a time; a second call while the field is set does nothing until the
    // close listener clears it.
    if (emojiReactionsBar == null) {
        emojiReactionsBar =
            EmojiReactionsBarView(requireContext()).apply {
                // On close, the chosen emoji (if any) is saved as the reaction, then the bar is
                // removed and the field cleared so the next call builds a fresh bar.
                setOnCloseViewListener(ShowEmojiReactionsAnimationBarViewAction(this@showEmojiReactionsAnimationBarView))
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }.also {
                // The margin is taken from the bottom bar's current height, which reads 0 if that
                // bar has not been laid out yet.
                mBinding.mainCoordinator.addView(it)
                it.fadeInView()
                it.setMargin(
                    mBinding.bottomOptionsBar.height,
                    requireContext().resources.getDimensionPixelSize(R.dimen.base_margin)
                )
            }
    }
}

/** Api：呼叫留言點讚 api */
fun ExpertItineraryDetailFragment.callCommentLikeApi(commentObject: CommentObject) {
    // The like call runs off the main thread; its result is handled in the view model, not here.
    lifecycleScope.launch(Dispatchers.IO) {
        viewModel.callCommentLikeApi(commentObject)
    }
}

/**
 * 顯示收藏對話框 Sheet
 * @param poiId : 景點 id
 * @param isCollect : 是否以已收藏狀態呈現
 */
fun ExpertItineraryDetailFragment.showTSDCollectListSheet(poiId: String, isCollect: Boolean, TSDItem: TSDListObject?) {
    // A guest is sent to login, and neither the sheet nor the favourite event goes out.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    // The selection callback gets this fragment, poiId and TSDItem, so it can act on the choice
    // after the sheet closes.
    val collectListSheet = MediaHelper2.newCollectListSheet(poiId, isCollect, true, CollectListSelectionCallback(this, poiId, TSDItem))
    collectListSheet.show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)

    // The add-to-favourite event is logged when the sheet opens, not when a list is picked; a null
    // TSDItem opens the sheet without logging.
    TSDItem?.let {
        mGABuilder.onItineraryTSDAddToFavorite(it.day, it.name, it.poiId, it.countryName, it.countryId, it.cityName, it.cityId, it.areaName, it.areaId)
    }
}

/**
 * 開啟一則貼文
 * @param commentObject : 若為<留言>則傳參該 object，若為<貼文>則傳 null
 */
fun ExpertItineraryDetailFragment.entryForumSheetFragment(commentObject: CommentObject?) {
    // An open emoji reactions bar is removed before this check, so it closes even for a guest.
    emojiReactionsBar?.let {
        mBinding.mainCoordinator.removeView(it)
        emojiReactionsBar = null
    }
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    // A missing mItineraryId falls back to an empty string, but requireArguments throws if the
    // fragment has no arguments bundle at all.
    val itineraryId = requireArguments().getString("mItineraryId", "")
    // The draft text goes into the sheet and comes back through this listener, so unsent text
    // survives closing and reopening the sheet.
    val listener: (String) -> Unit = { comment -> viewModel.temporaryStorageComment = comment }
    val temporaryStorageComment = viewModel.temporaryStorageComment
    val itineraryForumSheet = ItineraryForumSheetFragment.newForumSheet(itineraryId, commentObject, temporaryStorageComment)

    itineraryForumSheet.apply {
        commentListener = listener
        // The sheet is shown on the activity's fragment manager rather than childFragmentManager,
        // tagged with GeneralIntroductionSheetFragment's class name.
        show(this@entryForumSheetFragment.requireActivity().supportFragmentManager, GeneralIntroductionSheetFragment::class.java.name)
    }
}

/**
 * 處理景點收藏狀態
 * @param poiId : 景點 id
 * @param isCollect : 是否以已收藏狀態呈現
 */
fun ExpertItineraryDetailFragment.handleDataPOIFavoriteState(poiId: String, isCollect: Boolean) {
    // The on-screen update only happens when page 0 is the overview fragment and its binding
    // exists; otherwise it is skipped, yet the view model is still updated below.
    val fragment = mPageAdapter.fragments[0] as? ExpertItineraryOverviewFragment
    fragment?.mBinding?.highlightsView?.let { view ->
        // A new list where only the item whose poiId matches gets the new isFavorite; the rest
        // are kept as they are.
        view.overview.highlightPoiList = view.overview.highlightPoiList.map { poi ->
            if (poi.poiId == poiId) poi.copy(isFavorite = isCollect) else poi
        }
        view.updateHighlights()
    }

    lifecycleScope.launch(Dispatchers.IO) {
        viewModel.handleDataPOIFavoriteState(poiId, isCollect)
    }
}

/** 刷新頁面：底部選單欄 UI */
fun ExpertItineraryDetailFragment.updateBottomOptionsBar() {
    val binding = this.mBinding
    // With no overview loaded, all three values fall back to zero (a Long for comments, plain
    // zeros for likes and the emoji id).
    val commentTotal = viewModel.overviewFlow.value.overview?.commentCount ?: 0L
    val likeTotal = viewModel.overviewFlow.value.overview?.likeCount ?: 0
    val selectedEmojiId = viewModel.overviewFlow.value.overview?.selectedEmojiId ?: 0
    mBinding.bottomOptionsBar.setMereActiveLayoutViewDate(
        commentTotal,
        likeTotal,
        selectedEmojiId
    )
}

/**
 * 更動 infoCard 之圓角
 * @param hasCorner : 是否有圓角
 */
fun ExpertItineraryDetailFragment.animateContainerShape(hasCorner: Boolean) {
    // The short_2 motion duration is read as an Int resource and widened to Long.
    val duration = requireContext().resources.getInteger(R.integer.material_motion_duration_short_2).toLong()

    val sceneForLayout = Scene.getSceneForLayout(mBinding.infoCard, mBinding.infoCard.rootView.id, requireContext())
    Slide().setDuration(duration)
    TransitionManager.go(sceneForLayout)
    // With hasCorner, the top two corners get radius 52 and the bottom two 0, for example a card
    // sitting on a sheet; otherwise all four corners are squared.
    if (hasCorner) {
        mBinding.infoCard.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(mBinding.infoCard, 52F, 52F, 0F, 0F)
        return
    }
    mBinding.infoCard.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(mBinding.infoCard, 0F, 0F, 0F, 0F)
}

/** 控制 avatarImage 顯示與否 */
fun ExpertItineraryDetailFragment.setOptionalViewVisible(isVisible: Boolean) {
    mBinding.avatarImage.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** 控制所有懸浮鈕 */
fun ExpertItineraryDetailFragment.updateFloatingButtonsState(state: Boolean, sheetHeight: Float) {
    // One flag shows or hides both buttons together; after that, both buttons are moved to follow
    // sheetHeight whatever the flag is.
    when (state) {
        true -> mBinding.actionButton.show()
        false -> mBinding.actionButton.hide()
    }
    when (state) {
        true -> mBinding.scrollTopButton.show()
        false -> mBinding.scrollTopButton.hide()
    }
    mBinding.actionButton.setCircleFloatBottomYPositionAnimState(requireContext(), sheetHeight)
    mBinding.scrollTopButton.setCircleFloatBottomYPositionAnimState(requireContext(), sheetHeight)
}

/** 更新/顯示 reactionsScoreButton() */
fun ExpertItineraryDetailFragment.updateReactionsScoreButton() {
    // With no overview, likes are 0 and the emoji list is empty, so the button still gets valid
    // input.
    val (likeTotal, emojiEnumList) = viewModel.run {
        Pair(
            overviewFlow.value.overview?.likeCount ?: 0,
            overviewFlow.value.overview?.top2Emoji.orEmpty()
        )
    }
    mBinding.reactionsScoreButton.setMereReactionsScoreLayout(likeTotal, emojiEnumList)
}

/** 顯示/隱藏 itemList */
fun ExpertItineraryDetailFragment.setTipViewVisible(isVisible: Boolean) {
    mBinding.itemList.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * 以動畫變更 pager 透明度
 * @param isShow : 是否顯示
 */
fun ExpertItineraryDetailFragment.animateOverlayAlpha(isShow: Boolean) {
    val duration = requireContext().resources.getInteger(R.integer.material_motion_duration_short_1).toLong()
    val alphaValue = if (isShow) 1F else 0F

    // Only alpha changes, so at 0 the pager keeps its place in layout; the animator starts on its
    // own without start().
    mBinding.pager.animate()?.alpha(alphaValue)?.setDuration(duration)
}

/** 僅第一次觸發顯示 Emoji 評分說明提示 */
fun ExpertItineraryDetailFragment.showExpertItineraryEmojiScoreToastMessageView() {
    // The tip flag is saved before the coroutine launches, so the tip is never shown twice even if
    // that coroutine is cancelled.
    if (viewModel.mOneTimeEventsDao.getIsShowExpertItineraryDetailEmojiScoreTip()) return

    viewModel.mOneTimeEventsDao.updateIsShowExpertItineraryDetailEmojiScoreTip(true)
    lifecycleScope.launch {
        // placed over the bottom bar's emoji button and faded in (the view starts transparent)
        ShowExpertItineraryEmojiScoreToastMessageViewAction(this@showExpertItineraryEmojiScoreToastMessageView)()
    }
}

/** Api：觸發重整資料 */
fun ExpertItineraryDetailFragment.triggerRefreshDataApi() {
    // The refresh runs on IO, and any result reaches the UI through the view model.
    lifecycleScope.launch(Dispatchers.IO) {
        viewModel.triggerRefreshDataApi()
    }
}

/** 初始化：工具列 */
fun ExpertItineraryDetailFragment.initToolsBarView() {
    // Each action object holds this fragment; ToolsBarShareAction is also used by the bottom bar's
    // share button.
    mBinding.toolsBar.onBackClick = ToolsBarBackAction(this)
    mBinding.toolsBar.onShareClick = ToolsBarShareAction(this)
    mBinding.toolsBar.onExpertClick = ToolsBarOpenProfileAction(this)
}

/** 初始化：分頁與分頁標籤 */
fun ExpertItineraryDetailFragment.initViewPage() {
    // The callback is kept in mOnPageChangeCallback, which holds the same instance that
    // unregisterOnPageChangeCallback needs.
    mOnPageChangeCallback = ItineraryPageChangeCallback(this)
    mBinding.pager.registerOnPageChangeCallback(mOnPageChangeCallback)
    // attach throws if the pager has no adapter yet, so the adapter must be set before this call.
    TabLayoutMediator(mBinding.tabLayout, mBinding.pager, ExpertItineraryDetailTabAndMarkerListener(this)).attach()
}

/** 初始化：底部選單欄 */
fun ExpertItineraryDetailFragment.initBottomOptionsBar() {
    mBinding.bottomOptionsBar.primaryAction = CopyItineraryAction(this)
    mBinding.bottomOptionsBar.emojiAction = ItineraryLikeAction(this)
    mBinding.bottomOptionsBar.shareAction = ToolsBarShareAction(this)
    // A long press on the emoji button opens the reactions bar, while a plain tap goes to
    // ItineraryLikeAction.
    mBinding.bottomOptionsBar.longPressAction = EmojiReactionsAnimationAction(this)
}
