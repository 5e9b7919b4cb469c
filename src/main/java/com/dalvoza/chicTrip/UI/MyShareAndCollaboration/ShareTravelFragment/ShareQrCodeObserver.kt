/*
 * Draws the view model's shareDeepLink as a square QR code in the fragment's binding when a true
 * event arrives. When there is no link, it shows the empty view instead.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.Observer

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.WriterException
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * @Description QR Code 取得後的執行作業
 */
class ShareQrCodeObserver(private val fragment: ShareTravelFragment) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        // A null from getContentIfNotHandled, or a false value, leaves the views as they are.
        event.getContentIfNotHandled()?.let {
            if (!it) {
                return
            }

            fragment.viewModel.shareTravelData.run {
                this.toString()

                // The old bitmap is cleared first, so a failed encode below leaves no stale code
                // on screen.
                fragment.mBinding.qrCodeImageView.setImageBitmap(null)

                //檢查是否能產生 QR Code
                val text = this.shareDeepLink
                if (text.isEmpty()) {
                    fragment.mBinding.qrCodeEmptyView.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the image's space in the layout while the
                    // empty view shows.
                    fragment.mBinding.qrCodeImageView.visibility = View.INVISIBLE
                    return
                }

                //產生 QR Code
                val size = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.image_size_256)

                try {
                    val encodeBitmap: Bitmap = BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, size, size)
                    fragment.mBinding.qrCodeEmptyView.visibility = View.GONE
                    fragment.mBinding.qrCodeImageView.visibility = View.VISIBLE
                    fragment.mBinding.qrCodeImageView.setImageBitmap(encodeBitmap)
                } catch (e: WriterException) {

                    // On an encoding failure only the stack trace is printed, and visibility stays
                    // as it was with the image already cleared.
                    e.printStackTrace()

                }
            }

        } // End of event.getContentIfNotHandled()?.let {
    }

} // End of LiveDataObserver
