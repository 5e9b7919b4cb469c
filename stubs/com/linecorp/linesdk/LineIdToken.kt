// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry): the OpenID token's claims the app reads.
package com.linecorp.linesdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineIdToken(val email: String?) : Parcelable
