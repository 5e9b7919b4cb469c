/*
 * Adapts a Kotlin function to a Play services OnSuccessListener, passing each result, possibly
 * null, straight through.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.google.android.gms.tasks.OnSuccessListener

// 不論 type 為何，皆將結果原樣交給 function
class Function1SuccessListener<T : Any?>(
    private val function: (t: T?) -> Unit,
    private val type: Int
): OnSuccessListener<T> {

    override fun onSuccess(p0: T?) = function(p0)

}
