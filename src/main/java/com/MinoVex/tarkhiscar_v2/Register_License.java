/*
 * Activates the app for this device. It derives a hash from the device IMEI, then on a button
 * press asks a web service whether that IMEI is already licensed, or registers an entered
 * eight-digit code for it. Both button handlers show a blocking progress dialog held in di, check
 * connectivity, and post a Runnable to a main-thread Handler that calls IsInDatabase and, for
 * registration, registerImei. On success the hash is written to the Lisence_database store, and
 * the activity finishes and opens Car_List. Every other outcome cancels the dialog and shows a
 * toast, leaving the user on this screen.
 */
package com.MinoVex.tarkhiscar_v2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register_License extends Activity {
	private EditText License_code_text;
	private Button License_Register_btn,check_License_btn;
	/**
	 * License_code is set from the text field by the register handler and read later by
	 * registerImei, so it must be assigned before that call. Hash_License is the value stored
	 * locally on successful activation.
	 */
	private String  License_code,Phone_Imei,Hash_License="";
	private TextView mTitleTextView;
	private ServiceHandler sh;
	private Lisence_database My_Lisence_db;
	private Cursor License_Table;
	private Utility Utility;
	/**
	 * Progress dialog of the current request. Run_process_dialog replaces it on each click, and
	 * every branch of both handlers must cancel it because the user cannot dismiss it.
	 */
	private Dialog di;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_license);
		My_Lisence_db=new Lisence_database(this);
		Utility=new Utility();
		 // The Runnables posted below run on the main thread and call the web service from there.
		 // This policy lifts StrictMode's thread checks for the main thread so those calls are not
		 // flagged.
		 StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    StrictMode.setThreadPolicy(policy); 
		
		License_code_text=(EditText)findViewById(R.id.register_license_text);
		License_Register_btn=(Button)findViewById(R.id.Register_License_btn);
		check_License_btn=(Button)findViewById(R.id.check_License_btn);
		Phone_Imei=getImei();
		Hash_License="";
		
		
		// License hash derived from the device IMEI, salted and hashed twice
		try {
			// Utility here resolves to the field created above, not to the class. The second hash
			// takes the first hash's result plus a second salt as input. If a step throws,
			// Hash_License keeps the value it had before that step.
			Hash_License=Utility.makeSHA1Hash(Phone_Imei+ "HASH_SALT_1");
			
			Hash_License=Utility.makeSHA1Hash(Hash_License+ "HASH_SALT_2");
		
			
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Check path: asks the service only whether this IMEI is already licensed and never sends
		// a code.
		check_License_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Shown before the connectivity test so that both the offline and online branches
				// have a dialog to close.
				Run_process_dialog();
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    	NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

			       // A null NetworkInfo means there is no active network. In that case the offline
			       // branch cancels the dialog and shows a toast instead of calling the service.
			       if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
					
					final Handler handler = new Handler();
					// Posting the work with a one-second delay on the main looper lets onClick
					// return first, so the progress dialog can be shown before the service request
					// runs.
					handler.postDelayed(new Runnable() {
					  @Override
					  public void run() {
						 
						if(IsInDatabase()){
							// If the local license store already exists, it is cleared and then
							// given only this hash. Otherwise it is created first. Both paths show
							// the same toast and move to Car_List.
							if(My_Lisence_db.checkLicensedb()){
								My_Lisence_db.Licensedb_Open();
								My_Lisence_db.LicenseTbl_deleteAllRecord();
								My_Lisence_db.insert_License_code(Hash_License);
								My_Lisence_db.Licensedb_Close();
								 
								di.cancel();
												
								Toast.makeText(getApplicationContext(),
								"شما قبلا برای این برنامه کد فعال سازی تهیه کرده اید.برنامه با موفقیت فعال شد"
								,Toast.LENGTH_LONG).show();
								
								Intent Main_ac = new Intent(getApplicationContext(), Car_List.class);
								finish();	
								startActivity(Main_ac);
							}
							else{
								try {
									My_Lisence_db.Create__License_database();
									My_Lisence_db.Licensedb_Open();
									My_Lisence_db.insert_License_code(Hash_License);
									My_Lisence_db.Licensedb_Close();
									 
									di.cancel();
													
									Toast.makeText(getApplicationContext(),
									"شما قبلا برای این برنامه کد فعال سازی تهیه کرده اید.برنامه با موفقیت فعال شد"
									,Toast.LENGTH_LONG).show();
									
									
									Intent Main_ac = new Intent(getApplicationContext(), Car_List.class);
									finish();	
									startActivity(Main_ac);
								} catch (IOException e) {
									// If creating the store fails, the activity stays open with an
									// error toast so the user can retry.
									e.printStackTrace();
									 
									di.cancel();
									
									Toast.makeText(getApplicationContext(),
									"متاسفانه مشکلی در عملکرد برنامه به وجود آمده است.دوباره امتحان کنید"
									,Toast.LENGTH_LONG).show();
								}
								 
								
								
								
								
							}
						}
						else{
							 
							// IsInDatabase returned false. That covers both an unregistered IMEI
							// and any network or parse failure, so the same toast shows for both.
							di.cancel();
							
							Toast.makeText(getApplicationContext(),
							"شما تا کنون هیچ کدی را برای این گوشی فعال نکرده اید"
							,Toast.LENGTH_LONG)
							.show();
						}
						
					  }
					}, 1000);
				}
				else{
					 
					di.cancel();					
					Toast.makeText(getApplicationContext(),
					"برای بررسی مجوز باید به اینترنت متصل باشید"
							+ " " +
							"لطفا اتصال شبکه اینترنت خود را بررسی نمایید"
					, 
					Toast.LENGTH_LONG).show();
					
				}
			}
		});
		
		
		// Register path: validates the entered code, then first repeats the check, so an
		// already-licensed IMEI activates without registering the code again.
		License_Register_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Run_process_dialog();
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    	NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

			       if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
					
						License_code=License_code_text.getText().toString().trim();
						
						// Trim runs first, so input made only of spaces counts as empty.
						if(License_code.equals("")){
							
							 
							di.cancel();
							
							Toast
							.makeText(getApplicationContext(),
									"لطفا کد هشت رقمی را وارد نمایید", Toast.LENGTH_LONG)
							.show();
							License_code_text.requestFocus();
						}
						else{
							// The two bounds together accept exactly eight characters. For
							// example, "1234567" (7) and "123456789" (9) both go to the length
							// toast below.
							if(License_code.length()>=8 && License_code.length()<=8){
							// Conversion happens after the length check. Each Persian digit is one
							// char, so the length stays eight.
							License_code=Convert_Number_To_Eng_Number(License_code);
			
							final Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
							  @Override
							  public void run() {
								 
								if(IsInDatabase()){
									if(My_Lisence_db.checkLicensedb()){
										My_Lisence_db.Licensedb_Open();
										My_Lisence_db.LicenseTbl_deleteAllRecord();
										My_Lisence_db.insert_License_code(Hash_License);
										My_Lisence_db.Licensedb_Close();
										 
										di.cancel();
														
										Toast.makeText(getApplicationContext(),
										"شما قبلا برای این برنامه کد فعال سازی تهیه کرده اید.برنامه با موفقیت فعال شد"
										,Toast.LENGTH_LONG).show();
										
										Intent Main_ac = new Intent(getApplicationContext(), Car_List.class);
										finish();	
										startActivity(Main_ac);
									}
									else{
										try {
											My_Lisence_db.Create__License_database();
											My_Lisence_db.Licensedb_Open();
											My_Lisence_db.insert_License_code(Hash_License);
											My_Lisence_db.Licensedb_Close();
											 
											di.cancel();
															
											Toast.makeText(getApplicationContext(),
											"شما قبلا برای این برنامه کد فعال سازی تهیه کرده اید.برنامه با موفقیت فعال شد"
											,Toast.LENGTH_LONG).show();
											
											
											Intent Main_ac = new Intent(getApplicationContext(), Car_List.class);
											finish();	
											startActivity(Main_ac);
										} catch (IOException e) {
											e.printStackTrace();
											 
											di.cancel();
											
											Toast.makeText(getApplicationContext(),
											"متاسفانه مشکلی در عملکرد برنامه به وجود آمده است.دوباره امتحان کنید"
											,Toast.LENGTH_LONG).show();
										}
										 
										
										
										
										
									}
								}
								else{
									// IMEI not yet licensed: registerImei sends License_code to
									// the service and returns its result code, or "0" on any local
									// failure.
									String Register_Result=registerImei();
									
									// Codes 0, 14, 15, 23, 18 and 19 each cancel the dialog with
									// their own toast. Of the result codes, only "20" stores the
									// hash and opens Car_List; any other code gets the generic
									// error toast.
									if(Register_Result.trim().equals("0")){
										 
										di.cancel();
										
										Toast.makeText(getApplicationContext(),
										"متاسفانه خطای غیر منتظره ای رخ داده است.لطفا بعدا دوباره سعی کنید"
										,Toast.LENGTH_LONG).show();
									}
									
									else{
										
										if(Register_Result.trim().equals("14")){
											 
											di.cancel();
											Toast.makeText(getApplicationContext(),
											"لطفا کد هشت رقمی را به صورت صحیح وارد نمایید",
											 Toast.LENGTH_LONG).show();
										} 
										
									
										else{
											
											if(Register_Result.trim().equals("15")){
												 
												di.cancel();
												Toast.makeText(getApplicationContext(),
												"کد وارد شده معتبر نمی باشد.لطفا نسبت به تهیه کد فعال سازی اقدام نمایید",
												Toast.LENGTH_LONG).show();
											}
											else{
												if(Register_Result.trim().equals("23")){
													
													 
													di.cancel();
													Toast
													.makeText(getApplicationContext(),
															"کد وارد شده معتبر نمی باشد.لطفا نسبت به تهیه کد فعال سازی برای این نرم افزار اقدام نمایید",
															Toast.LENGTH_LONG).show();
												}
												else{
													if(Register_Result.trim().equals("18")){
													
														 
														di.cancel();
														Toast.makeText(getApplicationContext(),
														"متاسفم!این کد قبلا توسط شخص دیگری مورد استفاده قرار گرفته است",
														Toast.LENGTH_LONG).show();
													}
													else{
														if(Register_Result.trim().equals("19")){
														
														 
														di.cancel();				
														Toast.makeText(getApplicationContext(),
														"متاسفانه خطای غیر منتظره ای رخ داده است.لطفا بعدا دوباره سعی کنید"
														,Toast.LENGTH_LONG).show();
													}
													
												
													else{
														if(Register_Result.trim().equals("20")){
															
															// Same store-and-navigate sequence as the check
															// path, differing only in the success toast text.
															if(My_Lisence_db.checkLicensedb()){
																My_Lisence_db.Licensedb_Open();
																My_Lisence_db.LicenseTbl_deleteAllRecord();
																My_Lisence_db.insert_License_code(Hash_License);
																My_Lisence_db.Licensedb_Close();
																 
																di.cancel();
																				
																Toast.makeText(getApplicationContext(),
																"تبریک! برنامه با موفقیت فعال شد.هم اکنون میتوانید از آن استفاده کنید"
																,Toast.LENGTH_LONG).show();
																
																Intent Main_ac = new Intent(getApplicationContext(), Car_List.class);
																finish();	
																startActivity(Main_ac);
															}
															else{
																try {
																	My_Lisence_db.Create__License_database();
																	My_Lisence_db.Licensedb_Open();
																	My_Lisence_db.insert_License_code(Hash_License);
																	My_Lisence_db.Licensedb_Close();
																	 
																	di.cancel();
																					
																	Toast.makeText(getApplicationContext(),
																	"تبریک! برنامه با موفقیت فعال شد.هم اکنون میتوانید از آن استفاده کنید"
																	,Toast.LENGTH_LONG).show();
																	
																	Intent Main_ac = new Intent(getApplicationContext(), Car_List.class);
																	finish();	
																	startActivity(Main_ac);
																} catch (IOException e) {
																	 
																	di.cancel();
																	
																	Toast.makeText(getApplicationContext(),
																	"متاسفانه مشکلی در عملکرد برنامه به وجود آمده است.دوباره امتحان کنید"
																	,Toast.LENGTH_LONG).show();
																	e.printStackTrace();
																}
																 
																
																
																
																
															}
															
														}
														else{
															
														 
														di.cancel();				
														Toast.makeText(getApplicationContext(),
														"متاسفانه خطای غیر منتظره ای رخ داده است.لطفا بعدا دوباره سعی کنید"
														,Toast.LENGTH_LONG).show();
														}
													}
												}
											}
										}
									}	
								}
								
								}
							  }
							}, 1000);
						}
							else{
								 
								// Wrong length: the dialog is closed and focus returns to the
								// field. No Runnable is posted, so no service call is made.
								di.cancel();
								
								Toast.makeText(getApplicationContext(),
								"کد باید هشت رقم باشد.لطفا دقت نمایید"
								,Toast.LENGTH_LONG)
								.show();
								License_code_text.requestFocus();
							}
					}
				}
				else{
					 
					di.cancel();

					Toast.makeText(getApplicationContext(),
					"برای ثبت کد باید به اینترنت متصل باشید"
							+ " " +
							"لطفا اتصال شبکه اینترنت خود را بررسی نمایید"
					, 
					Toast.LENGTH_LONG).show();
					
				}
			}
		});
		
		// Replaces the action bar's home icon and title with a custom layout whose text view shows
		// the screen title.
		final ActionBar mActionBar = getActionBar();
		 mActionBar.setDisplayShowHomeEnabled(false);
		 mActionBar.setDisplayShowTitleEnabled(false);
		 View mCustomView = LayoutInflater.from(this)
		 .inflate(R.layout.custom_actionbar_for_register, null);
		 mTitleTextView = (TextView) mCustomView
		 .findViewById(R.id.title_text2);
		 mTitleTextView.setText("فعال سازی برنامه");
		 mActionBar.setCustomView(mCustomView);
		 mActionBar.setDisplayShowCustomEnabled(true);
		
	}

