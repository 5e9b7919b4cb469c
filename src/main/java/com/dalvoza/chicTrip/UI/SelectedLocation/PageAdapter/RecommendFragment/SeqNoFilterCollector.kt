/*
 * Passes on only the values that equal the fragment's mSeqNo argument, which defaults to 1. For
 * example, with mSeqNo 2, an emitted 1 is dropped and an emitted 2 is forwarded.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import kotlinx.coroutines.flow.FlowCollector

class SeqNoFilterCollector(val upstream: FlowCollector<Int>,
                           private val fragment: RecommendFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val seqNo = fragment.requireArguments()
            .getInt("mSeqNo", 1)

        if (value == seqNo) {
            upstream.emit(value)
        }
    }
}
