/*
 * Extension functions on ExploreFragment that handle taps on POI cards, open the keyword search
 * dialog, and lay out the bottom sheet, its footer, its list and the empty state. A card action
 * can open the POI info dialog or an advertisement, add the POI to a collect list or an itinerary,
 * or focus it on the map and scroll the horizontal list to it. Most card actions close the
 * keyboard tools bar first and send a GA event last, reporting the zero-based position plus one.
 * The functions share the fragment's binding and viewModel: they read itemsFlow and nearbyRequest,
 * and push requests through mapEventSubject, sheetStateSubject and centerSubject.
 * applySheetViewState runs the layout helpers in a fixed order for each SheetViewStateEnum.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.setAllRadiusShape
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.FragmentAnimatorListener
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.AutoCompleteSearchFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView.HomeNotDataTypeEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder
import app.text.CompatHelper
import app.explore.model.ClassificationObject
import app.explore.model.CustomPoiOption
import app.explore.model.PoiObject
import gaformat.getStartKeyword
import gaformat.toCityName
import gaformat.toRateValue
import gaformat.toSearchContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media2.MediaHelper2

// ─── Top-level helper functions ───────────────────────────────────────────────

internal fun ExploreFragment.setSearchBarVisibility(isVisible: Boolean) {
    // Shown or hidden together with setContentVisibility; showCollectListSheet hides the search
    // bar and shows the category view in one step.
    binding.searchBar.isVisible = isVisible
}

internal fun ExploreFragment.setContentVisibility(isVisible: Boolean) {
    binding.categoryView.isVisible = isVisible
}

/**
 * Casts the host to BaseActivity, so any other host type throws ClassCastException.
 */
internal fun ExploreFragment.closeKeyboardToolsBar() {
    (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
}

/**
 * The keyword currently typed in keywordSearchView; the GA calls send it as typeKeyword, and
 * openKeywordSearch passes it to the search dialog as its starting text.
 */
internal fun ExploreFragment.getSearchKeyword(): String {
    return binding.keywordSearchView.keyword
}

/**
 * An advertisement card opens its advertisement and reports the click only when appAction is
 * non-empty and the host is MainActivity; otherwise the tap does nothing. Any other card opens the
 * POI info dialog and logs a GA click.
 */
internal fun ExploreFragment.onPoiClicked(poiObject: PoiObject, position: Int) {
    closeKeyboardToolsBar()

    // The type value is compared with PoiTypeEnum.ADVERTISE.type, not with the enum constant
    // itself.
    if (poiObject.type == PoiTypeEnum.ADVERTISE.type) {
        // 點擊廣告
        if (poiObject.advertise.appAction.isNotEmpty() && requireActivity() is MainActivity) {
            // The advertisement opens in lifecycleScope and the click report runs in a second
            // coroutine on Dispatchers.IO. The two are not ordered against each other, and the GA
            // event below is built without waiting for either.
            lifecycleScope.launch {
                (requireActivity() as MainActivity).openAdvertiseInMainFragment(poiObject.advertise, isImpressAction = true)
            }

            // Runs in lifecycleScope, so cancelling the fragment's lifecycle also cancels a
            // pending click report.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.sendAdvertiseClick(poiObject.advertise)
            }

            // GA
            AdvertiseGABuilder().onAdBanner(
                params = AdvertiseGAParamsObject(
                    advertiseName = poiObject.advertise.title,
                    advertiseId = poiObject.advertise.id,
                    advertiseType = AdvertiseGATypeEnum.HOME_POI_GRID_AD.type,
                    advertiseLink = poiObject.advertise.webUrl,
                    advertiseAction = AdvertiseGAActionFactory().invoke(poiObject.advertise.appAction),
                    advertiseOrder = position,
                    advertiseTarget = viewModel.getSelectedCategory()?.name ?: "",
                    advertiseFunc = "找附近",
                    advertiseStartTime = poiObject.advertise.startTime,
                    advertiseEndTime = poiObject.advertise.endTime,
                )
            )
        }
    } else {
        // 點擊一般
        (requireActivity() as BaseActivity).showDialogFragment(
            CompatHelper.newPoiInfoDialog(poiId = poiObject.id, media = poiObject.media.imageUrl, poiName = "", pageType = POIInfoPageTypeEnum.FULL, mode = 1, callback = ExploreFragmentClickPoiAction1(this, poiObject)),
            4100,
            false
        )

        // cardOrder is one-based: a card at position 2 is reported as 3. The same field mapping is
        // repeated in the favorites, location and itinerary events.
        getSearchKeyword().let { keyword ->
            ExploreFragmentGABuilder().onValriNixClick(
                name = poiObject.name,
                id = poiObject.id,
                typeEng = poiObject.typeInfo.typeName,
                typeName = poiObject.typeInfo.typeId,
                subTypeEng = poiObject.typeInfo.subTypeName,
                subTypeName = poiObject.typeInfo.subTypeId,
                afterTypeEng = poiObject.typeInfo.detailTypeName,
                afterTypeName = poiObject.typeInfo.detailTypeId,
                cardOrder = position + 1,
                rate = poiObject.ratingCount.toRateValue(),
                sort = viewModel.nearbyRequest.sortModel.description,
                city = poiObject.media.cityCode.toCityName(),
                startKeyword = getStartKeyword(this),
                searchContent = toSearchContent(poiObject.promoteTag),
                typeKeyword = keyword
            )
        }
    }
}

