package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import kotlinx.coroutines.launch

/**
 * 行程表封面編輯及反饋
 */
class CoverImageResultCallback(
    private val fragment: ItinerarySettingDialogFragment,
    private val type: Int
) : ActivityResultCallback<Any?> {
    /**
     * A type of CALL_BACK means the result is a crop result. Any other type treats the result as a
     * picked Uri.
     */
    companion object {
        const val CALL_BACK = 0 // 裁切結果專用
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            // ── 裁切結果 ────────────────────────────────────────────────────
            CALL_BACK -> {
                // The cast throws if a launcher registered with CALL_BACK delivers anything but
                // a crop result.
                val cropResult = result as CropImageView.CropResult
                // The cover is updated only when the crop succeeded, and any other result is dropped
                // silently. The launch uses the fragment view's scope, so it is cancelled if the
                // view is destroyed first.
                if (cropResult.isSuccessful) {
                    // 裁切成功才執行下去
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // 將裁切結果設為行程表封面
                        fragment.onCropResult(cropResult)
                    }
                }
            }
            // ── 選圖結果（Uri）──────────────────────────────────────────────
            else -> {
                (result as Uri?)?.let {
                    // A null Uri does nothing, so no crop screen opens.
                    val cropOptions = CropImageOptions().apply {
                        // 裁切框顯示輔助網格
                        guidelines = CropImageView.Guidelines.ON
                        // These take coverView's current size when the picker returns. Before
                        // layout, both are 0.
                        aspectRatioX = fragment.getBinding().coverView.coverView.width
                        aspectRatioY = fragment.getBinding().coverView.coverView.height
                        outputCompressQuality = 90
                        fixAspectRatio = true
                        allowRotation = false
                        allowFlipping = false
                        flipHorizontally = false
                        flipVertically = false
                        outputCompressFormat = Bitmap.CompressFormat.JPEG
                    }

                    val cropImageOptions = CropImageContractOptions(it, cropOptions)
                    fragment.mCropImageIntent.launch(cropImageOptions)
                }
            }
        }
    }

}
