package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.ViewGroup
import androidx.compose.material3.internal.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.launch

/**
 * Runs one of four view tasks chosen by code; any code other than 0, 1 or 2 falls into the list
 * padding branch.
 */
class ExpertCollectListDetailRunnable(val fragment : ExpertCollectListDetailFragment,val code : Int) : Runnable {
    override fun run() {
        when(code) {
            // Observers of the view model and the activity's touch events
            0 -> {
                // The disposable goes into the view model's composite so it is disposed with the
                // view model's other subscriptions. The stream stays subscribed only while the
                // takeWhile predicate holds.
                fragment.viewModel.mApiMessageModel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .filter(ApiMessageFilter.instance).takeWhile(ExpertCollectApiCallback(fragment,5)).subscribe(
                        ExpertCollectConsumer(fragment,0),
                        ExpertCollectConsumer(fragment,1)
                    ).also { disposable ->
                        fragment.viewModel.compositeDisposable.add(disposable)
                    }
                // Each flow is collected only while the fragment is at least STARTED. The job runs
                // in the view lifecycle scope, so it is cancelled when the view is destroyed.
                FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver7(fragment, null), FlowKt.k(q0_2(ExpertCollectListDetailFragmentExtensionInitObserver6(fragment, null), fragment.viewModel.listStateFlow.flowWithLifecycle(fragment.lifecycle,Lifecycle.State.STARTED)))), fragment.viewLifecycleOwner.lifecycleScope)
                FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver9(fragment, null), q0_2(ExpertCollectListDetailFragmentExtensionInitObserver8(fragment, null), fragment.viewModel.eventFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED))), fragment.viewLifecycleOwner.lifecycleScope)
                FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver11(fragment, null), FlowKt.k(FlowKt.l(q0_2(ExpertCollectListDetailFragmentExtensionInitObserver10(fragment, null), fragment.viewModel.mapStateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)), 1))), fragment.viewLifecycleOwner.lifecycleScope)
                FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver13(fragment, null), FlowKt.k(FlowKt.l(q0_2(ExpertCollectListDetailFragmentExtensionInitObserver12(fragment, null), fragment.viewModel.cardStateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)), 1))), fragment.viewLifecycleOwner.lifecycleScope)
                FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver14(fragment, null), FlowKt.k(fragment.viewModel.locationStateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED))), fragment.viewLifecycleOwner.lifecycleScope)
                FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver17(fragment, null), FlowKt.k(FlowCollectorWrapper(q0_2(ExpertCollectListDetailFragmentExtensionInitObserver15(fragment, null), fragment.viewModel.selectionStateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED))))),
                    fragment.viewLifecycleOwner.lifecycleScope)
                FlowKt.launchIn(
                    b0_2(ExpertCollectListDetailFragmentExtensionInitObserver19(fragment, null), FlowKt.k(FlowKt.j(FlowKt.l(q0_2(ExpertCollectListDetailFragmentExtensionInitObserver18(fragment, null), fragment.viewModel.scrollStateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)), 1), 250L)))
                , fragment.viewLifecycleOwner.lifecycleScope)
                // Touch events are collected only when the host is a BaseActivity with a non-null
                // touch flow.
                fragment.requireActivity().let {
                    if (it is BaseActivity) {
                        it.mDispatchTouchEventActionFlow?.let { touchEventFlow ->
                            FlowKt.launchIn(b0_2(ExpertCollectListDetailFragmentExtensionInitObserver21(fragment, null), q0_2(ExpertCollectListDetailFragmentExtensionInitObserver20(fragment, null), touchEventFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED))), fragment.viewLifecycleOwner.lifecycleScope)
                        }
                    }
                }
            }
            1 -> {
                // Launched in the fragment's scope, not the view's, so it is not cancelled when
                // the view is destroyed.
                fragment.lifecycleScope.launch(block = ExpertCollectListDetailFragmentExtensionShowEmojiScoreToastMessageView11(fragment, null))
            }
            // Keeps the map's bottom padding above the card view
            2 -> {
                // For example, a 1080 x 1920 container gives side padding 45 and top padding 160.
                val leftRight = fragment.binding.mapContainer.width / 24
                val topBottom = fragment.binding.mapContainer.height / 12
                // The part of the container hidden behind the card. For example, height 1920,
                // container top 0 and card top 1500 give 420.
                val top = fragment.binding.mapContainer.height - (fragment.binding.cardView.top - fragment.binding.mapContainer.top)
                fragment.mapFragment.mMap?.setPadding(leftRight,topBottom,leftRight,top)
            }
            // Leaves room below the list for the map switch button
            else -> {
                // Bottom padding is the button height plus both bottom margins, for example 144 +
                // 48 + 0 = 192. A margin counts as 0 when its layout params are not
                // MarginLayoutParams.
                fragment.binding.verticalRecyclerView.setPadding(fragment.binding.verticalRecyclerView.paddingLeft,fragment.binding.verticalRecyclerView.paddingTop,fragment.binding.verticalRecyclerView.paddingRight,
                    fragment.binding.mapSwitchButton.height + ((fragment.binding.mapSwitchButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + ((fragment.binding.verticalRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }
        }
    }
}
