package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ItineraryForumSheetFragment.onLoadingStateChanged(value: Boolean) {
	lifecycleScope.launch {
		// The footer shows loading only while more pages can be loaded.
		mAdapter.adapters.find {
			it is GeneralFooterAdapter
		}.apply { (this as? GeneralFooterAdapter)?.setIsLoadingState(viewModel.canLoadMore) }
	}
	//讀入更多資料
	if (viewModel.canLoadMore) {
		lifecycleScope.launch(Dispatchers.IO) {
			// The cursor is the id of the first comment; an empty list or empty id sends a null
			// cursor.
			val cursor = viewModel.commentListState.value.firstOrNull()?.comment?.id ?: ""
			// The page result comes back through listener code 2.
			ApiService().httpResponseData(
				call = AppClientManager.create(ApiRepositories::class.java)
					.getExpertTourCommentListPagingAPI(commentId = viewModel.inputText,
						cursor = cursor.ifEmpty { null }),
				onResponseListener = ItineraryForumSheetApiListener(viewModel, 2))
		}
	}
}
