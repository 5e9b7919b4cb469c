/*
 * Extension functions on `ExpertCollectListDetailFragment` that work through its binding, view
 * model, map fragment and concat adapter. They fit the map camera to the POI markers, above the
 * bottom panel, and animate the sheet card's corners and vertical offset. They show the emoji
 * reactions bar and the collect-list sheet, which needs a login, and toggle header, footer,
 * floating buttons and list scrolling. They also push the view model's current overview into the
 * bottom options bar and the header adapter.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.setCircleFloatBottomYPositionAnimState
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.Adapter.ExpertCollectListHeaderAdapter.ExpertCollectListHeaderAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView.EmojiReactionsBarView
import app.media2.MediaHelper2
import app.explore.model.PoiObject

fun ExpertCollectListDetailFragment.fitCameraToPoints() {
    val points = poiMarkerService.getLatLonPoints()
    // With no points there are no bounds to build, so the camera is left as it is.
    if (points.isEmpty()) return

    val boundsBuilder = LatLngBounds.builder()
    points.forEach { boundsBuilder.include(it) }
    val bounds = boundsBuilder.build()

    val width = mBinding.mapFragmentContainer.width
    val height = mBinding.mapFragmentContainer.height
    // Top padding is a twelfth of the map height and side padding a twenty-fourth of its width.
    // For example, a 720x1200 container gives 100 px at the top and 30 px on each side.
    val padding = height / 12
    val leftPadding = width / 24

    // Keep the markers above the part of the map covered by the bottom panel
    val bottomPadding = height - (mBinding.bottomPanel.top - mBinding.mapFragmentContainer.top)

    // When `mMap` is null, the padding and the camera move are both skipped.
    mMapFragment.mMap?.setPadding(leftPadding, padding, leftPadding, bottomPadding)
    // The resource padding passed to `newLatLngBounds` is applied inside the area left by the map
    // padding set above.
    mMapFragment.mMap?.animateCamera(
        CameraUpdateFactory.newLatLngBounds(bounds, requireContext().resources.getDimensionPixelSize(R.dimen.collectList_detail_cameraPadding)),
        CameraAnimationCallback(this)
    )
}

fun ExpertCollectListDetailFragment.showEmojiReactionsAnimationBarView() {
    emojiScoreToastView?.hide()

    // The bar is created only while the field is null, so repeated calls do not add a second one.
    if (emojiReactionsBarView == null) {
        val reactionsBarView = EmojiReactionsBarView(requireContext())
        emojiReactionsBarView = reactionsBarView
        reactionsBarView.setOnCloseViewListener(ShowEmojiReactionsAnimationCallback(this))
        // A 0x0 size with all four edges constrained to the parent makes the bar fill
        // `contentLayout`.
        mBinding.contentLayout.addView(reactionsBarView, ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        reactionsBarView.fadeInView()
        // The margin is set from the options bar's current height, so it should be called after
        // that bar has been laid out.
        reactionsBarView.setMargin(mBinding.bottomOptionsBar.height, requireContext().resources.getDimensionPixelSize(R.dimen.player_emojiObserverSpaceMargin))
    }
}

fun ExpertCollectListDetailFragment.showCollectListDialog(poi: PoiObject) {
    // A user who is not logged in is sent to the activity's login flow, and no sheet is opened.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as MainActivity).loginAction()
        return
    }
    val collectListFragment = MediaHelper2.newCollectListSheet(
        poi.id,
        poi.isFavorite,
        true,
        CollectListSelectionListener(this, poi)
    )
    // The class name is used as the fragment tag under the child fragment manager.
    collectListFragment.show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
}

fun ExpertCollectListDetailFragment.updateCornerRadius(isUp: Boolean) {
    val duration = requireContext().resources.getInteger(R.integer.player_containerAnimationDuration).toLong()
    val scene = Scene(mBinding.sheetCardView)
    val slide = Slide()
    slide.duration = duration
    // The transition is started before the shape changes, so the corner change runs inside the
    // Slide over the resource duration.
    TransitionManager.go(scene, slide)
    // Raised state rounds only the two top corners. Otherwise all four corners are square.
    if (isUp) {
        mBinding.sheetCardView.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(mBinding.sheetCardView, 52f, 52f, 0f, 0f)
    } else {
        mBinding.sheetCardView.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(mBinding.sheetCardView, 0f, 0f, 0f, 0f)
    }
}

fun ExpertCollectListDetailFragment.animateTranslationY(value: Float) {
    val duration = requireContext().resources.getInteger(R.integer.player_default_CardView_state_duration).toLong()
    // Alpha is forced back to 1 along with the move. The runnable runs once the animation ends.
    mBinding.sheetCardView.animate()?.translationY(value)?.alpha(1f)?.setDuration(duration)?.setInterpolator(LinearInterpolator())?.withEndAction(ExpertCollectListDetailRunnable(this, 2))?.start()
}

fun ExpertCollectListDetailFragment.setFooterVisibility(isVisible: Boolean) {
    mBinding.footerView.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Both floating buttons always share one visibility and one bottom position.
 */
fun ExpertCollectListDetailFragment.setFloatButtonsState(showStickyButtons: Boolean, bottomMargin: Float) {
    val visibility = if (showStickyButtons) View.VISIBLE else View.GONE
    mBinding.floatingActionButton.visibility = visibility
    mBinding.secondaryFloatingActionButton.visibility = visibility
    mBinding.floatingActionButton.setCircleFloatBottomYPositionAnimState(requireContext(), bottomMargin)
    mBinding.secondaryFloatingActionButton.setCircleFloatBottomYPositionAnimState(requireContext(), bottomMargin)
}

fun ExpertCollectListDetailFragment.setHeaderVisibility(isVisible: Boolean) {
    mBinding.headerView.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun ExpertCollectListDetailFragment.setRecyclerScrollEnabled(isScrollEnabled: Boolean) {
    // The `as?` cast makes this a no-op when the list uses any other layout manager.
    val layoutManager = mBinding.recyclerView.layoutManager as? BaseLinearLayoutManager
    layoutManager?.setScrollEnabled(isScrollEnabled)
}

fun ExpertCollectListDetailFragment.updateBottomOptionsBar() {
    val overviewObject = viewModel.overviewState.value
    // Reads the overview state's current value once. Later changes need another call.
    mBinding.bottomOptionsBar.setDisplayState(overviewObject.selectedEmojiId , overviewObject.likeCount)
}

fun ExpertCollectListDetailFragment.updateHeaderAdapter() {
    // Only the first header adapter in the concat adapter is updated. If none is present, nothing
    // happens.
    val headerAdapter = concatAdapter.adapters.filterIsInstance<ExpertCollectListHeaderAdapter>().firstOrNull()
    headerAdapter?.let {
        it.overviewObject = viewModel.overviewState.value
        // Position 0 is local to the header adapter, which has exactly one row, so this rebinds
        // that row with the new overview.
        it.notifyItemChanged(0)
    }
}
