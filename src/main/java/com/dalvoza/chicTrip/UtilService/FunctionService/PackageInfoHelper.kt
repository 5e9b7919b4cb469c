/*
 * String extensions that treat the receiver as a package name. One tests whether the package is
 * installed. The other opens its store page, trying the market scheme first and falling back to
 * the web page.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object PackageInfoHelper {
    fun String.isAppInstalledByPackageName(context: Context): Boolean {
        return try {
            // A missing package throws NameNotFoundException, which becomes false. Only whether it
            // throws matters, and the returned info is discarded.
            context.packageManager.getPackageInfo(this, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun String.openAppInPlayStore(context: Context) {
        val uri = Uri.parse("market://details?id=$this")
        val intent = Intent(
            Intent.ACTION_VIEW, uri
        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$this")
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
    }
}
