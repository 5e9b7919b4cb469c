/*
 * Helpers that drive the self collect list screen through its fragment's binding, map fragment and
 * view model: fitting the camera to the markers, opening the itinerary and POI dialogs, card and
 * FAB animations, and swapping adapters in the ConcatAdapter. Those that call requireContext,
 * requireActivity or requireArguments throw when the fragment is not attached. Network work runs
 * in IO coroutines in the fragment's lifecycleScope. The camera fit and the card slide hand off to
 * CameraAnimationCallback and LayoutRunnable.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.setCircleFloatBottomYPositionAnimState
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import app.text.CompatHelper
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import app.explore.model.PoiObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun fitMapToPoints(f: SelfCollectListDetailFragment) {
    val points = f.mCollectListPOIMarkerService.getLatLonPoints()
    if (points.isEmpty()) {
        return  // 沒有座標可以不動
    }
    // LatLngBounds.Builder.build throws when no point was included, so the early return above is
    // required.
    val b = LatLngBounds.builder()
    for (p in points) b.include(p)
    val bounds = b.build()

    val mw = f.mBinding.mapFragmentContainerView.width
    val mh = f.mBinding.mapFragmentContainerView.height
    // Example: a 1080×1800 map gets 45 px of left and right padding and 150 px of top padding.
    val lr = mw / 24
    val tb = mh / 12
    // This is the map height minus the panel's offset from the map's top. For example, a map 1800
    // px tall with the panel top 1200 px below the map top gives 600 px of bottom padding.
    val bottomPaddingPx = f.mBinding.mapFragmentContainerView.height - (f.mBinding.bottomPanel.top - f.mBinding.mapFragmentContainerView.top)
    f.mMapFragment.mMap?.setPadding(lr, tb, lr, bottomPaddingPx)
    // The map padding shrinks the area that newLatLngBounds fits into, and map_padding is then
    // applied inside that area. CameraAnimationCallback receives the end of the animation.
    f.mMapFragment.mMap?.animateCamera(
        CameraUpdateFactory.newLatLngBounds(bounds, f.requireContext().resources.getDimensionPixelSize(R.dimen.map_padding)),
        CameraAnimationCallback(f)
    )
}

/**
 * Both branches pass 4100 to showDialogFragment and use an empty cover id when the POI media has
 * no id.
 */
internal fun SelfCollectListDetailFragment.addItinerary(poi: PoiObject) {
    // 使用者目前沒有行程，跳選擇行程的視窗
    if (itineraryId.isEmpty()) {
        (requireActivity() as BaseActivity).showDialogFragment(
            // The picker adds the POI to the itinerary the user chooses and reports back itself.
            ItineraryListFragmentFactory.newInstance(
                optionType = ItineraryListOptionsEnum.COLLECT_LIST_CARD_ADD_ITINERARY,
                model = ItineraryListOptionModel(
                    poiId = poi.id, poiName = poi.name,
                    longitude = poi.longitude, latitude = poi.latitude,
                    coverMediaId = poi.media.idSubject.value ?: ""
                )
            ), 4100
        )
    }
    // 使用者有目前使用行程，直接開啟點位加入/移除視窗
    else {
        val position = LatLng(poi.latitude, poi.longitude)
        (requireActivity() as BaseActivity).showDialogFragment(
            ItineraryAddPOIMapFragment()
                .apply {
                    // bundleOf accepts the model only if it is Parcelable or Serializable, and the
                    // receiving side must read the same key.
                    arguments = bundleOf(
                        Pair(
                            "mItineraryAddPOIMapModel", ItineraryAddPOIMapModel(
                                poiLatLng = position,
                                itineraryId = itineraryId,
                                // For getting Unique Self CollectList
                                entryClassName = SelfCollectListDetailFragment::class.java.name,
                                poiId = poi.id,
                                poiName = poi.name,
                                coverMediaId = poi.media.idSubject.value ?: "",
                            )
                        )
                    )
                }, 4100
        )
    }
}

internal fun animateCornerRadius(f: SelfCollectListDetailFragment, isEnlarged: Boolean) {
    val animDuration =
        f.requireContext().resources.getInteger(R.integer.slide_card_animation_range).toLong()
    val targetScene =
        Scene(f.mBinding.cardView)
    val move = Slide().apply {
        duration = animDuration
    }
    // The transition starts before the shape model changes, so the new corners fall into the
    // transition's end state.
    TransitionManager.go(targetScene, move)
    if (isEnlarged) {
        // When enlarged, the first two radii become 52 and the last two become 0. Otherwise all
        // four are 0.
        f.mBinding.cardView.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(f.mBinding.cardView, 52f, 52f, 0f, 0f)
    } else {
        f.mBinding.cardView.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(f.mBinding.cardView, 0f, 0f, 0f, 0f)
    }
}

