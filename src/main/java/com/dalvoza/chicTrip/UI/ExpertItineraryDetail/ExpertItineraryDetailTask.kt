/*
 * Runs one of three setup jobs for an ExpertItineraryDetailFragment, chosen by the mode given at
 * construction. Mode 0 connects the fragment to its view model. It sets up an RxJava subscription
 * on mApiMessageModel whose disposable goes into viewModel.disposables, plus numbered state flows
 * from firstStateFlow to sixteenthStateFlow and eventFlow, each gated by flowWithLifecycle at
 * STARTED. It also adds an optional touch flow from the host activity. Mode 1 measures two anchor
 * views on screen and may enlarge revisionView, and every other mode pushes toolsBarView down by
 * the status bar height. Each branch reads or changes the fragment's binding, so the fragment's
 * view must exist when run() is called.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.appcompat.widget.Toolbar
import androidx.compose.material3.internal.b0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.j0_2

/**
 * Holds only the target fragment and the mode, with nothing kept between calls, so calling run()
 * again repeats its branch; for mode 0 that registers every collector and the Rx subscription a
 * second time.
 */
class ExpertItineraryDetailTask(val fragment: ExpertItineraryDetailFragment, val mode: Int) : Runnable {
    /**
     * Views are read and their layout params replaced here, so the call belongs on the main
     * thread; in mode 0, viewLifecycleOwner throws IllegalStateException if the fragment has no
     * view yet.
     */
    override fun run() {
        when (mode) {
            0 -> fragment.apply {
                // Event bus observer, bound to the view lifecycle
                val owner = viewLifecycleOwner
                // This collector lives in the view lifecycle's scope, so it is cancelled when the
                // view is destroyed. The flows below are launched into the same view scope through
                // the local lifecycleScope.
                val lifecycleScope = owner.lifecycleScope
                // The observer object receives the owner, Lifecycle.State.CREATED and the
                // fragment, so unlike every flow below it is bound to CREATED rather than STARTED.
                j0_2.q(
                    owner.lifecycleScope, Dispatchers.Main, null,
                    `ExpertItineraryDetailFragmentExtension$initObserver$$inlined$observe$default$1`(
                        owner, Lifecycle.State.CREATED, null, this
                    ),
                    2
                )
                // Upstream work is subscribed on the IO scheduler and results arrive on the main
                // thread, so both consumers can touch views. ApiMessageFilter drops messages
                // before the predicate sees them, and once FragmentPredicate(this, 10) returns
                // false, takeWhile completes the stream and later messages are ignored.
                // ApiMessageConsumer with 0 handles each item and with 1 handles an error, which
                // also ends the subscription.
                val disposable = viewModel.mApiMessageModel.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ApiMessageFilter.INSTANCE)
                    .takeWhile(FragmentPredicate(this, 10))
                    .subscribe(ApiMessageConsumer(this, 0), ApiMessageConsumer(this, 1))
                // Keeping the disposable in the view model's collection ties this subscription's
                // lifetime to that collection rather than to the view lifecycle scope used by the
                // flows.
                viewModel.disposables.add(disposable)
                // Each state flow below starts the same way: flowWithLifecycle stops collecting
                // upstream when the view lifecycle drops below STARTED and restarts it on return.
                // Up to eleventhStateFlow, the result is wrapped with an odd-numbered handler
                // object holding the fragment, then wrapped again with the next-numbered one, and
                // handed to j_2.t with the view's lifecycleScope. The blocks do not depend on each
                // other, so adding a flow means copying a block and giving it its own pair of
                // handlers.
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$8`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$7`(this, null),
                                viewModel.firstStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$10`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$9`(this, null),
                                viewModel.secondStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$12`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$11`(this, null),
                                viewModel.thirdStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$14`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$13`(this, null),
                                viewModel.fourthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$16`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$15`(this, null),
                                viewModel.fifthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$18`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$17`(this, null),
                                viewModel.sixthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$20`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$19`(this, null),
                                viewModel.seventhStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$22`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$21`(this, null),
                                viewModel.eighthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$24`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$23`(this, null),
                                viewModel.ninthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$26`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$25`(this, null),
                                viewModel.tenthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$28`(this, null),
                        j_2.k(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$27`(this, null),
                                viewModel.eleventhStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            )
                        )
                    ),
                    lifecycleScope
                )
                // Unlike the blocks above, twelfthStateFlow passes through TransformedFlow with
                // argument 0 before j_2.k, and its outer handler is number 31, not 30.
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$31`(this, null),
                        j_2.k(
                            TransformedFlow(
                                q0_2(
                                    `ExpertItineraryDetailFragmentExtension$initObserver$29`(this, null),
                                    viewModel.twelfthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                                ),
                                0
                            )
                        )
                    ),
                    lifecycleScope
                )
                // eventFlow is the only flow given to j_2.j with 200L in place of j_2.k; its
                // handlers are 32 and 33.
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$33`(this, null),
                        j_2.j(
                            q0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$32`(this, null),
                                viewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                            ),
                            200L
                        )
                    ),
                    lifecycleScope
                )
                // thirteenthStateFlow adds j_2.l with argument 1 between the handled flow and
                // j_2.k; fifteenthStateFlow below repeats this shape with handlers 39 and 40.
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$35`(this, null),
                        j_2.k(
                            j_2.l(
                                q0_2(
                                    `ExpertItineraryDetailFragmentExtension$initObserver$34`(this, null),
                                    viewModel.thirteenthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                                ),
                                1
                            )
                        )
                    ),
                    lifecycleScope
                )
                // fourteenthStateFlow uses TransformedFlow with argument 1, where twelfthStateFlow
                // used 0; its handlers are 36 and 38.
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$38`(this, null),
                        j_2.k(
                            TransformedFlow(
                                q0_2(
                                    `ExpertItineraryDetailFragmentExtension$initObserver$36`(this, null),
                                    viewModel.fourteenthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                                ),
                                1
                            )
                        )
                    ),
                    lifecycleScope
                )
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$40`(this, null),
                        j_2.k(
                            j_2.l(
                                q0_2(
                                    `ExpertItineraryDetailFragmentExtension$initObserver$39`(this, null),
                                    viewModel.fifteenthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                                ),
                                1
                            )
                        )
                    ),
                    lifecycleScope
                )
                // Touch events are only observed when hosted by a BaseActivity
                (requireActivity() as? BaseActivity)?.mDispatchTouchEventActionFlow
                    ?.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    ?.let { touchFlow ->
                        j_2.t(
                            b0_2(
                                `ExpertItineraryDetailFragmentExtension$initObserver$42`(this, null),
                                q0_2(`ExpertItineraryDetailFragmentExtension$initObserver$41`(this, null), touchFlow)
                            ),
                            lifecycleScope
                        )
                    }
                // sixteenthStateFlow stacks three steps, j_2.l with 1, then j_2.j with 250L, then
                // j_2.k, before reaching the outer handler 44.
                j_2.t(
                    b0_2(
                        `ExpertItineraryDetailFragmentExtension$initObserver$44`(this, null),
                        j_2.k(
                            j_2.j(
                                j_2.l(
                                    q0_2(
                                        `ExpertItineraryDetailFragmentExtension$initObserver$43`(this, null),
                                        viewModel.sixteenthStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                                    ),
                                    1
                                ),
                                250L
                            )
                        )
                    ),
                    lifecycleScope
                )
            }
            1 -> fragment.apply {
                // Stays 0 when the anchors are already far enough apart; the check below then
                // writes a height of 0, and only to a revisionView whose height is already 0.
                var revisionHeight = 0
                val topLocation = IntArray(2)
                val bottomLocation = IntArray(2)
                // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels;
                // before layout the anchors report height 0, so this branch must run after they
                // are measured.
                binding.topAnchorView.getLocationOnScreen(topLocation)
                binding.bottomAnchorView.getLocationOnScreen(bottomLocation)
                val topAnchorBottom = topLocation[1] + binding.topAnchorView.height
                // The gap runs from the top anchor's bottom edge to the bottom anchor's bottom
                // edge, not its top. Example: a top anchor at y 100 with height 50 ends at 150,
                // and a bottom anchor at y 300 with height 40 ends at 340, so the gap is 340 - 150
                // = 190.
                val gap = bottomLocation[1] + binding.bottomAnchorView.height - topAnchorBottom
                val minimumGap = requireContext().resources.getDimensionPixelSize(R.dimen.expert_itinerary_min_gap)
                // Grow the revision view so the gap between both anchors reaches the minimum
                if (gap < minimumGap) {
                    // Example: with the 190 gap above and a minimum of 240, revisionHeight becomes
                    // 50. A negative gap, where the bottom anchor ends above the top anchor's
                    // bottom, makes the needed height larger than the minimum itself.
                    revisionHeight = minimumGap - gap
                }
                // The view is only grown, never shrunk: a revisionView taller than the needed
                // height keeps its size, while one of equal height is rewritten with the same
                // value.
                if (binding.revisionView.height <= revisionHeight) {
                    val view = binding.revisionView
                    // The cast requires revisionView's params to be ConstraintLayout.LayoutParams;
                    // params of any other type throw ClassCastException.
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    params.height = revisionHeight
                    // Assigning layoutParams back, instead of only changing the object, makes the
                    // view request a new layout so the height takes effect.
                    view.layoutParams = params
                }
            }
            else -> fragment.apply {
                val view = binding.toolsBarView
                // toolsBarView's params must be Toolbar.LayoutParams for this cast to succeed,
                // which holds when its parent is a Toolbar.
                val params = view.layoutParams as Toolbar.LayoutParams
                val statusBarHeight = FunctionService.getStatusBarHeight(requireContext())
                // Only the top margin changes, and left, right and bottom keep their current
                // values; running this twice sets the same top margin rather than adding to it.
                params.setMargins(
                    params.leftMargin,
                    statusBarHeight,
                    params.rightMargin,
                    params.bottomMargin
                )
                // As with revisionView, assigning the params back triggers the relayout that
                // applies the new margin.
                view.layoutParams = params
            }
        }
    }
}
