/*
 * Wraps a collector so only values equal to the fragment's mSeqNo argument, defaulting to 1, are
 * emitted downstream; all other values are dropped.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只讓等於此 fragment 的 mSeqNo 的值往下傳，其餘略過。
 */
@Suppress("FunctionName")
fun SeqNoFilterCollector(
    downstream: FlowCollector<Int>,
    fragment: AreaFragment
) = FlowCollector<Int> { value ->
    val mySeqNo = fragment.requireArguments().getInt("mSeqNo", 1)
    if (value == mySeqNo) {
        downstream.emit(value)
    }
}
