package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.databinding.YoxiRideGalnoLixHeaderItemBinding

/**
 * Adapter for the single star-rating header row, which always holds one item.
 */
class YOXIRideGalnoLixHeaderAdapter(
    val context: Context,
    val dialogFragment: GalnoLixDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as YOXIRideGalnoLixHeaderViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131559357, parent, false)
        // missingId always holds the id currently being looked up. A failed lookup therefore
        // reports the first absent view, in the fixed order checked below.
        var missingId = 2131361941
        val ratingDescription = d_2.v(view, 2131361941) as MaterialTextView?
        if (ratingDescription != null) {
            missingId = 2131362025
            // This view is only checked for presence and is not passed to the binding. Inflation
            // still fails if the layout drops it.
            if ((d_2.v(view, 2131362025) as ShapeableImageView?) != null) {
                missingId = 2131362625
                val fifthStar = d_2.v(view, 2131362625) as ShapeableImageView?
                if (fifthStar != null) {
                    missingId = 2131362648
                    val fourthStar = d_2.v(view, 2131362648) as ShapeableImageView?
                    if (fourthStar != null) {
                        missingId = 2131362914
                        // Presence-only check: the layout must contain this view even though the
                        // binding does not receive it.
                        if ((d_2.v(view, 2131362914) as CircularRevealLinearLayout?) != null) {
                            missingId = 2131363268
                            val firstStar = d_2.v(view, 2131363268) as ShapeableImageView?
                            if (firstStar != null) {
                                missingId = 2131363879
                                // Presence-only check, like the ones above.
                                if ((d_2.v(view, 2131363879) as MaterialTextView?) != null) {
                                    missingId = 2131363995
                                    val thirdStar = d_2.v(view, 2131363995) as ShapeableImageView?
                                    if (thirdStar != null) {
                                        missingId = 2131364012
                                        if ((d_2.v(view, 2131364012) as MaterialTextView?) != null) {
                                            missingId = 2131364142
                                            val secondStar = d_2.v(view, 2131364142) as ShapeableImageView?
                                            if (secondStar != null) {
                                                // The arguments must follow the binding
                                                // constructor's parameter order, which differs from
                                                // star order: fifth, fourth, first, third, second.
                                                val binding = YoxiRideGalnoLixHeaderItemBinding(
                                                    view as ConstraintLayout,
                                                    ratingDescription, fifthStar, fourthStar, firstStar, thirdStar, secondStar
                                                )
                                                return YOXIRideGalnoLixHeaderViewHolder(context, dialogFragment, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null. missingId names that
        // view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int { return 1 }

}
