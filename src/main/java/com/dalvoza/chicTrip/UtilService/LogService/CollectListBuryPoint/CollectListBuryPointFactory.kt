/*
 * Turns an action string back into the matching CollectListBuryPointEnum entry by checking every
 * entry's action.
 */
package com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint

@Suppress("SpellCheckingInspection")
object CollectListBuryPointFactory {

    operator fun invoke(action: String): CollectListBuryPointEnum {
        // first throws NoSuchElementException when no entry's action equals the given string,
        // including an empty one.
        return CollectListBuryPointEnum.values().first { collectListBuryPointEnum -> collectListBuryPointEnum.action == action }
    }

}
