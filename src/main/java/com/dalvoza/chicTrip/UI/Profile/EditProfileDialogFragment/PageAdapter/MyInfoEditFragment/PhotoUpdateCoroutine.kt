/*
 * Handles a picked image. It shows the wait dialog, then decodes, scales and uploads the image
 * through PhotoUploader on the IO dispatcher. Back on the caller's context, it puts the scaled
 * bitmap into the photo row. A Ref.ObjectRef carries the bitmap out of the IO block.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import android.graphics.Bitmap
import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoUpdateCoroutine(
    private val fragment: MyInfoEditFragment,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        // 顯示WaitDialog
        fragment.showWaitDialog()
        val contentResolver = fragment.requireActivity().contentResolver
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        withContext(Dispatchers.IO) {
            PhotoUploader(contentResolver, uri, bitmapRef, fragment).invoke()
        }
        // Null means nothing was decoded and no upload was sent, so the dialog is closed here.
        if (bitmapRef.element == null) {
            fragment.dismissWaitDialog()
        } else {
            // 回到主畫面設定圖片
            val holder = fragment.photoViewHolder
            if (null != holder) {
                val bitmap = bitmapRef.element
                holder.editProfileDataModel.photoBitmap = bitmap
                holder.binding.imagePhoto.setImageBitmap(bitmap)
            }
        }
    }
}
