/*
 * Turns an action string back into its upload tracking constant.
 */
package com.dalvoza.chicTrip.UtilService.LogService.FileUploadPoint

object FileUploadBuryPointFactory {

    /**
     * Because invoke is an operator, callers can write FileUploadBuryPointFactory(action) as if it
     * were a constructor.
     */
    inline operator fun invoke(action: String): FileUploadPointEnum {
        // Returns the first constant in declaration order whose action equals the argument, and
        // throws NoSuchElementException when none does.
        return FileUploadPointEnum.values().first {
            it.action == action
        }
    }
}
