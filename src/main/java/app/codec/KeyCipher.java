package app.codec;

import android.util.Base64;

/**
 * Decodes the Base64 form in which AesHexUtil keeps its key material.
 */
public class KeyCipher {

    /**
     * flags are android.util.Base64 flags (2 = NO_WRAP).
     */
    public static byte[] decodeKey(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }
}
