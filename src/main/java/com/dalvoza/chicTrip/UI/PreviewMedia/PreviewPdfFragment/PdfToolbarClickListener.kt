/*
 * Handles the PDF preview toolbar buttons: action 0 dismisses the fragment, and any other value
 * shares the fragment's PDF through a system chooser.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.FileProvider

import java.io.File

class PdfToolbarClickListener(
    private val fragment: PreviewPdfFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.dismissDialogFragment()
            }

            else -> {
                // Only the URI's path is used as a local file; a URI with no path makes the tap do
                // nothing.
                val file =
                    File(Uri.parse(fragment.pdfFileUri).path ?: return)

                // The authority is the app's package name plus ".provider", so it has to match the
                // declared provider.
                val contentUri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    "${fragment.requireActivity().packageName}.provider",
                    file
                )

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "application/pdf"
                sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                val shareIntent = Intent.createChooser(sendIntent, null)
                fragment.startActivity(shareIntent)
            }
        }
    }
}
