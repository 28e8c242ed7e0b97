package com.lanretro.metro.util;

import android.util.Log;

import com.lanretro.metro.exception.BaseException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 message digester related utils to generate Message digest (in hex format) against a
 * given file
 *
 */
public final class MessageDigester {

    /**
     * Generates a SHA-256 Message digest against a given file
     *
     * @param fileName a string file path indicates whose SHA-256 digest is desired.
     * @return a String contains SHA-256 message digest in hex format
     * @throws BaseException on error
     */
    public static String sha256OfFile(String fileName) throws BaseException {

        // The log tag and message name generateSHA256Hash, not this method, so searching logs for
        // the method name finds nothing.
        Log.i("MetroMessageDigester", "generateSHA256Hash ::" + fileName);
        byte[] bytes = null;
        StringBuffer sbMessageDigest = new StringBuffer();
        // The result is this "SHA256 " prefix followed by 64 lowercase hex digits.
        sbMessageDigest.append("SHA" + 256 + " ");
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            FileInputStream fis = new FileInputStream(fileName);
            byte[] buffer = new byte[1024];
            int nread;
            // read returns -1 only at end of file and may fill less than the buffer, so only nread
            // bytes are hashed.
            while ((nread = fis.read(buffer)) != -1) {
                md.update(buffer, 0, nread);
            }

            bytes = md.digest();

            for (int i = 0; i < bytes.length; i++) {
                // Without the mask, byte 0xff would be the int -1.
                int bt = bytes[i] & 0xff;// to convert to unsigned value
                // Adding 0x100 and dropping the first digit forces two digits per byte; 0x0a
                // becomes "10a", then "0a".
                sbMessageDigest.append(Integer.toString(bt + 0x100, 16).substring(1));
            }

            fis.close();
        } catch (NoSuchAlgorithmException nsae) {
            Log.e("MetroMessageDigester", nsae.getMessage());
            throw new BaseException("No Such Algorithm Exception");
        } catch (FileNotFoundException fnfe) {
            Log.e("MetroMessageDigester", fnfe.getMessage());
            throw new BaseException("File Not Found Exception");
        } catch (IOException ioe) {
            Log.e("MetroMessageDigester", ioe.getMessage());
            throw new BaseException("IO Exception");
        }

        Log.i("MetroMessageDigester", "generateSHA256Hash :: SHA-256 Digest(in hex format) " +
                "generated ");
        return sbMessageDigest.toString();

    }
}
