package transfer

import android.view.View
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.View.MyNeedTransferOtpBottomSheetDialogFragment

/**
 * The transfer confirmation sheet's buttons: kind 0 (next step) closes the sheet and runs its
 * callback, which sends the transfer; any other kind (close) only closes it.
 */
class BottomSheetClickListener(
    private val fragment: MyNeedTransferOtpBottomSheetDialogFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.dismiss()
                fragment.callback?.invoke()
            }
            else -> fragment.dismiss()
        }
    }
}
