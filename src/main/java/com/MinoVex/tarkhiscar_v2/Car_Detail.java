/*
 * Shows an itemised import-cost breakdown in Rial for one car, computed from a record with '!'
 * between its fields that arrives in the launching Intent under "Car_Detail", and lets the user
 * recompute it with edited inputs. onCreate sets up the custom action bar and the right-hand
 * drawer, binds the value views, and then calls Calc_And_Set_Values. That method parses the
 * record, looks up the customs and free exchange rates for the record's currency in
 * Nerkh_Arz_DataBase, and fills every view. The edit button opens change_value_dialog, which
 * prefills its fields from the last calculation, validates the entries, passes them to
 * Calc_Changed_Values and saves the two edited rates under the same currency title. Both
 * calculation methods write the same shared fields, which show_value_detail_dialog reads to list
 * the parts of the customs payment, and Three_digit groups every displayed number with commas.
 */
package com.MinoVex.tarkhiscar_v2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The fields hold the inputs and every intermediate amount of the latest calculation, so the
 * dialogs can read them and prefill from them.
 */
public class Car_Detail extends Activity {

	private Read_Data_From_Array Array_Manager ;
	private DrawerLayout drawerLayout;
	private TextView mTitleTextView;
	/**
	 * Raw record from the Intent. Fields are read by index: 1 title, 2 customs value in foreign
	 * currency, 3 currency title, 4 freight basis, 5 entry duty percent, 6 and 7 registration
	 * amounts.
	 */
	private String car_Detail_By_Array;
	private double arzesh_Gomroki;
	/**
	 * Customs exchange rate. It comes from the rate table, or is 35000 when the lookup does not
	 * find exactly one row, or is the user's edited value.
	 */
	private double nerkh_arz;
	private double arzesh_Gomroki_Rial ;
	private double Kerayeh_Arz ;
	private double Kerayeh_Rial ;
	private double Bimeh;
	private double Cif;
	private double Cart_Hazineh;
	private double Avarea_Gomroki ;
	private double Maliat_6_Darsad ;
	private double Maliat_3_Darsad ;
	private double Maliat_4_Darsad ;
	private double Maliat_Khodro ;
	private double Nim_Darsad_Helal_Ahmar ;
	private double Nim_Darsad_Bazyaft ;
	private double Pardakhty_Be_Ghomrok ;
	private double Standard_Va_va_Bazrasi_KHodro ;
	private double Anbar_Dari ;
	private double Tabsare_13 ;
	private double Khazaneh_10_darsad;
	private double Shomareh_Gozari ;
	private double Nemayandeghi_3_Darsad ;
	/**
	 * Free-market rate. It is used only for the agency charge, never for the customs base.
	 */
	private double Nerkh_Arz_azad ;
	private double Final_Sum;
	private int Hogokh_Vorodi;
	private int shomareh_Ghozari_cost;
	private int Standard_cost ;
	private int Anbardari_cost ;
	private double Fix_Bimeh_From_Db; 
	private String avarez_khodro_fromdb;
	/**
	 * Set only when neither registration amount in the record is positive and the 5 percent
	 * estimate is used. It triggers the toast that marks the amount as approximate.
	 */
	private boolean m_Hododi_shomarehGhozari=false;
	double Tabsare13_cost;
	/**
	 * These three flags start true and seed the dialog checkboxes. Only Calc_Changed_Values lets
	 * the first two remove charges.
	 */
	private boolean calc_bazyaft=true;
	private boolean calc_4darsad_maliat=true;
	private boolean calc_hibridi=true;
	/**
	 * Currency title from the record. It is the key for both the rate lookup and the rate update,
	 * and it is shown in the customs value label.
	 */
	private String nerkh_arz_Title_in_Car_Detail_FDb;
	/**
	 * HB is assigned together with calc_hibridi in every branch that sets either one, so the two
	 * always hold the same value.
	 */
	private boolean HB;
	/**
	 * Rounded 5 percent of the Rial customs value that forms part of Maliat_Khodro, kept so the
	 * breakdown dialog can show it separately.
	 */
	private double panj_darsad_fob;
	private int car_Id;
	private String Car_Title="";
	private String Car_Year="";
	private Nerkh_Arz_DataBase Nerkh_Arz_db;
	private Cursor arz_Detail;
	private TextView car_type_value;
	private TextView arzeshe_ghomroki_value; 
	private TextView varizi_be_gomrok_value ;
	private TextView standard_value;
	private TextView anbardari_value;
	private TextView tabsareh_value;
    private TextView bimeh_value;
    private TextView khazaneh_value;
    private TextView shomareh_Ghozari_value;
   	private TextView nemayandeghi_value;
   	private TextView final_sum_value;
   	private TextView arzeshe_ghomroki;
   	private TextView Cart_Hazineh_value_TextView;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connector_car_detail_navigation);
		
		
		// Must run before Calc_And_Set_Values, which writes to mTitleTextView, and only this
		// method assigns that field. It also needs the layout set above, so that drawer_layout
		// exists.
		Set_Action_Bar();
		
		Array_Manager = new Read_Data_From_Array();
		Nerkh_Arz_db = new Nerkh_Arz_DataBase(Car_Detail.this);
		
		// getExtras() returns null when the Intent has no extras, so every caller must send the
		// "Car_Detail" string.
		car_Detail_By_Array = getIntent().getExtras().getString("Car_Detail");
				
		car_type_value=(TextView) findViewById(R.id.car_type_value);
		arzeshe_ghomroki_value = (TextView) findViewById(R.id.arzeshe_ghomroki_value);
		varizi_be_gomrok_value = (TextView) findViewById(R.id.varizi_be_gomrok_value);
		standard_value=(TextView) findViewById(R.id.standard_value);
		anbardari_value=(TextView) findViewById(R.id.anbardari_value);
		tabsareh_value=(TextView) findViewById(R.id.tabsareh_value);
		bimeh_value=(TextView) findViewById(R.id.bimeh_value);
		khazaneh_value=(TextView) findViewById(R.id.khazaneh_value);
		shomareh_Ghozari_value=(TextView) findViewById(R.id.shomareh_Ghozari_value);
		nemayandeghi_value=(TextView) findViewById(R.id.nemayandeghi_value);
		final_sum_value=(TextView) findViewById(R.id.final_sum_value);
		arzeshe_ghomroki=(TextView) findViewById(R.id.arzeshe_ghomroki);
		Cart_Hazineh_value_TextView=(TextView) findViewById(R.id.Cart_Hazineh_value_TextView);
		
		
		TableRow varizi_be_gomrok_TableRow=(TableRow) findViewById(R.id.varizi_be_gomrok_tablerow);
		TableRow varizi_be_gomrok_TableRow_description=(TableRow) findViewById(R.id.varizi_be_gomrok_tablerow_description);
		
		// Runs only after every value view has been bound, because it writes to all of them.
		Calc_And_Set_Values();
		
		Button will_change_value_btn=(Button) findViewById(R.id.will_change_value_btn);
        will_change_value_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				change_value_dialog();
				
			}
		});
        
        // The payment row and its description row both open the same breakdown dialog.
        varizi_be_gomrok_TableRow.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				show_value_detail_dialog();
				
			}
		});
        
        varizi_be_gomrok_TableRow_description.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				show_value_detail_dialog();
				
			}
		});
        
		
		
		
	}
	
	/**
	 * add and set btns to action_bar
	 * */
	@SuppressLint("NewApi")
	public  void Set_Action_Bar() {
		// The default home icon and title are hidden, so only the inflated custom view shows in
		// the action bar.
		final ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);

		View mCustomView = mInflater.inflate(R.layout.custom_actionbars, null);
		mTitleTextView = (TextView) mCustomView
				.findViewById(R.id.title_text);
		mTitleTextView.setText("جزئیات خودرو");
		
		// Assigned here because the navigation items below are looked up inside the drawer, not
		// inside the action bar view.
		drawerLayout=(DrawerLayout) findViewById(R.id.drawer_layout);
		
		ImageView actionbar_menu_btn = (ImageView) mCustomView
				.findViewById(R.id.actionbar_menu_btn);
		actionbar_menu_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				drawerLayout=(DrawerLayout) findViewById(R.id.drawer_layout);
				
				// The drawer opens from the right edge, and a second tap on the menu button closes
				// it.
				if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
					drawerLayout.closeDrawers();
				} else {
					drawerLayout.openDrawer(Gravity.RIGHT);
				}

			}
		});
		ImageView search_Btn = (ImageView) mCustomView
				.findViewById(R.id.actionbar_Search_Btn);
		search_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Run_Search_dialog();

			}
		});
		
		TextView navigation_main_Page = (TextView) drawerLayout
				.findViewById(R.id.navigation_main_Page);
		navigation_main_Page.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each navigation item starts its activity and closes the drawer, and this screen
				// stays on the back stack.
				Intent Main_Page_ac = new Intent(getApplicationContext(),
						Car_List.class);
				startActivity(Main_Page_ac);
				drawerLayout.closeDrawers();
			}
		});
		TextView navigation_help = (TextView) drawerLayout
				.findViewById(R.id.navigation_help);
		navigation_help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent Help_ac = new Intent(getApplicationContext(),
						Help_Activity.class);
				startActivity(Help_ac);
				drawerLayout.closeDrawers();
			}
		});
		TextView navigation_about = (TextView) drawerLayout
				.findViewById(R.id.navigation_about);
		navigation_about.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent About_ac = new Intent(getApplicationContext(),
						About_Activity.class);
				startActivity(About_ac);
				drawerLayout.closeDrawers();
			}
		});
		
		TextView navigation_custom_Calc = (TextView) drawerLayout
				.findViewById(R.id.navigation_custom_calc);
		navigation_custom_Calc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent custom_Calc = new Intent(getApplicationContext(),
						SetCustomInfo.class);
				startActivity(custom_Calc);
				drawerLayout.closeDrawers();
			}
		});
		
		TextView navigation_exit = (TextView) drawerLayout
				.findViewById(R.id.navigation_exit);
		navigation_exit.setOnClickListener(new OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				
				// The confirmation is not cancelable, so back or a touch outside does not dismiss
				// it. Only the two buttons close it.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						Car_Detail.this);
 
				// setتیتر دیالوگ 
				alertDialogBuilder.setTitle("خروج از برنامه");
				alertDialogBuilder
					.setMessage("آیا میخواهید از برنامه خارج شوید؟")
					.setCancelable(false)
					.setPositiveButton("بله",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							
							//<<<<<  این کد برای خروج کامل از وسط یک اکتیویتی می باشد  >>>>
							
							Intent homeintent = new Intent(Car_Detail.this,  Splash_Screen_page.class);
							startActivity(homeintent);
							finish();
							moveTaskToBack(true);
							android.os.Process.killProcess(android.os.Process.myPid());
							System.exit(1);
							
							drawerLayout.closeDrawers();
							finish();
						}
					  })
					.setNegativeButton("خیر",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
					});

					// ایجاد دیالوگ
					AlertDialog alertDialog = alertDialogBuilder.create();
		
					// نمایش پنجره
					alertDialog.show();
				
			}
		});
		// The custom view is attached only after all its listeners are set, and
		// setDisplayShowCustomEnabled makes it visible.
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);

	}
	

	/**
	 * calculate All values and set them into Layout
	 * */
	private void Calc_And_Set_Values() 
	{
		// Cleared first, so only the registration fallback further down can set it again.
		m_Hododi_shomarehGhozari=false;
		Tabsare13_cost=0;
		boolean hybrid_detector=true;
		
		// split takes a regex, and "!" has no special meaning in one, so the record splits at each
		// exclamation mark. Indexes up to 7 are read, so a record with fewer than eight fields
		// throws ArrayIndexOutOfBoundsException.
		String [] Split_Car_Detail=car_Detail_By_Array.split("!");
			
			
			// Entry duty as a whole percentage, and parseInt throws on text that is not an
			// integer. It chooses the Tabsareh 13 fee and later scales the duty charged on the CIF
			// value.
			Hogokh_Vorodi=Integer.parseInt(Split_Car_Detail[5].trim());
			// any entry duty other than 55, 75 or 95 marks the car as hybrid
			hybrid_detector = Hogokh_Vorodi!=55&&Hogokh_Vorodi!=75&& Hogokh_Vorodi!=95;
	        // Duties 55, 75 and 95 each map to their own fee from Read_Data_From_Array. Any other
	        // duty takes the hybrid fee and sets the hybrid flags, which prefill the dialog
	        // checkbox.
	        if(hybrid_detector)
	        {
	        	Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_Hibridi;
	        	HB=true;
	    		calc_hibridi=true;
			}
	        
			else
			{
				if(Hogokh_Vorodi==55)
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_55_darsad;
				}
				else if(Hogokh_Vorodi==75)
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_75_darsad;
				}
				else if(Hogokh_Vorodi==95)
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_95_darsad;
				}
				else
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_Hibridi;
				}
				calc_hibridi=false;
				HB=false;
			}
	        
			// These fixed costs come from static values on Read_Data_From_Array, not from the
			// record. avarez_khodro is text and is parsed further down.
			shomareh_Ghozari_cost=Read_Data_From_Array.shomareh_Ghozari_cost;
			Standard_cost = Read_Data_From_Array.Standard_cost;
			Anbardari_cost = Read_Data_From_Array.Anbardari_cost;
			Fix_Bimeh_From_Db = Read_Data_From_Array.Fix_Bimeh_From;
			avarez_khodro_fromdb = Read_Data_From_Array.avarez_khodro;
			
			Car_Title=Split_Car_Detail[1].trim();
			Car_Year="";
			
			
			nerkh_arz_Title_in_Car_Detail_FDb=Split_Car_Detail[3].trim();
			// The database is opened only for this lookup and is closed once the cursor is closed,
			// so no connection stays open between calculations.
			Nerkh_Arz_db.Open();
			 Cursor Arz_Info_FDB=Nerkh_Arz_db.get_Nerkh_Arz_Tbl(nerkh_arz_Title_in_Car_Detail_FDb);
			 // Only exactly one matching row is used. No row or several rows fall back to a
			 // customs rate of 35000 and a free rate of 45000.
			 if(Arz_Info_FDB.getCount()==1)
			 {
			   
				 nerkh_arz=Double.parseDouble(Arz_Info_FDB.getString(Arz_Info_FDB.getColumnIndex("Arz_cost_Gomroki")));
				 Nerkh_Arz_azad=Double.parseDouble(Arz_Info_FDB.getString(Arz_Info_FDB.getColumnIndex("Arz_Cost_Azad")));
			 }
			 else
			 {
				 nerkh_arz=35000;
				 Nerkh_Arz_azad=45000;
			 }
			
			Arz_Info_FDB.close();
			Nerkh_Arz_db.Close();
			// Example used below: a value of 10000 at a rate of 35000 gives 350,000,000 Rial, the
			// base for most of the percentages that follow.
			arzesh_Gomroki=Double.parseDouble(Split_Car_Detail[2].trim());
			arzesh_Gomroki_Rial=arzesh_Gomroki*nerkh_arz;
			
			String isFob=Split_Car_Detail[4].trim();
			// Only the word fob, in any letter case and ignoring surrounding spaces, adds a fixed
			// freight of 500 in foreign currency, which is 17,500,000 Rial at 35000. Any other
			// text means no freight.
			if(isFob.trim().toLowerCase().equals("fob"))
			{
				Kerayeh_Arz=500;
				Kerayeh_Rial=Kerayeh_Arz*nerkh_arz;
			}
			else
			{
				Kerayeh_Arz=0;
				Kerayeh_Rial=0;
			}
			
			
			double B_darsad=0.005;
			// Insurance is 0.5 percent of value plus freight: (350,000,000 + 17,500,000) × 0.005 =
			// 1,837,500. That makes the CIF value 369,337,500.
			Bimeh=(arzesh_Gomroki_Rial+Kerayeh_Rial)*B_darsad;
			
			Cif=arzesh_Gomroki_Rial+Kerayeh_Rial+Bimeh;
			
			double B_darsad_cart=0.05;
			// Card charge is 5 percent of CIF, 18,466,875 in the example. It enters Final_Sum but
			// not the customs payment.
			Cart_Hazineh=Cif*B_darsad_cart;
				
			
			/////////  Avarez Gomroki
			Avarea_Gomroki=(Cif*Hogokh_Vorodi)/100;
						
			// The duty is CIF times the entry percent, 203,135,625 at 55 percent. The 6, 3 and 4
			// percent taxes are then taken on CIF plus duty, 572,473,125, which gives
			// 34,348,387.5, 17,174,193.75 and 22,898,925.
			double sum_Avarez_gomroki_cif=Cif+Avarea_Gomroki;
			Maliat_6_Darsad=(sum_Avarez_gomroki_cif*6)/100;
			Maliat_3_Darsad=(sum_Avarez_gomroki_cif*3)/100;
			
			// Here the 4 percent tax is always included. Only Calc_Changed_Values can set it to
			// zero.
			Maliat_4_Darsad=(sum_Avarez_gomroki_cif*4)/100;
			
			// This is 1 percent of the duty, 2,031,356.25 in the example.
			Nim_Darsad_Helal_Ahmar=(Avarea_Gomroki*1)/100;
			
			// Cif/2/100 equals Cif × 0.005, which is 1,846,687.5 in the example.
			Nim_Darsad_Bazyaft=(Cif/2)/100;
	
			
			// avarez_khodro is a text amount, and parseDouble throws if it is not numeric.
			// Multiplying by 1 leaves it unchanged before rounding.
			double Cost_Khodro=Double.parseDouble(avarez_khodro_fromdb);
			double calc_250=1*Cost_Khodro;
    		calc_250=Math.round(calc_250);
    		// Five percent of the Rial customs value, rounded, 17,500,000 in the example. It is
    		// copied to panj_darsad_fob for the breakdown dialog.
    		double panj_Darsad_arzesh_Gomroki_Rial=Math.round(5*arzesh_Gomroki_Rial/100*1);
    		panj_darsad_fob=panj_Darsad_arzesh_Gomroki_Rial;
			Maliat_Khodro=calc_250+panj_Darsad_arzesh_Gomroki_Rial;
			Maliat_Khodro=Math.round(Maliat_Khodro);
			
			// The customs payment is the duty plus the six charges after it. The breakdown dialog
			// lists the same parts, so the dialog and this sum must change together.
			Pardakhty_Be_Ghomrok=Avarea_Gomroki+Maliat_6_Darsad+Maliat_3_Darsad+Nim_Darsad_Helal_Ahmar+
					Nim_Darsad_Bazyaft+Maliat_4_Darsad+Maliat_Khodro;
			
			double darsad_Standard_Va_va_Bazrasi_KHodro=0.008;
			// 0.8 percent of the Rial value plus the fixed standard fee: 2,800,000 plus
			// Standard_cost in the example.
			Standard_Va_va_Bazrasi_KHodro=((arzesh_Gomroki_Rial*darsad_Standard_Va_va_Bazrasi_KHodro)+Standard_cost);
			
			Anbar_Dari=Anbardari_cost;
			
			Tabsare_13=Tabsare13_cost;
			
			// Ten percent of the Rial value, without freight or insurance: 35,000,000.
			Khazaneh_10_darsad=(arzesh_Gomroki_Rial*10)/100;
			
			// The record has two registration amounts, and the first positive one is multiplied by
			// 4. parseLong throws on empty or non-numeric fields.
			long Shomareh_Ghozari_1 =Long.parseLong(Split_Car_Detail[6].trim()); 
			long Shomareh_Ghozari_2 =Long.parseLong(Split_Car_Detail[7].trim()); 
			
			if(Shomareh_Ghozari_1>0)
			{
				Shomareh_Gozari=4*Shomareh_Ghozari_1;
			}
			else if (Shomareh_Ghozari_2>0)
			{
				Shomareh_Gozari=4*Shomareh_Ghozari_2;
			}
			else
			{
				// When neither amount is positive, registration is estimated as 5 percent of the
				// Rial value plus the duty: (350,000,000 + 203,135,625) × 0.05 = 27,656,781.25.
				m_Hododi_shomarehGhozari=true;
				Shomareh_Gozari=((arzesh_Gomroki_Rial+Avarea_Gomroki)*5)/100;
				
			}
		
			
			// The agency charge uses the free rate: 10000 × 45000 = 450,000,000. Three percent of
			// that is 13,500,000, and 9 percent of that is added, 1,215,000, for a total of
			// 14,715,000, which is 3.27 percent overall.
			Nemayandeghi_3_Darsad=(arzesh_Gomroki*Nerkh_Arz_azad);
			Nemayandeghi_3_Darsad=Nemayandeghi_3_Darsad*3/100;
			double D9_Darsad_Nemayandeghi=(Nemayandeghi_3_Darsad*9)/100;
			Nemayandeghi_3_Darsad+=D9_Darsad_Nemayandeghi;
			
			
			// Every amount is kept unrounded and is rounded only for display, so the shown parts
			// need not add up exactly to the shown total.
			Final_Sum=Pardakhty_Be_Ghomrok+Standard_Va_va_Bazrasi_KHodro+Anbar_Dari+Tabsare_13+
				Fix_Bimeh_From_Db+Khazaneh_10_darsad+Shomareh_Gozari+Nemayandeghi_3_Darsad+Cart_Hazineh;
			
		car_type_value.setText(Car_Title);
		mTitleTextView.setText(" جزئیات خودرو ");
		// This row shows the foreign-currency value, not the Rial one. Math.round returns a long,
		// which is turned into a digit string for Three_digit.
		arzeshe_ghomroki_value.setText(Three_digit(Math.round(arzesh_Gomroki)+""));
		varizi_be_gomrok_value.setText(Three_digit(Math.round(Pardakhty_Be_Ghomrok)+""));
		standard_value.setText(Three_digit(Math.round(Standard_Va_va_Bazrasi_KHodro)+""));
		anbardari_value.setText(Three_digit(Math.round(Anbar_Dari)+""));
		tabsareh_value.setText(Three_digit(Math.round(Tabsare_13)+""));
		bimeh_value.setText(Three_digit(Math.round(Fix_Bimeh_From_Db)+""));
	    khazaneh_value.setText(Three_digit(Math.round(Khazaneh_10_darsad)+""));
	    shomareh_Ghozari_value.setText(Three_digit(Math.round(Shomareh_Gozari)+""));
	   	nemayandeghi_value.setText(Three_digit(Math.round(Nemayandeghi_3_Darsad)+""));
	   	final_sum_value.setText(Three_digit(Math.round(Final_Sum)+""));
		Cart_Hazineh_value_TextView.setText(Three_digit(Math.round(Cart_Hazineh)+""));
		arzeshe_ghomroki.setText("ارزش گمرکی( "+nerkh_arz_Title_in_Car_Detail_FDb+" )");
		if(m_Hododi_shomarehGhozari)
		{
			Toast.makeText(getApplicationContext()," مبلغ شماره گذاری به صورت تقریبی محاسبه شده است ", Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * Runs the same chain as Calc_And_Set_Values but takes its inputs from the dialog instead of
	 * the record and the rate table; only the title still comes from the record. Freight is
	 * converted at the given rate whatever the record's freight field says, the registration
	 * amount is used directly times 4, and two flags can remove the 4 percent tax and the
	 * half-percent charge.
	 */
	private void Calc_Changed_Values(int kerayeh,long Shomareh_Gozari_Ch,int hoghogh_vorodi,double CFR,double nerkh,
			int anbardari,double bimeh,double nerkh_azad,boolean calc_bazyaft,boolean calc_hibridi_value,
			boolean calc_4darsad_maliat_value) 
	{
		m_Hododi_shomarehGhozari=false;
		Tabsare13_cost=0;
		boolean hybrid_detector=true;
		
		String [] Split_Car_Detail=car_Detail_By_Array.split("!");
			
			
			// The duty test below sets HB and calc_hibridi, but the checkbox values assigned after
			// it replace both. A ticked hybrid box takes the hybrid Tabsareh 13 cost whatever the duty.
			Hogokh_Vorodi=hoghogh_vorodi;
			// any entry duty other than 55, 75 or 95 marks the car as hybrid
			hybrid_detector = calc_hibridi_value||hoghogh_vorodi!=55&&hoghogh_vorodi!=75&& hoghogh_vorodi!=95;
	        if(hybrid_detector)
	        {
	        	Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_Hibridi;
	        	HB=true;
	    		calc_hibridi=true;
			}
	        
			else
			{
				if(Hogokh_Vorodi==55)
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_55_darsad;
				}
				else if(Hogokh_Vorodi==75)
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_75_darsad;
				}
				else if(Hogokh_Vorodi==95)
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_95_darsad;
				}
				else
				{
					Tabsare13_cost=Read_Data_From_Array.Tabsare13_cost_Hibridi;
				}
				calc_hibridi=false;
				HB=false;
			}
	        
			shomareh_Ghozari_cost=Read_Data_From_Array.shomareh_Ghozari_cost;
			Standard_cost = Read_Data_From_Array.Standard_cost;
			avarez_khodro_fromdb = Read_Data_From_Array.avarez_khodro;
			
			// Warehouse cost, insurance and both rates overwrite the fields, so the next time the
			// dialog opens it is prefilled with them.
			Anbardari_cost=anbardari;
			Fix_Bimeh_From_Db = bimeh;
			nerkh_arz=nerkh;
			Nerkh_Arz_azad=nerkh_azad;
			
			arzesh_Gomroki=CFR;
			
			arzesh_Gomroki_Rial=arzesh_Gomroki*nerkh_arz;
			
			// Freight is an int amount in foreign currency, and 0 removes it from both insurance
			// and CIF.
			Kerayeh_Arz=kerayeh;
			Kerayeh_Rial=Kerayeh_Arz*nerkh_arz;
			
			HB=calc_hibridi_value;
			calc_hibridi=calc_hibridi_value;
			Hogokh_Vorodi=hoghogh_vorodi;
			
			Car_Title=Split_Car_Detail[1].trim();
			Car_Year="";
			
			
			double B_darsad=0.005;
			Bimeh=(arzesh_Gomroki_Rial+Kerayeh_Rial)*B_darsad;
			
			Cif=arzesh_Gomroki_Rial+Kerayeh_Rial+Bimeh;
			
			double B_darsad_cart=0.05;
			Cart_Hazineh=Cif*B_darsad_cart;
				
			
			/////////  Avarez Gomroki
			Avarea_Gomroki=(Cif*Hogokh_Vorodi)/100;
						
			double sum_Avarez_gomroki_cif=Cif+Avarea_Gomroki;
			Maliat_6_Darsad=(sum_Avarez_gomroki_cif*6)/100;
			Maliat_3_Darsad=(sum_Avarez_gomroki_cif*3)/100;
			// When the box is unticked, the 4 percent tax is zero and drops out of the payment and
			// the total.
			if(calc_4darsad_maliat_value)
			{
				Maliat_4_Darsad=(sum_Avarez_gomroki_cif*4)/100;
			}
			else
			{
				Maliat_4_Darsad=0;
			}
			Nim_Darsad_Helal_Ahmar=(Avarea_Gomroki*1)/100;
			// This parameter hides the field of the same name. The caller passes that field, so
			// both hold the same value.
			if(calc_bazyaft)
			{
				Nim_Darsad_Bazyaft=(Cif/2)/100;
			}
			else
			{
				Nim_Darsad_Bazyaft=0;
			}
			
			double Cost_Khodro=Double.parseDouble(avarez_khodro_fromdb);
			double calc_250=1*Cost_Khodro;
    		calc_250=Math.round(calc_250);
    		double panj_Darsad_arzesh_Gomroki_Rial=Math.round(5*arzesh_Gomroki_Rial/100*1);
    		panj_darsad_fob=panj_Darsad_arzesh_Gomroki_Rial;
			Maliat_Khodro=calc_250+panj_Darsad_arzesh_Gomroki_Rial;
			Maliat_Khodro=Math.round(Maliat_Khodro);
			
			Pardakhty_Be_Ghomrok=Avarea_Gomroki+Maliat_6_Darsad+Maliat_3_Darsad+Nim_Darsad_Helal_Ahmar+
					Nim_Darsad_Bazyaft+Maliat_4_Darsad+Maliat_Khodro;
			
			double darsad_Standard_Va_va_Bazrasi_KHodro=0.008;
			Standard_Va_va_Bazrasi_KHodro=((arzesh_Gomroki_Rial*darsad_Standard_Va_va_Bazrasi_KHodro)+Standard_cost);
			
			Anbar_Dari=anbardari;
			
			Tabsare_13=Tabsare13_cost;
			
			Khazaneh_10_darsad=(arzesh_Gomroki_Rial*10)/100;
			
			// The caller has already checked that this amount is positive, so the 5 percent
			// estimate is never used on this path.
			Shomareh_Gozari=4*Shomareh_Gozari_Ch;
			
			Nemayandeghi_3_Darsad=arzesh_Gomroki*nerkh_azad;
			Nemayandeghi_3_Darsad=Nemayandeghi_3_Darsad*3/100;
			double D9_Darsad_Nemayandeghi=(Nemayandeghi_3_Darsad*9)/100;
			Nemayandeghi_3_Darsad+=D9_Darsad_Nemayandeghi;
			
			
			Final_Sum=Pardakhty_Be_Ghomrok+Standard_Va_va_Bazrasi_KHodro+Anbar_Dari+Tabsare_13+
				Fix_Bimeh_From_Db+Khazaneh_10_darsad+Shomareh_Gozari+Nemayandeghi_3_Darsad+Cart_Hazineh;
			
		car_type_value.setText(Car_Title+" - "+Car_Year);
		mTitleTextView.setText(" جزئیات خودرو ");
		arzeshe_ghomroki_value.setText(Three_digit(Math.round(arzesh_Gomroki)+""));
		varizi_be_gomrok_value.setText(Three_digit(Math.round(Pardakhty_Be_Ghomrok)+""));
		standard_value.setText(Three_digit(Math.round(Standard_Va_va_Bazrasi_KHodro)+""));
		anbardari_value.setText(Three_digit(Math.round(Anbar_Dari)+""));
		tabsareh_value.setText(Three_digit(Math.round(Tabsare_13)+""));
		bimeh_value.setText(Three_digit(Math.round(Fix_Bimeh_From_Db)+""));
	    khazaneh_value.setText(Three_digit(Math.round(Khazaneh_10_darsad)+""));
	    shomareh_Ghozari_value.setText(Three_digit(Math.round(Shomareh_Gozari)+""));
	   	nemayandeghi_value.setText(Three_digit(Math.round(Nemayandeghi_3_Darsad)+""));
	   	Cart_Hazineh_value_TextView.setText(Three_digit(Math.round(Cart_Hazineh)+""));
	   	final_sum_value.setText(Three_digit(Math.round(Final_Sum)+""));
	   	// The label goes back to the plain title, without the currency name.
	   	arzeshe_ghomroki.setText("ارزش گمرکی");
	   	
	   	if(m_Hododi_shomarehGhozari)
		{
			Toast.makeText(getApplicationContext()," مبلغ شماره گذاری به صورت تقریبی محاسبه شده است ", Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * insert a comma between every three digits, counted from the right
	 * */
	private String Three_digit(String s)
	{
		// Builds the result from right to left. After every third character counted from the
		// right, a comma is put in front unless that character was the first. Example: "1234567"
		// gets commas before 567 and before 234, giving "1,234,567", while "123" stays as it is.
		String output="";
		int cnt;
		int totalSize=s.length();
		for(int i=totalSize-1;i>-1;i--)
		{
			output=s.charAt(i)+output;
			cnt=totalSize-i;
			if(cnt%3==0)
			{
				if(i!=0)
				{
					output=","+output;
				}
			}
		}
		return output;
	}
	
	private void Run_Search_dialog() {
		// If the text is blank or only whitespace, a toast appears and the dialog stays open.
		// Otherwise the dialog closes and Search_Activity starts with the trimmed text under
		// "Search_word".
		final Dialog di = new Dialog(this);
		di.requestWindowFeature(Window.FEATURE_NO_TITLE); // to hide title
		di.setContentView(R.layout.search_dialog); // use my style layout

		Button Search_Btn = (Button) di.findViewById(R.id.search_dialog_btn);
		final EditText Search_txt = (EditText) di
				.findViewById(R.id.search_dialog_textbox);
		Search_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String Search_word = Search_txt.getText().toString();
				if(Search_word.trim().equals(""))
				{
					Toast.makeText(getApplicationContext(), " لطفا متنی را برای جستجو وارد کنید ", Toast.LENGTH_LONG).show();
				}
				else
				{
					di.cancel();
					Intent Search_ac = new Intent(getApplicationContext(),Search_Activity.class);
					Search_ac.putExtra("Search_word", Search_word.trim());
					startActivity(Search_ac);
				}
				
			}
		});

		// close the dialog on touch outside or back
		di.setCanceledOnTouchOutside(true);
		di.setCancelable(true);
		di.show();
	}
	
	
	private void show_value_detail_dialog() 
	{
		// Lists the parts of the customs payment from the fields of the latest calculation,
		// whichever method produced it. onCreate sets the row listeners only after
		// Calc_And_Set_Values has run, so the fields are filled first.
		final Dialog di = new Dialog(this);
		di.requestWindowFeature(Window.FEATURE_NO_TITLE); // to hide title
		di.setContentView(R.layout.show_values_detail_dialog); 
		
		
		TextView show_avarez_ghomroki_value=(TextView) di.findViewById(R.id.show_avarez_ghomroki_value);
		TextView show_maliat_6darsad_value=(TextView) di.findViewById(R.id.show_maliat_6darsad_value2);
		TextView show_maliat_4darsad_value=(TextView) di.findViewById(R.id.show_maliat_4darsad_value2);
		TextView show__maliat_3darsad_value=(TextView) di.findViewById(R.id.show__maliat_3darsad_value2);
		TextView show_nim_darsad_helelahmar_value=(TextView) di.findViewById(R.id.show_nim_darsad_helelahmar_value);
		TextView show_nim_darsad_bazyaft_value=(TextView) di.findViewById(R.id.show_nim_darsad_bazyaft_value);
		TextView show_panj_darsad_fob_value=(TextView) di.findViewById(R.id.show_panj_darsad_fob_value);
		TextView show_avarez_khodro_value=(TextView) di.findViewById(R.id.show_avarez_khodro_value);
		
		show_avarez_ghomroki_value.setText(Three_digit(""+Math.round(Avarea_Gomroki)));
		show_maliat_6darsad_value.setText(Three_digit(""+Math.round(Maliat_6_Darsad)));
		show_maliat_4darsad_value.setText(Three_digit(""+Math.round(Maliat_4_Darsad)));
		show__maliat_3darsad_value.setText(Three_digit(""+Math.round(Maliat_3_Darsad)));
		show_nim_darsad_helelahmar_value.setText(Three_digit(""+Math.round(Nim_Darsad_Helal_Ahmar)));
		show_nim_darsad_bazyaft_value.setText(Three_digit(""+Math.round(Nim_Darsad_Bazyaft)));
		show_panj_darsad_fob_value.setText(Three_digit(""+Math.round(panj_darsad_fob)));
		// This value is passed as its stored text, not rounded, so it is grouped exactly as it
		// appears.
		show_avarez_khodro_value.setText(Three_digit(avarez_khodro_fromdb));
		

		di.setCanceledOnTouchOutside(true);
		di.setCancelable(true);
		di.show();
	}
	
	
	private void change_value_dialog() 
	{
		// Fields are prefilled from the current calculation, and the checkboxes from the three
		// flags.
		final Dialog change_di = new Dialog(this);
		change_di.requestWindowFeature(Window.FEATURE_NO_TITLE); // to hide title
		change_di.setContentView(R.layout.change_database_value_byuser_dialog); 
		
		final EditText change_CFR_txt=(EditText) change_di.findViewById(R.id.change_CFR_txt);
		final EditText change_nerkh_txt=(EditText) change_di.findViewById(R.id.change_nerkh_txt);
		final EditText change_nerkh_azad_txt=(EditText) change_di.findViewById(R.id.change_nerkh_azad_txt);
		final EditText change_kerayeh_txt=(EditText) change_di.findViewById(R.id.change_kerayeh_txt);
		final EditText change_bimeh_txt=(EditText) change_di.findViewById(R.id.change_bimeh_txt);
		final EditText change_anbardari_txt=(EditText) change_di.findViewById(R.id.change_anbardari_txt);
		final EditText change_hoghoghvorodi_txt=(EditText) change_di.findViewById(R.id.change_hoghoghvorodi_txt);
		final EditText change_shomareh_Ghozari_txt=(EditText) change_di.findViewById(R.id.change_shomareh_Ghozari_txt);
		
		final CheckBox calc_Nim_darsad_bazyaft_checkbox=(CheckBox) change_di.findViewById(R.id.change_beh_Nim_darsad_bazyaft_checkbox);
		final CheckBox change_4darsad_maliat_checkbox=(CheckBox) change_di.findViewById(R.id.change_4darsad_maliat_checkbox);
		final CheckBox change_Hibridy_checkbox=(CheckBox) change_di.findViewById(R.id.change_Hibridy_bh_checkbox);
		
		 calc_Nim_darsad_bazyaft_checkbox.setChecked(calc_bazyaft);
		 change_4darsad_maliat_checkbox.setChecked(calc_4darsad_maliat);
		 change_Hibridy_checkbox.setChecked(calc_hibridi);
		 
		 
		 
		 change_CFR_txt.setText(""+Math.round(arzesh_Gomroki));
         change_nerkh_txt.setText(""+Math.round(nerkh_arz));
         change_hoghoghvorodi_txt.setText(""+Math.round(Hogokh_Vorodi));
         change_kerayeh_txt.setText(""+Math.round(Kerayeh_Arz));
         // Registration is stored as 4 times the entered amount, so dividing by 4 gets it back.
         // After the estimate it shows 27,656,781.25 / 4, which rounds to 6,914,195.
         change_shomareh_Ghozari_txt.setText(""+Math.round((Shomareh_Gozari/4)));
         change_bimeh_txt.setText(""+Math.round(Fix_Bimeh_From_Db));
         change_nerkh_azad_txt.setText(""+Math.round(Nerkh_Arz_azad));
         change_anbardari_txt.setText(""+Math.round(Anbardari_cost));
         
		 
		
		Button change_value_btn=(Button) change_di.findViewById(R.id.change_value_btn);
		change_value_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// The checks run in a fixed order and stop at the first failure, which shows a
				// toast and focuses that field. The dialog stays open until every check passes.
				if(change_CFR_txt.getText().toString().trim().equals(""))
				{
					Toast.makeText(getApplicationContext(), "وارد کردن ارزش گمرکی الزامی است", Toast.LENGTH_LONG).show();
					change_CFR_txt.requestFocus();
				}
				else if(change_nerkh_txt.getText().toString().trim().equals(""))
				{
					
					Toast.makeText(getApplicationContext(), "وارد کردن نرخ ارز  گمرکی الزامی است", Toast.LENGTH_LONG).show();
					change_nerkh_txt.requestFocus();
				}
				else if(change_nerkh_azad_txt.getText().toString().trim().equals(""))
				{
					
					Toast.makeText(getApplicationContext(), "وارد کردن نرخ ارز آزاد الزامی است", Toast.LENGTH_LONG).show();
					change_nerkh_azad_txt.requestFocus();
				}
				else if(change_anbardari_txt.getText().toString().trim().equals(""))
				{
					
					Toast.makeText(getApplicationContext(), "وارد کردن انبارداری الزامی است", Toast.LENGTH_LONG).show();
					change_anbardari_txt.requestFocus();
				}
				
				else
				{
					int anbardari;
					int hoghghvorodi;
					int kerayeh;
					double new_CFR;
					double new_nerkh;
					double new_nerkh_azad;
					double bimeh;
					long Shomareh_Gozari_Ch;
					
					// Parsed before the registration check runs. Text that is not blank but is not
					// an integer makes parseInt throw.
					anbardari=Integer.parseInt (change_anbardari_txt.getText().toString().trim());
					
					if(change_shomareh_Ghozari_txt.getText().toString().trim().equals(""))
					{
						
						Toast.makeText(getApplicationContext(), "وارد کردن عوارض شماره گذاری الزامی است", Toast.LENGTH_LONG).show();
						change_shomareh_Ghozari_txt.requestFocus();
					}
					else
					{
						 Shomareh_Gozari_Ch=Long.parseLong (change_shomareh_Ghozari_txt.getText().toString().trim());
						// Zero or negative amounts are rejected, so Calc_Changed_Values always
						// receives a positive registration amount.
						if(Shomareh_Gozari_Ch<=0)
						{
							Toast.makeText(getApplicationContext(), "مقدار شماره گذاری را به صورت صحیح وارد نمایید",
									Toast.LENGTH_LONG).show();
							change_shomareh_Ghozari_txt.requestFocus();
						}
						else if(change_bimeh_txt.getText().toString().trim().equals(""))
						{
							Toast.makeText(getApplicationContext(), "وارد کردن بیمه الزامی است", Toast.LENGTH_LONG).show();
							change_bimeh_txt.requestFocus();
							
						}
						else
						{
							bimeh=Double.parseDouble (change_bimeh_txt.getText().toString().trim());
							
							if(change_hoghoghvorodi_txt.getText().toString().trim().equals(""))
							{
								Toast.makeText(getApplicationContext(), "وارد کردن حقوق ورودی الزامی است", Toast.LENGTH_LONG).show();
								change_hoghoghvorodi_txt.requestFocus();
								
							}
							else
							{
								hoghghvorodi=Integer.parseInt (change_hoghoghvorodi_txt.getText().toString().trim());
								 // The duty must be from 1 to 100, inclusive.
								 if(hoghghvorodi<=0||hoghghvorodi>100)
								 {
									 
									 Toast.makeText(getApplicationContext(), "حقوق ورودی باید عددی مابین 0 تا 100 باشد", Toast.LENGTH_LONG).show();
									 change_hoghoghvorodi_txt.requestFocus();
								 }
								 else
								 {
									
									    // Freight is optional. A blank field means 0, and any
									    // other text must parse as an int.
									    String Kerayeh_Str="0";
									    if(!change_kerayeh_txt.getText().toString().trim().equals(""))
									    {
									    	
									    	Kerayeh_Str=change_kerayeh_txt.getText().toString().trim();
									    }
									
									   
									      kerayeh=Integer.parseInt (Kerayeh_Str);
									      
									      new_nerkh=Double.parseDouble (change_nerkh_txt.getText().toString().trim());
									      new_nerkh_azad=Double.parseDouble (change_nerkh_azad_txt.getText().toString().trim());
									      new_CFR=Double.parseDouble(change_CFR_txt.getText().toString().trim());
									      
									      // The checkbox states are saved into the fields before
									      // recalculating, so they are passed on now and restored
									      // the next time this dialog opens.
									      if(calc_Nim_darsad_bazyaft_checkbox.isChecked())
									      {
									    	  calc_bazyaft=true;
									      }
									      else
									      {
									    	  calc_bazyaft=false;
									      }
									      
									      
									      if(change_4darsad_maliat_checkbox.isChecked())
									      {
									    	  calc_4darsad_maliat=true;
									      }
									      else
									      {
									    	  calc_4darsad_maliat=false;
									      }
									      
									      if(change_Hibridy_checkbox.isChecked())
									      {
									    	  calc_hibridi=true;
									    	  HB=true;
									    	  change_Hibridy_checkbox.setChecked(true);
									      }
									      else
									      {
									    	  calc_hibridi=false;
									    	  HB=false;
									    	  change_Hibridy_checkbox.setChecked(false);
									      }
									      
									      // The recalculation runs before the dialog closes and
									      // before the rates are saved.
									      Calc_Changed_Values(kerayeh,Shomareh_Gozari_Ch,hoghghvorodi,new_CFR,new_nerkh,anbardari,bimeh,
									    		  new_nerkh_azad,calc_bazyaft,calc_hibridi,calc_4darsad_maliat);
									    	  
									      change_di.cancel();
										  
											// Saving the edited rates under the record's currency
											// title means later lookups for that currency use
											// them, including the next time this screen opens.
											Nerkh_Arz_db.Open();
											// The rates are stored as the doubles applied above.
											Nerkh_Arz_db.Update_Nerkh_Arz(nerkh_arz_Title_in_Car_Detail_FDb,
													new_nerkh, new_nerkh_azad);
											Nerkh_Arz_db.Close();
									      
									      
									      Toast.makeText(getApplicationContext(), "اطلاعات با مقادیر جدید محاسبه شد", Toast.LENGTH_LONG).show();
								 }
							}
						}
					}
				}
			}
		});
		
		
		

		change_di.setCanceledOnTouchOutside(true);
		change_di.setCancelable(true);
		change_di.show();
	}
	
}
