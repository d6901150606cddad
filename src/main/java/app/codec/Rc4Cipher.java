package app.codec;

public class Rc4Cipher {

    public static class Rc4State {

        /**
         * Permutation state.
         */
        public int[] sBox = new int[256];

        /**
         * Keystream index i.
         */
        public int i;

        /**
         * Keystream index j.
         */
        public int j;

    }

    /**
     * Initializes a {@link Rc4State}.
     *
     * @param key the key to use for the encryption / decryption
     * @return the initialized {@link Rc4State}
     */
    public static Rc4State createState(final String key) {
        if (key == null) return null;
        final Rc4State state = new Rc4State();

        for (int i = 0; i < 256; i++) {
            state.sBox[i] = i;
        }
        state.i = 0;
        state.j = 0;
        int keyIndex = 0;
        int stateIndex = 0;
        int toSwap;
        for (int i = 0; i < 256; i++) {
            try {
                stateIndex += key.charAt(keyIndex) + state.sBox[i];
                stateIndex %= 256;
                toSwap = state.sBox[i];
                state.sBox[i] = state.sBox[stateIndex];
                state.sBox[stateIndex] = toSwap;
                keyIndex++;
                keyIndex %= key.length();
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    /**
     * Encrypts or Decrypts the input utilizing the provided {@link Rc4State}.
     *
     * @param input the data to encrypt or decrypt
     * @param state the state to utilize during encryption/decryption
     * @return the encrypted or decrypted data
     */
    public static byte[] crypt(final byte[] input, final Rc4State state) {
        if (input == null || state == null) return null;

        final int[] sBox = state.sBox;
        int i = state.i;
        int j = state.j;

        int toSwap;
        for (int k = 0; k < input.length; k++) {
            i = (i + 1) % 256;
            j = (j + sBox[i]) % 256;

            toSwap = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = toSwap;

            int keystreamIndex = (sBox[i] + sBox[j]) % 256;

            input[k] ^= sBox[keystreamIndex];
        }
        state.i = i;
        state.j = j;
        return input;
    }


    /**
     * Decrypts the input in place with the built-in key.
     *
     * @return null : 异常
     */
    public static byte[] decrypt(final byte[] input) {
        if (input == null) return null;

        final String key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
        final Rc4Cipher.Rc4State state = Rc4Cipher.createState(key);
        if (state != null) {
            return Rc4Cipher.crypt(input, state);
        }
        return null;
    }


}
