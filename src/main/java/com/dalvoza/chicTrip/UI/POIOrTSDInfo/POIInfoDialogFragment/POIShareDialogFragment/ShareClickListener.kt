/*
 * Handles clicks in the share dialog, with kind choosing between closing the dialog, sharing the
 * QR image, or sharing the link text. Both share paths build an ACTION_SEND intent, wrap it in a
 * system chooser and launch it through the fragment's mShareResultLauncher. They then take the
 * fragment listed just before the last one in the activity's fragment manager. If it is a
 * POIInfoDialogFragment, they record the chosen share type on its gaBuilder, and a null gaBuilder
 * skips that step.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

import android.content.Intent
import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDialogFragment

class ShareClickListener(private val fragment: POIShareDialogFragment, private val kind: Int) : View.OnClickListener {

    companion object {
        /**
         * Kinds 0 and 1 have fixed meanings, and any other value falls through to the link share.
         */
        const val CLOSE_SHARE_DIALOG_FRAGMENT = 0
        const val SHARE_QRCODE = 1
    }

    override fun onClick(v: View?) {
        when (kind) {
            CLOSE_SHARE_DIALOG_FRAGMENT -> {
                fragment.dismissDialogFragment()
            }
            SHARE_QRCODE -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The image/png type tells receiving apps to expect the stream as a PNG image.
                intent.type = "image/png"
                // qrCodeUri goes out as the image stream, and the QR content is used both as
                // extra text and as the chooser title.
                intent.putExtra(Intent.EXTRA_STREAM, fragment.qrCodeUri)
                intent.putExtra(Intent.EXTRA_TEXT, fragment.viewModel.shareInfo.shareQrcodeContent)
                val chooser = Intent.createChooser(intent, fragment.viewModel.shareInfo.shareQrcodeContent)
                fragment.mShareResultLauncher.launch(chooser)

                val fragments = fragment.requireActivity().supportFragmentManager.fragments
                // The size check keeps the index size - 2 in range; for example, with three
                // fragments, index 1 is read.
                if (fragments.isNotEmpty() && fragments.size >= 2) {
                    // the fragment shown beneath this share dialog
                    val previousFragment = fragments[fragments.size - 2]
                    if (previousFragment is POIInfoDialogFragment) {
                        // The label "QRcode" records this branch; the link branch records "link".
                        previousFragment.gaBuilder?.onPOIDetailShareSelect("QRcode")
                    }
                }
            }
            else -> { // share link
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, fragment.viewModel.shareInfo.shareContent)
                // Passing null gives the chooser no custom title.
                val chooser = Intent.createChooser(intent, null)
                fragment.mShareResultLauncher.launch(chooser)

                val fragments = fragment.requireActivity().supportFragmentManager.fragments
                if (fragments.isNotEmpty() && fragments.size >= 2) {
                    // the fragment shown beneath this share dialog
                    val previousFragment = fragments[fragments.size - 2]
                    if (previousFragment is POIInfoDialogFragment) {
                        previousFragment.gaBuilder?.onPOIDetailShareSelect("link")
                    }
                }
            }
        }
    }
}
