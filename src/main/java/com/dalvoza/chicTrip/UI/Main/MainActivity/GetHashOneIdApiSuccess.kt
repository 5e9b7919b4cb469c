/*
 * Runs the hash-one-id parsing on the IO dispatcher; unlike the sibling handlers, the status
 * report is sent from inside that step.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun MainActivityViewModel.getHashOneIdApiSuccess(data: JSONObject) {
    Dispatchers.IO.let {
        withContext(it) {
            getHashOneIdApiSuccessData(data, this@getHashOneIdApiSuccess)
        }
    }
}
