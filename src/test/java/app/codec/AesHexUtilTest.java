/*
 * Round-trips a device string through AesHexUtil and checks how bad input is refused.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AesHexUtilTest {

    @Test
    public void encryptsToHexAndDecryptsBack() {
        String hex = AesHexUtil.encrypt("device-42");
        assertNotEquals("device-42", hex);
        // Hex of whole 16-byte AES blocks gives 32 characters per block.
        assertEquals(0, hex.length() % 32);
        assertEquals("device-42", AesHexUtil.decrypt(hex));
        // Input of a single byte is refused with null rather than an exception.
        assertNull(AesHexUtil.decrypt("00"));
    }
}
