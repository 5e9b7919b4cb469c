/*
 * Wraps a 56-byte Curve448 private scalar and derives its 56-byte public key. The scalar is
 * prepared into a 57-byte buffer, multiplied by the base point into projective X, Y and Z, and
 * checked against the curve equation. It is then reduced to the single value (Y/X)², which is
 * encoded as the key.
 */
package app.crypto.ec;

import curve.CurveMath;
import field.FieldMath;

public final class Curve448Scalar extends EcPointBase {
    public final byte[] bytes;

    public Curve448Scalar(byte[] buf) {
        super(true);
        this.bytes = new byte[56];
        // Only exactly 56 bytes are accepted, and they are copied into the scalar's own array.
        if (buf.length != 56) {
            throw new IllegalArgumentException("'buf' must have length 56");
        }
        System.arraycopy(buf, 0, this.bytes, 0, 56);
    }

    public final Curve448PublicKey derivePublicKey() {
        byte[] point = new byte[56];
        int[] u = new int[16];
        int[] y = new int[16];
        byte[] temporary = new byte[57];
        CurveMath.pruneScalar448(this.bytes, temporary);
        com.google.android.exoplayer2.transformer.c result = new com.google.android.exoplayer2.transformer.c(24);
        CurveMath.scalarMultBase448(temporary, result);
        int[] pointX = (int[]) result.b;
        int[] pointY = (int[]) result.c_2;
        int[] pointZ = (int[]) result.d;
        int[] check = new int[16];
        int[] xSquared = new int[16];
        int[] ySquared = new int[16];
        int[] zSquared = new int[16];
        // Verify that the computed point lies on the curve
        FieldMath.square448(pointX, xSquared);
        FieldMath.square448(pointY, ySquared);
        FieldMath.square448(pointZ, zSquared);
        // By the end of this sequence, check holds c·X²Y² − Z⁴ + (X²+Y²)Z², where c is the
        // constant applied by multiplyByConstant448; this is zero when the point satisfies the
        // curve equation tested below.
        FieldMath.multiply448(xSquared, ySquared, check);
        FieldMath.add448(xSquared, ySquared, xSquared);
        FieldMath.multiply448(xSquared, zSquared, xSquared);
        FieldMath.square448(zSquared, zSquared);
        FieldMath.multiplyByConstant448(check, check);
        FieldMath.subtract448(check, zSquared, check);
        FieldMath.add448(check, xSquared, check);
        FieldMath.carry448(1, check);
        FieldMath.carry448(-1, check);
        if (FieldMath.isZero448(check) == 0) {
            throw new IllegalStateException();
        }
        FieldMath.copy448(0, 0, (int[]) result.b, u);
        FieldMath.copy448(0, 0, (int[]) result.c_2, y);
        // u starts as a copy of X; after inversion, multiplication by Y and squaring, it holds
        // (Y/X)².
        FieldMath.invert448(u, u);
        FieldMath.multiply448(u, y, u);
        FieldMath.square448(u, u);
        FieldMath.carry448(1, u);
        FieldMath.carry448(-1, u);
        FieldMath.encode448(point, u);
        return new Curve448PublicKey(point, 0);
    }
}
