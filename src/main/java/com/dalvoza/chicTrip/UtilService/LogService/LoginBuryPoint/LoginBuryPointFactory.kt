/*
 * Maps an action string to the first login constant that carries it, and throws
 * NoSuchElementException if none matches.
 */
package com.dalvoza.chicTrip.UtilService.LogService.LoginBuryPoint

object LoginBuryPointFactory {

    inline operator fun invoke(action: String): LoginBuryPointEnum {
        return LoginBuryPointEnum.values().first {
            it.action == action
        }
    }
}