/**
 * Not logged in: the login flow starts and the function returns before the sheet or any GA event.
 * Logged in: a multiple-choice collect list sheet opens, seeded with the POI's current isFavorite.
 */
internal fun ExploreFragment.addPoiToFavorites(poiObject: PoiObject, position: Int) {
    closeKeyboardToolsBar()

    // Every card action that writes user data checks login first. Clicks and map focus are not
    // gated.
    if (!viewModel.checkIsLogin()) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.loginAction()
        return
    }

    // The sheet goes on childFragmentManager, tagged with the class name.
    // CollectListSelectionCallback keeps the fragment, the POI and its position so the selection
    // can be applied to that card later.
    MediaHelper2.newCollectListSheet(
        poiId = poiObject.id,
        isCollected = poiObject.isFavorite,
        isMultipleChoice = true,
        selectionCallback = CollectListSelectionCallback(this, poiObject, position),
    ).show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)

    // The event is sent as soon as the sheet is shown, whether or not the user then picks a list.
    getSearchKeyword().let { keyword ->
        ExploreFragmentGABuilder().onValriNixAddToFav(
            poiName = poiObject.name,
            poiId = poiObject.id,
            typeEng = poiObject.typeInfo.typeName,
            typeName = poiObject.typeInfo.typeId,
            subTypeEng = poiObject.typeInfo.subTypeName,
            subTypeName = poiObject.typeInfo.subTypeId,
            afterTypeEng = poiObject.typeInfo.detailTypeName,
            afterTypeName = poiObject.typeInfo.detailTypeId,
            cardOrder = position + 1,
            rate = poiObject.ratingCount.toRateValue(),
            sortFunc = viewModel.nearbyRequest.sortModel.description,
            cityName = poiObject.media.cityCode.toCityName(),
            startKeyword = getStartKeyword(this),
            searchContent = toSearchContent(poiObject.promoteTag),
            typeKeyword = keyword
        )
    }
}

/**
 * Clears the map markers, collapses the sheet, moves the camera to the POI, marks it focused, and
 * scrolls the horizontal list to its card. position is nullable: without it no GA event is sent,
 * but every other step still runs.
 */
