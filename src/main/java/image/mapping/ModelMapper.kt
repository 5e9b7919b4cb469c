/*
 * Converts image request data into another model chosen by kind: a byte array to a ByteBuffer, a
 * local file Uri to a File, a resource id or a name-based resource Uri to an id-based
 * android.resource Uri, and a string to a parsed Uri. A null result means the data does not map.
 * Casts are unchecked, so a kind paired with the wrong data type throws ClassCastException.
 */
package image.mapping

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.j_2
import coil.util.g_2
import java.io.File
import java.nio.ByteBuffer
import kotlin.collections.i_2
import okhttp3.z_2

class ModelMapper<T : Any>(val kind: Int) {
    fun map(data: T, options: j_2): Any? = when (kind) {
        0 -> ByteBuffer.wrap(data as ByteArray)
        1 -> run {
            val uri = (data as Uri)
            // Only absolute paths with a "file" scheme (or no scheme) map to a File
            if (!g_2.d(uri) &&
                uri.scheme.let { it == null || it == "file" } &&
                kotlin.text.j_2.o0(uri.path ?: "", '/') &&
                i_2.G0(uri.pathSegments) != null
            ) {
                if (uri.scheme == "file") {
                    uri.path?.let { File(it) }
                } else {
                    File(uri.toString())
                }
            } else {
                null
            }
        }
        2 -> (data as z_2).i
        3 -> run {
            val resId = (data as Int)
            val context = options.a
            try {
                // An unknown id throws NotFoundException, which is caught below, so a missing
                // resource maps to null instead of a Uri that cannot load.
                if (context.resources.getResourceEntryName(resId) == null) return@run null
            } catch (e: Resources.NotFoundException) {
                return@run null
            }
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
        }

        4 -> run {
            val uri = (data as Uri)
            if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                val authority: String = uri.authority ?: ""
                if (authority.isNotBlank() && uri.pathSegments.size == 2) {
                    val resources: Resources = options.a.packageManager.getResourcesForApplication(authority)
                    val type: String = uri.pathSegments[0]
                    val name: String = uri.pathSegments[1]
                    val id: Int = resources.getIdentifier(name, type, authority)
                    // getIdentifier returns 0 when there is no such resource, and error then
                    // throws IllegalStateException instead of returning null.
                    if (id == 0) error("Invalid android.resource URI: $uri")
                    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
                } else {
                    null
                }
            } else {
                null
            }
        }

        else -> Uri.parse(data as String)
    }
}
