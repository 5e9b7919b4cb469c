/*
 * Wires a SelectedLocationFragment to its view model when run. It subscribes to the Rx API message
 * stream and starts seven lifecycle-bound flow pipelines, one each for the event, traffic, count,
 * area, keyword, search-state and error flows. The Rx subscription is stored in the view model's
 * disposables. Each flow pipeline is launched into the fragment's lifecycleScope, which ends when
 * the fragment is destroyed. Every step reads fragment.viewModel, so run must only be called once
 * that is available.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.compose.material3.internal.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.q0_2

class FlowObserverRunner(private val fragment: SelectedLocationFragment) : Runnable {
    override fun run() {
        // Upstream work is subscribed on the IO scheduler but observed on the main thread, so the
        // consumers can touch views. ApiMessageFilter.instance screens messages first. The
        // takeWhile check uses SelectedLocationApiListener.test, which is true only while the
        // fragment is added, so the first message that arrives after detachment completes the
        // stream. ApiStateConsumer index 0 receives items and index 1 receives errors.
        val disposable = fragment.viewModel.mApiMessageModel.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ApiMessageFilter.instance)
            .takeWhile(SelectedLocationApiListener(fragment, 4))
            .subscribe(ApiStateConsumer(fragment, 0), ApiStateConsumer(fragment, 1))
        // Registering the subscription here ties its disposal to whenever the view model clears
        // its disposables; without this line nothing disposes it.
        fragment.viewModel.disposables.add(disposable)

        // Each view model flow is collected in the fragment's lifecycle scope while it is at least STARTED
        val fragment3 = fragment
        // Event pipeline: the filtered flow is wrapped in FlowCollectorWrapper with index 0 and
        // passed through j_2.k before launch. The traffic pipeline below has the same shape with
        // index 1, and each pipeline pairs two numbered initObserver helpers from the fragment.
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver8(fragment3), j_2.k(
                    FlowCollectorWrapper(
                        q0_2(
                            SelectedLocationFragment.initObserver6(fragment3), fragment3.viewModel.eventFlow.flowWithLifecycle(
                                fragment3.lifecycle,
                                Lifecycle.State.STARTED
                            )
                        ), 0
                    )
                )
            ), fragment.lifecycleScope
        )

        val fragment5 = fragment
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver11(fragment5), j_2.k(
                    FlowCollectorWrapper(
                        q0_2(
                            SelectedLocationFragment.initObserver9(fragment5), fragment5.viewModel._locationTrafficFlow.flowWithLifecycle(
                                fragment5.getLifecycle(),
                                Lifecycle.State.STARTED
                            )
                        ), 1
                    )
                )
            ), fragment.lifecycleScope
        )

        val fragment7 = fragment
        // The count, area, search-state and error pipelines skip the j_2.k step and use
        // FlowCollectorWrapper indices 2, 3, 4 and 5, so each index from 0 to 5 appears once.
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver14(fragment7),
                FlowCollectorWrapper(
                    q0_2(
                        SelectedLocationFragment.initObserver12(fragment7), fragment7.viewModel.countFlow.flowWithLifecycle(
                            fragment7.getLifecycle(),
                            Lifecycle.State.STARTED
                        )
                    ), 2
                )
            ), fragment.lifecycleScope
        )

        val fragment9 = fragment
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver17(fragment9),
                FlowCollectorWrapper(
                    q0_2(
                        SelectedLocationFragment.initObserver15(fragment9), fragment9.viewModel.areaFlow.flowWithLifecycle(
                            fragment9.getLifecycle(),
                            Lifecycle.State.STARTED
                        )
                    ), 3
                )
            ), fragment.lifecycleScope
        )

        val fragment11 = fragment
        // The keyword pipeline alone uses no FlowCollectorWrapper; instead its flow goes to j_2.j
        // together with 250L.
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver19(fragment11), j_2.j(q0_2(
                    SelectedLocationFragment.initObserver18(fragment11), fragment11.viewModel._keywordFlow.flowWithLifecycle(
                        fragment11.getLifecycle(),
                        Lifecycle.State.STARTED
                    )
                ), 250L)
            ), fragment.lifecycleScope
        )

        val fragment13 = fragment
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver22(fragment13),
                FlowCollectorWrapper(
                    q0_2(
                        SelectedLocationFragment.initObserver20(fragment13), fragment13.viewModel.searchStateFlow.flowWithLifecycle(
                            fragment13.getLifecycle(),
                            Lifecycle.State.STARTED
                        )
                    ), 4
                )
            ), fragment.lifecycleScope
        )

        val fragment15 = fragment
        j_2.t(
            b0_2(
                SelectedLocationFragment.initObserver25(fragment15),
                FlowCollectorWrapper(
                    q0_2(
                        SelectedLocationFragment.initObserver23(fragment15), fragment15.viewModel.errorFlow.flowWithLifecycle(
                            fragment15.getLifecycle(),
                            Lifecycle.State.STARTED
                        )
                    ), 5
                )
            ), fragment.lifecycleScope
        )
    }
}