internal fun ExploreFragment.focusPoiOnMap(poiObject: PoiObject, position: Int?) {
    closeKeyboardToolsBar()

    // The marker-removal event goes out before the advertisement check, so advertisement cards
    // also trigger it.
    viewModel.mapEventSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })

    // Advertisement cards stop here: no GA event, no collapse, no camera move, no scroll.
    if (poiObject.type == PoiTypeEnum.ADVERTISE.type) {
        return
    }

    position?.let { pos ->
        getSearchKeyword().let { keyword ->
            ExploreFragmentGABuilder().onValriNixLocation(
                name = poiObject.name,
                id = poiObject.id,
                typeEng = poiObject.typeInfo.typeName,
                typeName = poiObject.typeInfo.typeId,
                subTypeEng = poiObject.typeInfo.subTypeName,
                subTypeName = poiObject.typeInfo.subTypeId,
                afterTypeEng = poiObject.typeInfo.detailTypeName,
                afterTypeName = poiObject.typeInfo.detailTypeId,
                cardOrder = pos + 1,
                rate = poiObject.ratingCount.toRateValue(),
                sort = this.viewModel.nearbyRequest.sortModel.description,
                city = poiObject.media.cityCode.toCityName(),
                startKeyword = getStartKeyword(this),
                searchContent = toSearchContent(poiObject.promoteTag),
                typeKeyword = keyword
            )
        }
    }

    // The collapse request goes out before the camera is moved.
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)

    // 最小地圖縮放倍率 ROAD
    if (viewModel.zoomLevel < GoogleMapZoomLevel.STREET.level) {
        // The zoom level is set to ROAD only when the current level is below STREET; otherwise the
        // user's zoom is kept.
        viewModel.zoomLevel = GoogleMapZoomLevel.ROAD.level
    }

    // Centers on the POI's latitude and longitude through centerSubject.
    viewModel.centerSubject.onNext(LatLng(poiObject.latitude, poiObject.longitude))

    // Update focus state in memory model
    viewModel.poiListSubject.value?.map {
        // Only items whose id matches are marked focused and all others are cleared, which drops
        // any earlier focus. If the subject has no value, nothing changes.
        it.isFocused = it.id == poiObject.id
    }

    // Focus marker on map
    poiMarkerService.setFocusMarkerState(poiObject)

    // Offset that centers the focused card between the indicators
    val availableWidth: Int = binding.valriNixList.width
    // A card is 90% of the screen width. Example: a 1080 px screen gives a 972 px card.
    val itemWidth: Int = (resources.displayMetrics.widthPixels.toFloat() * 0.9).toInt()
    val indicatorSize = resources.getDimensionPixelSize(R.dimen.explore_poi_map_item_indicator_dim)
    // Room is left for an indicator on each side, so the indicator size is doubled.
    val positionIndicatorMargin = indicatorSize * 2
    // Example: list width 1080, card 972, indicators 12 each (24) gives (1080 - 972 - 24) / 2 = 42
    // px of leading offset.
    val offset = (availableWidth - itemWidth - positionIndicatorMargin) / 2
    // indexOfFirst returns -1 when the POI is not in the adapter's current list.
    val finalPosition = valriNixAdapter.currentList.indexOfFirst { it.id == poiObject.id }

    // Cast to BaseLinearLayoutManager; any other manager on valriNixList throws
    // ClassCastException.
    val manager = binding.valriNixList.layoutManager as BaseLinearLayoutManager
    val linearSnapHelper = snapHelper.value
    // findSnapView returns null when the snap helper finds no view to snap.
    val snappedView = linearSnapHelper.findSnapView(manager)
    when {
        // Scroll only when another card is snapped
        snappedView != null -> {
            val index = manager.getPosition(snappedView)
            // If the snapped card is already the target, the list is left as is so the current
            // position doesn't jump.
            if (index != finalPosition) {
                manager.scrollToPositionWithOffset(finalPosition, offset)
            }
        }
        else -> {
            // With no snapped view, finalPosition goes to j0 instead of the offset scroll.
            binding.valriNixList.j0(finalPosition)
        }
    }
}

