/*
 * Defines one tracking point per login method, each carrying an action from LoginBuryPointActions,
 * a code and an "NA" external link.
 */
package com.dalvoza.chicTrip.UtilService.LogService.LoginBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

enum class LoginBuryPointEnum: BuryPoint {
    HOTAI_LOGIN { // [ 登入 ] 會員登入
        // Action is a var, so reassigning it at runtime changes which string the factory resolves
        // to this constant.
        override var action: String = LoginBuryPointActions.HOTAI_LOGIN
        override var code: String = "login_hotai"
        override var externalLink: String = "NA"
    },
    LINE_LOGIN { // [ 登入 ] LINE登入
        override var action: String = LoginBuryPointActions.LINE_LOGIN
        override var code: String = "login_LINE"
        override var externalLink: String = "NA"
    },
    GOOGLE_LOGIN { // [ 登入 ] Google登入
        override var action: String = LoginBuryPointActions.GOOGLE_LOGIN
        override var code: String = "login_google"
        override var externalLink: String = "NA"
    },
}
