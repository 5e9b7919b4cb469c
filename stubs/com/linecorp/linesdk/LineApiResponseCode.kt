// Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry): the result codes of a LINE call.
package com.linecorp.linesdk

enum class LineApiResponseCode { SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR }
