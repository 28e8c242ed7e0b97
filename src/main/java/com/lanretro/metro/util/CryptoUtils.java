/*
 * Encrypts and decrypts strings with AES, keyed by a SHA-256 hash of the device's Android ID,
 * optionally joined with an account id. deriveKey produces the 32-byte key that encrypt and
 * decrypt both take. encrypt returns Base64 text without line breaks, which decrypt decodes before
 * deciphering, so a value only decrypts with the key that encrypted it.
 */
package com.lanretro.metro.util;

import android.provider.Settings;
import android.util.Base64;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.managers.LogManager;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils
{
    public static String encrypt(String Data, byte[] key) throws InvalidKeyException,
        NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
        NoSuchPaddingException
    {
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, spec);
        // The string becomes bytes in the platform default charset, and decrypt rebuilds it with
        // the same default, so both ends must use matching charsets.
        byte[] encVal = cipher.doFinal(Data.getBytes());
        String encryptedValue = Base64.encodeToString(encVal, Base64.NO_WRAP);
        return encryptedValue;
    }
    
    public static byte[] deriveKey(long accountId) {
        String deviceId = Settings.Secure.getString(
                MetroApplication.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Only a positive account id is appended: for 42 the hashed text is the Android ID
        // followed by ":42". An id of 0 or below hashes the Android ID alone, giving one key for
        // all such accounts on the device.
        if (accountId > 0) {
            deviceId += ":" + accountId;
        }
        
        MessageDigest digest;
        byte[] hashedDeviceId = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            hashedDeviceId = digest.digest(deviceId.getBytes());
        } catch (NoSuchAlgorithmException e) {
            LogManager.logError("Error occur while generate Key For Encrypt Or Decrypt :: " + e.getMessage());
        }
        
        return hashedDeviceId;
    }
    
    public static String decrypt(String encryptedData, byte[] key)
        throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, spec);
        byte[] dencryptdata = cipher.doFinal(Base64.decode(encryptedData,
                Base64.NO_WRAP));
        String decryptedValue = new String(dencryptdata);
        return decryptedValue;
    }
}
