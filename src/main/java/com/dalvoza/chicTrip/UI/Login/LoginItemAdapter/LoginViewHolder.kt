/*
 * Builds one row of the login dialog list: the view holder wires the close, Hotai, Google and LINE
 * buttons to itself and sets up a privacy-consent checkbox whose label ends in a bold, underlined
 * clickable policy phrase. Every button click goes through onClick, which first requires the
 * checkbox to be checked; otherwise it shows the error layout, sets its margins and tints the
 * checkbox yellow. The checkbox listener undoes the error state once the box is checked. A
 * permitted login click starts that platform's sign-in through the dialog fragment, logs the click
 * through its view model and reports it to analytics, while the close button skips the consent
 * check.
 */
package com.dalvoza.chicTrip.UI.Login.LoginItemAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.text.spans.PolicyLinkSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Login.LoginPlatformEnum
import com.dalvoza.chicTrip.UtilService.LogService.LoginBuryPoint.LoginBuryPointFactory
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkStatus
import com.dalvoza.chicTrip.databinding.LoginItemBinding

class LoginViewHolder(
    private val mContext: Context,
    val mListener: LoginDialogFragment,
    val binding: LoginItemBinding,
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    companion object {
        const val ZERO = 0
    }

    /**
     * Normal consent tint, built once here and put back by the checked listener after onClick has
     * replaced it with the yellow error tint.
     */
    private val tintList: ColorStateList

    init {
        // ColorStateList returns the first entry whose states match, so the checked entry is
        // tested before the unchecked one: red when checked, gray otherwise.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
        )
        val colors = intArrayOf(
            mContext.getColor(R.color.hotai_red2),
            mContext.getColor(R.color.hotai_gray7),
            mContext.getColor(R.color.hotai_gray7),
        )
        tintList = ColorStateList(states, colors)

        binding.agreePrivacyCheckbox.buttonTintList = tintList

        // 預設隱藏checkbox錯誤訊息
        binding.agreePrivacyErrorLayout.visibility = View.INVISIBLE

        // 設置登入頁面選擇按鈕監聽器
        binding.hotaiLoginButton.setOnClickListener(this)
        binding.loginCloseButton.setOnClickListener(this)
        binding.loginPrivacyPolicy.visibility = View.GONE
        binding.googleLoginButton.setOnClickListener(this)
        binding.lineLoginButton.setOnClickListener(this)
        binding.loginServiceTerms.visibility = View.GONE

        // 設置隱私權協議點擊範圍
        val agreePolicyText = mContext.getString(R.string.agree_privacy_policy) + "%" + mContext.getString(R.string.agree_privacy_policy_policy)

        // indexOf finds only the first "%" while replace swaps every one for a space, so this
        // assumes the first string holds no "%"; in the example every span runs from 10 to 17,
        // covering the space and the whole policy phrase.
        val agreePrivacyStartIndex = agreePolicyText.indexOf("%")
        val replacedText = agreePolicyText.replace("%", " ")

        val spannableString = SpannableString(replacedText)

        val agreePrivacyClickSpan = PolicyLinkSpan(this, 7)

        val agreePrivacyUnderLineSpan = UnderlineSpan()

        // 新增點击区域，並加上underline和bold
        spannableString.setSpan(agreePrivacyClickSpan, agreePrivacyStartIndex, replacedText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(agreePrivacyUnderLineSpan, agreePrivacyStartIndex, replacedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), agreePrivacyStartIndex, replacedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置文字颜色
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hotai_black3)), 0, replacedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // A transparent highlight keeps a tapped link from being painted with the highlight color,
        // and LinkMovementMethod is what lets the clickable span receive taps inside the checkbox
        // text.
        binding.agreePrivacyCheckbox.highlightColor = Color.TRANSPARENT
        binding.agreePrivacyCheckbox.text = spannableString
        binding.agreePrivacyCheckbox.movementMethod = LinkMovementMethod.getInstance()
        // Only the checked case is handled: it hides the error and restores the red/gray tint;
        // unchecking leaves both as they are.
        binding.agreePrivacyCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.agreePrivacyCheckbox.apply {
                if (isChecked) {
                    binding.agreePrivacyErrorLayout.visibility = View.INVISIBLE
                    buttonTintList = this@LoginViewHolder.tintList
                    compoundButton.invalidate()
                }
            }
        }
        // Set after the listener is attached; with false the listener does nothing, so the row
        // starts unchecked with the error hidden.
        binding.agreePrivacyCheckbox.isChecked = false

    }
    override fun onClick(view: View) {
        // 點擊其他地方導致同意隱私檢核失敗，就顯示錯誤訊息，返回，不執行登入的點選
        if (view.id != R.id.loginCloseButton && !binding.agreePrivacyCheckbox.isChecked) {
            binding.agreePrivacyErrorLayout.visibility = View.VISIBLE
            // The cast throws unless the error layout's parent is a ConstraintLayout; top and
            // bottom margins come from dimension resources, left and right stay at ZERO.
            val layoutParams = binding.agreePrivacyErrorLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                ZERO,
                mContext.resources.getDimensionPixelSize(R.dimen.padding_default),
                ZERO,
                mContext.resources.getDimensionPixelSize(R.dimen.hotai_padding8),
            )
            binding.agreePrivacyErrorLayout.layoutParams = layoutParams
            // This local shadows the field; the yellow tint stays until the checkbox is next
            // checked.
            val tintList = ColorStateList.valueOf(mContext.getColor(R.color.hotai_yellow1))
            binding.agreePrivacyCheckbox.buttonTintList = tintList
            return
        }

        when (view.id) {
            // Hotai Login
            R.id.hotaiLoginButton -> {
                // The wait dialog is shown and the login type saved before the Hotai web URL is
                // requested; unlike Google and LINE, this branch has no network check.
                mListener.showWaitDialog()
                //  開啟登入頁面
                val hotaiSignInService = HotaiSignInService
                hotaiSignInService.saveLoginType(HotaiLoginType.LOGIN.type)
                hotaiSignInService.callGetHotaiWebUrlApi()

                // 登入 API 點擊紀錄
                val buryPoint = LoginBuryPointFactory("HOTAI_LOGIN")
                val requestObject = PostRecordOnClickLinkLogRequest(
                    buryPoint.externalLink,
                    buryPoint.code,
                )
                mListener.loginViewModel.callPostRecordOnClickLineLogApi(requestObject)

                // 以GA回報Login結果
                val platform = LoginPlatformEnum.HOTAI.platform

                mListener.loginFragmentGABuilder.onLoginClick(platform)
            }

            R.id.googleLoginButton -> {
                // A null networkMonitor compares unequal to Unavailable, so sign-in goes ahead;
                // only a known Unavailable status makes the click return with nothing logged or
                // shown.
                if (mListener.networkMonitor?.currentNetworkStatus == NetworkStatus.Unavailable)
                    return

                mListener.authService.signInGoogleRequest()

                // 登入 API 點擊紀錄
                val buryPoint = LoginBuryPointFactory("GOOGLE_LOGIN")
                val requestObject = PostRecordOnClickLinkLogRequest(
                    buryPoint.externalLink,
                    buryPoint.code
                )
                mListener.loginViewModel.callPostRecordOnClickLineLogApi(requestObject)

                // 以GA回報Login結果
                val platform = LoginPlatformEnum.GOOGLE.platform

                mListener.loginFragmentGABuilder.onLoginClick(platform)

            }

            R.id.lineLoginButton -> {
                // Same network guard as the Google branch.
                if (mListener.networkMonitor?.currentNetworkStatus == NetworkStatus.Unavailable)
                    return

                mListener.authService.signInLINERequest()

                // 登入 API 點擊紀錄
                val buryPoint = LoginBuryPointFactory("LINE_LOGIN")
                val requestObject = PostRecordOnClickLinkLogRequest(
                    buryPoint.externalLink,
                    buryPoint.code
                )
                mListener.loginViewModel.callPostRecordOnClickLineLogApi(requestObject)

                // 以GA回報Login結果
                val platform = LoginPlatformEnum.LINE.platform

                mListener.loginFragmentGABuilder.onLoginClick(platform)

            }

            R.id.loginPrivacyPolicy -> {
                mListener.javaClass
            }

            R.id.loginServiceTerms -> {
                mListener.javaClass
            }

            // The close is reported to analytics before the dialog is dismissed.
            R.id.loginCloseButton -> {
                // 以GA回報登入頁面關閉
                mListener.loginFragmentGABuilder.onLoginClose()

                // 關閉登入頁面
                mListener.dismissDialogFragment()

            }
        }
    }

}
