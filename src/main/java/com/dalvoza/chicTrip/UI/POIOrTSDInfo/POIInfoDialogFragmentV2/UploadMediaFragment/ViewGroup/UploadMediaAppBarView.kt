package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.a_2
import coil.request.CachePolicy
import coil.request.e_2
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.UploadMediaAppBarViewBinding
import imageload.LoadListener

class UploadMediaAppBarView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        private val binding: UploadMediaAppBarViewBinding

        var onPrimaryClick: (() -> Unit)? = null
        var onSecondaryClick: (() -> Unit)? = null

        // The initial null does not run the setter; the cover view keeps its layout state until
        // the first assignment.
        internal var mImageUri: Uri? = null
            set(value) {
                // Stored first so the load below and any reader see the new value.
                field = value

                binding.coverImageView.visibility = if (value != null) View.VISIBLE else View.GONE

                val imageUri = field
                val imageView = binding.coverImageView
                if (imageUri != null) {
                    val imageLoader = a_2.a(imageView.context)
                    val request =
                        e_2(imageView.context).apply {
                            c = imageUri
                            i(imageView)
                            b()
                            f(R.drawable.create_trip_icon_default_cover_image)
                            d(R.drawable.create_trip_icon_default_cover_image)
                            p = CachePolicy.ENABLED
                            q = CachePolicy.ENABLED
                            n = false
                            x = Scale.FILL
                            e = LoadListener(13)
                        }
                    imageLoader.b(request.a())
                } else {
                    // Resets the image so a previously loaded cover does not stay while hidden.
                    imageView.setImageResource(R.drawable.create_trip_icon_default_cover_image)
                }
            }

        init {
            inflate(context, R.layout.upload_media_app_bar_view, this)

            binding =
                UploadMediaAppBarViewBinding.bind(this).apply {
                    // Handlers are read at click time; null handlers make taps do nothing.
                    primary.setOnClickListener { onPrimaryClick?.invoke() }
                    secondary.setOnClickListener { onSecondaryClick?.invoke() }
                }
        }
    }
