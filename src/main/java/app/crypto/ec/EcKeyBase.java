/*
 * Abstract key base that pairs the inherited compressed flag with a possibly null params object,
 * which equals and hashCode consult.
 */
package app.crypto.ec;

public abstract class EcKeyBase extends EcPointBase {
    public final ItineraryRefresher params;

    public EcKeyBase(boolean compressed, ItineraryRefresher itineraryRefresher) {
        super(compressed);
        this.params = itineraryRefresher;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EcKeyBase)) {
            return false;
        }
        EcKeyBase ecKeyBase = (EcKeyBase) object;
        ItineraryRefresher itineraryRefresher = this.params;
        // Two keys with null params count as equal, and a null never equals a non-null params.
        if (itineraryRefresher == null) {
            return ecKeyBase.params == null;
        }
        return itineraryRefresher.equals(ecKeyBase.params);
    }

    @Override
    public int hashCode() {
        // Starts from 1 when not compressed and 0 when compressed, then XORs in the params hash
        // when params is present.
        int i = !this.compressed ? 1 : 0;
        ItineraryRefresher itineraryRefresher = this.params;
        return itineraryRefresher != null ? i ^ itineraryRefresher.hashCode() : i;
    }
}
