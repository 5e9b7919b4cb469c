/*
 * Shows a bottom-sheet dialog that turns the member link from the fragment arguments into a QR
 * code image. When the view is created, the link is encoded into a square bitmap, written to the
 * cache directory and displayed, and the loading indicator is hidden whether or not encoding
 * succeeds. The saved image's Uri is kept in qrImageUri, and each of the two share buttons gets a
 * ShareAccountClickListener built with this fragment and a different index. The arguments must be
 * set before the view is built, because the link is read during onCreateView.
 */
package com.dalvoza.chicTrip.UI.SystemSetting.ShareAccountDialogFragment

import app.share.ShareAccountClickListener
import app.share.ShareAccountHelper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.WriterException
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SystemSetting.ShareMemberLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ShareAccountFragmentBinding
import java.io.Serializable

class ShareAccountDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: ShareAccountFragmentBinding
    var shareHelper: ShareAccountHelper? = null
    /**
     * Set only after the QR bitmap has been saved, so it stays null when encoding fails.
     */
    var qrImageUri: Uri? = null

    // Default model, only shown in the error message when the argument is missing
    val emptyMemberLinkModel = ShareMemberLinkDataModel()

    /**
     * The getter re-reads and deserializes the argument on every access instead of caching it, and
     * it throws IllegalArgumentException when the key is absent or holds another type.
     */
    val memberLinkModel: ShareMemberLinkDataModel
        get() {
            val bundle = requireArguments()
            // API 33 and later use the typed getSerializable overload, while older versions use
            // the untyped call with a safe cast.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mShareMemberLinkDataModel", ShareMemberLinkDataModel::class.java)
            } else {
                bundle.getSerializable("mShareMemberLinkDataModel") as? ShareMemberLinkDataModel
            }
            return serializable as ShareMemberLinkDataModel?
                ?: throw IllegalArgumentException("Argument $emptyMemberLinkModel required")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShareAccountFragmentBinding.inflate(inflater)
        // One dimension is used as both width and height, so the QR bitmap is square.
        val qrViewWithHorizontalMargin = requireContext().resources
            .getDimensionPixelSize(R.dimen.margin_2x_large)

        try {
            val qrBitmap: Bitmap = BarcodeEncoder().encodeBitmap(
                memberLinkModel.qrLink,
                BarcodeFormat.QR_CODE,
                qrViewWithHorizontalMargin,
                qrViewWithHorizontalMargin,
            )

            this.qrImageUri = FunctionService.saveImageCacheDir(
                context = requireContext(),
                bitmap = qrBitmap,
                fileName = "shared_qrcode_images"
            )
            binding.loadedIndicator.visibility = View.GONE
            binding.qrImageView.setImageBitmap(qrBitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
            binding.loadedIndicator.visibility = View.GONE
            // When encoding fails, a fixed drawable takes the place of the QR image.
            binding.qrImageView.setImageResource(R.drawable.hotai_img_facebook_white)
        }

        binding.shareLinkButton.setOnClickListener(ShareAccountClickListener(this,0))
        binding.shareImageButton.setOnClickListener(ShareAccountClickListener(this,1))

        return binding.root
    }
}
