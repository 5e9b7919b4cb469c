/*
 * Shows the single profile-photo cell in the edit screen and hands its holder the shared
 * EditProfileDataModel. A locally held bitmap takes priority, and otherwise the photo is loaded
 * from photoUrl through Glide with both caches bypassed. Clicks and photo picking are handled by
 * MyInfoEditPhotoViewHolder through the same listener.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.databinding.MyInfoEditPhotoItemBinding

class MyInfoEditPhotoAdapter(
    val context: Context,
    val mListener: MyInfoEditAdapterMarker
    ) : RecyclerView.Adapter<MyInfoEditPhotoViewHolder>() {

    /**
     * A plain field with no setter, so assigning a new model shows nothing until the adapter is
     * notified and onBindViewHolder runs again.
     */
    var editProfileDataModel : EditProfileDataModel =
        EditProfileDataModel()


    override fun onBindViewHolder(holder: MyInfoEditPhotoViewHolder, position: Int) {
        holder.editProfileDataModel = editProfileDataModel
        // A non-null bitmap is shown as is, without the circle crop that the URL path applies.
        if (editProfileDataModel.photoBitmap != null) {
            holder.binding.imagePhoto.setImageBitmap(editProfileDataModel.photoBitmap)
        } else {
            val photoUrl = editProfileDataModel.photoUrl
            // Memory and disk caching are both disabled, so the same URL is refetched on every
            // bind; a null or failing URL shows the default photo icon.
            Glide.with(holder.mContext)
                .load(photoUrl)
                .circleCrop()
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .placeholder(R.drawable.img_icon_default_photo)
                .error(R.drawable.img_icon_default_photo)
                .into(holder.binding.imagePhoto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyInfoEditPhotoViewHolder {
        val binding = MyInfoEditPhotoItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        // Inflation uses the parent's context, but the holder receives the adapter's constructor
        // context, which Glide later uses for loading.
        return MyInfoEditPhotoViewHolder(context,binding,mListener)
    }

    override fun getItemCount(): Int {
        // Fixed at one row, whatever the model's content.
        return 1
    }
}
