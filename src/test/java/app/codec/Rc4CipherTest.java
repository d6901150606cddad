/*
 * Pins Rc4Cipher's output for a fixed key and text, and checks that decrypt applied twice restores
 * the input.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Rc4CipherTest {

    @Test
    public void cryptMatchesTheRc4KeystreamAndDecryptRoundTrips() {
        // The result is printed as upper-case hex, two digits per byte, so nine ASCII bytes give
        // 18 characters.
        byte[] out = Rc4Cipher.crypt("Plaintext".getBytes(StandardCharsets.US_ASCII), Rc4Cipher.createState("Key"));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(String.format("%02X", b));
        }
        assertEquals("BBF316E8D940AF0AD3", hex.toString());

        byte[] plain = "prompt: a cat".getBytes(StandardCharsets.UTF_8);
        // RC4 XORs a keystream in, so a second pass with the same keystream removes it; the clone
        // keeps the expected array apart from the one passed in.
        assertArrayEquals(plain, Rc4Cipher.decrypt(Rc4Cipher.decrypt(plain.clone())));
    }
}
