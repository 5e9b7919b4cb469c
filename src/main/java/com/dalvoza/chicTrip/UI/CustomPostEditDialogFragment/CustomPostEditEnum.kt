/*
 * Names the kinds of custom post edit, each carrying its own name as type.
 */
package com.dalvoza.chicTrip.UI.CustomPostEditDialogFragment

enum class CustomPostEditEnum(val type : String) {
    URL("URL"),
    COUNT("COUNT"),
    EMAIL("EMAIL"),
    NONE("NONE")
}
