package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.DayListObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ExpertItineraryDetailFragment.onDrawUI() {
    // View and adapter updates below must run on the main thread.
    withContext(Dispatchers.Main) {
        mBinding.toolsBar.bind(viewModel.overviewFlow.value)
        // The header draws in its own coroutine, so the rest of the screen does not wait for it.
        lifecycleScope.launch { onDrawHeaderConstraintLayout() }
        // A missing overview or URL becomes an empty string. Failed loads show the app icon.
        with(viewModel.overviewFlow.value.overview?.coverUrl ?: "") {
            mBinding.coverImage.scaleType = ImageView.ScaleType.CENTER_CROP
            val placeholderDrawable = ColorDrawable(
                ContextCompat.getColor(requireContext(), R.color.color_ffffff)
            )
            // The request's FILL scale matches the view's CENTER_CROP.
            Coil.imageLoader(mBinding.coverImage.context).enqueue(
                ImageRequest.Builder(mBinding.coverImage.context)
                    .data(this)
                    .target(mBinding.coverImage)
                    .placeholder(placeholderDrawable)
                    .error(R.mipmap.img_app_icon)
                    .fallback(R.mipmap.img_app_icon)
                    .scale(Scale.FILL).build()
            )
        }
        with(viewModel.overviewFlow.value.overview?.expertPhotoUrl ?: "") {
            mBinding.badgeImage.scaleType = ImageView.ScaleType.CENTER_CROP
            val placeholderDrawable = ColorDrawable(
                ContextCompat.getColor(requireContext(), R.color.color_ffffff)
            )
            Coil.imageLoader(mBinding.badgeImage.context).enqueue(
                ImageRequest.Builder(mBinding.badgeImage.context)
                    .data(this)
                    .target(mBinding.badgeImage)
                    .placeholder(placeholderDrawable)
                    .error(R.mipmap.img_app_icon)
                    .fallback(R.mipmap.img_app_icon)
                    .build()
            )
        }
        (viewModel.overviewFlow.value.overview?.expertName ?: "").let { subtitleText ->
            mBinding.subtitleText.text = subtitleText
        }
        updateReactionsScoreButton()
        updateBottomOptionsBar()
        // A copy: two draws of one overview (each day page asks for it again) must not stack
        // empty days in the view model's own list.
        with(ArrayList(viewModel.overviewFlow.value.dayList)) {
            // Insert an empty day at the front before handing the list to the pager adapter
            add(0, DayListObject())
            mPageAdapter.let { adapter ->
                adapter.dayList.let { list ->
                    list.clear()
                    list.addAll(this)
                    // The page count changes (none before the first draw), so the whole list is
                    // rebound; three days plus the leading entry gives four items.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    // A negative selection is re-emitted as 0; for example, -1 becomes 0 and 2 stays 2.
    withContext(Dispatchers.IO) {
        AdPopupWindowUtils.emitInteger(
            number = viewModel.pageIndexFlow.value.takeIf { it >= 0 } ?: 0,
            numberShareFlow = viewModel.pageIndexFlow,
            onTerminalEvent = null
        )
    }
}
