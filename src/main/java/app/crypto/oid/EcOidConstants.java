/*
 * Builds one static object identifier at class load. It starts from the arc string
 * 1.3.6.1.4.1.3029 and nests three children with arcs 1, 5 and 1.
 */
package app.crypto.oid;

import asn1.XmssParams;

public abstract class EcOidConstants {
    public static final XmssParams oid;
    static {
        XmssParams XmssParams3029 = new XmssParams("1.3.6.1.4.1.3029");
        XmssParams X962_params = new XmssParams("1", XmssParams3029);
        XmssParams Public_key_algorithms = new XmssParams("5", X962_params);
        XmssParams Namefido = new XmssParams("1", Public_key_algorithms);
        oid = Namefido;
    }
}
