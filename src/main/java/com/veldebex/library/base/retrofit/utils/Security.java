/*
 * Implements the request protocol's transforms over UTF-8 text: encrypt and decrypt run AES
 * through the aes helper with one key and cross to and from Base64 at the text boundary, and sign
 * computes an HMAC-SHA256 with a second key. Both key specs are fixed at construction and only
 * read afterwards, and each call builds its own Cipher or Mac, so calls share no mutable state.
 */
package com.veldebex.library.base.retrofit.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encoding: param and content are AES/ECB/PKCS5Padding with encKey, as Base64 text;
 * sign is HmacSHA256 keyed by signKey, in lowercase hex.
 */
public class Security {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final SecretKeySpec encKey;
    private final SecretKeySpec signKey;

    public Security(String encKey, String signKey) {
        // Key strings are used byte for byte, with no derivation; AES accepts only 16, 24 or 32
        // bytes, so another length fails at cipher init and surfaces as a RuntimeException.
        this.encKey = new SecretKeySpec(encKey.getBytes(UTF8), "AES");
        this.signKey = new SecretKeySpec(signKey.getBytes(UTF8), "HmacSHA256");
    }

    public String encrypt(String text) {
        // NO_WRAP keeps the output on one line with no line breaks; decrypt expects exactly this
        // form.
        return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, text.getBytes(UTF8)), Base64.NO_WRAP);
    }

    public String decrypt(String text) {
        // Malformed Base64 makes decode throw IllegalArgumentException; a wrong key or damaged
        // data fails in doFinal and comes out as a RuntimeException.
        return new String(aes(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), UTF8);
    }

    public String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signKey);
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(UTF8))) {
                // b & 0xff maps the signed byte to 0..255 and %02x pads to two digits, so -1 gives
                // "ff" and 5 gives "05"; the 32-byte digest always yields 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private byte[] aes(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, encKey);
            // PKCS5 padding makes the ciphertext a whole number of 16-byte blocks: 15 input bytes
            // give 16, and 16 give 32.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
