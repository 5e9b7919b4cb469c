/*
 * Interface constants whose initialisers construct XmssParams objects from dotted identifier
 * strings under the 1.3.6.1.4.1.11591 arc. Each method keeps only its last object:
 * bouncyCastleRoot holds the .12.2 one, and initialized simply becomes true once the second batch
 * has run. The other objects are created and dropped, so any lasting effect comes from the
 * XmssParams constructor itself.
 */
package crypto.oid;

import asn1.XmssParams;

public interface ObjectIdRegistry {
    public static final XmssParams bouncyCastleRoot = initBouncyCastleRoot();
    /**
     * Runs after bouncyCastleRoot because interface fields initialise in declaration order; its
     * value is always true.
     */
    public static final boolean initialized = initOids();

    static XmssParams initBouncyCastleRoot() {
        new XmssParams("1.3.6.1.4.1.11591.1");
        new XmssParams("1.3.6.1.4.1.11591.2");
        new XmssParams("1.3.6.1.4.1.11591.2.1");
        new XmssParams("1.3.6.1.4.1.11591.2.1.1");
        new XmssParams("1.3.6.1.4.1.11591.3");
        new XmssParams("1.3.6.1.4.1.11591.12");
        return new XmssParams("1.3.6.1.4.1.11591.12.2");
    }

    static boolean initOids() {
        new XmssParams("1.3.6.1.4.1.11591.13");
        new XmssParams("1.3.6.1.4.1.11591.13.2");
        new XmssParams("1.3.6.1.4.1.11591.13.2.1");
        new XmssParams("1.3.6.1.4.1.11591.13.2.2");
        new XmssParams("1.3.6.1.4.1.11591.13.2.3");
        new XmssParams("1.3.6.1.4.1.11591.13.2.4");
        new XmssParams("1.3.6.1.4.1.11591.13.2.21");
        new XmssParams("1.3.6.1.4.1.11591.13.2.22");
        new XmssParams("1.3.6.1.4.1.11591.13.2.23");
        new XmssParams("1.3.6.1.4.1.11591.13.2.24");
        new XmssParams("1.3.6.1.4.1.11591.13.2.41");
        new XmssParams("1.3.6.1.4.1.11591.13.2.42");
        new XmssParams("1.3.6.1.4.1.11591.13.2.43");
        new XmssParams("1.3.6.1.4.1.11591.13.2.44");
        new XmssParams("1.3.6.1.4.1.11591.14");
        new XmssParams("1.3.6.1.4.1.11591.14.1");
        XmssParams xmssParams = new XmssParams("1.3.6.1.4.1.11591.15");
        // Built last, after the .15 object that it is given.
        new XmssParams("1", xmssParams);
        return true;
    }
}
