/*
 * Copies a picked PDF into the PDF cache directory under its original file name and uploads it as
 * application/pdf for the fragment's travel. Persistable read permission on the URI is taken
 * first. The content is then streamed across in 4096-byte chunks on the IO dispatcher. Unlike the
 * image path there is no catch here, so any failure propagates to the caller and the upload is
 * skipped.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The uri parameter comes before contentResolver here, the reverse of upLoadImage.
 */
suspend fun TravelScheduleMemberFileDialogFragment.upLoadPdf(uri: Uri, contentResolver: ContentResolver) {
    val saveFile = withContext(Dispatchers.IO) {
        // 可以持久使用該資源
        requireActivity().contentResolver?.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val saveDir = FunctionService.newPdfCacheDir(requireContext())
        // The name keeps its extension, and an earlier copy with the same name is overwritten.
        val fileName = File(FunctionService.queryFileName(contentResolver, uri)).name

        val saveFile = File(saveDir, fileName)
        val inputStream: InputStream? = contentResolver.openInputStream(uri)

        // use closes the output stream, and the input stream when it is non-null, even on error.
        inputStream.use {
            FileOutputStream(saveFile).use { outputStream ->
                val bufferSize = 4096
                val buffers = ByteArray(bufferSize)

                // Copies in 4096-byte chunks until read returns -1 (a null stream leaves an empty
                // file), flushing the output before the loop ends.
                var len = -1
                while (true) {
                    val read = inputStream?.read(buffers)
                    if (read != null) {
                        len = read
                    }
                    if (read == null || read == -1) {
                        outputStream.flush()
                        break
                    }
                    // Only the bytes read in this round are written, so a short last chunk adds no
                    // stale data.
                    outputStream.write(buffers, 0, len)
                }
            }
        }

        saveFile
    }

    // PDF更新至雲端
    TravelScheduleMemberFileUploader.uploadFile(
        viewModel,
        travelId,
        saveFile,
        saveFile.name,
        "application/pdf"
    )
}
