/*
 * Holds a set of unrelated static helpers in the companion object of an abstract class whose
 * subclasses supply five callbacks. The helpers cover key events, numeric interpolation and
 * rounding, bit shuffling, an image to bitmap conversion, URL query strings, parsing private keys
 * for several algorithm families, curve parameter lookup, class loading, navigation controller
 * lookup, date range formatting and cancellable content queries. Most helpers are self-contained;
 * formatDateRange calls formatDate, and both call the two skeleton formatters. shuffleBits and
 * splitBits use the same masks, in opposite orders. The companion keeps no state that one call
 * passes to the next, so the helpers can be called in any order.
 */
package app.util2

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.Image
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.view.KeyEvent
import android.view.View

import androidx.compose.foundation.layout.e1_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.z_2
import androidx.core.util.c
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.media3.common.q0_2
import androidx.media3.datasource.DataSource
import androidx.navigation.fragment.NavHostFragment

import algebra.BinaryField
import algebra.FieldPolynomial
import algebra.Permutation
import app.crypto.ec.EcPointBase
import asn1.BitString
import asn1.Encodable
import asn1.OctetString
import asn1.SizedList
import asn1.XmssParams
import codebased.CodeBasedPrivateKey
import crypto.provider.ClassLoadAction
import curves.BaseCurves
import curves.CurveParameters
import curves.CurveParametersHolder
import events.EventPayload
import extracurves.ExtraCurves
import hashtree.HashTreePrivateKey
import legacycurves.LegacyCurves
import leveled.LeveledPrivateKey
import nationalcurves.NationalCurves
import pkcs.PkcsOids
import pkcs.PrivateKeyInfo
import polynomial.PolynomialPrivateKey
import pqcasn1.CodeBasedKeyData
import pqcasn1.HashTreeKeyParams
import pqcasn1.PqcKeyOids
import pqcasn1.XmssKeyParams
import pqcasn1.XmssMtKeyParams
import pqcasn1.XmssMtPrivateKeyData
import pqcasn1.XmssPrivateKeyData
import pqcids.PqcOids
import pqcutil.KeyUtils
import regionalcurves.RegionalCurves
import seccurves.SecCurves
import serial.ByteUtils
import text.TextHelpers
import x509.AlgorithmId

import com.google.android.material.datepicker.b0_2
import com.microsoft.signalr.f_2

import java.io.IOException
import java.security.AccessController
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.bouncycastle.pqc.crypto.lms.i_2
import org.bouncycastle.pqc.crypto.lms.j_2
import org.bouncycastle.pqc.crypto.xmss.BDS
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap
import org.bouncycastle.pqc.crypto.xmss.m_2
import org.bouncycastle.pqc.crypto.xmss.n_2
import org.bouncycastle.pqc.crypto.xmss.o_2
import org.bouncycastle.pqc.crypto.xmss.q_2
import org.bouncycastle.pqc.crypto.xmss.r_2
import org.bouncycastle.pqc.crypto.xmss.s_2

abstract class AppUtils {

    /**
     * Subclasses implement the five abstract callbacks below. None of the companion's helpers
     * calls them, so the callbacks and the static helpers can change independently.
     */
    abstract fun accept(item: q0_2)

    abstract fun onError(error: Throwable)

    abstract fun onFailed(reason: Int)

    abstract fun onTypeface(typeface: Typeface, flag: Boolean)

    abstract fun onPayload(payload: EventPayload)

