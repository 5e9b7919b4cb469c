/*
 * Resolves a string resource through the application context held by PermissionChecker, formatting
 * it with any given arguments.
 */
package com.dalvoza.chicTrip.UtilService.StringsService

import androidx.annotation.StringRes
import permission.PermissionChecker

object Strings {
    /*
       Strings 字串資源
    */
    fun get(
        @StringRes stringRes: Int,
        vararg formatArgs: Any,
    ): String {
        return PermissionChecker.getAppContext().getString(stringRes, *formatArgs)
    }
}