/**
 * Behind the same login check as the favorites action, then opens the itinerary list dialog for
 * this POI.
 */
internal fun ExploreFragment.addPoiToItinerary(poiObject: PoiObject, position: Int) {
    closeKeyboardToolsBar()

    if (!viewModel.checkIsLogin()) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.loginAction()
        return
    }

    (requireActivity() as BaseActivity).showDialogFragment(
        dialogFragment = ItineraryListFragmentFactory.newInstance(
            dialogFrom = ItineraryListOptionsEnum.FIND_NEARBY_POI_ADD_ITINERARY,
            data = ItineraryListOptionModel(
                poiObject.id,
                poiObject.name,
                poiObject.longitude,
                poiObject.latitude,
                poiObject.media.imageUrl
            )
        ),
        requestCode = 4100
    )

    // Sent right after the dialog is shown, not after the POI is actually added.
    getSearchKeyword().let { keyword ->
        ExploreFragmentGABuilder().onValriNixAddToTravelSchedule(
            name = poiObject.name,
            id = poiObject.id,
            typeEng = poiObject.typeInfo.typeName,
            typeName = poiObject.typeInfo.typeId,
            subTypeEng = poiObject.typeInfo.subTypeName,
            subTypeName = poiObject.typeInfo.subTypeId,
            afterTypeEng = poiObject.typeInfo.detailTypeName,
            afterTypeName = poiObject.typeInfo.detailTypeId,
            cardOrder = position + 1,
            rate = poiObject.ratingCount.toRateValue(),
            sort = this.viewModel.nearbyRequest.sortModel.description,
            city = poiObject.media.cityCode.toCityName(),
            startKeyword = getStartKeyword(this),
            searchContent = toSearchContent(poiObject.promoteTag),
            typeKeyword = keyword
        )
    }
}

/**
 * Opens AutoCompleteSearchFragment through the host's showDialogFragment. The toolbar gets the
 * transition name "shareSearchBar", and a transaction is prepared on parentFragmentManager and
 * passed as extras.
 */
internal fun ExploreFragment.openKeywordSearch(toolBar: ConstraintLayout, isAutoFocus: Boolean) {
    toolBar.transitionName = "shareSearchBar"

    // The transaction is only configured here; this function never commits it. It fades in on
    // enter and out on exit, and the 0 pop animations mean none on pop.
    val extras = parentFragmentManager.beginTransaction().apply {
        // Customize the transition animation
        setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            0,
            0
        )
        c(toolBar)
    }

    // 彈出全螢幕搜尋頁面toolbar
    (requireActivity() as BaseActivity).showDialogFragment(
        dialogFragment = AutoCompleteSearchFragment().apply {
            // Each of the five callbacks holds this ExploreFragment, so results from the search
            // dialog come back to this fragment.
            onSearchKeyword = ExploreFragmentKeywordSearch1(this@openKeywordSearch)
            onSelectPoi = ExploreFragmentKeywordSearch2(this@openKeywordSearch)
            onSelectAddress = ExploreFragmentKeywordSearch3(this@openKeywordSearch)
            onSelectCategory = ExploreFragmentKeywordSearch4(this@openKeywordSearch)
            onDismissListener = ExploreFragmentKeywordSearch5(this@openKeywordSearch)

            // The dialog gets the current keyword, the map's current center from mapFragment, and
            // whether its input should take focus at once.
            arguments = bundleOf(
                "mKeyword" to getSearchKeyword(),
                "mCenterLatLon" to mapFragment.getCenterLatLon(),
                "mIsAutoFocus" to isAutoFocus
            )
        },
        extras = extras
    )
}

// ─── Layout helpers ───────────────────────────────────────────────────────────

