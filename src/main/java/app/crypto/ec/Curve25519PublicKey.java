/*
 * Holds a 32-byte Curve25519 public key copied from a buffer at a given offset, so the source
 * needs at least offset plus 32 bytes.
 */
package app.crypto.ec;

public final class Curve25519PublicKey extends EcPointBase {
    public final byte[] bytes;

    public Curve25519PublicKey(byte[] point, int i) {
        super(false);
        this.bytes = new byte[32];
        System.arraycopy(point, i, this.bytes, 0, 32);
    }
}
