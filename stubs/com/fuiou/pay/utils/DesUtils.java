// Stand-in for the Fuiou pay SDK (not served): DES encryption of the request message with the order token.
package com.fuiou.pay.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {

    /**
     * DES/ECB/PKCS5Padding over the UTF-8 text; the key is the first 8 UTF-8 bytes of key (zero-padded). The result
     * is Base64 without line breaks, or "" on any error.
     */
    public static String encryptDES(String data, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), 8);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "DES"));
            byte[] out = cipher.doFinal((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            LogUtils.e("encryptDES: " + e);
            return "";
        }
    }
}
