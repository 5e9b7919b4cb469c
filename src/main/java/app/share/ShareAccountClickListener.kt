package app.share

import android.view.View
import com.dalvoza.chicTrip.UI.SystemSetting.ShareAccountDialogFragment.ShareAccountDialogFragment

class ShareAccountClickListener(val fragment: ShareAccountDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both branches slide the root down first; 0 shares the member link, any other value shares
        // the QR image. A null helper leaves only the animation.
        when (action) {
            0 -> {
                val root = fragment.binding.root
                fragment.slideDownAnimate(root)
                fragment.shareHelper?.shareMemberContext()
            }
            else -> {
                val root = fragment.binding.root
                fragment.slideDownAnimate(root)
                fragment.shareHelper?.shareQrImage(fragment.qrImageUri)
            }
        }
    }
}