/**
 * Each service method calls this again rather than reading Phone_Imei, so the IMEI is looked up
 * from TelephonyManager on every request.
 */
private String getImei() {
		TelephonyManager telephonyManager; 
		telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);	
		String ime=telephonyManager.getDeviceId().toString();				
		return ime;
	}
	
	// Maps Persian digits (U+06F0..U+06F9) to ASCII digits
	private String Convert_Number_To_Eng_Number(String Word){
		 
		// 1776..1785 are the code points U+06F0..U+06F9. Subtracting 1728 gives 48..57, the ASCII
		// digits; for example, char 1779 becomes 51, which is '3'. Other characters, including the
		// Arabic-Indic digits U+0660..U+0669, are left unchanged.
		for (int chear = 1776; chear < 1786; chear++) {
			char num = (char)chear;	 
			Word = Word.replace(num,(char)((chear-1728)));	 
		}
		
		return Word;
	}
	
	/**
	 * Returns true only when the first element of the FinalResult array has Result "51". An empty
	 * array, a null response, malformed JSON or a missing field all yield false.
	 */
	private boolean IsInDatabase(){
		 
		boolean Is_In_db=false;
		String sr=getImei().trim();
		 String url = "";
		 // Only the trimmed IMEI varies in this query; the remaining parameters are fixed in the
		 // URL.
		 url = "http://www.webservice.example/licenseManager.svc/Checkunlicensed/MobileImei?user=SERVICE_USER" +
		 		"&pass=SERVICE_PASSWORD&product_Code=16&PhoneImei="+ sr;
		 
		 sh = new ServiceHandler();
		 String jsonStr = sh.makeServiceCall(url,
				1);
		if (jsonStr != null) {
		    try {
		        
		      JSONObject jsonObj = new JSONObject(jsonStr);
		        
		      JSONArray jsarray  = jsonObj.getJSONArray("FinalResult");
		             
		      for (int i = 0; i < jsarray.length(); i++) {

		    	  JSONObject c = jsarray.getJSONObject(i);
					String s = "";
					try {
						// Re-decodes the UTF-8 bytes of the Result string with the platform
						// default charset before comparing.
						s = new String(c.getString("Result").getBytes(
								"utf-8"));
						if(s.equals("51")){
							Is_In_db=true;	 
						}
						else{
							Is_In_db=false;	 
						}
					} catch (Exception e) {
						e.printStackTrace();
						Is_In_db=false;	 
					}
					// This break is unconditional, so only the first array element is ever
					// examined.
					break;

		      }       
		    } catch (JSONException e) {
		        Is_In_db=false;	 
		    }   
		} else {
		    Is_In_db=false;	
		} 
		
		 
		return Is_In_db;
		
	}
	
	/**
	 * Builds a new non-cancelable dialog on each call and stores it in di, so di.cancel() always
	 * refers to the most recent one.
	 */
	private void Run_process_dialog(){
		di = new Dialog(this);
		di.requestWindowFeature(Window.FEATURE_NO_TITLE);
		di.setContentView(R.layout.process_dialog);
		di.setCanceledOnTouchOutside(false);
		di.setCancelable(false);
		di.show();
	}
	/**
	 * Reads License_code, which the register handler trims and converts to ASCII digits before
	 * posting the Runnable that calls this. Returns the first element's Result as a string, or "0"
	 * when encoding fails, the response is null or unparseable, the field is missing, or the array
	 * is empty.
	 */
	private String registerImei() {

		
		String sr=getImei();
		String lc;
		try {
			// Only the license code is URL-encoded; the IMEI is appended as getImei returns it.
			lc=URLEncoder.encode(License_code, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "0";
		}
		 String url = "http://www.webservice.example/licenseManager.svc/RegisterORCheck/ROCLicense?user=SERVICE_USER&pass=SERVICE_PASSWORD&product_Code=16&license=" + lc  + "&PhoneImei=" + sr + "&operation=register";
		 sh = new ServiceHandler();
		 String jsonStr = sh.makeServiceCall(url,
				1);

		if (jsonStr != null) {
		    try {
		        
		      JSONObject jsonObj = new JSONObject(jsonStr);
		        
		      JSONArray jsarray  = jsonObj.getJSONArray("FinalResult");
		             
		      for (int i = 0; i < jsarray.length(); i++) {

		    	  JSONObject c = jsarray.getJSONObject(i);
					String s = "";
					try {
						s = new String(c.getString("Result").getBytes(
								"utf-8"));
						return s;
					} catch (Exception e) {
						return "0";
					}

		      }       
		    } catch (JSONException e) {
		        return "0";
		    }   
		} else {
		    return "0";
		} 
		// Reached only when FinalResult is empty, since the loop returns on its first element.
		return "0";
	}
}
