package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import app.profile.MyProfileMessageSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class GetMarketingMessageLaunch(
    private val data: JSONObject,
    private val tabData: MyProfileMessageSection,
    private val viewModel: MyProfileMessageViewModel
) {
    /**
     * Runs the page update on Dispatchers.IO. The caller resumes only after the API message has
     * been emitted.
     */
    internal suspend fun invoke() {
        withContext(Dispatchers.IO) {
            GetMarketingMessageUpdate(data, tabData, viewModel).invoke()
        }
    }
}
