package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.t_2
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
                // t_2.
                val cropResult = result as t_2
                // The cover is updated only when c is null, and any other result is dropped
                // silently. The launch uses the fragment view's scope, so it is cancelled if the
                // view is destroyed first.
                if (cropResult.c == null) {
                    // 裁切成功才執行下去
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // 將裁切結果設為行程表封面
                        fragment.updateCoverImage(cropResult)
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
                        y = fragment.binding.llCoverFrame.coverView.width
                        z = fragment.binding.llCoverFrame.coverView.height
                        U1 = 90
                        x = true
                        b2 = false
                        c2 = false
                        f2 = false
                        g2 = false
                        outputCompressFormat = Bitmap.CompressFormat.JPEG
                    }

                    val cropImageOptions = CropImageContractOptions(it, cropOptions)
                    fragment.cropImageLauncher.launch(cropImageOptions)
                }
            }
        }
    }

}
