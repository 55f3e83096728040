/*
 * Hashes a string with SHA-1 and writes the digest out as hex.
 */
package com.MinoVex.tarkhiscar_v2;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utility {

	// Lower-case hex SHA-1 of the text's UTF-8 bytes
	public String makeSHA1Hash(String Text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		byte[] digest = MessageDigest.getInstance("SHA-1").digest(Text.getBytes("UTF-8"));
		String Hash = "";
		for (byte b : digest) {
			// %02x pads each byte to two digits and prints negative bytes unsigned, so -1 becomes
			// "ff" and the 20-byte digest becomes 40 characters.
			Hash += String.format("%02x", b);
		}
		return Hash;
	}
}
