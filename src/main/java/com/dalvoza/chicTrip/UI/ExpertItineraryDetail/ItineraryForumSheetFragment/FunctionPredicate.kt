package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import java.util.function.Predicate

/**
 * Adapts a Kotlin function to the Java [Predicate] interface.
 *
 * CLASS PURPOSE:
 * - Provide a concrete implementation of the Java Predicate interface whose
 * 'test' method delegates to the wrapped Kotlin function.
 */
class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    
    /**
     * Evaluates this predicate on the given argument. Delegates the test
     * to the provided Kotlin function.
     *
     * @param t the input argument
     * @return the result of the wrapped function for the input argument
     */
    override fun test(t: Any?): Boolean {
        // Null is passed to the function unchanged, so the function has to handle a null argument
        // itself.
        return function.invoke(t)
    }
}
