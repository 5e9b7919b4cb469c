/*
 * App bar that shows an optional cover image and forwards its two buttons' taps to onPrimaryClick
 * and onSecondaryClick. Assigning mImageUri does the work: a URI shows the cover view and starts a
 * Coil load into it, while null hides the view and resets it to the default cover drawable. The
 * callbacks are read when tapped, so they can be set or replaced at any time, and release clears
 * both listeners.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.UploadMediaAppBarViewBinding

class UploadMediaAppBarView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        private val binding: UploadMediaAppBarViewBinding

        var onPrimaryClick: (() -> Unit)? = null
        var onSecondaryClick: (() -> Unit)? = null

        internal var mImageUri: Uri? = null
            set(value) {
                // The field is written before the view work, so the value read back below matches
                // what is shown.
                field = value

                binding.coverImageView.visibility = if (value != null) View.VISIBLE else View.GONE

                val imageUri = field
                val imageView = binding.coverImageView
                if (imageUri != null) {
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request =
                        ImageRequest.Builder(imageView.context).apply {
                            data(imageUri)
                            target(imageView)
                            // The default cover shows while the image loads and stays if the load
                            // fails; the null branch uses the same drawable.
                            placeholder(R.drawable.create_trip_icon_default_cover_image)
                            error(R.drawable.create_trip_icon_default_cover_image)
                            memoryCachePolicy(CachePolicy.ENABLED)
                            diskCachePolicy(CachePolicy.ENABLED)
                            allowHardware(false)
                            scale(Scale.FILL)
                        }
                    imageLoader.enqueue(request.build())
                } else {
                    // Resetting here drops the previous cover from the now hidden view.
                    imageView.setImageResource(R.drawable.create_trip_icon_default_cover_image)
                }
            }

        init {
            // Inflation must come before bind, which finds the buttons among the children just
            // added.
            inflate(context, R.layout.upload_media_app_bar_view, this)

            binding =
                UploadMediaAppBarViewBinding.bind(this).apply {
                    primary.setOnClickListener { onPrimaryClick?.invoke() }
                    secondary.setOnClickListener { onSecondaryClick?.invoke() }
                }
        }

        /** Detaches the two buttons' listeners when the page is torn down. */
        fun release() {
            binding.primary.setOnClickListener(null)
            binding.secondary.setOnClickListener(null)
        }
    }
