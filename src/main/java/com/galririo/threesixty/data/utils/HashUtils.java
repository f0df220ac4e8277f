package com.galririo.threesixty.data.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes text the way the shop's server keeps passwords.
 */
public class HashUtils {

    private HashUtils() {
    }

    /**
     * The digest of the text's UTF-8 bytes in lower-case hex, e.g. "MD5" of "abc" gives
     * "900150983cd24fb0d6963f7d28e17f72". A null text gives null.
     */
    public static String hashWithAlgorithm(String text, String algorithm) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm)
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(algorithm, e);
        }
    }
}
