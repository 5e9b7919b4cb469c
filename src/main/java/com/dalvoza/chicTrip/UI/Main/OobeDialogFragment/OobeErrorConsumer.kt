/*
 * Receives errors and only reads their message, taking no other action.
 */
package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import io.reactivex.rxjava3.functions.Consumer

object OobeErrorConsumer: Consumer<Throwable> {

    override fun accept(error: Throwable) {
        error.message
    }
}