// 根據 sheet 狀態設定圓角
internal fun ExploreFragment.applyCornerRadius(cornerRadius: Boolean) {
    // Rounded passes 52, 52, 0, 0 to setAllRadiusShape, flat passes all zeros. FILL_VIEW uses
    // flat; the half and collapsed states use rounded.
    when(cornerRadius) {
        true -> {
            val shapeAppearanceModel = binding.sheetContainer.setAllRadiusShape(52f, 52f, 0f, 0f)
            binding.sheetContainer.shapeAppearanceModel = shapeAppearanceModel
        }
        false -> {
            val shapeAppearanceModel = binding.sheetContainer.setAllRadiusShape(0f, 0f, 0f, 0f)
            binding.sheetContainer.shapeAppearanceModel = shapeAppearanceModel
        }
    }
}

// 設置 sheet 的位移
internal fun ExploreFragment.animateTranslationY(offsetY: Float) {
    // The check is an exact float comparison with the current translationY. While an animation is
    // still under way toward the target, the values differ, so a new animation is issued.
    if (binding.sheetContainer.translationY == offsetY) {
        return
    }

    val duration = requireContext().resources.getInteger(R.integer.default_transition_animation_duration).toLong()

    // The animator starts without an explicit start call. It also brings alpha back to 1 while the
    // sheet moves.
    binding.sheetContainer.animate()
        ?.translationY(offsetY) // 目標y
        ?.alpha(1f) // 目標透明度
        ?.setDuration(duration) // 動畫執行時間(ms)
}

// Fab Button位置
internal fun ExploreFragment.setFabBottomPosition(floatY: Float) {
    // The FAB's vertical placement and animation are left to UIFunctionHelper.
    UIFunctionHelper.setCircleFloatBottomYPositionAnimState(
        binding.locationFab,
        requireContext(),
        floatY
    )
}

// 設定底部空間顯示或隱藏
internal fun ExploreFragment.animateFooterVisibility(isShow: Boolean) {
    // Only VISIBLE (when showing) and INVISIBLE (when hiding) count as already done. A GONE footer
    // still goes through the hide animation.
    val currentVisibility = binding.bottomSpace.visibility
    if (isShow && currentVisibility == View.VISIBLE) return
    if (!isShow && currentVisibility == View.INVISIBLE) return

    val duration = requireContext().resources.getInteger(R.integer.default_transition_animation_duration).toLong()

    when (isShow) {
        true -> {
            // 顯示
            binding.bottomSpace.isVisible = true // 開啟後再開始動畫執行
            binding.bottomSpace.animate()
                .alpha(1f) // 目標透明度
                .setDuration(duration) // 動畫執行時間(ms)
                .setListener(FadeAnimatorListener(this, 0))
        }
        // Hiding only fades alpha to 0; any visibility change after that is left to
        // FadeAnimatorListener.
        false -> {
            // 隱藏
            binding.bottomSpace.animate()
                .alpha(0f) // 目標透明度
                .setDuration(duration) // 動畫執行時間(ms)
                .setListener(FadeAnimatorListener(this, 1))
        }
    }
}

/**
 * Bottom padding = sheet translation + footer height + dimen_gamma. Example: translation 700,
 * footer 0, dimen_gamma 16 gives 716 px. FILL_VIEW passes 0, leaving footer height plus
 * dimen_gamma.
 */
internal fun ExploreFragment.updateListBottomPadding(translationY: Int) {
    val extraPadding = requireContext().resources.getDimensionPixelSize(R.dimen.dimen_gamma)
    val newPaddingBottom = translationY + binding.bottomSpace.height + extraPadding

    // setPadding requests a new layout, so it is skipped when the padding would not change.
    if (binding.poiList.paddingBottom == newPaddingBottom) {
        return
    }

    binding.poiList.setPadding(
        binding.poiList.paddingLeft,
        binding.poiList.paddingTop,
        binding.poiList.paddingRight,
        newPaddingBottom
    )
}

/**
 * Fades sheetHeader from its current alpha to the target; no animator is created when the two are
 * already equal.
 */
