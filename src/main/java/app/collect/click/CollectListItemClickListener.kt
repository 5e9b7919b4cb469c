/*
 * Handles a tap on a collect-list overview row, choosing its action by the kind passed at
 * construction. Kind 0 hands the holder's item to its listener's openCollectDetail. Any other kind
 * shows a wait dialog, resets the view model's cursor, and posts a deep-link request for the
 * item's id. The response goes to a CollectListOverviewApiCallback built from that view model and
 * 1.
 */
package app.collect.click

import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewAdapter.CollectListOverviewItemViewHolder
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewApiCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class CollectListItemClickListener(
    val holder: CollectListOverviewItemViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> with(holder) { mItem.let { mListener.openCollectDetail(it) } }
            else -> with(holder) {
                mItem.let { item ->
                    with(mListener) {
                        showWaitDialog()
                        with(getViewModel()) model@{
                            cursor = ""
                            // Inside this block, this is the Retrofit call, while this@model still
                            // points to the view model, so ApiService receives both.
                            with(
                                AppClientManager.retrofit.create(ApiRepositories::class.java)
                                    .postGetPlayListDeepLinkAPI(item.id)
                            ) { ApiService().httpResponseData(this, CollectListOverviewApiCallback(this@model, 1)) }
                        }
                    }
                }
            }
        }
    }
}
