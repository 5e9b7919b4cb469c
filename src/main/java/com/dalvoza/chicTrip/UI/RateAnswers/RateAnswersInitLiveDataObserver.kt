/*
 * Rebuilds the answer list after the load event reports true, showing only the answers whose score
 * matches currentScore.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersAdapter.RateAnswersAdapter
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class RateAnswersInitLiveDataObserver(private val fragment: RateAnswersFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(value: Event<Boolean>) {
        value.getContentIfNotHandled()?.let {
            if (!it) return

            // filter keeps the same objects, so resetting isSelect here also changes the entries
            // in viewModel.answers. Only the sort-1 answer of the current score ends up selected.
            fragment.adapter = RateAnswersAdapter(fragment.requireContext(), fragment, ArrayList(fragment.viewModel.answers.filter { item ->
                item.score == fragment.viewModel.currentScore
            }.onEach { item ->
                item.isSelect = false

                if (item.sort == 1) {
                    item.isSelect = true
                }
            }))

            fragment.binding.rvAnswers.apply {
                setHasFixedSize(true)
                setAdapter(null)
                setAdapter(fragment.adapter)
            }
        }
    }
}
