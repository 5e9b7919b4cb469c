package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes a task's success result on to [function]; every [kind] does the same.
 */
class FunctionSuccessListener(private val function: Function1<Any?, Unit>, private val kind: Int) : OnSuccessListener<Any?> {
    /**
     * Both branches call function, so kind has no effect. The result may be null.
     */
    override fun onSuccess(result: Any?) {
        when (kind) { 0 -> function(result); else -> function(result) } } }
