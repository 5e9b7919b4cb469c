/*
 * Runs one of several name-based lookups inside a privileged block, chosen by kind. Kinds 0, 1 and
 * 3, and every value outside 0 to 6, load a class by name and return null on any failure. Kinds 4
 * and 5 read a security or system property. Kinds 2 and 6 instantiate an entropy source class and
 * throw IllegalStateException if that fails.
 */
package crypto.provider;

import androidx.compose.foundation.layout.e1_2;
import androidx.credentials.f_2;

import app.util.CommonUtils;
import app.util2.AppUtils;

import entropy.ISOStructureView;

import java.security.PrivilegedAction;
import java.security.Security;

import org.bouncycastle.jcajce.provider.drbg.e_2;

import spongy.SpongyEntropySource;

public final class ClassLoadAction implements PrivilegedAction {
    // selects whether run loads a class, creates an entropy source or reads a property
    public final int kind;
    public final String name;

    public ClassLoadAction(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                try {
                    // A failure to find or initialise the class is swallowed, so callers see null
                    // rather than an exception.
                    return Class.forName(this.name);
                } catch (Exception e) {
                    return null;
                }
            case 1:
                try {
                    return Class.forName(this.name);
                } catch (Exception e) {
                    return null;
                }
            case 2:
                String str = this.name;
                try {
                    // The class is resolved through AppUtils.loadClassSafely with e_2.class and
                    // built through its no-argument constructor. Unlike the class-loading kinds, a
                    // failure here ends the call with an exception that keeps the cause.
                    return (ISOStructureView) AppUtils.loadClassSafely(e_2.class, str).newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e1_2.l(e, CommonUtils.buildStringBuilder("entropy source ", str, " not created: ")), e);
                }
            case 3:
                try {
                    return Class.forName(this.name);
                } catch (Exception e) {
                    return null;
                }
            case 4:
                // Security.getProperty returns null for an unset key, and System.getProperty below
                // does the same.
                return Security.getProperty(this.name);
            case 5:
                return System.getProperty(this.name);
            case 6:
                String str3 = this.name;
                try {
                    // Same steps as kind 2, but for the spongycastle variant, resolved through
                    // f_2.z.
                    return (SpongyEntropySource) f_2.z(org.spongycastle.jcajce.provider.drbg.c.class, str3).newInstance();
                } catch (Exception e2) {
                    throw new IllegalStateException(e1_2.l(e2, CommonUtils.buildStringBuilder("entropy source ", str3, " not created: ")), e2);
                }
            default:
                try {
                    return Class.forName(this.name);
                } catch (Exception e) {
                    return null;
                }
        }
    }
}
