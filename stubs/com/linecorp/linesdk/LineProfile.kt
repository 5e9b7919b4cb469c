// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry): the signed-in user's profile.
package com.linecorp.linesdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineProfile(val userId: String, val displayName: String) : Parcelable
