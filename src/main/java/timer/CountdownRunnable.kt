package timer

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpFragment

/**
 * The OTP resend countdown of the transfer page: posted on the fragment's handler once per second,
 * it shows the seconds left on the send text and, at zero, offers the resend and clears the
 * handler so the send text can be tapped again.
 */
class CountdownRunnable(private val fragment: MyNeedTransferOtpFragment) : Runnable {
    override fun run() {
        val binding = fragment.mBinding
        if (fragment.countdownSeconds > 0) {
            binding.sendOtpTextView.text = String.format("%01d:%02d", fragment.countdownSeconds / 60, fragment.countdownSeconds % 60)
            fragment.countdownSeconds -= 1
            fragment.handler?.postDelayed(this, 1000L)
        } else {
            binding.sendOtpTextView.text = fragment.requireContext().getString(R.string.resend_otp_text)
            fragment.handler = null
            fragment.countdownRunnable = null
        }
    }
}
