// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry): the permissions a login asks for.
package com.linecorp.linesdk

data class Scope(val code: String) {
    companion object {
        @JvmField val PROFILE = Scope("profile")
        @JvmField val OPENID_CONNECT = Scope("openid")
        @JvmField val OC_EMAIL = Scope("email")
    }
}
