package crypto;

import android.security.keystore.KeyGenParameterSpec;

/** Stands in for an R8-outlined KeyGenParameterSpec.getKeystoreAlias() call. */
public final class KeySpecCompat {
    private KeySpecCompat() {
    }

    public static String getKeystoreAlias(KeyGenParameterSpec spec) {
        return spec.getKeystoreAlias();
    }
}
