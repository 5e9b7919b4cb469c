/*
 * Renders a new POI list. It picks which buttons each row shows based on the list size and swaps
 * the items adapter and the empty-state adapter inside the concat adapter. It shows the bottom
 * action bar only for a non-empty playlist share. The work runs in a separate coroutine on the
 * activity's lifecycle scope, so run returns before the UI changes.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel.ShareExtensionTypeEnum
import kotlinx.coroutines.launch

internal class InitObserverItemsBlock(private val activity: ShareExtensionActivity) {
    suspend fun run(
        it: List<PoiObject>
    ) {
        it.size
        activity.lifecycleScope.launch {
            /**
             * 多筆時隱藏收藏、位置與加入行程按鈕
             */
            when {
                // Example: three POIs hide the favorite, location and add-itinerary buttons, while
                // zero or one POI shows favorite and add-itinerary; location is hidden either way.
                it.size > 1 -> {
                    PoiUIStyleTypeEnum.SHARE_EXTENSION.let { poiUIStyleTypeEnum ->
                        poiUIStyleTypeEnum.isShowFavorite = false
                        poiUIStyleTypeEnum.isShowLocation = false
                        poiUIStyleTypeEnum.isShowAddItinerary = false
                        // SHARE_EXTENSION is a single enum instance, so these flags stay set for
                        // every other reader until the next list arrives.
                        activity.itemsAdapter.uiStyleType = poiUIStyleTypeEnum
                    }
                }

                else -> {
                    PoiUIStyleTypeEnum.SHARE_EXTENSION.let { poiUIStyleTypeEnum ->
                        poiUIStyleTypeEnum.isShowFavorite = true
                        poiUIStyleTypeEnum.isShowLocation = false
                        poiUIStyleTypeEnum.isShowAddItinerary = true
                        activity.itemsAdapter.uiStyleType = poiUIStyleTypeEnum
                    }
                }
            }

            activity.itemsAdapter.submitList(it)
            // Emptiness is read from viewModel.poiList rather than from the passed list, and the
            // contains checks keep either adapter from being added twice.
            if (activity.viewModel.poiList.value.isEmpty()) {
                activity.concatAdapter.apply {
                    this.removeAdapter(activity.itemsAdapter)
                    if (!this.adapters.contains(activity.emptyAdapterLazy.value)) {
                        this.addAdapter(activity.emptyAdapterLazy.value)
                    }
                }
            } else {
                activity.concatAdapter.apply {
                    this.removeAdapter(activity.emptyAdapterLazy.value)
                    if (!this.adapters.contains(activity.itemsAdapter)) {
                        this.addAdapter(activity.itemsAdapter)
                    }
                }
            }

            if (activity.viewModel.typeEvents.replayCache
                    .firstOrNull() != ShareExtensionTypeEnum.PLAYLIST || activity.viewModel.poiList.value.isEmpty()
            ) {
                activity.binding.bottomActionLayout.visibility = View.GONE
            } else {
                activity.binding.bottomActionLayout.visibility = View.VISIBLE
            }
        }
    }
}
