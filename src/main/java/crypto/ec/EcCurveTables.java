/*
 * Fills three static lookup tables for named elliptic curves when the class loads: name to curve,
 * curve back to name, and curve to a handler object. Two curves are registered, each handler built
 * with a different kind value. hexToBigInteger decodes a string and reads the bytes as a
 * non-negative integer.
 */
package crypto.ec;

import curve.FileUploader;

import encoding.ApiResponseCallback;

import java.math.BigInteger;
import java.util.Hashtable;

import org.spongycastle.util.f_2;

public abstract class EcCurveTables {
    public static final Hashtable curveFamily;
    public static final Hashtable curvesByName;
    public static final Hashtable namesByCurve;

    static {
        ApiResponseHandler apiResponseHandler = new ApiResponseHandler(0);
        ApiResponseHandler apiResponseHandler2 = new ApiResponseHandler(1);
        curvesByName = new Hashtable();
        curveFamily = new Hashtable();
        namesByCurve = new Hashtable();
        FileUploader fileUploader = ItineraryRefresher.wapip192v1;
        // Keys in curvesByName pass through f_2.c, whereas namesByCurve stores the raw name
        // string.
        curvesByName.put(f_2.c("wapip192v1"), fileUploader);
        namesByCurve.put(fileUploader, "wapip192v1");
        curveFamily.put(fileUploader, apiResponseHandler2);
        FileUploader fileUploader2 = ItineraryRefresher.sm2p256v1;
        curvesByName.put(f_2.c("sm2p256v1"), fileUploader2);
        namesByCurve.put(fileUploader2, "sm2p256v1");
        curveFamily.put(fileUploader2, apiResponseHandler);
    }

    /**
     * Signum 1 treats the decoded bytes as an unsigned big-endian magnitude, so a leading 0xFF
     * byte still gives a positive result.
     */
    public static BigInteger hexToBigInteger(String str) {
        return new BigInteger(1, ApiResponseCallback.decode(str));
    }
}
