/*
 * Shows a splash layout, then after a 2000 ms delay prepares a rate database and routes to either
 * the main car list or a license registration screen. Routing compares a license value stored in a
 * local database with a hash built from the device identifier. A missing license database, an
 * empty license table or a mismatch all lead to Register_License.
 */
package com.MinoVex.tarkhiscar_v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class Splash_Screen_page extends Activity {
	private Lisence_database My_Lisence_db;
	private Cursor License_Table;
	private Utility Utility;
	private Nerkh_Arz_DataBase Nerkh_Arz_db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_screen_page);
		My_Lisence_db = new Lisence_database(this);
		Nerkh_Arz_db = new Nerkh_Arz_DataBase(this);
		Utility = new Utility();

		Handler handler = new Handler();

		// The Runnable is posted to a Handler on the main thread and runs once, 2000 ms after
		// onCreate.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					// An IOException is only logged, and the license check continues anyway.
					Nerkh_Arz_db.Createdatabase();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Finishing here, before the next activity starts, keeps the splash off the back
				// stack.
				finish();
				/*************** Check If Sqlite File Exist or not *********************/
				if (My_Lisence_db.checkLicensedb()) {
					My_Lisence_db.Licensedb_Open();
					/*************** Select License-code From Sqlite Database **************/
					License_Table = My_Lisence_db.get_License_Tbl();
					// moveToFirst returns false when the table has no rows.
					if (!License_Table.moveToFirst()) {
						Toast.makeText(getApplicationContext(), "شما مجوز استفاده از این نرم افزار را ندارید",
								Toast.LENGTH_LONG).show();
						startActivity(new Intent(Splash_Screen_page.this, Register_License.class));
						My_Lisence_db.Licensedb_Close();
					} else {
						/*************** Get Correct IMEI ***********************/
						String Phone_Imei = getImei();
						/******************* Compare Hashed IMEI and SQLite Database License Code **************/
						String Hash_License = "";
						try {
							// Two SHA-1 rounds: the identifier plus a fixed suffix, then that hash
							// plus a second fixed suffix. Exceptions are only logged.
							Hash_License = Utility.makeSHA1Hash(Phone_Imei + "LICENSE_SALT_1_PLACEHOLDER");
							Hash_License = Utility.makeSHA1Hash(Hash_License + "LICENSE_SALT_2_PLACEHOLDER");
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}

						// Only the License column of the first row is read, and the database is
						// closed before the comparison.
						String License_Code_From_Db = License_Table.getString(License_Table.getColumnIndex("License"))
								.toString();
						My_Lisence_db.Licensedb_Close();

						// Both sides are trimmed and lowercased, so hex case differences do not
						// cause a mismatch.
						if (License_Code_From_Db.trim().toLowerCase().equals(Hash_License.trim().toLowerCase())) {
							startActivity(new Intent(Splash_Screen_page.this, Car_List.class));
						} else {
							Toast.makeText(getApplicationContext(), "شما مجوز استفاده از این نرم افزار را ندارید",
									Toast.LENGTH_LONG).show();
							startActivity(new Intent(Splash_Screen_page.this, Register_License.class));
						}
					}
				} else {
					startActivity(new Intent(Splash_Screen_page.this, Register_License.class));
				}
			}
		}, 2000);

	}

	/*********** Get Phone IMEI ***********************/
	private String getImei() {
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String ime = telephonyManager.getDeviceId().toString();
		// The identifier is normalized the same way before hashing, so the stored value must come
		// from this form.
		return ime.trim().toLowerCase();
	}

}
