/*
 * Forwards a Play services task result to the given callback. Both callbackType branches make the
 * same call, so the type does not change behaviour.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.google.android.gms.tasks.OnSuccessListener

internal class TaskSuccessListener(
    private val callback: (result: Any?) -> Unit,
    private val callbackType: Int
) :
    OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        when (callbackType) {
            0 -> {
                callback(result)
            }

            else -> {
                callback(result)
            }
        }
    }

}
