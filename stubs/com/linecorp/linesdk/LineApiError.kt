// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry): the error detail of a LINE call.
package com.linecorp.linesdk

class LineApiError private constructor() {
    companion object {
        /** The empty error that a successful response carries. */
        @JvmField
        val DEFAULT = LineApiError()
    }
}