internal fun slideInCard(f: SelfCollectListDetailFragment, startY: Float) {
    val animDuration: Long =
        f.requireContext().resources.getInteger(R.integer.place_info_card_animation_range)
            .toLong()
    // ViewPropertyAnimator runs the withEndAction only when the animation ends normally, so a
    // cancelled slide never runs LayoutRunnable.
    f.mBinding.cardView.animate().translationY(startY).alpha(1f)
        .setDuration(animDuration).setInterpolator(LinearInterpolator())
        .withEndAction(LayoutRunnable(f, 1)).start()
}

internal fun setOverlayVisible(f: SelfCollectListDetailFragment, visible: Boolean) {
    f.mBinding.overlayView.visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun toggleFabs(f: SelfCollectListDetailFragment, goEnable: Boolean, startY: Float) {
    if (goEnable) {
        f.mBinding.fabPrimary.show()
        f.mBinding.fabSecondary.show()
    }
    else {
        f.mBinding.fabPrimary.hide()
        f.mBinding.fabSecondary.hide()
    }
    // Both FABs are moved to startY even when they are hidden.
    val context = f.requireContext()
    f.mBinding.fabPrimary.setCircleFloatBottomYPositionAnimState(context, startY)
    f.mBinding.fabSecondary.setCircleFloatBottomYPositionAnimState(context, startY)
}

internal fun setEmptyStateVisible(f: SelfCollectListDetailFragment, visible: Boolean) {
    f.mBinding.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun setRecyclerScrollEnabled(f: SelfCollectListDetailFragment, enableScroll: Boolean) {
    (f.mBinding.recyclerView.layoutManager as? BaseLinearLayoutManager)?.setScrollEnabled(enableScroll)
}

internal fun SelfCollectListDetailFragment.fetchShareLink() {
    // A missing flag counts as not default, so share links are fetched for every list not marked
    // default.
    val isDefaultCollectList: Boolean = requireArguments().getBoolean("mIsDefaultList", false)
    if (isDefaultCollectList) return
    lifecycleScope.launch(Dispatchers.IO) { triggerGetShareLinkApi() }
}

internal fun SelfCollectListDetailFragment.refreshDataIfRequired() {
    // A page already on its way is not asked for again.
    if (viewModel.isLoading) return
    // The request is cancelled if the fragment's lifecycle is destroyed first.
    lifecycleScope.launch(Dispatchers.IO) { triggerRefreshDataApi() }
}

internal fun SelfCollectListDetailFragment.updateAdapterList() {
    // An empty list while isLoading is true still keeps the item and footer adapters rather than
    // showing the empty view.
    if (viewModel.poiList.value.isEmpty() && !viewModel.isLoading) {
        mConcatAdapter.removeAdapter(mItemAdapter)
        mConcatAdapter.removeAdapter(mFooterAdapter)
        // This return keeps mEmptyAdapter from being added twice on repeated calls.
        if (mConcatAdapter.adapters.contains(mEmptyAdapter)) return
        mConcatAdapter.addAdapter(mEmptyAdapter)
    }
    else {
        mConcatAdapter.removeAdapter(mEmptyAdapter)
        if (!mConcatAdapter.adapters.contains(mItemAdapter)) {
            // The item adapter is added before the footer, so after leaving the empty state the
            // footer sits last.
            mConcatAdapter.addAdapter(mItemAdapter)
        }
        if (!mConcatAdapter.adapters.contains(mFooterAdapter)) {
            mConcatAdapter.addAdapter(mFooterAdapter)
        }
    }
}

/**
 * Opens the POI's info dialog; a favourite changed there updates this list through
 * SelfCollectListDetailFragmentExtensionEntryPOIInfoFragment1.
 */
internal fun SelfCollectListDetailFragment.entryPOIInfoFragment(poi: PoiObject) {
    // The dialog's untyped arguments are cast to String and Boolean before they reach the
    // callback; other types throw.
    val callback = SelfCollectListDetailFragmentExtensionEntryPOIInfoFragment1(this, poi)
    (requireActivity() as BaseActivity).showDialogFragment(
        CompatHelper.createPoiInfoDialog(poi.id, "", itineraryId, POIInfoPageTypeEnum.FULL, 1) { poiId: Any?, isFavorite: Any? ->
            callback(poiId as String, isFavorite as Boolean)
        },
        4100,
        false,
    )
}
