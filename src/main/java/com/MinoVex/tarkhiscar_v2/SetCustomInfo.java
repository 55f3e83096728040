/*
 * Collects the inputs for a calculation from a form and passes them as string extras to
 * Calc_Custom_Information. onCreate builds a custom action bar: its menu icon toggles a right-side
 * navigation drawer, and its search icon opens a query dialog through Run_Search_dialog. The
 * drawer items start other activities, or end the process after a confirmation dialog. The
 * calculate button checks the required fields in a fixed order and stops at the first blank one.
 * It then turns the optional fields and checkboxes into defaults or "1"/"0" flags before it
 * launches the calculator.
 */
package com.MinoVex.tarkhiscar_v2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SetCustomInfo extends Activity {
	private TextView mTitleTextView;
	private DrawerLayout drawerLayout;
	/**
	 * These fields are read only in the calculate handler. All of them except kerayeh_text and
	 * Calc_shomareh_Ghozari_txt must be non-blank before anything is launched.
	 */
	private EditText CFR_text, Nerkh_arz_text, Nerkh_arz_azad_text, kerayeh_text, bimeh_text,
			anbardari_text, hoghghvorodi_text, Calc_shomareh_Ghozari_txt;
	/**
	 * Each checkbox is sent on as a "1" (checked) or "0" (unchecked) string extra.
	 */
	private CheckBox Hibridy_checkbox,calc_Nim_darsad_bazyaft_checkbox,calc_maliat_4darsad_checkbox;
	private Button Calc_Btn;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must hold drawer_layout and every form field, because the findViewById calls
		// below search this content view.
		setContentView(R.layout.connector_set_custom_navigation);
		/************************ Init Actionbar And Items ***************************/
		ActionBar mActionBar = getActionBar();
		// The default home icon and title are hidden so that only the custom view, attached
		// further down, shows in the bar.
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		// The view is inflated with no parent, and its children are found before it is attached to
		// the action bar.
		View mCustomView = mInflater.inflate(R.layout.custom_actionbars, null);
		mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);
		// This is assigned now because the drawer item listeners below find their views through
		// drawerLayout.
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mTitleTextView.setText(" محاسبه دستی ");
		/********************* Set Drawerlayout Menu ********************************/
		ImageView actionbar_menu_btn = (ImageView) mCustomView.findViewById(R.id.actionbar_menu_btn);
		actionbar_menu_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The same drawer view is looked up again on each click.
				drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
				// Gravity.RIGHT means the drawer belongs to the right edge, so each click toggles
				// it between open and closed.
				if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
					drawerLayout.closeDrawers();

				} else {
					drawerLayout.openDrawer(Gravity.RIGHT);
				}
			}
		});
		/********************* Set Show Search Dialog ********************************/
		ImageView search_Btn = (ImageView) mCustomView.findViewById(R.id.actionbar_Search_Btn);
		search_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Run_Search_dialog();
			}
		});
		/********************* Set Drawerlayout Menu Listiners ********************************/
		TextView navigation_main_Page = (TextView) drawerLayout.findViewById(R.id.navigation_main_Page);
		navigation_main_Page.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent Main_Page_ac = new Intent(getApplicationContext(), Car_List.class);
				// This activity is not finished, so Back returns to the form after the new screen
				// opens.
				startActivity(Main_Page_ac);
				drawerLayout.closeDrawers();
			}
		});
		TextView navigation_help = (TextView) drawerLayout.findViewById(R.id.navigation_help);
		navigation_help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent Help_ac = new Intent(getApplicationContext(), Help_Activity.class);
				startActivity(Help_ac);
				drawerLayout.closeDrawers();
			}
		});

		TextView navigation_about = (TextView) drawerLayout.findViewById(R.id.navigation_about);
		navigation_about.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent About_ac = new Intent(getApplicationContext(), About_Activity.class);
				startActivity(About_ac);
				drawerLayout.closeDrawers();
			}
		});

		TextView navigation_custom_Calc = (TextView) drawerLayout.findViewById(R.id.navigation_custom_calc);
		navigation_custom_Calc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// A new instance of this same activity is pushed on top of the current one rather
				// than reusing it.
				Intent custom_Calc = new Intent(getApplicationContext(), SetCustomInfo.class);
				startActivity(custom_Calc);
				drawerLayout.closeDrawers();
			}
		});

		TextView navigation_exit = (TextView) drawerLayout.findViewById(R.id.navigation_exit);
		navigation_exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SetCustomInfo.this);

				alertDialogBuilder.setTitle("خروج از برنامه");
				// setCancelable(false) lets the confirmation close only through its two buttons,
				// not through Back.
				alertDialogBuilder.setMessage("آیا میخواهید از برنامه خارج شوید؟").setCancelable(false)
						.setPositiveButton("بله", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								// The steps run in this order: start the splash activity, finish
								// this one, move the task to the back, then kill the app's own
								// process.
								Intent homeintent = new Intent(SetCustomInfo.this, Splash_Screen_page.class);
								startActivity(homeintent);
								finish();
								moveTaskToBack(true);
								// killProcess targets this app's own pid, and System.exit follows
								// as a second shutdown call.
								android.os.Process.killProcess(android.os.Process.myPid());
								System.exit(1);
								drawerLayout.closeDrawers();
								finish();

							}
						})

						.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// Choosing the negative button only closes the dialog and leaves
								// the drawer and form as they were.
								dialog.cancel();
							}
						});

				AlertDialog alertDialog = alertDialogBuilder.create();

				alertDialog.show();
			}

		});
		// The custom view is attached only after all its listeners are wired, and
		// setDisplayShowCustomEnabled makes it visible.
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
		/****************** Find UI information fields ******************/
		CFR_text = (EditText) findViewById(R.id.calc_CFR_txt2);
		Nerkh_arz_text = (EditText) findViewById(R.id.calc_nerkh_txt2);
		Nerkh_arz_azad_text = (EditText) findViewById(R.id.calc_nerkh_azad_txt2);
		bimeh_text = (EditText) findViewById(R.id.calc_bimeh_txt2);
		anbardari_text = (EditText) findViewById(R.id.calc_anbardari_txt2);
		kerayeh_text = (EditText) findViewById(R.id.calc_kerayeh_txt2);
		hoghghvorodi_text = (EditText) findViewById(R.id.calc_hoghoghvorodi_txt2);
		Hibridy_checkbox = (CheckBox) findViewById(R.id.calc_hibridy_checkbox2);
		calc_Nim_darsad_bazyaft_checkbox=(CheckBox) findViewById(R.id.calc_Nim_darsad_bazyaft_checkbox_inset2);
		calc_maliat_4darsad_checkbox=(CheckBox) findViewById(R.id.calc_maliat_4darsad_checkbox);
		Calc_shomareh_Ghozari_txt = (EditText) findViewById(R.id.Calc_shomareh_Ghozari_txt);
		Calc_Btn = (Button) findViewById(R.id.calc_btn);
		/************************ Attach Listener To Button ***************************/
		Calc_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Fields are checked after trimming, top to bottom, and only the first blank one
				// gets a toast and focus. For example, with CFR and bimeh both blank, only the CFR
				// message appears.
				if (CFR_text.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "وارد کردن ارزش گمرکی" + " الزامی است", Toast.LENGTH_LONG)
							.show();
					CFR_text.requestFocus();
				} else if (Nerkh_arz_text.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "وارد کردن نرخ ارز گمرکی" + " الزامی است", Toast.LENGTH_LONG)
							.show();
					Nerkh_arz_text.requestFocus();
				} else if (Nerkh_arz_azad_text.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "وارد کردن نرخ ارز آزاد" + " الزامی است",
							Toast.LENGTH_LONG).show();
					Nerkh_arz_azad_text.requestFocus();
				} else if (anbardari_text.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "وارد کردن انبارداری" + " الزامی است", Toast.LENGTH_LONG)
							.show();
					anbardari_text.requestFocus();
				} else if (bimeh_text.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "وارد کردن بیمه" + " الزامی است", Toast.LENGTH_LONG).show();
					bimeh_text.requestFocus();
				} else if (hoghghvorodi_text.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(), "وارد کردن حقوق ورودی" + " الزامی است", Toast.LENGTH_LONG)
							.show();
					hoghghvorodi_text.requestFocus();
				} else {

					// Only this required field is parsed here. The others travel on as raw text.
					int hoghghvorodi = Integer.parseInt(hoghghvorodi_text.getText().toString().trim());
					// The accepted range is 1 to 100 inclusive: 0 and 101 are rejected, 100
					// passes.
					if (hoghghvorodi <= 0 || hoghghvorodi > 100) {
						Toast.makeText(getApplicationContext(), "حقوق ورودی باید عددی مابین 0 تا 100 باشد",
								Toast.LENGTH_LONG).show();
						hoghghvorodi_text.requestFocus();
					} else {
                       
                         // Kerayeh is optional. Blank input becomes "0", and otherwise the trimmed
                         // text is sent.
                         String Kerayeh_Str="0";
                         if(!kerayeh_text.getText().toString().trim().equals(""))
                         {
                        	 Kerayeh_Str=kerayeh_text.getText().toString().trim();
                         }
                         String Hibridy_Str;
                         if(Hibridy_checkbox.isChecked())
                         {
                        	 Hibridy_Str="1";
                         }
                         else
                         {
                        	 Hibridy_Str="0";
                         }
                         String Calc_Bazyaft_Str;
                         if(calc_Nim_darsad_bazyaft_checkbox.isChecked())
                         {
                        	 Calc_Bazyaft_Str="1";
                         }
                         else
                         {
                        	 Calc_Bazyaft_Str="0";
                         }
                         
                         String Calc_Maliat_4darsad_Str;
                         if(calc_maliat_4darsad_checkbox.isChecked())
                         {
                        	 Calc_Maliat_4darsad_Str="1";
                         }
                         else
                         {
                        	 Calc_Maliat_4darsad_Str="0";
                         }
                         
                         // This optional field defaults to 0 and is parsed as a double, so the
                         // extra becomes text such as "0.0" when blank or "12.0" when 12 is typed.
                         double Shomare_Ghozari_Value=0;
                 		if(!Calc_shomareh_Ghozari_txt.getText().toString().trim().equals(""))
                		{
                 			Shomare_Ghozari_Value= Double.parseDouble(Calc_shomareh_Ghozari_txt.getText().toString().trim());
                		}
                 		
                         /******* Launching Custom Information Calculator ********/
                         Intent Calc_Custom_Information_ac = new Intent(getApplicationContext(), Calc_Custom_Information.class);

   					// The required values are sent as their untrimmed text, while Kerayeh_Str is
   					// trimmed. Every extra arrives as a String.
   					Calc_Custom_Information_ac.putExtra("Extra_CFR_value", CFR_text.getText().toString());
                    Calc_Custom_Information_ac.putExtra("Extra_Nerkh_Arz_value", Nerkh_arz_text.getText().toString());
                    Calc_Custom_Information_ac.putExtra("Extra_Nerkh_Arz_azad_value",Nerkh_arz_azad_text.getText().toString());
                    Calc_Custom_Information_ac.putExtra("Extra_HoghoghVorodi_value",hoghghvorodi_text.getText().toString());
                    Calc_Custom_Information_ac.putExtra("Extra_bimeh_value",bimeh_text.getText().toString());
                    Calc_Custom_Information_ac.putExtra("Extra_anbardari_value",anbardari_text.getText().toString());
                    Calc_Custom_Information_ac.putExtra("Extra_Kerayeh_value",Kerayeh_Str);
                    Calc_Custom_Information_ac.putExtra("Extra_shomareh_Ghozari_value","" + Shomare_Ghozari_Value);
                    Calc_Custom_Information_ac.putExtra("Extra_Hibridy_value",Hibridy_Str);
                    Calc_Custom_Information_ac.putExtra("Extra_Calc_Bazyaft_value",Calc_Bazyaft_Str);
                    Calc_Custom_Information_ac.putExtra("Extra_maliat_4darsad_value",Calc_Maliat_4darsad_Str);

					// The form activity stays on the back stack under the calculator.
					startActivity(Calc_Custom_Information_ac);

					}
				}
			}
		});

	}

	/*********************** Run Show Search Dialog ****************************/
	private void Run_Search_dialog() {
		// A title-less dialog holding a text box and a button, which searches on a non-blank
		// query.
		final Dialog di = new Dialog(SetCustomInfo.this);
		di.requestWindowFeature(Window.FEATURE_NO_TITLE);
		di.setContentView(R.layout.search_dialog);
		Button Search_Btn = (Button) di.findViewById(R.id.search_dialog_btn);
		final EditText Search_txt = (EditText) di.findViewById(R.id.search_dialog_textbox);

		Search_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				String Search_word = Search_txt.getText().toString();
				// A blank or whitespace-only query shows a toast and leaves the dialog open.
				if (Search_word.trim().equals("")) {
					Toast.makeText(getApplicationContext(), " لطفا متنی را برای جستجو وارد کنید ", Toast.LENGTH_LONG)
							.show();
				} else {
					// The dialog is dismissed before Search_Activity starts, and the extra carries
					// the trimmed query.
					di.cancel();
					Intent Search_ac = new Intent(getApplicationContext(), Search_Activity.class);
					Search_ac.putExtra("Search_word", Search_word.trim());
					startActivity(Search_ac);
				}

			}

		});

		// Tapping outside the dialog or pressing Back dismisses it without searching.
		di.setCanceledOnTouchOutside(true);

		di.setCancelable(true);
		di.show();
	}

}
