package crypto;

import androidx.security.crypto.MasterKey;

/** Stands in for security-crypto's MasterKey constants under the name AppComponent reads. */
public final class KeyDefaults {
    public static final int defaultSize = MasterKey.DEFAULT_AES_GCM_MASTER_KEY_SIZE;

    private KeyDefaults() {
    }
}
