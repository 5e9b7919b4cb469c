package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.compose.material3.internal.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.collections.i_2
import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.launch

/**
 * Runs one fragment step picked by mode. Modes 0 to 4 have their own branch, and any other value
 * shows textMessageView.
 */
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
                    .filter(GenerateOneClickSortingResultMessageFilter.instance)
                    .subscribe(
                        ApiResultConsumer(self, 0),
                        ApiResultConsumer(self, 1)
                    )
                    .also {
                        // The subscription is kept in viewModel.disposables so it can be disposed
                        // with the others, and each run of mode 0 adds one more.
                        self.viewModel.disposables.add(it)
                    }

                // Every flow below is collected through flowWithLifecycle, so collection only runs
                // while the fragment is at least STARTED.
                kotlinx.coroutines.flow.j_2.t(
                    b0_2(
                        initObserver6(self),
                        kotlinx.coroutines.flow.j_2.k(
                            kotlinx.coroutines.flow.j_2.l(
                                q0_2(
                                    initObserver5(self),
                                    self.viewModel.resultState
                                        .flowWithLifecycle(self.lifecycle, Lifecycle.State.STARTED)
                                ),
                                1
                            )
                        )
                    ),
                    self.lifecycleScope
                )

                kotlinx.coroutines.flow.j_2.t(
                    b0_2(
                        initObserver8(self),
                        q0_2(
                            initObserver7(self),
                            self.viewModel.eventFlow
                                .flowWithLifecycle(self.lifecycle, Lifecycle.State.STARTED)
                        )
                    ),
                    self.lifecycleScope
                )

                kotlinx.coroutines.flow.j_2.t(
                    b0_2(
                        initObserver10(self),
                        kotlinx.coroutines.flow.j_2.k(
                            kotlinx.coroutines.flow.j_2.l(
                                q0_2(
                                    initObserver9(self),
                                    self.viewModel.loadingState
                                        .flowWithLifecycle(self.lifecycle, Lifecycle.State.STARTED)
                                ),
                                1
                            )
                        )
                    ),
                    self.lifecycleScope
                )
            }

            /**
             * 設置初始DayState狀態
             */
            1 -> {
                // Posted instead of run inline, so the corner setup runs on a later pass of the
                // main thread queue, after this branch returns.
                self.mBinding.bottomSheetLayout.post(
                    GenerateOneClickSortingResultRunnable(
                        fragment = self,
                        mode = 4
                    )
                )
                self.viewModel.dayState.l(null, self.mHeaderItemHeight)
                self.lifecycleScope.launch {
                    initDropSheetViewAction(self).invoke()
                }
            }

            // Mode 2 hides the message, and the else branch is the one that shows it again.
            2 -> hideTextMessageView(self)

            /**
             * 當拖曳或點擊bottomSheet時，映射顯示在googleMap中相關變動
             */
            3 -> {
                // The map padding follows the card. For a 1200 x 2400 root with the card's
                // translationY at 1600, the sides get 100, the top 200 and the bottom 800.
                val width = self.mBinding.mainConstraintLayout.width
                val height = self.mBinding.mainConstraintLayout.height
                val wPadding = width / 12
                val hPadding = height / 12
                val bPadding = self.mBinding.mainConstraintLayout.height - self.mBinding.bottomSheetLayout.translationY

                self.mMapFragment.mMap?.setPadding(wPadding, hPadding, wPadding, bPadding.toInt())

                if (i_2.O0(self.viewModel.eventFlow.c()) != SheetViewStateEnum.COLLAPSE_VIEW) {
                    try {
                        val isZero = self.mBinding.viewPager.currentItem == 0 &&
                                i_2.O0(self.viewModel.eventFlow.c()) == SheetViewStateEnum.COLLAPSE_VIEW

                        val bottomPadding = when {
                            !isZero -> self.mBinding.bottomSheetLayout.translationY.toInt()
                            else -> 0
                        }

                        // Animates the pager's bottom padding from its current value to
                        // bottomPadding over the 500 duration resource.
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
                // Rounds only the top two corners at 52 and leaves the bottom square.
                self.mBinding.bottomSheetLayout.shapeAppearanceModel =
                    AdPopupWindowUtils.setCardCornerRadii(
                        cardView = self.mBinding.bottomSheetLayout,
                        topLeft = 52F,
                        topRight = 52F,
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
            }

            /**
             * 顯示 textMessageView 提示訊息
             */
            else -> self.mBinding.textMessageView.visibility = View.VISIBLE
        }
    }
}
