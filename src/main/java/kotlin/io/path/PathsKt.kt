/*
 * Declares a class that cannot be constructed externally and extends g_2.
 */
package kotlin.io.path

class PathsKt private constructor() : g_2()
