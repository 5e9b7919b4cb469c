// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry): the outcome of a LINE login.
package com.linecorp.linesdk.auth

import android.os.Parcelable
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineIdToken
import com.linecorp.linesdk.LineProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineLoginResult(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile? = null,
    val lineIdToken: LineIdToken? = null,
    val errorMessage: String = ""
) : Parcelable {
    val isSuccess: Boolean get() = responseCode == LineApiResponseCode.SUCCESS

    companion object {
        fun error(message: String) = LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, errorMessage = message)
    }
}
