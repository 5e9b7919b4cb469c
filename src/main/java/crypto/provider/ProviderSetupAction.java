/*
 * Performs one setup step inside a privileged block, with kind choosing how the held object is
 * cast and used. Kinds 0 and 1 run setup on the bouncycastle or spongycastle PQC provider, 3 sets
 * up the bouncycastle provider, any other value sets up the spongycastle one, and 2 opens the held
 * URL as a stream. The held object must match the kind, or the cast throws ClassCastException.
 */
package crypto.provider;

import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.security.PrivilegedAction;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.BouncyCastlePQCProvider;

public final class ProviderSetupAction implements PrivilegedAction {
    // selects which provider is set up, or 2 to open the URL held in provider
    public final int kind;
    public final Serializable provider;

    public ProviderSetupAction(int i, Serializable serializable) {
        this.kind = i;
        this.provider = serializable;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                ((BouncyCastlePQCProvider) this.provider).setup();
                // The setup kinds return null; only kind 2 yields a value, the opened InputStream,
                // which the caller then owns.
                return null;
            case 1:
                ((org.spongycastle.pqc.jcajce.provider.BouncyCastlePQCProvider) this.provider).setup();
                return null;
            case 2:
                try {
                    return ((URL) this.provider).openStream();
                } catch (IOException e) {
                    // The IOException is replaced by an unchecked exception, so run never throws a
                    // checked one.
                    throw new IllegalStateException("unable to open random source");
                }
            case 3:
                ((BouncyCastleProvider) this.provider).setup();
                return null;
            default:
                ((org.spongycastle.jce.provider.BouncyCastleProvider) this.provider).setup();
                return null;
        }
    }
}
