/*
 * Loads the travel books through the view model, then on the main thread asks the activity to
 * dismiss its dialogs and shows a TravelBookDialogFragment whose arguments carry the timestamp
 * under "mTravelBookTimestamp". The load runs on the caller's dispatcher, and only the dialog step
 * switches to Main. loadTravelBooks uses postValue, so it can be called from a background thread.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import android.util.Log
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 前往移轉繪本。
internal suspend fun goToTransferBookCoroutine(
    fragment: TravelBookFragment,
    timestamp: Long
) {
    // An exception from loading the books or opening the dialog is logged, and no
    // dialog appears. Cancellation is passed on to the caller.
    try {
        fragment.viewModel.loadTravelBooks()
        withContext(Dispatchers.Main) {
            openTransferBook(
                fragment = fragment,
                timestamp = timestamp
            )
        }
    } catch (e: Exception) {
        // Rethrown so that cancelling the launching scope stops the coroutine instead of being
        // logged as a failure.
        if (e is CancellationException) throw e
        Log.e("TravelBookFragment", "Failed to open transfer book", e)
    }
}

// 開啟移轉繪本。
private fun openTransferBook(
    fragment: TravelBookFragment,
    timestamp: Long
) {
    (fragment.requireActivity() as BaseActivity).dismissAllDialogs()
    (fragment.requireActivity() as BaseActivity).showDialogFragment(
        TravelBookDialogFragment().apply {
            arguments = bundleOf(
                "mTravelBookTimestamp" to timestamp
            )
        },
        4100
    )
}
