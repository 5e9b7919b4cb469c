package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.setCircleFloatBottomYPositionAnimState
import androidx.recyclerview.widget.RecyclerView
import app.text.CompatHelper
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator

import app.explore.model.PoiObject
import app.media2.MediaHelper2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

/**
 * Does nothing without marker points, because LatLngBounds.Builder.build throws when no point was
 * included.
 */
fun OthersCollectListDetailFragment.fitCameraToPoints() {
    val points = mCollectListPOIMarkerService.getLatLonPoints()
    if (points.isNotEmpty()) {
        // Use LatLngBounds.Builder to accommodate all points
        val builder = LatLngBounds.Builder()
        for (point in points) builder.include(point)
        var bounds = builder.build()
        val width = mBinding.mapFragmentContainerView.width
        val height = mBinding.mapFragmentContainerView.height
        // Side padding is 1/24 of the width and top padding 1/12 of the height. For example, a
        // 1080×1920 container gives 45 px sides and 160 px top.
        var padding = width / 24
        var padding2 = height / 12
        // Bottom padding covers everything below the sheet's top. If the sheet top sits 1200 px
        // below the map top in a 1920 px map, 720 px is reserved.
        var padding4 = height - (mBinding.bottomSheetContainer.top - mBinding.mapFragmentContainerView.top)

        // Set bottom padding to ensure all markers are moved to top region to prevent display below bottomSheet
        mMapFragment.mMap?.setPadding(padding, padding2, padding, padding4)
        // Move camera to the bounds with padding
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, requireContext().resources.getDimensionPixelSize(R.dimen.padding_huge))
        // padding_huge is applied inside the padded area set above. CameraAnimationCallback is
        // told when the animation finishes or is cancelled.
        mMapFragment.mMap?.animateCamera(cu, CameraAnimationCallback(this))
    }
}

/**
 * 使用者點擊單一點位時，顯示 CollectListSheetDialogFragment 收藏選項，
 * 以及將結果回填到 ViewModel（favorite + option 變更）。
 */
fun OthersCollectListDetailFragment.showPoiSheet(poi: PoiObject) {
    // Guests are sent to login instead; this call does not show the sheet after login.
    if (!viewModel.checkIsLogin()) { (requireActivity() as MainActivity).loginAction(); return }

    MediaHelper2.newCollectListSheet(
        poi.id,
        poi.isFavorite,
        true,
        AddToCollectListCallback(this, poi)
    ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.getName())
}

/**
 * The half (and collapsed) sheet keeps 52f radii on its two top corners; the full sheet squares all four.
 */
fun OthersCollectListDetailFragment.animateCornerShape(isHalf: Boolean) {
    val cornerChangeTime =
        requireContext().resources.getInteger(R.integer.deploy_animation_length).toLong()
    // Create a default slide transition
    val slideTransition = Slide()
    slideTransition.setDuration(cornerChangeTime)

    // Create a transition manager and set the scene
    TransitionManager.go(
        Scene(mBinding.sheetCardView), slideTransition
    )
    if (isHalf) {
        mBinding.sheetCardView.setShapeAppearanceModel(
            AdPopupWindowUtils.setCardCornerRadii(
                mBinding.sheetCardView,
                52f,
                52f,
                0f,
                0f
            )
        )
    } else {
        mBinding.sheetCardView.setShapeAppearanceModel(
            AdPopupWindowUtils.setCardCornerRadii(
                mBinding.sheetCardView,
                0f,
                0f,
                0f,
                0f
            )
        )
    }
}

/**
 * Moves the sheet to translationYValue while fading it fully in over mediaplayer_animation_length
 * ms. OthersCollectListDetailRunnable with 2 runs when it ends.
 */
fun OthersCollectListDetailFragment.animateTranslationIn(translationYIn: Float) {
    val totalTime =
        requireContext().resources.getInteger(R.integer.mediaplayer_animation_length)
            .toLong()
    mBinding.sheetCardView.animate()
        ?.translationY(translationYIn)
        ?.alpha(1.0f)
        ?.setDuration(totalTime)
        ?.setInterpolator(LinearInterpolator())
        ?.withEndAction(
            OthersCollectListDetailRunnable(
                this,
                2
            )
        )
        ?.start()
}

fun OthersCollectListDetailFragment.setSecondaryViewVisible(isVisible: Boolean) {
    mBinding.secondaryView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
}

/**
 * Both buttons get the same state and the same Y target, so they stay aligned: shown or hidden
 * per isDisplay, then moved to translationYOut.
 */
fun OthersCollectListDetailFragment.updateFabState(isDisplay: Boolean, translationYOut: Float) {
    val visibility = if (isDisplay) View.VISIBLE else View.GONE
    mBinding.listFloatingButton.visibility = visibility
    mBinding.locationFloatingButton.visibility = visibility
    mBinding.listFloatingButton.setCircleFloatBottomYPositionAnimState(requireContext(), translationYOut)
    mBinding.locationFloatingButton.setCircleFloatBottomYPositionAnimState(requireContext(), translationYOut)
}

fun OthersCollectListDetailFragment.setOverlayVisible(isVisible: Boolean) {
    mBinding.overlayView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
}

/**
 * Has no effect unless the layout manager is a BaseLinearLayoutManager.
 */
fun OthersCollectListDetailFragment.setRecyclerScrollEnabled(isEnabled: Boolean) {
    (mBinding.poiRecyclerView.getLayoutManager() as? BaseLinearLayoutManager)?.setScrollEnabled(isEnabled)
}

/**
 * Opens the POI's info dialog. A favourite changed there is written back to the list through
 * PoiInfoFragmentCallback.
 */
fun OthersCollectListDetailFragment.entryPOIInfoFragment(poi: PoiObject) {
    val callback = PoiInfoFragmentCallback(this, poi)
    (requireActivity() as BaseActivity).showDialogFragment(
        CompatHelper.createPoiInfoDialog(poi.id, "", "", POIInfoPageTypeEnum.FULL, 1) { poiId: Any?, isFavorite: Any? ->
            callback(poiId as String, isFavorite as Boolean)
        },
        4100,
        false,
    )
}

/**
 * The vertical list shows header, POIs and footer and loads more at its end; the horizontal card
 * list snaps card by card. Its bottom padding is set once the views are laid out.
 */
fun OthersCollectListDetailFragment.initRecyclerView() {
    mBinding.verticalRecyclerView.apply {
        layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = mConcatAdapter
        addOnScrollListener(LoadMoreOnScrollListener(this@initRecyclerView))
    }
    val cardLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    mBinding.valriNixRecyclerView.apply {
        layoutManager = cardLayoutManager
        adapter = mValriNixAdapter
        addOnScrollListener(SnapScrollListener(this@initRecyclerView, cardLayoutManager))
    }
    mLinearSnapHelper.attachToRecyclerView(mBinding.valriNixRecyclerView)
    mBinding.root.post(OthersCollectListDetailRunnable(this, 1))
}

/**
 * Settles the sheet after a drag from where its handle was let go: at or above the card's centre
 * it fills the screen, below viewMinimum it collapses, in between it stays half open.
 */
fun OthersCollectListDetailFragment.setCardViewSheetState(viewButtonTop: Float, cardViewCenter: Int, viewMinimum: Int) {
    val action = SetCardViewSheetStateAction(viewButtonTop, cardViewCenter, this, viewMinimum)
    lifecycleScope.launch { action(this) }
}

