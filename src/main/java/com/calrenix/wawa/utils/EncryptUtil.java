/*
 * Hashes a file's contents with SHA-1 by streaming it through a MessageDigest in fixed-size
 * chunks, then hex-encodes the 20-byte digest through a lookup table. A read or algorithm failure
 * gives null, and the stream is closed whether hashing succeeds or fails.
 */
package com.calrenix.wawa.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {

    /**
     * Index 0 to 15 maps one nibble to its lowercase hex digit.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * SHA-1 of a file as lowercase hex, or null when the file cannot be read.
     */
    public static String fileToSHA1(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            int len;
            // The loop stops when read returns -1 at end of stream; each positive count is hashed
            // as read.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // High nibble first. The byte 0xA3 is -93 as a signed byte, and shifting it right
                // by 4 gives -6. Masking with 0x0f strips the sign bits and leaves 10, which gives
                // 'a'. The low nibble 3 then gives '3'.
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (IOException | NoSuchAlgorithmException e) {
            L.e("EncryptUtil", "fileToSHA1--" + e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