    companion object {

        const val initialValue: Int = 0

        const val initialState: Int = 0

        @JvmField
        var imageVectorCache: e_2? = null

        /**
         * Key Code for the key event.
         */
        @JvmStatic
        fun toKeyCode(keyEvent: KeyEvent): Long =
            kotlinx.serialization.json.internal.b_2.a(keyEvent.getKeyCode())

        /**
         * The type of key event that is performed: 2 for a key down, 1 for a key up
         * and 0 for any other action.
         */
        @JvmStatic
        fun keyEventType(keyEvent: KeyEvent): Int {
            // The result of this when is the method's return value, so action codes other than
            // down and up, including multiple-key actions, all map to 0.
            return when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        /**
         * Interpolate between two floats.
         */
        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float {
            // At t = 0 this returns a, and at t = 1 it returns b. The interpolation is not
            // clamped, so a t outside 0..1 extrapolates: for example a = 0, b = 10, t = 1.5 gives
            // 15.
            return (1.0f - t) * a + t * b
        }

        /**
         * Interpolate between two integers.
         *
         * Rounds to the nearest integer.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // The difference is widened to Double before scaling and then rounded half up. For
            // example, fraction 0.5, start 0 and stop 5 gives round(2.5) = 3, so the result is 3.
            // For a descending range such as start 5 and stop 0, the same fraction gives 5 +
            // round(-2.5) = 5 - 2 = 3.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun isSameInt(value: Int, x: Int): Boolean {
            return value == x
        }

        /**
         * Parses a [android.media.Image] and converts it into a [Bitmap].
         *
         * @param image The [android.media.Image] to parse.
         * @return The [Bitmap] representation of the [android.media.Image].
         */
        @JvmStatic
        fun imageToBitmap(image: Image): Bitmap {
            val argb8888 = Bitmap.Config.ARGB_8888

            val planes: Array<Image.Plane> = image.planes
            // Only the first plane is read, so the image must carry all of its pixels as 32-bit
            // words in that one plane.
            val plane = planes[0]
            val pixelCount = image.height * image.width
            val imageArray =
                IntArray(pixelCount)
            // The int view must have at least height * width values remaining; if it has fewer,
            // the bulk get throws BufferUnderflowException before any pixel is converted.
            plane.buffer.asIntBuffer()[imageArray]

            // Each source pixel holds red in its lowest byte; rebuild it as a color and pack it as ARGB.
            for (i in 0 until pixelCount) {
                // Each pixel is overwritten in place, so after the loop imageArray holds the
                // repacked colors that createBitmap consumes.
                val currentPixel = imageArray[i]
                imageArray[i] = z_2.F(
                    z_2.d(
                        currentPixel and 0xff,
                        currentPixel shr 8 and 0xff,
                        currentPixel shr 16 and 0xff,
                        currentPixel shr 24 and 0xff
                    )
                )
            }

            // The packed array is laid out row by row with a stride of width, which matches the
            // order of the buffer that was read.
            return Bitmap.createBitmap(imageArray, image.width, image.height, argb8888)
        }

        @JvmStatic
        fun appendParam(url: String, param: String): String {
            // The separator depends only on whether a question mark appears anywhere in url. For
            // example, "a?x=1" with "y=2" takes the "&" branch, and "a" with "y=2" takes the "?"
            // branch. An existing trailing "?" or "&" is not checked for.
            return if (url.contains("?")) e1_2.p(url, "&", param) else e1_2.p(url, "?", param)
        }

        /**
         * Converts to an integer by truncating after an offset of 16384, which floors
         * values above -16384.
         */
        @JvmStatic
        fun roundToInt(x: Float): Int {
            // Shifting by 16384 keeps the sum positive, so truncation toward zero acts as a floor.
            // For example, -2.5 becomes 16381.5, truncates to 16381, and gives -3. Likewise, 2.7
            // gives 2. The addition is done in Double.
            return (x + 16384.0).toInt() - 16384
        }

        /**
         * Close a data source, ignoring IOExceptions.
         */
        @JvmStatic
        fun closeQuietly(closeable: DataSource?) {
            try {
                // A null source is ignored. Only IOException is swallowed; any other exception
                // from close still reaches the caller.
                closeable?.close()
            } catch (ignore: IOException) {
            }
        }

        /**
         * Builds the private key parameters for the algorithm named in [keyInfo].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parsePrivateKey(keyInfo: PrivateKeyInfo): EcPointBase {
            // The branches below are tried in a fixed order, and the first identifier that matches
            // decides which kind of key object is returned.
            val algId: XmssParams = keyInfo.privateKeyAlgorithm.algorithm
            val familyId: String = PqcOids.leveledFamily.id
            val keyId: String = algId.id
            val algorithm: AlgorithmId = keyInfo.privateKeyAlgorithm

            // Any identifier below the family identifier selects a security category.
            if (keyId.length > familyId.length && keyId[familyId.length] == '.' && keyId.startsWith(familyId)) {
                val keyEnc: OctetString = OctetString.getInstance(keyInfo.parseKey())
                // The category is looked up by the full algorithm identifier and must be present
                // and an Int for the cast to succeed.
                val catId: Int = KeyUtils.categories[algorithm.algorithm] as Int
                val keyEncValues: ByteArray = keyEnc.octets
                val kp = LeveledPrivateKey(true)

                val expectedSize: Int
                // Only categories 5 and 6 are accepted, and each one fixes an exact encoding
                // length: 5224 bytes for category 5 and 12392 bytes for category 6. For example,
                // category 5 with 5224 bytes passes, and category 5 with 12392 bytes is rejected
                // by the size check.
                if (catId != 5) {
                    if (catId != 6) {
                        throw IllegalArgumentException(TextHelpers.prefixed(catId, "unknown security category: "))
                    }
                    expectedSize = 12392
                } else {
                    expectedSize = 5224
                }

                if (keyEncValues.size != expectedSize) {
                    throw IllegalArgumentException("invalid key size for security category")
                }

                // The category and secret are set only after both checks pass, so a rejected key
                // never yields a partly filled object.
                kp.category = catId
                kp.secret = org.bouncycastle.util.d_2.c(keyEncValues)
                return kp
            }

            if (algId.matches(PqcOids.hashTreeKey)) {
                val sphincs: ByteArray = OctetString.getInstance(keyInfo.parseKey()).octets
                val treeDigest: String = KeyUtils.digestNameOf(HashTreeKeyParams.getInstance(algorithm.parameters))
                return HashTreePrivateKey(treeDigest, sphincs)
            }

            if (algId.matches(PqcOids.polynomialKey)) {
                val keyBytes = OctetString.getInstance(keyInfo.parseKey()).octets

                // Each pair of bytes forms one coefficient. When the length is odd, the last byte
                // is ignored because the division rounds down.
                val privateKeySize = keyBytes.size / 2
                val privateKey = ShortArray(privateKeySize)

                for (i in 0 until privateKeySize) {
                    // Each pair is read little-endian, with the byte at 2i low and the byte at 2i
                    // + 1 high. For example, the bytes 0x34 and 0x12 become 0x1234. Values of
                    // 0x8000 and above turn negative when converted to Short.
                    privateKey[i] = (((keyBytes[2 * i + 1].toInt() and 0xff) shl 8) or
                            (keyBytes[2 * i].toInt() and 0xff)).toShort()
                }

                return PolynomialPrivateKey(privateKey)
            }

            if (algId.matches(PkcsOids.lmsKey)) {
                val keyEncoded: ByteArray = OctetString.getInstance(keyInfo.parseKey()).octets
                val publicKeyBytes: BitString? = keyInfo.publicKey

                // The value returned by d_2.b for the start of the encoding chooses how the key is
                // built: when it is 1, the key comes from i_2.e, otherwise from lms.c.a. In either
                // case, a public key bit string is used only when the key info carries one.
                if (org.bouncycastle.util.d_2.b(0, keyEncoded) == 1) {
                    if (publicKeyBytes != null) {
                        val pubEnc = publicKeyBytes.getOctets()
                        val priv = org.bouncycastle.util.d_2.h(4, keyEncoded.size, keyEncoded)
                        val pub = org.bouncycastle.util.d_2.h(4, pubEnc.size, pubEnc)

                        // With a public key present, the parsed public part is stored on the
                        // returned key through its n field.
                        val key = i_2.e(priv)
                        key.n = j_2.a(pub)
                        return key
                    }
                    return i_2.e(org.bouncycastle.util.d_2.h(4, keyEncoded.size, keyEncoded))
                }

                if (publicKeyBytes != null) {
                    val pubEnc = publicKeyBytes.getOctets()
                    val key = org.bouncycastle.pqc.crypto.lms.c.a(
                        org.bouncycastle.util.d_2.h(4, keyEncoded.size, keyEncoded)
                    )
                    org.bouncycastle.pqc.crypto.lms.d_2.a(pubEnc)
                    return key
                }
                return org.bouncycastle.pqc.crypto.lms.c.a(org.bouncycastle.util.d_2.h(4, keyEncoded.size, keyEncoded))
            }

            if (algId.matches(PqcOids.xmssKey)) {
                val xmss = XmssKeyParams.getInstance(algorithm.parameters)
                val treeDigest: XmssParams = xmss.treeDigest.algorithm
                val parsed: Encodable? = keyInfo.parseKey()
                var keyData: XmssPrivateKeyData? = null
                if (parsed != null) {
                    keyData = XmssPrivateKeyData(SizedList.getInstance(parsed))
                }
                try {
                    // The tree height and the digest named in the algorithm parameters set the
                    // parameters before any key material is copied in.
                    val builder = r_2(q_2(xmss.height, KeyUtils.digestFor(treeDigest)))
                    // The index, the seeds, the PRF key and the root all come from the parsed
                    // sequence.
                    val state = keyData!!.bdsState
                    builder.b = keyData.index
                    builder.d = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.secretKeySeed))
                    builder.e = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.secretKeyPrf))
                    builder.f = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.publicSeed))
                    builder.g = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.root))
                    // The maximum index is set only when the encoded version is not 0. For version
                    // 0 it keeps the builder's own default.
                    if (keyData.version != 0) {
                        builder.c = keyData.maxIndex
                    }
                    // The BDS traversal state is deserialized only when it is present, and it is
                    // rebound to the tree digest through withWOTSDigest.
                    if (org.bouncycastle.util.d_2.c(state) != null) {
                        builder.h = (ByteUtils.deserialize(org.bouncycastle.util.d_2.c(state), BDS::class.java) as BDS)
                            .withWOTSDigest(treeDigest)
                    }
                    return s_2(builder)
                } catch (e: ClassNotFoundException) {
                    // The class-loading failure from deserializing the state is rethrown as
                    // IOException, so callers only need to handle the exception this method
                    // declares.
                    throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                }
            }

            if (algId.matches(PqcKeyOids.xmssMtKey)) {
                // The multi-tree variant follows the same steps as the single-tree branch, but
                // adds a layer count, restores a BDSStateMap rather than a single BDS, and parses
                // the key inside the try block.
                val xmssMt = XmssMtKeyParams.getInstance(algorithm.parameters)
                val treeDigest: XmssParams = xmssMt.treeDigest.algorithm
                var keyData: XmssMtPrivateKeyData? = null
                try {
                    val parsed: Encodable? = keyInfo.parseKey()
                    if (parsed != null) {
                        keyData = XmssMtPrivateKeyData(SizedList.getInstance(parsed))
                    }
                    val builder = n_2(m_2(xmssMt.height, xmssMt.layers, KeyUtils.digestFor(treeDigest)))
                    val state = keyData!!.bdsState
                    builder.b = keyData.index
                    builder.d = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.secretKeySeed))
                    builder.e = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.secretKeyPrf))
                    builder.f = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.publicSeed))
                    builder.g = ByteUtils.cloneBytes(org.bouncycastle.util.d_2.c(keyData.root))
                    if (keyData.version != 0) {
                        builder.c = keyData.maxIndex
                    }
                    if (org.bouncycastle.util.d_2.c(state) != null) {
                        builder.a(
                            (ByteUtils.deserialize(org.bouncycastle.util.d_2.c(state), BDSStateMap::class.java) as BDSStateMap)
                                .withWOTSDigest(treeDigest)
                        )
                    }
                    return o_2(builder)
                } catch (e: ClassNotFoundException) {
                    throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                }
            }

            // Any identifier that matched none of the earlier branches and is not the code-based
            // key ends here, with an unchecked exception rather than an IOException.
            if (!algId.matches(PqcKeyOids.codeBasedKey)) {
                throw RuntimeException("algorithm identifier in private key not recognised")
            }

            val keyData = CodeBasedKeyData.getInstance(keyInfo.parseKey())
            val codeLength: Int = keyData.codeLength
            // Two field objects are built from the same encoding, one kept for the key and one
            // used only to decode the Goppa-style polynomial.
            val field = BinaryField(keyData.fieldEncoding)
            val polynomialField = BinaryField(keyData.fieldEncoding)
            val polynomial = FieldPolynomial(polynomialField, keyData.polynomialEncoding)
            val permutation = Permutation(keyData.permutationEncoding)
            val digestName: String = KeyUtils.digestName(keyData.digest.algorithm)
            val dimension: Int = keyData.dimension
            return CodeBasedPrivateKey(codeLength, dimension, field, polynomial, permutation, digestName)
        }

        /**
         * Splits each shuffled input word into its even bits and its odd bits.
         */
        @JvmStatic
        fun splitBits(`in`: LongArray, out: LongArray, inLen: Int) {
            var outOff = 0
            for (i in 0 until inLen) {
                // The nested calls apply the permutation steps of shuffleBits in reverse width
                // order, 16 down to 1. This undoes the shuffle before the word is split.
                val x = f_2.o(
                    1,
                    f_2.o(
                        2,
                        f_2.o(4, f_2.o(8, f_2.o(16, `in`[i], 4294901760L), 280375465148160L), 67555025218437360L),
                        868082074056920076L
                    ),
                    2459565876494606882L
                )
                // The mask keeps every other bit. Even-position bits go to the first slot, and
                // odd-position bits are shifted down by one into the second slot. Because of this,
                // out must hold at least 2 * inLen entries.
                out[outOff] = x and 0x5555555555555555L
                out[outOff + 1] = (x ushr 1) and 0x5555555555555555L
                outOff += 2
            }
        }

        /**
         * Applies the bit permutation steps of width 1, 2, 4, 8 and 16 in turn.
         */
        @JvmStatic
        fun shuffleBits(x: Long): Long {
            return f_2.o(
                16,
                f_2.o(8, f_2.o(4, f_2.o(2, f_2.o(1, x, 2459565876494606882L), 868082074056920076L), 67555025218437360L),
                    280375465148160L),
                4294901760L
            )
        }

        /**
         * Spreads the bits of a 32 bit number over a 64 bit number: the even bits go to the
         * lower half and the odd bits to the upper half.
         */
        @JvmStatic
        fun expandBits(x: Int): Long {
            // n is the input with its bits rearranged by four f_2.n steps.
            val n = f_2.n(f_2.n(f_2.n(f_2.n(x, 65280, 8), 15728880, 4), 202116108, 2), 572662306, 1)
            // The odd positions of n, shifted down by one and masked, fill the upper 32 bits, and
            // the even positions fill the lower 32 bits. Working in Long with a 32-bit mask keeps
            // sign extension out of both halves.
            return (((n ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and n.toLong())
        }

        @JvmStatic
        fun cubeRoot(x: Float): Float {
            // The starting estimate is computed with integer arithmetic on the float's bit
            // pattern, and the two steps below then refine it.
            var y = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)

            // 2 iterations of Newton-Raphson.
            y = y - 0.33333333f * (y - x / (y * y))
            // Each step moves y toward a root of y^3 = x by computing y - (y - x / y^2) / 3. When
            // the estimate is already exact, for example y = 2 and x = 8, the correction is zero
            // and y stays unchanged.
            y = y - 0.33333333f * (y - x / (y * y))
            return y
        }

        /**
         * Load class with the given name by using the class loader of the given class.
         *
         * If the class is not found, return null.
         */
        @JvmStatic
        fun loadClassSafely(klass: Class<*>, className: String?): Class<*>? {
            return try {
                // A null loader is handled by the privileged ClassLoadAction, while any other
                // loader resolves the name directly.
                val classLoader: ClassLoader? = klass.getClassLoader()
                if (classLoader == null) {
                    AccessController.doPrivileged(ClassLoadAction(className, 3)) as Class<*>?
                } else {
                    classLoader.loadClass(className)
                }
            } catch (e: ClassNotFoundException) {
                // Only ClassNotFoundException becomes null. Other failures, such as linkage errors
                // or security exceptions, propagate to the caller.
                null
            }
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): androidx.navigation.k_2 {
            // The walk goes from the fragment up through its ancestors. At each level it returns
            // at once if that fragment, or the y entry of its parent manager, is a
            // NavHostFragment, so a nearer host is preferred over a farther one.
            var currentFragment: Fragment? = fragment
            while (currentFragment != null) {
                if (currentFragment is NavHostFragment) {
                    return currentFragment.U()
                }
                val primaryNavFragment = currentFragment.parentFragmentManager.y
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.U()
                }
                currentFragment = currentFragment.parentFragment
            }

            // Try looking for one in the fragment's view
            val fragmentView = fragment.view
            // The view is tried only after no ancestor host was found, so a host in the fragment
            // hierarchy always wins over one found through the view.
            if (fragmentView != null) {
                return androidx.navigation.z_2.b(fragmentView)
            }

            // Try looking for one attached to the fragment's DialogFragment
            if (fragment is DialogFragment) {
                // A dialog fragment without a created dialog or window yields a null decor view
                // and falls through to the exception.
                val dialog = fragment.dialog
                val dialogView: View? = dialog?.window?.decorView
                if (dialogView != null) {
                    return androidx.navigation.z_2.b(dialogView)
                }
            }

            throw IllegalStateException(
                androidx.fragment.app.a_2.k("Fragment ", fragment, " does not have a NavController set")
            )
        }

        /**
         * Finds the registered parameters for the identifier in the respective maps.
         */
        @JvmStatic
        fun findRegistered(xmssParams: XmssParams): CurveParameters? {
            // The maps are searched in a fixed order, and the first registry that returns
            // parameters wins. When an identifier is registered in more than one map, an earlier
            // map shadows a later one. The result is null only if every lookup misses.
            var digest: CurveParametersHolder? = BaseCurves.byOid[xmssParams] as CurveParametersHolder?
            var param: CurveParameters? = digest?.getParameters()

            if (param == null) {
                digest = SecCurves.byOid[xmssParams] as CurveParametersHolder?
                param = digest?.getParameters()
            }

            if (param == null) {
                digest = RegionalCurves.byOid[xmssParams] as CurveParametersHolder?
                param = digest?.getParameters()
            }

            if (param == null) {
                digest = NationalCurves.byOid[xmssParams] as CurveParametersHolder?
                param = digest?.getParameters()
            }

            if (param == null) {
                // This step calls LegacyCurves.lookup directly rather than reading a holder from a
                // map.
                param = LegacyCurves.lookup(xmssParams)
            }

            if (param == null) {
                digest = ExtraCurves.byOid[xmssParams] as CurveParametersHolder?
                param = digest?.getParameters()
            }
            return param
        }

        /**
         * Formats the start and end of a date range. The year is left out of both dates when
         * they fall in the current year, and out of the start date when both share a year.
         *
         * @param startDate the start date in milliseconds since January 1st 1970 UTC
         * @param endDate the end date in milliseconds since January 1st 1970 UTC
         */
        @JvmStatic
        fun formatDateRange(startDate: Long?, endDate: Long?): c<String?, String?> {
            // When only one end is given, that end is formatted alone by formatDate, which keeps
            // or drops its year by comparing it with the current year.
            return if (startDate == null && endDate == null) {
                c<String?, String?>(null, null)
            } else if (startDate == null) {
                // Only end date.
                c(null, formatDate(endDate!!))
            } else if (endDate == null) {
                // Only start date.
                c(formatDate(startDate), null)
            } else {
                // Both days are non-null, return formatted range.
                val today = b0_2.f()
                // Each end gets its own calendar so that the year fields of start, end and today
                // can be compared.
                val startCal = b0_2.g(null)
                startCal.setTimeInMillis(startDate)
                val endCal = b0_2.g(null)
                endCal.setTimeInMillis(endDate)
                // For example, with both dates in the current year, both are formatted as month
                // and day. With both in an earlier year, the start omits the year and the end
                // includes it. With dates in different years, both include the year.
                if (startCal[Calendar.YEAR] == endCal[Calendar.YEAR]) {
                    if (startCal[Calendar.YEAR] == today[Calendar.YEAR]) {
                        // All four formatters here use the default locale, not any locale supplied
                        // by the caller.
                        val first: String = formatMonthDay(startDate, Locale.getDefault())
                        val second: String = formatMonthDay(endDate, Locale.getDefault())
                        c(first, second)
                    } else {
                        val first: String = formatMonthDay(startDate, Locale.getDefault())
                        val second: String = formatYearMonthDay(endDate, Locale.getDefault())
                        c(first, second)
                    }
                } else {
                    // Year is different, always include year for both.
                    val first: String = formatYearMonthDay(startDate, Locale.getDefault())
                    val second: String = formatYearMonthDay(endDate, Locale.getDefault())
                    c(first, second)
                }
            }
        }

        /**
         * Formats a single date, leaving out the year when it is the current year.
         *
         * @param date the date in milliseconds since January 1st 1970 UTC
         * @return a formatted date string, like "January 7" or "January 7, 2018"
         */
        @JvmStatic
        fun formatDate(date: Long): String {
            val today = b0_2.f()
            val cal = b0_2.g(null)
            cal.setTimeInMillis(date)
            // Field 1 is Calendar.YEAR, so only the years of the date and of today are compared;
            // month and day play no part.
            return if (today[1] == cal[1]) formatMonthDay(date, Locale.getDefault()) else formatYearMonthDay(
                date, Locale.getDefault()
            )
        }

        /**
         * Formats with the skeleton of monthDay without the year, "MMMd".
         */
        @JvmStatic
        fun formatMonthDay(milliseconds: Long, locale: Locale?): String {
            // The skeleton is passed to b0_2.b together with the locale, and the date value is
            // built directly from the millisecond timestamp.
            return b0_2.b("MMMd", locale)
                .format(Date(milliseconds))
        }

        /**
         * Formats with the skeleton of monthDay with year, "yMMMd".
         */
        @JvmStatic
        fun formatYearMonthDay(milliseconds: Long, locale: Locale?): String {
            return b0_2.b("yMMMd", locale)
                .format(Date(milliseconds))
        }

        /**
         * Return query results.
         *
         * @param signal The signal which is used to cancel queries. If the signal is null, it behaves
         * the same as [android.content.ContentResolver.query].
         */
        @JvmStatic
        fun queryWithCancel(
            resolver: ContentResolver,
            uri: Uri,
            projection: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            sortOrder: String?,
            signal: androidx.core.os.f_2?
        ): Cursor? {
            // This stays null when no signal is supplied, so the query then runs without
            // cancellation support.
            var cancellationSignal: CancellationSignal? = null

            if (signal != null) {
                // Locking the signal object makes creating and reading the platform signal atomic
                // with respect to other code that synchronizes on the same object. As a result,
                // only one platform signal is ever created per signal.
                synchronized(signal) {
                    if (signal.c == null) {
                        signal.c = CancellationSignal()
                        // In case the cancellation happens before we create the CancellationSignal,
                        // here we only send cancellation to the resolver when we create the
                        // CancellationSignal and send cancellation to it if needed.
                        if (signal.a) {
                            signal.c.cancel()
                        }
                    }
                    // A platform signal made by an earlier call is reused rather than replaced.
                    cancellationSignal = signal.c
                }
            }

            try {
                return resolver.query(
                    uri, projection, selection, selectionArgs, sortOrder, cancellationSignal
                )
            } catch (e: Exception) {
                // Only the platform's cancellation exception is converted to the androidx type.
                // Every other exception, such as a SecurityException, is rethrown unchanged.
                if (e is OperationCanceledException) {
                    throw androidx.core.os.OperationCanceledException()
                } else {
                    throw e
                }
            }
        }
    }
}
