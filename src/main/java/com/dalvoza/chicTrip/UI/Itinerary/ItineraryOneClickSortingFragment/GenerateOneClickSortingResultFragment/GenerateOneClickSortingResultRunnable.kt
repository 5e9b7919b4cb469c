/*
 * Runs one of several setup or layout steps on GenerateOneClickSortingResultFragment, chosen by
 * mode. Mode 0 wires the observers. API messages go through RxJava and the subscription is kept in
 * viewModel.disposables. Three view-model flows are collected only while the fragment is at least
 * STARTED. Mode 1 posts a mode 4 instance to the bottom sheet for corner shaping, sets dayState
 * and starts the drop-sheet setup. Mode 3 matches the map padding and view pager bottom padding to
 * the sheet's position. Mode 2 hides the text message view, and any other unlisted mode shows it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GenerateOneClickSortingResultRunnable(
    val fragment: GenerateOneClickSortingResultFragment,
    val mode: Int,
) : Runnable {

    override fun run() {
        val self = this.fragment
        when (this.mode) {
            0 -> {
                /**
                 * 檢查ApiResult
                 */
                self.viewModel.mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(GenerateOneClickSortingResultMessageFilter.INSTANCE)
                    .subscribe(
                        ApiResultConsumer(self, 0),
                        ApiResultConsumer(self, 1)
                    )
                    .also {
                        // Keeps the subscription handle in the view model's disposable collection
                        // instead of dropping it.
                        self.viewModel.disposables.add(it)
                    }

                // drop and distinctUntilChanged sit after flowWithLifecycle, so they act once
                // across the whole collection. The first value that passes the filter is skipped.
                // After the fragment returns to STARTED, a value equal to the last one delivered
                // is not delivered again.
                self.viewModel.resultState
                    .flowWithLifecycle(self.lifecycle, Lifecycle.State.STARTED)
                    .filter(initObserver5(self))
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach(initObserver6(self))
                    .launchIn(self.lifecycleScope)

                // This chain has no drop or distinctUntilChanged, so every event that passes the
                // filter is handled, repeats included.
                self.viewModel.eventFlow
                    .flowWithLifecycle(self.lifecycle, Lifecycle.State.STARTED)
                    .filter(initObserver7(self))
                    .onEach(initObserver8(self))
                    .launchIn(self.lifecycleScope)

                // Loading state uses the same skip-first and ignore-repeats chain as resultState.
                self.viewModel.loadingState
                    .flowWithLifecycle(self.lifecycle, Lifecycle.State.STARTED)
                    .filter(initObserver9(self))
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach(initObserver10(self))
                    .launchIn(self.lifecycleScope)
            }

            /**
             * 設置初始DayState狀態
             */
            1 -> {
                // Posting queues mode 4 on the sheet's message queue to run later on the main
                // thread, not inline here.
                self.mBinding.bottomSheetLayout.post(
                    GenerateOneClickSortingResultRunnable(
                        fragment = self,
                        mode = 4
                    )
                )
                // dayState starts at the header item height.
                self.viewModel.dayState.value = self.mHeaderItemHeight
                self.lifecycleScope.launch {
                    initDropSheetViewAction(self).invoke()
                }
            }

            2 -> hideTextMessageView(self)

            /**
             * 當拖曳或點擊bottomSheet時，映射顯示在googleMap中相關變動
             */
            3 -> {
                // Worked example: a 1080 by 2000 layout gives 90 px side padding and 166 px top
                // padding. With a sheet translationY of 1200, the bottom padding is 800, which
                // keeps map content above the sheet.
                val width = self.mBinding.mainConstraintLayout.width
                val height = self.mBinding.mainConstraintLayout.height
                val wPadding = width / 12
                val hPadding = height / 12
                val bPadding = self.mBinding.mainConstraintLayout.height - self.mBinding.bottomSheetLayout.translationY

                self.mMapFragment.mMap?.setPadding(wPadding, hPadding, wPadding, bPadding.toInt())

                // Skipped when no event has been emitted other than COLLAPSE_VIEW as the last one;
                // a null last event still passes.
                if (self.viewModel.eventFlow.replayCache.lastOrNull() != SheetViewStateEnum.COLLAPSE_VIEW) {
                    // requireContext throws IllegalStateException once the fragment is detached.
                    // The padding animation is then skipped and only the trace is printed.
                    try {
                        val isZero = self.mBinding.viewPager.currentItem == 0 &&
                                self.viewModel.eventFlow.replayCache.lastOrNull() == SheetViewStateEnum.COLLAPSE_VIEW

                        val bottomPadding = when {
                            !isZero -> self.mBinding.bottomSheetLayout.translationY.toInt()
                            else -> 0
                        }

                        // Animates from the pager's current bottom padding to the target with a
                        // decelerating curve. Each frame is applied by ViewPagePaddingUpdater.
                        ValueAnimator.ofInt(
                            self.mBinding.viewPager.paddingBottom,
                            bottomPadding
                        ).apply {
                            val duration = self.requireContext()
                                .resources.getInteger(R.integer.animation_duration_500).toLong()
                            setDuration(duration)
                            interpolator = DecelerateInterpolator()
                            addUpdateListener(ViewPagePaddingUpdater(self))
                            start()
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }

            /**
             * 設置CardView圓角
             */
            4 -> {
                // Two corner radii are 52 and two are 0. The shape model this returns replaces the
                // sheet's current one.
                self.mBinding.bottomSheetLayout.shapeAppearanceModel =
                    AdPopupWindowUtils.setCardCornerRadii(
                        view = self.mBinding.bottomSheetLayout,
                        radius1 = 52F,
                        radius2 = 52F,
                        radius3 = 0F,
                        radius4 = 0F
                    )
            }

            /**
             * 顯示 textMessageView 提示訊息
             */
            else -> self.mBinding.textMessageView.visibility = View.VISIBLE
        }
    }
}
