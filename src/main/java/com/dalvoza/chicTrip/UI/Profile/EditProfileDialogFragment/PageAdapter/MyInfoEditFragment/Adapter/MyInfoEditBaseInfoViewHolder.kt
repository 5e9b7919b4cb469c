/*
 * Turns taps on the profile base-info item into edit requests on the owning fragment. The
 * nickname, introduction and base-info rows are each wired up once, when the holder is created.
 * Each tappable view in a row, whether its text, divider or arrow image, calls the same handler
 * for that row and passes the current data model. Whoever binds the holder must assign
 * mEditProfileDataModel before the first tap, and the listener must really be a
 * MyInfoEditFragment.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyInfoEditPhotoBaseInfoItemBinding

/**
 * mListener is typed as the marker interface, but every click casts it to MyInfoEditFragment, so
 * any other implementation throws ClassCastException on the first tap rather than at construction.
 */
class MyInfoEditBaseInfoViewHolder(
    val mContext: Context,
    val binding: MyInfoEditPhotoBaseInfoItemBinding,
    val mListener: MyInfoEditAdapterMarker
) :  RecyclerView.ViewHolder(binding.root) {
    /**
     * Read only when a click runs, not at capture time, so a rebind with a new model is picked up
     * automatically; a tap before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mEditProfileDataModel: EditProfileDataModel

    init {
        // Listeners are attached once per holder instance and never removed, so recycling the
        // holder only needs the model field replaced.
        with(FunctionService) {
            //nickName
            binding.textName.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditNickNameEvent(mEditProfileDataModel)
            }
            // The divider forwards to the same nickname handler as the text, so a tap anywhere
            // along the row counts.
            binding.divider.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditNickNameEvent(mEditProfileDataModel)
            }
            binding.imageNextPageName.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditNickNameEvent(mEditProfileDataModel)
            }

            //introduction
            binding.textIntroduction.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditIntroductionEvent(mEditProfileDataModel)
            }
            binding.dividerIntroduction.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditIntroductionEvent(mEditProfileDataModel)
            }
            binding.imageNextPageIntroduction.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditIntroductionEvent(mEditProfileDataModel)
            }

            //baseInfo
            binding.textBaseInfo.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditBaseInfoEvent(mEditProfileDataModel)
            }
            // Unlike the other two rows, base info has no divider listener; only its text and
            // arrow react.
            binding.imageNextPageBaseInfo.setOnSingleClickListener {
                (mListener as MyInfoEditFragment).onEditBaseInfoEvent(mEditProfileDataModel)
            }
        }
    }
}
