/*
 * Wraps a 32-byte Curve25519 private scalar and derives its public key. The scalar is prepared,
 * multiplied by the base point into projective X, Y and Z limb arrays, and checked against the
 * curve equation. It is then turned into one field element built from Y and Z, which is encoded as
 * 32 key bytes.
 */
package app.crypto.ec;

import curve.CurveMath;
import field.FieldMath;

public final class Curve25519Scalar extends EcPointBase {
    public final byte[] bytes;

    public Curve25519Scalar(byte[] buf) {
        super(true);
        this.bytes = new byte[32];
        // Only exactly 32 bytes are accepted, and they are copied, so later changes to buf do not
        // affect this scalar.
        if (buf.length != 32) {
            throw new IllegalArgumentException("'buf' must have length 32");
        }
        System.arraycopy(buf, 0, this.bytes, 0, 32);
    }

    public final Curve25519PublicKey derivePublicKey() {
        byte[] point = new byte[32];
        int[] u = new int[10];
        int[] denominator = new int[10];
        byte[] scalar = new byte[32];
        CurveMath.pruneScalar(this.bytes, scalar);
        androidx.media3.session.legacy.n_2 result = new androidx.media3.session.legacy.n_2(12);
        CurveMath.scalarMultBase(scalar, result);
        int[] pointX = (int[]) result.b;
        int[] pointY = (int[]) result.c_2;
        int[] pointZ = (int[]) result.d;
        int[] check = new int[10];
        int[] xSquared = new int[10];
        int[] ySquared = new int[10];
        int[] zSquared = new int[10];
        // Verify that the computed point lies on the curve
        FieldMath.square(pointX, xSquared);
        FieldMath.square(pointY, ySquared);
        FieldMath.square(pointZ, zSquared);
        // By the end of this sequence, check holds d·X²Y² + Z⁴ − (Y²−X²)Z², with d taken from
        // CURVE_D, which is zero when the point meets the curve equation; that is the condition
        // the branch below tests.
        FieldMath.multiply(xSquared, ySquared, check);
        FieldMath.subtract(ySquared, xSquared, ySquared);
        FieldMath.multiply(ySquared, zSquared, ySquared);
        FieldMath.square(zSquared, zSquared);
        FieldMath.multiply(check, CurveMath.CURVE_D, check);
        FieldMath.add(check, zSquared, check);
        FieldMath.subtract(check, ySquared, check);
        FieldMath.normalize(check);
        if (FieldMath.isZero(check) == 0) {
            throw new IllegalStateException();
        }
        FieldMath.copy(0, 0, (int[]) result.c_2, u);
        FieldMath.copy(0, 0, (int[]) result.d, denominator);
        FieldMath.addSubtract(denominator, u, u, denominator);
        int[] limbs = new int[10];
        int[] words = new int[8];
        FieldMath.copy(0, 0, denominator, limbs);
        FieldMath.normalize(limbs);
        // Converts the ten limbs in two halves: limbs from index 0 go to words from index 0, and
        // limbs from index 5 go to words from index 4, filling all eight words.
        FieldMath.toWords(0, 0, limbs, words);
        FieldMath.toWords(5, 4, limbs, words);
        kotlinx.serialization.json.internal.b_2.y(FieldMath.PRIME, words, words);
        FieldMath.fromWords(0, 0, words, denominator);
        FieldMath.fromWords(4, 5, words, denominator);
        // Keeps only the low 24 bits of the top limb, since 16777215 is 0xFFFFFF.
        denominator[9] = denominator[9] & 16777215;
        FieldMath.multiply(u, denominator, u);
        FieldMath.normalize(u);
        // The limbs from index 0 and 5 are encoded at byte offsets 0 and 16, which together fill
        // the 32-byte point.
        FieldMath.encode(u, 0, point, 0);
        FieldMath.encode(u, 5, point, 16);
        return new Curve25519PublicKey(point, 0);
    }
}
