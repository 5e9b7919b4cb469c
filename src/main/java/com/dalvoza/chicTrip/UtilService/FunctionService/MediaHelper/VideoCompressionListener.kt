/*
 * Bridges Media3 Transformer export callbacks to a coroutine. The CompletableDeferred is completed
 * with the output file on success or with null on error, and an awaiting caller then resumes.
 * Fallback notifications are ignored.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.Transformer
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

class VideoCompressionListener(
    private val outputFile: File,
    private val completable: CompletableDeferred<File?>
) : Transformer.Listener {

    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        Timber.i(
            "Transformer 完成. Bytes exported: ${exportResult.fileSizeBytes}. Output: ${outputFile.absolutePath}"
        )
        // Only the first complete call takes effect, so any later callback cannot change the
        // result.
        completable.complete(outputFile)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        Timber.e(exportException, "Transformer 發生錯誤. Output: ${outputFile.absolutePath}")
        // The file is deleted before completion, so the awaiter resumes only after the path has
        // been cleared.
        outputFile.delete()
        completable.complete(null)
    }

    override fun onFallbackApplied(
        composition: Composition,
        originalTransformationRequest: TransformationRequest,
        fallbackTransformationRequest: TransformationRequest
    ) {

    }
}
