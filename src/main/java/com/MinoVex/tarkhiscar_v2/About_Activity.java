/*
 * Builds the About screen with a custom action bar and a right-side navigation drawer, all wired
 * up inside onCreate. The action bar's menu button opens and closes the drawer, and its search
 * button opens a dialog. That dialog sends non-blank text to Search_Activity. Each drawer entry
 * starts another activity and closes the drawer. The exit entry asks for confirmation and then
 * ends the process.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class About_Activity extends Activity {
	private TextView mTitleTextView;
	/**
	 * Assigned in onCreate before any listener is registered, and read by every click handler
	 * below, so each handler can close or toggle the same drawer.
	 */
	private DrawerLayout drawerLayout;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connecter_about_action_navagation);
		

		// load Custom actionbar
		ActionBar mActionBar = getActionBar();
		// Hiding the home icon and the default title leaves the inflated custom view as the only
		// action bar content.
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		// Inflated with no parent and not attached to the action bar until the end of onCreate, so
		// the title and buttons are set up on a detached view.
		View mCustomView = mInflater.inflate(R.layout.custom_actionbars, null);
		mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);
		mTitleTextView.setText("درباره ما");
		
		//load drawer layout
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		
		// menu Button listener
		ImageView actionbar_menu_btn = (ImageView) mCustomView.findViewById(R.id.actionbar_menu_btn);
		actionbar_menu_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// The drawer must sit at the right edge of the layout, because both the check and
				// the open use Gravity.RIGHT.
				if(drawerLayout.isDrawerOpen(Gravity.RIGHT))
				{
				    drawerLayout.closeDrawers();
				}
				else
				{
				    drawerLayout.openDrawer(Gravity.RIGHT);
				}
			}
		});
		
		// search Button listener
		ImageView search_Btn = (ImageView) mCustomView.findViewById(R.id.actionbar_Search_Btn);
		search_Btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Run_Search_dialog();
			}
		});
		
		// Navigation
		
		TextView navigation_main_Page = (TextView) drawerLayout.findViewById(R.id.navigation_main_Page);
		// Navigation items are looked up inside drawerLayout. Each one starts its target activity
		// first and then closes the drawer, so the drawer is closed when the user comes back here.
		navigation_main_Page.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent Main_Page_ac = new Intent(getApplicationContext(), Car_List.class);
				startActivity(Main_Page_ac);
				drawerLayout.closeDrawers();
			}
		});
		
		TextView navigation_help = (TextView) drawerLayout.findViewById(R.id.navigation_help);
		navigation_help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent Help_ac = new Intent(getApplicationContext(), Help_Activity.class);
				startActivity(Help_ac);
				drawerLayout.closeDrawers();
			}
		});
		
		
		TextView navigation_about = (TextView) drawerLayout.findViewById(R.id.navigation_about);
		navigation_about.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// No intent flags are set, so this pushes another instance of this same activity
				// onto the back stack.
				Intent About_ac = new Intent(getApplicationContext(), About_Activity.class);
				startActivity(About_ac);
				drawerLayout.closeDrawers();
			}
		});
		
		TextView navigation_custom_Calc = (TextView) drawerLayout.findViewById(R.id.navigation_custom_calc);
		navigation_custom_Calc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent custom_Calc = new Intent(getApplicationContext(), SetCustomInfo.class);
				startActivity(custom_Calc);
				drawerLayout.closeDrawers();
			}
		});
		
		TextView navigation_exit = (TextView) drawerLayout.findViewById(R.id.navigation_exit);
		navigation_exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				// setCancelable(false) below means back or an outside touch cannot dismiss this
				// dialog; only the two buttons close it.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(About_Activity.this);

				// set title
				alertDialogBuilder.setTitle("خروج از برنامه");

				// set dialog message
				alertDialogBuilder
						.setMessage("آیا میخواهید از برنامه خارج شوید؟")
						.setCancelable(false)
						.setPositiveButton("بله",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {

										// Starts the splash screen, finishes this activity, moves
										// the task to the back, then kills this app's own process
										// and calls System.exit(1), in that order.
										Intent homeintent = new Intent(
												About_Activity.this,
												Splash_Screen_page.class);
										startActivity(homeintent);
										About_Activity.this.finish();
										About_Activity.this.moveTaskToBack(true);  
										android.os.Process.killProcess(android.os.Process.myPid());     
										 System.exit(1);
										 
										drawerLayout.closeDrawers();
										About_Activity.this.finish();
									}
								})
						.setNegativeButton("خیر",
								new DialogInterface.OnClickListener() {
									// Declining only cancels the dialog, leaving the activity and
									// drawer as they were.
									public void onClick(
											DialogInterface dialog, int id) {
										// if this button is clicked, just close
										// the dialog box and do nothing
										dialog.cancel();
									}
								});

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
			}
		});
		
		
		
		// load custom actionbar
		mActionBar.setCustomView(mCustomView);
		// The custom view set just above is shown only once custom display is enabled here.
		mActionBar.setDisplayShowCustomEnabled(true);

	}
	
	private void Run_Search_dialog() {

		// Declared final so the button listener can cancel the dialog after a valid search.
		final Dialog di = new Dialog(About_Activity.this);
		di.requestWindowFeature(Window.FEATURE_NO_TITLE);
		di.setContentView(R.layout.search_dialog);

		Button Search_Btn = (Button) di.findViewById(R.id.search_dialog_btn);
		final EditText Search_txt = (EditText) di.findViewById(R.id.search_dialog_textbox);

		// OK Button listener
		Search_Btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				String Search_word = Search_txt.getText().toString();
				// Trimming first means input like "   " becomes "", which shows the toast and
				// keeps the dialog open for another try.
				if (Search_word.trim().equals("")) {
					Toast.makeText(About_Activity.this.getApplicationContext(),
							" لطفا متنی را برای جستجو وارد کنید ",
							Toast.LENGTH_LONG).show();
				} else {
					di.cancel();
					Intent Search_ac = new Intent(About_Activity.this.getApplicationContext(),
							Search_Activity.class);
					// The trimmed text goes under the key "Search_word", so " abc " arrives as
					// "abc".
					Search_ac.putExtra("Search_word", Search_word.trim());
					startActivity(Search_ac);
				}
			}
		});

		// set cancelled on touch of dialog
		di.setCanceledOnTouchOutside(true);

		// set cancelable
		di.setCancelable(true);
		// With both cancel settings on, an outside touch or the back key also dismisses the dialog
		// without searching.
		di.show();

	}
		
}
