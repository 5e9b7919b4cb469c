/*
 * Nine shared instances of a field-less final class that implements two interfaces from the
 * protobuf package; since the class holds no state, the instances differ only by identity.
 */
package app.common.singletons;

import com.google.protobuf.s_2;
import com.google.protobuf.t_2;

public final class ProtoSingletons implements t_2, s_2 {
    /**
     * Each constant is built once during class initialization, so callers can tell the nine apart
     * with ==.
     */
    public static final ProtoSingletons FIRST = new ProtoSingletons();
    public static final ProtoSingletons SECOND = new ProtoSingletons();
    public static final ProtoSingletons THIRD = new ProtoSingletons();
    public static final ProtoSingletons FOURTH = new ProtoSingletons();
    public static final ProtoSingletons FIFTH = new ProtoSingletons();
    public static final ProtoSingletons SIXTH = new ProtoSingletons();
    public static final ProtoSingletons SEVENTH = new ProtoSingletons();
    public static final ProtoSingletons EIGHTH = new ProtoSingletons();
    public static final ProtoSingletons NINTH = new ProtoSingletons();
}
