/*
 * Starts a Media3 Transformer export of the edited item into the given file path. The result
 * arrives later through Transformer.Listener callbacks, not from this call.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import java.io.File

@androidx.annotation.OptIn(UnstableApi::class)
internal fun startVideoCompression(
    transformer: Transformer,
    editedMediaItem: EditedMediaItem,
    outputFile: File
) {
    // Transformer 必須在建立它的 Looper 執行緒上呼叫
    transformer.start(
        editedMediaItem,
        outputFile.absolutePath
    )
}
