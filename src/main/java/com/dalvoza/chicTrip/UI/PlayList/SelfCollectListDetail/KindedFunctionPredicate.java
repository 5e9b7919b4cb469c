/*
 * Adapter exposing a Kotlin Function1 as a java.util.function.Predicate: test invokes the function
 * with the element and unboxes its result as the answer.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class KindedFunctionPredicate implements Predicate {
    public final Function1 function;
    // 0: deletePlayListPOIs, 1: updatePOIFavoriteState
    public final int kind;

    public KindedFunctionPredicate(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                // The cast and unboxing need a Boolean result: a null result throws
                // NullPointerException, and any other type throws ClassCastException.
                return (Boolean) function.invoke(o);
            default:
                return (Boolean) function.invoke(o);
        }
    }
}
