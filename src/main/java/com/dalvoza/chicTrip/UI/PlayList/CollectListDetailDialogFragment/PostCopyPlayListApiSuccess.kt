/*
 * Reports a successful playlist copy by sending POST_COPY_PLAY_LIST to the view model's status
 * listener; no response data is passed in or stored.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postCopyPlayListApiSuccess(viewModel: CollectListDetailDialogFragmentViewModel) {

  withContext(Dispatchers.IO) {
  }

  viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_COPY_PLAY_LIST", true, ""))
}
