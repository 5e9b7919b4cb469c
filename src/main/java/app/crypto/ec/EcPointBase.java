/*
 * Abstract base holding a compressed flag that is fixed at construction.
 */
package app.crypto.ec;

public abstract class EcPointBase implements org.bouncycastle.crypto.b_2 {
    public final boolean compressed;

    public EcPointBase(boolean compressed) {
        this.compressed = compressed;
    }
}
