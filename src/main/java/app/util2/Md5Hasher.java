/*
 * Hashes text with MD5 and renders the 16-byte digest as hex; md5 is the same call.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes, as 32 lower-case hex digits.
 */
public final class Md5Hasher {
    private Md5Hasher() {
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first. The mask drops sign bits, so 0xA3
                // gives "a3" and 0x05 keeps its leading zero as "05".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(String text) {
        return hash(text);
    }
}
