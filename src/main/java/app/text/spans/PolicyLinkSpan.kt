package app.text.spans

import android.text.style.ClickableSpan
import android.view.View
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigDao
import com.dalvoza.chicTrip.UI.Login.LoginItemAdapter.LoginViewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.BottomOptionView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment.UploadMaterialConfirmDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

/**
 * The app's link spans (R8 merged them into one class; [kind] picks the link): 5 and 6 open the
 * terms of service from the contribution screens, 7 opens the privacy policy from the login
 * screen. Both addresses come from the app config the server sends.
 */
class PolicyLinkSpan(private val target: Any, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val appConfigDao = AppConfigDao(RealmService.openRealm())
        when (kind) {
            5 -> {
                val fragment = target as UploadMaterialConfirmDialogFragment
                fragment.openCustomTabsIntent(appConfigDao.getTermsOfServiceUrl())
            }
            6 -> {
                val view = target as BottomOptionView
                FunctionService.openWebUrl(view.context, appConfigDao.getTermsOfServiceUrl(), true)
            }
            7 -> {
                val holder = target as LoginViewHolder
                holder.mListener.openCustomTabsIntent(appConfigDao.getPrivacyPolicyUrl())
            }
        }
    }
}
