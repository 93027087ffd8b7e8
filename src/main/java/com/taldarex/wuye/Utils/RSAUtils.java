/*
 * Encrypts text with an RSA public key held as a byte array. loadPublicKey parses the bytes as an
 * X.509-encoded key, and encryptWithRSA uses that key with PKCS#1 v1.5 padding.
 */
package com.taldarex.wuye.Utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    private static byte[] PUBLIC_KEY = {0x00, 0x00, 0x00, 0x00};

    /**
     * Any parsing failure is printed and null is returned.
     */
    public static RSAPublicKey loadPublicKey() {
        RSAPublicKey publicKey = null;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(PUBLIC_KEY);

            KeyFactory keyFactory = null;

            keyFactory = KeyFactory.getInstance("RSA");

            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return publicKey;

    }

    public static String encryptWithRSA(String source) throws Exception {
        RSAPublicKey publicKey = loadPublicKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // The UTF-8 bytes must fit in one RSA block, which is the modulus size minus 11 bytes, or
        // doFinal throws.
        byte[] encryptedData = cipher.doFinal(source.getBytes("utf-8"));
        encryptedData = Base64.encode(encryptedData, Base64.DEFAULT);

        // The cipher bytes are Base64-encoded, and that Base64 text is then encoded again, so the
        // receiver must decode twice; Base64.DEFAULT also inserts line breaks.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }

}