internal fun ExploreFragment.animateAlpha(alpha: Float) {
    val currentAlpha = binding.sheetHeader.alpha
    if (currentAlpha == alpha) return

    val duration = resources.getInteger(R.integer.default_transition_animation_duration).toLong()
    val viewAnimation = ObjectAnimator.ofFloat(binding.sheetHeader, View.ALPHA, currentAlpha, alpha)
    viewAnimation.duration = duration
    viewAnimation.addListener(FragmentAnimatorListener(this, alpha, 1))
    viewAnimation.start()
}

// ─── View state & layout manager ─────────────────────────────────────────────

internal fun ExploreFragment.updateLayoutManager() {
    // Grid mode uses a 2-column vertical staggered grid; every other layout type uses a vertical
    // linear list.
    val layoutManager: RecyclerView.LayoutManager = if (viewModel.layoutTypeSubject.value == RecyclerViewLayoutManagerType.GRIDVIEW.type) {
        BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    } else {
        BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    // 每個item之間沒有間隙
    if (viewModel.layoutTypeSubject.value == RecyclerViewLayoutManagerType.GRIDVIEW.type) {
        (layoutManager as StaggeredGridLayoutManager).gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
    }

    // Toggle AdapterView
    val newAdapterView: androidx.recyclerview.widget.RecyclerView.Adapter<*> = if (viewModel.layoutTypeSubject.value == RecyclerViewLayoutManagerType.GRIDVIEW.type) {
        poiGridAdapter.value
    } else {
        poiListAdapter.value
    }

    // Merge Adapters
    val merger = concatAdapter
    // The first slot of the concat adapter holds the grid or list adapter. It is swapped only when
    // it differs from the wanted one. If the merger is empty, nothing is added and the layout
    // manager is not set here.
    val previousAdapter = merger.value.adapters.firstOrNull()
    if (previousAdapter != null && previousAdapter != newAdapterView) {
        merger.value.removeAdapter(previousAdapter)
        merger.value.addAdapter(0, newAdapterView)
        merger.value.notifyItemChanged(0)

        // Set layoutManager after list layout updated
        binding.poiList.layoutManager = layoutManager
    }

    // RecyclerView horizontal padding
    val paddingDimension = if (viewModel.layoutTypeSubject.value == RecyclerViewLayoutManagerType.GRIDVIEW.type) {
        // Grid mode gets dimen_alpha padding on both sides and list mode gets none. Top and bottom
        // padding are kept, so updateListBottomPadding's value survives a layout switch.
        resources.getDimensionPixelSize(R.dimen.dimen_alpha)
    } else {
        0
    }
    binding.poiList.setPadding(
        paddingDimension,
        binding.poiList.paddingTop,
        paddingDimension,
        binding.poiList.paddingBottom,
    )
}

internal fun ExploreFragment.updateSheetOverlayVisibility(viewState: SheetViewStateEnum) {
    // The overlay is shown for every state except FILL_VIEW.
    val showOverlay = viewState != SheetViewStateEnum.FILL_VIEW
    binding.sheetOverlay.visibility = if (showOverlay) View.VISIBLE else View.GONE
}

/**
 * Each branch runs the same steps in the same order: translate the sheet, place the FAB, set the
 * corners, show or hide the footer, set the list padding, set the category line views, and fade
 * the header.
 */
internal fun ExploreFragment.applySheetViewState(viewState: SheetViewStateEnum) {
    when (viewState) {
        // Sheet 全螢幕
        SheetViewStateEnum.FILL_VIEW -> {
            // Translate to the original position
            animateTranslationY(0f)

            // Set FAB button position
            val screenHeight = resources.displayMetrics.heightPixels.toFloat()
            // In full screen the FAB is placed using the full screen height.
            setFabBottomPosition(screenHeight)

            // Update corner radius
            applyCornerRadius(cornerRadius = false)

            // Update footer visibility
            animateFooterVisibility(isShow = true)

            // Update list content padding
            updateListBottomPadding(0)

            // 設置所有頁面 line view
            binding.categoryView.setLineViewState(true)

            // Update sheet background transparency
            animateAlpha(alpha = 1f)
        }

        // Sheet 展開
        SheetViewStateEnum.HALF_VIEW -> {
            // With results, the sheet's edge lines up with the top of valriNixList; without
            // results, viewModel.searchPageIndex is used as the line.
            val isExistedGpsAndKeyword = viewModel.itemsFlow.value.isNotEmpty()
            val lineDimension = when (isExistedGpsAndKeyword) {
                true -> { binding.valriNixList.top.toFloat() }
                false -> { viewModel.searchPageIndex.toFloat() }
            }
            // Example: list top 900 and header bottom 200 give a 700 px translation. The FAB and
            // the list padding use the same value.
            val translationOffset = lineDimension - binding.sheetHeader.bottom

            // Translate to the expanded position
            animateTranslationY(translationOffset)

            // Set FAB button position
            setFabBottomPosition(translationOffset)

            // Update corner radius
            applyCornerRadius(cornerRadius = true)

            // Update footer visibility
            animateFooterVisibility(isShow = false)

            // Update list content padding
            updateListBottomPadding(translationOffset.toInt())

            // 設置所有頁面 line view
            binding.categoryView.setLineViewState(false)

            // Update sheet background transparency
            animateAlpha(alpha = 0.0f)
        }

        // 收合 Sheet
        else -> {
            // Collapsed offset = dimen_gamma + root height - header bottom - valriNixList bottom
            // margin (0 when the params carry no margins). Example: 16 + 2000 - 200 - 40 = 1776
            // px.
            val listHeight = binding.rootContainer.height
            val footerHeight = binding.sheetHeader.bottom
            val marginTop = (binding.valriNixList.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val actualVisibleTop = listHeight - footerHeight - marginTop
            val translationOffset = (requireContext().resources.getDimensionPixelSize(R.dimen.dimen_gamma) + actualVisibleTop).toFloat()

            // Translate to the collapsed position
            animateTranslationY(translationOffset)
            // Set FAB button position
            setFabBottomPosition(translationOffset - binding.valriNixList.height)
            // Update corner radius
            applyCornerRadius(cornerRadius = true)
            // Update footer visibility
            animateFooterVisibility(isShow = false)
            // Update list content padding
            updateListBottomPadding(translationOffset.toInt())
            // 設置所有頁面 line view
            binding.categoryView.setLineViewState(false)
            // Update sheet background transparency
            animateAlpha(alpha = 0.0f)
        }
    }
}

/**
 * Shows or hides noDataView from itemsFlow. When there are no results, it picks the empty-state
 * type and may show a snackbar. While nearbyRequest.isResetResult is set, nothing changes.
 */
internal fun ExploreFragment.updateEmptyState() {
    // 重置結果期間不更新無資料狀態
    if (viewModel.nearbyRequest.isResetResult) return

    // 是否無資料
    val isEmpty = viewModel.itemsFlow.value.isEmpty()

    // 顯示 empty
    binding.noDataView.isVisible = isEmpty

    // 有資料 return
    if (!isEmpty) return

    val currentCategory = viewModel.getSelectedCategory()
    // My Collection is detected by comparing the selected category's name with the localized
    // category string.
    val isMyCollectionMode = currentCategory?.name == getString(R.string.explore_all_category_my_collection)

    // 目前正在使用分類檢索
    val isFilterByCategoryMode = viewModel.nearbyRequest.searchFrom == SearchFromPOIModeEnum.CATEGORY

    // 目前正在使用者關鍵字檢索
    val isFilterKeywordMode = viewModel.nearbyRequest.isKeywordSearch

    // 目前正在使用位置檢索
    val isFilterLocationMode = viewModel.nearbyRequest.searchFrom == SearchFromPOIModeEnum.LOCATION

    // The first matching case wins. A category search that also used a keyword still shows
    // CATEGORY; KEYWORD is the fallback.
    val type = when {
        // 1. first order mode is My Collection Mode
        isMyCollectionMode -> HomeNotDataTypeEnum.COLLECTED
        // 2. second order mode is Filter By Category Mode
        isFilterByCategoryMode -> HomeNotDataTypeEnum.CATEGORY.apply { setContent(viewModel.nearbyRequest.categoryName) }
        // 3. third order mode is Filter By Location Mode
        isFilterLocationMode -> HomeNotDataTypeEnum.LOCATION
        // 4. fourth order mode is Filter By keyword Mode
        else -> HomeNotDataTypeEnum.KEYWORD
    }

    // The empty view is updated before the map and dialog checks, so it changes even when no
    // snackbar follows.
    binding.noDataView.setViewState(type)

    // 地圖尚未準備好時不提示
    if (mapFragment.mMap == null) return

    // 有對話框顯示時不彈出訊息
    val isExistedTopDialogFragment = requireActivity().supportFragmentManager.fragments
        .filter { it is BaseDialogFragment || it is BaseBottomSheetDialogFragment }
        .any()
    // 無資料訊息提示
    if (isEmpty && !isExistedTopDialogFragment) {
        // My Collection has its own message; every other mode shares the default one.
        @StringRes val messageRes = when (isMyCollectionMode) {
            true -> R.string.search_no_content_collected
            false -> R.string.search_default_none
        }

        val message = requireContext().getString(messageRes)
        showMessageSnackBar(R.drawable.ic_alert_default, message)
    }
}

/**
 * Clears the keyword, switches from the search bar to the category view, and closes the keyboard.
 * Logged in, it opens the collect list sheet; otherwise it starts the login flow.
 */
internal fun ExploreFragment.showCollectListSheet(classificationModel: ClassificationObject) {
    binding.keywordSearchView.keyword = ""

    // 隱藏關鍵字輸入框
    setSearchBarVisibility(isVisible = false)
    // 顯示分類區塊
    setContentVisibility(isVisible = true)
    // 關閉鍵盤
    closeKeyboardToolsBar()

    if (viewModel.checkIsLogin()) {
        // The item view of the category's holder is null when no holder is found or it is not a
        // CategoryViewHolder. The callback receives it as is.
        val view = (binding.categoryView.findViewHolder(classificationModel) as? CategoryViewHolder)?.itemView
        // The sheet's POI argument is filled from nearbyRequest.playlistId.
        val clickPOIId = viewModel.nearbyRequest.playlistId
        val selectionCallback = ExploreFragmentSelectCollectList(this, classificationModel, view)

        CollectListSheetDialogFragment().apply {
            // Only the selection callback is set; no submit callback is attached.
            this.submitCallback = null
            this.selectionCallback = selectionCallback

            arguments = bundleOf(
                "mPOIId" to clickPOIId,
                "mOriginFavoriteState" to false,
                "mEnableSelectedDefaultList" to true,
            )
        }.show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    } else {
        (requireActivity() as BaseActivity).loginAction()
    }
}

// ─── Misc ─────────────────────────────────────────────────────────────────────

internal fun ExploreFragment.updatePoiState(poiId: String, isFavorite: Boolean, favoriteCount: Int) {
    // 先更新記憶體內的poi資訊為選擇的新狀態
    viewModel.selectedItemsFlow.value.find { it.id == poiId }?.let { poiInMemory ->
        poiInMemory.isFavorite = isFavorite
        // Objects are changed in place, in both selectedItemsFlow and itemsFlow. Only the first
        // match in each list is updated, and neither flow gets a new value, so observers of the
        // flows are not notified.
        poiInMemory.favoriteCount = favoriteCount
    }
    viewModel.itemsFlow.value.find { it.id == poiId }?.let { poiInMemory ->
        poiInMemory.isFavorite = isFavorite
        poiInMemory.favoriteCount = favoriteCount
    }
}
