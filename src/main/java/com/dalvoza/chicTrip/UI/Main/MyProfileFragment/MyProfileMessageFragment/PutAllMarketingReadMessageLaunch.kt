package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class PutAllMarketingReadMessageLaunch(
    private val data: JSONObject,
    private val viewModel: MyProfileMessageViewModel
) {
    /**
     * Runs the update on Dispatchers.IO and suspends until it has finished.
     */
    internal suspend fun invoke() {
        withContext(Dispatchers.IO) {
            PutAllMarketingReadMessageUpdate(data, viewModel).invoke()
        }
    }
}
