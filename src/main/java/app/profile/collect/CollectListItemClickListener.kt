/*
 * Handles clicks on a collect-list item row. Mode 0 passes the holder's item to its listener for
 * selection. Any other mode shows the listener's wait dialog and resets the view model's page
 * token. It then requests a deep link for the item's id, and an ApiResponseListener built on that
 * view model with mode 1 receives the response.
 */
package app.profile.collect

import android.view.View
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ApiResponseListener
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter.CollectListMaterialItemViewHolder
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class CollectListItemClickListener(
    private val holder: CollectListMaterialItemViewHolder,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val item = holder.mItem
                holder.mListener.onSelectCollectList(item)
            }
            else -> {
                val item = holder.mItem
                val fragment = holder.mListener
                fragment.showWaitDialog()
                val viewModel = fragment.mViewModel
                val playlistId = item.id
                viewModel.pageToken = ""

                // A service is created from the client on every click, and the call it builds is
                // handed to ApiService to run.
                val apiService = AppClientManager.getClient().create(ApiRepositories::class.java)
                val call = apiService.postGetPlayListDeepLinkAPI(playlistId)
                ApiService().httpResponseData(call, ApiResponseListener(viewModel, 1))
            }
        }
    }
}
