package com.dalvoza.chicTrip.UI.ShareExtension

import android.content.Context
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the page the shared link opens (Google sends a short link on to the place's page): its
 * title becomes the share title and its address the link the backend resolves. When the page can't
 * be read, the link goes on as it was shared. Either way the activity gets GET_GOOGLE_SHARE_DATA_LINK.
 */
internal class FragmentUiHelper(private val viewModel: SendMessageViewModel, val context: Context) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(response.body().orEmpty())?.let {
            viewModel.shareTitle = it.groupValues[1].substringBefore(" - Google").trim()
        }
        viewModel.shareLink = response.raw().request.url.toString()
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_GOOGLE_SHARE_DATA_LINK, true, ""))
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_GOOGLE_SHARE_DATA_LINK, true, ""))
    }
}
