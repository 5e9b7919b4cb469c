/*
 * Finds the order tracking constant whose action equals the argument by scanning entries; an
 * unmatched string throws NoSuchElementException.
 */
package com.dalvoza.chicTrip.UtilService.LogService.MyOrderBuryPoint

object MyOrderBuryPointFactory {
    inline operator fun invoke(action: String): MyOrderBuryPointEnum {
        return MyOrderBuryPointEnum.entries.first {
            it.action == action
        }
    }
}
