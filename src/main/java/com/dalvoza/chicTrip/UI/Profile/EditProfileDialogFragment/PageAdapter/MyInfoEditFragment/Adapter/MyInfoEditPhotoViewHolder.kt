/*
 * Makes the profile photo and its edit icon open the system photo picker limited to images. Before
 * each launch, the holder registers itself on the fragment's photoViewHolder field, so the
 * fragment holds a reference to the cell that asked for the pick.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyInfoEditPhotoItemBinding

class MyInfoEditPhotoViewHolder(
    val mContext: Context,
    val binding: MyInfoEditPhotoItemBinding,
    val mListener: MyInfoEditAdapterMarker
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by MyInfoEditPhotoAdapter.onBindViewHolder and not read inside this class.
     */
    lateinit var editProfileDataModel: EditProfileDataModel

    init {
        with(FunctionService) {
            // The assignment comes before launch, so photoViewHolder already points at this holder
            // when the picker opens. The second statement relies on the smart cast from the first.
            binding.imagePhoto.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).photoViewHolder = this@MyInfoEditPhotoViewHolder
                (mListener).pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            // Does the same as tapping the photo itself.
            binding.imageEdit.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).photoViewHolder = this@MyInfoEditPhotoViewHolder
                (mListener).pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }

}
