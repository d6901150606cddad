/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * uppercase hex. encrypt encodes the string to bytes, encrypts with getKey and getIv, then
 * hex-encodes; decrypt reverses this through hexToBytes. Both key and IV are rebuilt through
 * Rc4Cipher.decrypt on every call. The string wrappers return null on any failure instead of
 * throwing.
 */
package app.codec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 核心
 */
public class AesHexUtil {
    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        // Two hex characters per byte; a null array yields an empty string.
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            appendHex(stringBuffer, bArr[i]);
        }
        return stringBuffer.toString();
    }

    public static void appendHex(StringBuffer stringBuffer, byte b) {
        // Masking with 15 drops the sign-extended bits of negative bytes, e.g. 0xA7 (-89): (-89 >>
        // 4) & 15 = 10 gives 'A', -89 & 15 = 7 gives '7'.
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15)).append("0123456789ABCDEF".charAt(b & 15));
    }

    public static byte[] encryptAes(byte[] bArr, byte[] bArr2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; decryptAes must use the same IV, which both get from
        // getIv.
        instance.init(1, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(bArr2);
    }

    public static String encrypt(String str) {
        byte[] bArr = null;
        try {
            // getBytes uses the platform default charset, as does new String in decrypt, so a
            // round trip relies on both sides sharing it.
            bArr = encryptAes(getKey(), str.getBytes());
        } catch (Exception e) {
        }
        if (bArr != null) {
            return toHex(bArr);
        }
        return null;
    }

    public static byte[] hexToBytes(String str) {
        // An odd-length string drops its last character; "FF" parses to 255, and byteValue wraps
        // it to -1. Non-hex pairs throw, which decrypt turns into null.
        byte[] bArr = new byte[(str.length() / 2)];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            bArr[i] = Integer.valueOf(str.substring(i2, i2 + 2), 16).byteValue();
        }
        return bArr;
    }

    public static byte[] decryptAes(byte[] bArr, byte[] bArr2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; a wrong key, IV or padding makes doFinal throw.
        instance.init(2, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(bArr2);
    }

    public static String decrypt(String str) {
        try {
            return new String(decryptAes(getKey(), hexToBytes(str)));
        } catch (Exception e) {
            return null;
        }
    }


    public static byte[] getIv() {
        // The AES initialization vector (IV)
        //realIV base64 加密
        String realIV = "IUQSvE6r1TfFPdPEjfklLw==";
        byte[] decodeKey;
        try {
            // If decoding throws or yields null, a fresh 16-byte array, the AES block size, is
            // returned instead.
            decodeKey = KeyCipher.decodeKey(realIV.getBytes("UTF-8"), 2);
        } catch (Exception e) {
            decodeKey = null;
        }
        if (decodeKey != null) {
            return Rc4Cipher.decrypt(decodeKey);
        }
        return new byte[16];
    }

    /**
     * Runs a fresh 16-byte array through Rc4Cipher.decrypt, giving a 16-byte AES-128 key; a null
     * result makes SecretKeySpec throw.
     */
    public static byte[] getKey() throws Exception {
        // RC4-encrypted AES key (placeholder)
        byte[] key = Rc4Cipher.decrypt(new byte[16]);
        return key;
    }


}
