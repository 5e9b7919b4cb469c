/*
 * Shows a single row describing how the profile is tied to a third-party login. Each bind copies
 * the adapter's dataModel into the holder, so the holder's click handler and this adapter read the
 * same model. isHotaiBind selects the summary text, the status text and its color, and whether the
 * bind button is shown. thirdLoginCompany selects the provider icon, and thirdLoginAccount is
 * shown as the account name. All strings and colors are resolved through the context passed to the
 * adapter.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.databinding.MyInfoBindInfoItemBinding

class MyInfoBindInfoAdapter(
    val context: Context,
    val mListener: MyInfoEditAdapterMarker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind, so assigning a new model changes the row only after RecyclerView rebinds
     * it.
     */
    var dataModel = EditProfileDataModel()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyInfoBindInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The layout inflates from the parent's context, but the holder gets the adapter's
        // context, which is used for every string and color lookup below.
        return MyInfoBindInfoViewHolder(context, binding, mListener)
    }

    /**
     * The cast holds because there is one view type and every holder comes from
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyInfoBindInfoViewHolder).mEditProfileDataModel = dataModel
        // When isHotaiBind is true, the text says the account is already associated; otherwise it
        // invites the user to associate it.
        val descriptionTxt = if (holder.mEditProfileDataModel.isHotaiBind) {
            ContextCompat.getString(holder.mContext, com.dalvoza.chicTrip.R.string.account_associated_summary)
        } else {
            ContextCompat.getString(holder.mContext, com.dalvoza.chicTrip.R.string.account_associate_summary)
        }
        holder.binding.hotaiDescriptionTextView.text = descriptionTxt
        // 設置綁定狀態文字和顏色
        val isBindTxt = if (holder.mEditProfileDataModel.isHotaiBind) {
            ContextCompat.getString(holder.mContext, com.dalvoza.chicTrip.R.string.withDrawFinish)
        } else {
            ContextCompat.getString(holder.mContext, com.dalvoza.chicTrip.R.string.association)

        }
        // The status text uses the consent color when bound and the negativeButton color when not.
        val bindColor = if (holder.mEditProfileDataModel.isHotaiBind) {
            ContextCompat.getColor(holder.mContext, com.dalvoza.chicTrip.R.color.consent)
        } else {
            ContextCompat.getColor(holder.mContext, com.dalvoza.chicTrip.R.color.negativeButton)
        }
        holder.binding.bindStatusText.apply {
            text = isBindTxt
            setTextColor(bindColor)
        }
        holder.binding.bindButton.visibility = View.VISIBLE
        // Setting isVisible to false makes the button GONE, so a bound account shows no bind
        // button and an unbound one shows it.
        holder.binding.bindButton.isVisible = !holder.mEditProfileDataModel.isHotaiBind
        // 關聯賬號
        holder.binding.bindAccount.text = holder.mEditProfileDataModel.thirdLoginAccount

        // 關聯圖標
        val thirdLoginIcon = if (holder.mEditProfileDataModel.thirdLoginCompany ==
            com.dalvoza.chicTrip.UtilService.AuthService.ThirdPartyLoginLoginType.FACEBOOK.type
        ) {
            // The icon comes from comparing thirdLoginCompany with each ThirdPartyLoginLoginType's
            // type in turn, and the first match wins.
            com.dalvoza.chicTrip.R.drawable.ic_account_facebook
        } else if (holder.mEditProfileDataModel.thirdLoginCompany ==
            com.dalvoza.chicTrip.UtilService.AuthService.ThirdPartyLoginLoginType.LINE.type
        ) {
            com.dalvoza.chicTrip.R.drawable.ic_login_line
        } else if (holder.mEditProfileDataModel.thirdLoginCompany ==
            com.dalvoza.chicTrip.UtilService.AuthService.ThirdPartyLoginLoginType.TWITTER.type
        ) {
            com.dalvoza.chicTrip.R.drawable.ic_account_x
        } else if (holder.mEditProfileDataModel.thirdLoginCompany ==
            com.dalvoza.chicTrip.UtilService.AuthService.ThirdPartyLoginLoginType.APPLE.type
        ) {
            com.dalvoza.chicTrip.R.drawable.ic_apple_black
        } else if (holder.mEditProfileDataModel.thirdLoginCompany ==
            com.dalvoza.chicTrip.UtilService.AuthService.ThirdPartyLoginLoginType.HOTAI.type
        ) {
            com.dalvoza.chicTrip.R.drawable.ic_account_hotai
        } else {
            // Any value that matches none of the five types falls back to this icon.
            com.dalvoza.chicTrip.R.drawable.ic_login_google
        }

        holder.binding.thirdCompanyLogin.setImageResource(thirdLoginIcon)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, backed by the single dataModel.
        return 1
    }
}
