/*
 * Turns the image at a content Uri into an upload: decode, scale to 1024x1024, compress as JPEG at
 * quality 55, Base64-encode, then send with the dialog's view model as the response target. The
 * scaled bitmap is left in the shared Ref for PhotoUpdateCoroutine to display, and it stays null
 * when decoding fails.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import app.callback.ScreenCallback

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdateMemberPhotoRequest
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

class PhotoUploader(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val fragment: MyInfoEditFragment
) {
    suspend operator fun invoke() {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        // use closes the stream even if decoding throws. A null stream or an unreadable image
        // gives null here.
        bitmapRef.element = inputStream.use { BitmapFactory.decodeStream(it) }
        if (bitmapRef.element == null) return
        // Scaling does not keep the aspect ratio: a 4000x3000 photo becomes 1024x1024. The width
        // and height sent below repeat these numbers.
        val bitmap = Bitmap.createScaledBitmap(bitmapRef.element!!, 1024, 1024, true)
        bitmapRef.element = bitmap
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmapRef.element!!.compress(Bitmap.CompressFormat.JPEG, 55, byteArrayOutputStream)
        val base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        // 開始上傳圖片
        if (base64.isNotEmpty()) {
            val viewModel = fragment.mParentFragment.viewModel
            val request = PutUpdateMemberPhotoRequest(1024, 1024, base64)
            (AppClientManager.create(ApiRepositories::class.java)).putUpdateMemberPhotoAPI(
                request.width,
                request.height,
                request.base64,
                request.fileName
            ).run {
                // The response is reported to the dialog's view model as PUT_UPDATE_MEMBER_PHOTO
                // (the photo kind, 28, of the shared API listener).
                ApiService().httpResponseData(this, ScreenCallback(viewModel, 28))
            }
        }
        // The stream is closed only after the upload call returns, on both the empty and the
        // non-empty path.
        byteArrayOutputStream.flush()
        byteArrayOutputStream.close()
    }
}
