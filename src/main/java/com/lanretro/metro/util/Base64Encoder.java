/*
 * Encodes a string's UTF-8 bytes as standard Base64 and wraps the result into lines of at most 76
 * characters separated by CRLF.
 */
package com.lanretro.metro.util;

public final class Base64Encoder {

	public static String encodeBase64(final String filePath) {

		byte[] temp;
		try {
			temp = filePath.getBytes("UTF-8");
		} catch (Exception e) {
			temp = filePath.getBytes();
		}
		
		String cryptoresult = "";
		int remainder = temp.length % 3;
		// Example: 4 input bytes leave remainder 1, so pad is 2, and the two zero bytes added
		// below complete a 6-byte group.
		int pad = 3 - remainder;
		if (pad == 3) {
			pad = 0;
		}

		byte[] tempv = new byte[temp.length + pad];
		System.arraycopy(temp, 0, tempv, 0, temp.length);
		

		String base64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

		for (int i = 0; i < tempv.length; i += 3) {
			int j = ((tempv[i] & 0xff) << 16) + ((tempv[i + 1] & 0xff) << 8)
					+ (tempv[i + 2] & 0xff);
			cryptoresult = cryptoresult + base64.charAt((j >> 18) & 0x3f)
					+ base64.charAt((j >> 12) & 0x3f)
					+ base64.charAt((j >> 6) & 0x3f) + base64.charAt(j & 0x3f);
		}
		// Drops the characters that came only from zero padding and appends as many '=' signs, so
		// 4 bytes give 6 data characters plus "==".
		String result = (cryptoresult.substring(0, cryptoresult.length() - pad) + "=="
				.substring(0, pad));
		// trim removes the CRLF that insertLineBreaks adds after the last line.
		result = insertLineBreaks(result).trim();

		return result;
	}

	private static String insertLineBreaks(final String originalCrypto) {
		String crypto = "";
		for (int i = 0; i < originalCrypto.length(); i += 76) {
			crypto = crypto
					+ originalCrypto.substring(i,
							Math.min(originalCrypto.length(), i + 76));
			crypto = crypto + "\r\n";
		}
		return crypto;
	}
}
