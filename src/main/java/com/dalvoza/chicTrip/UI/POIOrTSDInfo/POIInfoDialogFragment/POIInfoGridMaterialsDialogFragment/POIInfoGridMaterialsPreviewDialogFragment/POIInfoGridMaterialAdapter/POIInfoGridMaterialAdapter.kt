/*
 * Binds each material in the list to a preview holder. For every row it sets the owner's avatar,
 * name and fans count, an optional link button and a content area sized to the screen width, then
 * shows either a photo or a video loaded through the shared PlayerViewAdapter. The adapter owns
 * the materials list, and callers fill it directly. Each bind gives the holder its material before
 * any view is set, because the holder's click and player callbacks read mMaterial. When a holder
 * is recycled, the players tied to its adapter position are released.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.GridMaterialPreviewListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerViewAdapter
import com.dalvoza.chicTrip.databinding.PoiInfoGridMaterialPrewiewItemBinding

class POIInfoGridMaterialAdapter (
    val context: Context,
    fragment: GridMaterialPreviewListener,
    val autoPlay: Boolean,
    val mPlayerViewAdapter: PlayerViewAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener must also be a BaseDialogFragment, or this cast throws when the adapter is
     * built. onCreateViewHolder casts it back to GridMaterialPreviewListener for each holder.
     */
    val fragment: BaseDialogFragment = fragment as BaseDialogFragment

    /**
     * A public, mutable list that getItemCount and onBindViewHolder read directly.
     */
    val materials = ArrayList<POIInfoDataMaterialObject>()


    override fun getItemCount(): Int {
        return materials.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is POIInfoGridMaterialsPreviewHolder) {
            // This is assigned first because the holder's onClick and link handling read mMaterial
            // later without checking it.
            holder.mMaterial = materials[position]
            // A missing owner or avatar gives an empty string, which picks the default drawable
            // and skips Glide.
            val userPortrait = holder.mMaterial.owner?.avatarUrl ?: ""
            val isUrlEmpty = userPortrait.isEmpty()
            val downsamplingStrategy = DiskCacheStrategy.ALL
            val context = holder.mContext

            var binding =
                holder.binding
            if (isUrlEmpty) {
                binding.avatarImage.setImageResource(R.drawable.img_def_avatar)
            }
            else {

                // The avatar is circle-cropped, with the default avatar used both while loading
                // and on error.
                Glide.with(context)
                    .load(userPortrait)
                    .apply(RequestOptions().circleCrop())
                    .dontAnimate()
                    .diskCacheStrategy(downsamplingStrategy)
                    .placeholder(R.drawable.img_def_avatar)
                    .error(R.drawable.img_def_avatar)
                    .into(binding.avatarImage)


            }
            var userName = holder.mMaterial.owner?.name ?: ""
            binding.ownerNameText.text = userName

            var focusCount = holder.mMaterial.owner?.focusCount ?: 0
            // The literal "%i" in the string resource is replaced with the count formatted by
            // countViews. A missing owner counts as 0.
            binding.fansCountText.text = context.getString(R.string.fans_count).replace(
                "%i",
                FunctionService.countViews(focusCount.toLong()))

            // The article URL is preferred, and the owner's webSite is the fallback. The holder's
            // link_button branch applies the same rule again when the button is clicked.
            var link =  holder.mMaterial.articleUrl
            val isLinkEmpty = link.isEmpty()
            if (isLinkEmpty) {
                link =  holder.mMaterial.owner?.webSite ?: ""
            }

            val isEmptyLink = link.isEmpty()
            // An empty link hides the button and removes its listener, so a recycled row does not
            // keep the previous material's link.
            binding.linkButton.apply {
                if (isEmptyLink) {
                    visibility = View.GONE
                    setOnClickListener(null)
                }
                else {
                    visibility = View.VISIBLE
                    tag = link
                    setOnClickListener(holder)
                }
            }

            // Scale the content height to the screen width, keeping the material's aspect ratio
            val contentHeight = holder.mMaterial.height *
                    context.resources.displayMetrics.widthPixels / holder.mMaterial.width

            // New params are set on every bind, so each recycled row gets its own height. For
            // example, a 1920x1080 material on a 1080-pixel-wide screen gives 1080*1080/1920 = 607
            // after integer division. A width of 0 would throw ArithmeticException.
            binding.contentLayout.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    contentHeight).apply { addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE) }



            val materialType = holder.mMaterial.type

            // Photo rows hide the volume control, player, replay button and loading indicator, and
            // show only the image.
            if (materialType == MaterialType.PHOTO.type) {
                binding.volumeLayout.visibility = View.GONE
                binding.volumeLayout.setOnClickListener(null)
                binding.playerView.visibility = View.GONE
                binding.replayButton.visibility = View.GONE
                binding.materialImage.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE
                var photoUrl = holder.mMaterial.url
                val isPhotoUrl = photoUrl.isEmpty()

                // Clearing the view first stops a pending Glide load from a recycled row from
                // replacing the placeholder.
                if (isPhotoUrl) {
                    Glide.with(context).clear(binding.materialImage)
                    binding.materialImage.setImageResource(R.drawable.img_no_image)
                }
                else {
                    Glide.with(context)
                        .load(photoUrl)
                        .diskCacheStrategy(downsamplingStrategy)
                        .placeholder(R.drawable.img_no_image)
                        .error(R.drawable.img_no_image)
                        .into(binding.materialImage)
                }
            }
            // Video rows show the thumbnail and the loading indicator until the holder's
            // onPlayingChanged hides the indicator. The duration shows "--:--" until
            // onVideoDurationRetrieved fills it in.
            if (materialType == MaterialType.FILM.type) {
                binding.volumeLayout.visibility = View.VISIBLE
                binding.volumeLayout.setOnClickListener(holder)
                binding.playerView.visibility = View.VISIBLE
                binding.materialImage.visibility = View.VISIBLE
                binding.replayButton.visibility = View.GONE
                binding.loadingIndicator.visibility = View.VISIBLE
                binding.durationText.text = "--:--"
                val thumbUrl =  holder.mMaterial.coverUrl
                val isThumbnailImage = thumbUrl.isEmpty()
                if (isThumbnailImage) {
                    Glide.with(context).clear(binding.materialImage)
                    binding.materialImage.setImageResource(R.drawable.img_no_image)
                } else {

                    Glide.with(context)
                        .load(thumbUrl)
                        .apply(RequestOptions().centerCrop())
                        .dontAnimate()
                        .diskCacheStrategy(downsamplingStrategy)
                        .placeholder(R.drawable.img_no_image)
                        .error(R.drawable.img_no_image)
                        .into(binding.materialImage)
                }
                val videoUrl = holder.mMaterial.url
                // The holder is passed as the player callback, and the thumbnail view and adapter
                // position go with it. The returned player is stored so that setMuted, called
                // next, can set its volume.
                holder.player = holder.mPlayerViewAdapter.loadVideo(
                    binding.playerView,
                    videoUrl,
                    holder.selfHolder,
                    null,
                    binding.materialImage,
                    holder.absoluteAdapterPosition,
                    POIInfoGridMaterialsPreviewHolder.initialIndex,
                    false
                )
                binding.volumeLayout.setOnClickListener(holder)
                // When autoPlay is on, the row starts muted. setMuted also writes the Boolean tag
                // that the volume click later reads.
                holder.setMuted(holder.autoPlay)
            }
            // The like count and like state are applied for every material type.
            val selectState = holder.mMaterial.isLike
            val likeCount = FunctionService.countViews(holder.mMaterial.likeCount.toLong())
            binding.likeButton.text = likeCount
            holder.setSelectedState(selectState)
        }
    }


    /**
     * viewType is ignored, so every row uses the same preview layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = PoiInfoGridMaterialPrewiewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        return POIInfoGridMaterialsPreviewHolder(context,
            itemBinding,
            fragment as GridMaterialPreviewListener,
            autoPlay,
            mPlayerViewAdapter
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The holder's adapter position is the key passed to releaseRecycledPlayers.
        val toString = holder.absoluteAdapterPosition
        mPlayerViewAdapter.releaseRecycledPlayers(toString)
        super.onViewRecycled(holder)
    }

}
