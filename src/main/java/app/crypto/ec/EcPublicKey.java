/*
 * Public key holding a BigInteger value, built with the compressed flag set to true and optional
 * params.
 */
package app.crypto.ec;

import java.math.BigInteger;

public final class EcPublicKey extends EcKeyBase {
    public final BigInteger value;

    public EcPublicKey(BigInteger value, ItineraryRefresher params) {
        super(true, params);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when obj is an EcPublicKey with an equal value and, through the base check,
        // equal params.
        if(!(obj instanceof EcPublicKey)) {
            return false;
        }
        if(!((EcPublicKey)obj).value.equals(this.value)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }
}
