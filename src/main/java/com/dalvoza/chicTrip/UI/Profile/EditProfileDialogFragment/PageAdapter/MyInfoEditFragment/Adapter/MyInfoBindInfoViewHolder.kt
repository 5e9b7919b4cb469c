/*
 * Holds the views of the binding row and starts the bind flow when its button is clicked. The
 * button starts GONE, and the adapter decides on each bind whether to show it. A click shows the
 * fragment's wait dialog, saves the BIND_ING login type, and then requests the web URL from
 * HotaiSignInService.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyInfoBindInfoItemBinding

class MyInfoBindInfoViewHolder(
    val mContext: Context,
    val binding: MyInfoBindInfoItemBinding,
    val mListener: MyInfoEditAdapterMarker
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned by MyInfoBindInfoAdapter.onBindViewHolder, so reading it before the first bind
     * throws.
     */
    lateinit var mEditProfileDataModel: EditProfileDataModel

    init {

        binding.bindButton.visibility = View.GONE

        binding.bindButton.setOnSingleClickListener {
            (mListener as MyInfoEditFragment).showWaitDialog()
            // The BIND_ING type is saved before the URL request is issued.
            HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
            HotaiSignInService.callGetHotaiWebUrlApi()
        }

    }
}
