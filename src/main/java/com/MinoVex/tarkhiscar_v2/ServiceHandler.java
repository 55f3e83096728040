/*
 * Fetches a URL with HttpURLConnection and returns the whole response body decoded as UTF-8, or
 * null if an IOException occurs.
 */
package com.MinoVex.tarkhiscar_v2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceHandler {

	// method 1 is GET; returns the response body, or null when the call fails
	public String makeServiceCall(String url, int method) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Any method value other than 1 sends POST, and no request body is written.
			connection.setRequestMethod(method == 1 ? "GET" : "POST");
			InputStream input = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int lenght;
			// read returns -1 at end of stream, which ends the loop; each pass appends up to 1024
			// bytes in order.
			while ((lenght = input.read(buffer)) > 0) {
				body.write(buffer, 0, lenght);
			}
			input.close();
			connection.disconnect();
			return body.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
}
