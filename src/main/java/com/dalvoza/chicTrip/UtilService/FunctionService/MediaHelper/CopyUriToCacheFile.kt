package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal suspend fun CoroutineScope.copyUriToCacheFile(context: Context, uri: Uri): File? {
    try {
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.getType(uri)
        // The extension comes from the resolver's MIME type, so video/mp4 gives mp4, and a Uri
        // with no type produces a name without an extension.
        val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }

        val inputStream = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> contentResolver.openInputStream(uri)
            ContentResolver.SCHEME_FILE -> uri.path?.let { FileInputStream(File(it)) }
            else -> {
                Timber.e("Unsupported URI scheme: ${uri.scheme}"); null
            }
        }

        if (inputStream == null) {
            Timber.e("Could not open InputStream for URI: $uri"); return null
        }

        val cacheFileName = UUID.randomUUID().toString() + if (extension != null) ".$extension" else ""
        val cacheFile = File(MediaHelper.buildMediaHandlerCache(context), cacheFileName)

        // Nested use blocks close both streams even when copyTo throws.
        inputStream.use { input -> FileOutputStream(cacheFile).use { output -> input.copyTo(output) } }
        return cacheFile
    } catch (e: Exception) {
        return null
    }
}
