package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.net.Uri

/**
 * The web pages of a POI and of a material, on the web host given by the setting
 * "chictrip.web.baseUrl" (a System property). Without that setting there is no page (null), and
 * the callers open nothing.
 */
object WebPageLinks {
    private fun page(kind: String, id: String, accessToken: String): Uri? {
        val base = System.getProperty("chictrip.web.baseUrl") ?: return null
        return Uri.parse(base).buildUpon()
            .appendPath(kind)
            .appendPath(id)
            .appendQueryParameter("accessToken", accessToken)
            .build()
    }

    fun poiPage(poiId: String, accessToken: String): Uri? = page("poi", poiId, accessToken)

    fun materialPage(materialId: String, accessToken: String): Uri? = page("material", materialId, accessToken)
}
