/*
 * Stores curve domain values as BigIntegers on top of IntegerKeyBase, which receives the modulus,
 * the exponent and a true flag.
 */
package app.crypto.ec;

import java.math.BigInteger;

public final class EcDomainParams extends IntegerKeyBase {
    public final BigInteger base;
    public final BigInteger cofactor;
    public final BigInteger curveA;
    public final BigInteger curveB;
    public final BigInteger order;
    public final BigInteger prime;

    /**
     * The argument order differs from the field order: modulus, prime, exponent, curveB, base,
     * order, curveA, cofactor. Callers must match these positions.
     */
    public EcDomainParams(BigInteger modulus, BigInteger prime, BigInteger exponent, BigInteger curveB, BigInteger base, BigInteger order, BigInteger curveA, BigInteger cofactor) {
        super(modulus, exponent, true);
        this.prime = prime;
        this.curveB = curveB;
        this.base = base;
        this.order = order;
        this.curveA = curveA;
        this.cofactor = cofactor;
    }
}
