/*
 * An RxJava Consumer whose behaviour is fixed by the type given at construction. Type 0 casts each
 * item to ApiMessageModel and passes it to the activity's onApiState, and any other type casts
 * items to Throwable and logs them.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ShareExtensionConsumer(val activity: ShareExtensionActivity, private val type: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
        // type: 0 (API 狀態), 其他 (錯誤)
        when (type) {
            0 -> {
                val apiObj = obj as ApiMessageModel
                activity.onApiState(apiObj)
            }

            else -> {
                val error = obj as Throwable
                Log.e("ShareExtensionConsumer", error.message ?: "", error)
            }
        }
    }
}
