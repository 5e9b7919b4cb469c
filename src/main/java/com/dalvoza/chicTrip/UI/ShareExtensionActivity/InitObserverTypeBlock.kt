/*
 * Sets up the app bar for the current share type. A POI share gets the add-itinerary title. Any
 * other non-null type gets the add-playlist title and, after a half-second pause, bottom padding
 * on the recycler view so its last items clear the bottom action bar.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel.ShareExtensionTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitObserverTypeBlock(private val activity: ShareExtensionActivity) {
    suspend fun run(
        it: ShareExtensionTypeEnum
    ) {
        // Branches on the first element of typeEvents.replayCache, not on the passed type. A null leaves
        // the title unchanged.
        when (activity.viewModel.typeEvents.replayCache.firstOrNull()) {
            ShareExtensionTypeEnum.POI -> {
                activity.binding.myAppBarView.setTitle(
                    ContextCompat.getString(
                        activity,
                        R.string.add_itinerary
                    )
                )
            }

            null -> {}

            else -> {
                // The title is set at once; only the padding waits for the delay.
                activity.lifecycleScope.launch {
                    activity.binding.myAppBarView.setTitle(
                        ContextCompat.getString(
                            activity,
                            R.string.add_playlist
                        )
                    )
                    // The bar's height is read after this pause; a view that has not been laid out
                    // yet reports a height of zero.
                    withContext(Dispatchers.IO) {
                        /**
                         * 等待 500 毫秒
                         */
                        delay(500)
                    }

                    /**
                     * 底部留出按鈕高度與下邊距的空間
                     */
                    activity.binding.recyclerView.apply {
                        // Example: a bar 56 pixels high with a 16-pixel bottom margin gives 72
                        // pixels of padding, and layout params without margins add 0.
                        this.updatePadding(
                            bottom = activity.binding.bottomActionLayout.height +
                                ((activity.binding.bottomActionLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        )
                    }

                }
            }
        }

    }
}
