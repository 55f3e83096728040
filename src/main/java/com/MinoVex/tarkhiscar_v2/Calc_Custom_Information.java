/*
 * Computes and shows an itemized breakdown of import charges for a car, using values passed in the
 * launching Intent, and also hosts the shared action bar, drawer navigation and search dialog.
 * onCreate inflates the layout and wires the action bar, then looks up the result TextViews. It
 * then either fills them with dashes when no extras arrive, or parses the extras into fields and
 * calls Calc_And_Set_Values. That method derives each charge from those fields and from constants
 * on Read_Data_From_Array, keeps the intermediate figures in fields, and writes comma-grouped
 * totals. The detail dialog later reads those same fields, so it shows the latest calculation.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

public class Calc_Custom_Information extends Activity {
	

	/**
	 * Looked up in set_action_Bar and used by every drawer item's handler to close the drawer
	 * after navigating.
	 */
	private DrawerLayout drawerLayout;
	
	// Set vasile //
	private TextView car_type_value, arzeshe_ghomroki_value, varizi_be_gomrok_value,
	                 standard_value, anbardari_value, tabsareh_value,
	                 bimeh_value, khazaneh_value, shomareh_Ghozari_value, nemayandeghi_value,
	                 final_sum_value, arzeshe_ghomroki, Cart_Hazineh_value_TextView;
	/**
	 * Title label inside the custom action bar view. It is only assigned in set_action_Bar, so
	 * that method must run before any code that sets the title.
	 */
	private TextView mTitleTextView;
	
	////*********** MY vasayel ///////////
	private int Standard_cost, Anbardari_cost, shomareh_Ghozari_cost, Hogokh_Vorodi;
	/**
	 * Intermediate charge figures in Rials. They stay as fields so show_value_detail_dialog can
	 * display them after Calc_And_Set_Values has run; before that they are zero.
	 */
	private double panj_darsad_fob, Extra_bimeh, Nim_Darsad_Bazyaft, Nim_Darsad_Helal_Ahmar, Bimeh, Maliat_4_Darsad;
	private double  Pardakhty_Be_Ghomrok, Final_Sum, shomareh_Ghozari_value_number, Maliat_3_Darsad, 
	                Maliat_6_Darsad, Standard_Va_va_Bazrasi_KHodro, Anbar_Dari, Tabsare_13,Shomareh_Gozari, Cif, Nerkh_Arz_azad,
	                Nemayandeghi_3_Darsad,Khazaneh_10_darsad,Maliat_Khodro,
	                Extra_Nerkh_Arz_azad,Kerayeh_Rial,arzesh_Gomroki_Rial,
	                arzesh_Gomroki, Avarea_Gomroki, Cart_Hazineh, Fix_Bimeh_From_Db, Tabsare13_cost;
	/**
	 * Starts as "0" so that Double.parseDouble in the calculation and Three_digit in the detail
	 * dialog get a numeric string even when no calculation has overwritten it.
	 */
	private String avarez_khodro_fromdb = "0";
			
    /**
     * Created in onCreate, but the calculation reads only static members of Read_Data_From_Array,
     * so this instance is not used for any value here.
     */
    private Read_Data_From_Array Array_Manager;
    /**
     * Set from the "1"/other integer extras in onCreate: HB selects the hybrid inspection fee, and
     * the other two switch the 4% tax and the half-percent charge on or off.
     */
    private boolean HB, Calc_Maliat_4darsad_ctrl, Calc_Bazyafte_ctrl;
    /**
     * Storage fee taken directly from the extras and copied into Anbardari_cost, then Anbar_Dari,
     * without any scaling.
     */
    private int anbardari;
    
    @SuppressLint("NewApi")
	public void set_action_Bar()
    {
		
		// getActionBar can return null if the theme has no action bar; the calls below assume it
		// exists.
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mCustomView = mInflater.inflate(R.layout.custom_actionbars, null); 
		mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);
		
	     // Must come after setContentView in onCreate, since the drawer is searched in the
	     // activity's content. The nav items below are then found inside it, so the layout must
	     // contain them all.
	     drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout); 

		ImageView  actionbar_menu_btn = (ImageView) mCustomView.findViewById(R.id.actionbar_menu_btn);
		actionbar_menu_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
		     /*get drawerlayout*/
			    drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout); 

		         // Toggles the drawer anchored on the right edge: closeDrawers if it is open,
		         // openDrawer(Gravity.RIGHT) otherwise.
		         if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
		        	 drawerLayout.closeDrawers();
		         } else {
		        	 drawerLayout.openDrawer(Gravity.RIGHT);
		         }
		         
				
			}
		});
		
		ImageView  search_Btn = (ImageView) mCustomView.findViewById(R.id.actionbar_Search_Btn);
		search_Btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Run_Search_dialog();				
			}
		});
		
		
		  // Each drawer item opens a different activity through an explicit Intent, then closes
		  // the drawer so it is shut if the user comes back.
		  TextView navigation_main_Page = (TextView)drawerLayout.findViewById(R.id.navigation_main_Page);
		  navigation_main_Page.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent Main_Page_ac = new Intent(
						getApplicationContext(),
						Car_List.class);
				startActivity(Main_Page_ac);	
	            drawerLayout.closeDrawers();
			}
		});
		  
			
		  TextView navigation_help = (TextView)drawerLayout.findViewById(R.id.navigation_help);
		  navigation_help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent Help_ac = new Intent(
						getApplicationContext(),
						Help_Activity.class);
				startActivity(Help_ac);	
	            drawerLayout.closeDrawers();
			}
		});
		  
		  TextView navigation_about = (TextView)drawerLayout.findViewById(R.id.navigation_about);
		  navigation_about.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent About_ac = new Intent(
						getApplicationContext(),
						About_Activity.class);
				startActivity(About_ac);	
	            drawerLayout.closeDrawers();
			}
		});
		  
		  //navigation_custom_calc
		  TextView navigation_custom_Calc = (TextView)drawerLayout.findViewById(R.id.navigation_custom_calc);
		  navigation_custom_Calc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				Intent custom_Calc = new Intent(
						getApplicationContext(),
						SetCustomInfo.class);
				startActivity(custom_Calc);	
	            drawerLayout.closeDrawers();
			}
		});
 
		  TextView navigation_exit = (TextView)drawerLayout.findViewById(R.id.navigation_exit);
		  navigation_exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				  // Exit confirmation. setCancelable(false) means only the two buttons can dismiss
				  // it, not the back key.
				  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Calc_Custom_Information.this);
			 
					// set title
					alertDialogBuilder.setTitle("خروج از برنامه");
			 
					// set dialog message
					alertDialogBuilder
						.setMessage("آیا میخواهید از برنامه خارج شوید؟")
						.setCancelable(false)
						.setPositiveButton("بله",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {	
								

								  // The "yes" branch starts the splash activity, finishes this
								  // one, sends the task to the back and ends the process with
								  // killProcess and System.exit.
								  Intent homeintent = new Intent(Calc_Custom_Information.this, Splash_Screen_page.class);
										startActivity(homeintent);
										finish();
							   		  		Calc_Custom_Information.this.moveTaskToBack(true);								
							   		  		android.os.Process.killProcess(android.os.Process.myPid());
										    System.exit(1);
										    drawerLayout.closeDrawers();
										    finish();
										    
										    
							}
						  })
						.setNegativeButton("خیر",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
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
		
		
		
		//------------
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
	
	} 
	
	
    /**
     * Order matters: setContentView before set_action_Bar, because set_action_Bar looks up the
     * drawer in this layout, and both before the findViewById calls below.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connector_calc_custom_information_navigation); 	
        set_action_Bar(); 

        //--- Read Array Object 
        Array_Manager = new Read_Data_From_Array();
       
        
        //---initial val---//

        car_type_value = (TextView) findViewById(R.id.custom_car_type_value); 
        arzeshe_ghomroki_value  = (TextView) findViewById(R.id.custom_arzeshe_ghomroki_value); 
        varizi_be_gomrok_value = (TextView) findViewById(R.id.custom_varizi_be_gomrok_value); 
        standard_value = (TextView) findViewById(R.id.custom_standard_value);
        anbardari_value = (TextView) findViewById(R.id.custom_anbardari_value);
        tabsareh_value  = (TextView) findViewById(R.id.custom_tabsareh_value);
        bimeh_value = (TextView) findViewById(R.id.custom_bimeh_value); 
        khazaneh_value  = (TextView) findViewById(R.id.custom_khazaneh_value);
        shomareh_Ghozari_value = (TextView) findViewById(R.id.custom_shomareh_Ghozari_value); 
        nemayandeghi_value = (TextView) findViewById(R.id.custom_nemayandeghi_value);
        final_sum_value = (TextView) findViewById(R.id.custom_final_sum_value);
        arzeshe_ghomroki = (TextView) findViewById(R.id.custom_arzeshe_ghomroki);
        Cart_Hazineh_value_TextView = (TextView) findViewById(R.id.Cart_Hazineh_value_TextView);
            
        // The total-to-customs row and its description row both open the breakdown dialog, so
        // tapping either shows the components of that total.
        TableRow varizi_be_gomrok_TableRow              = (TableRow)findViewById(R.id.custom_varizi_be_gomrok_tablerow);
        TableRow varizi_be_gomrok_TableRow_description  = (TableRow)findViewById(R.id.custom_varizi_be_gomrok_tablerow_description);
        
        varizi_be_gomrok_TableRow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				show_value_detail_dialog(); 								           	
			}
		});

        varizi_be_gomrok_TableRow_description.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				show_value_detail_dialog(); 					           	
			}
		});
        

        //------------ 
  	    Bundle Bundle_Information = getIntent().getExtras();
	// With no extras at all, every value cell shows a dash and no calculation runs, so the numeric
	// fields keep their default zeros.
	if(Bundle_Information == null)
	{
		car_type_value.setText(" هزینه های پرداختی خودرو "); 
		mTitleTextView.setText(" نتیجه محاسبات "); 
 
		arzeshe_ghomroki_value.setText("-");
		varizi_be_gomrok_value.setText("-");
		standard_value.setText("-");
		anbardari_value.setText("-");
			  
		tabsareh_value.setText("-");
		bimeh_value.setText("-");
		khazaneh_value.setText("-");
	    shomareh_Ghozari_value.setText("-");
	    nemayandeghi_value.setText("-");
	    Cart_Hazineh_value_TextView.setText("-");
	    final_sum_value.setText("-");
	    arzeshe_ghomroki.setText("-");
	}else{
		
		
		// Take values from the calling activity
	    double Extra_Arzash_Ghomroki              = Double.parseDouble (Bundle_Information.getString("Extra_CFR_value"));
	    double Extra_Nerkh_Arz                    = Double.parseDouble (Bundle_Information.getString("Extra_Nerkh_Arz_value"));
	           Extra_Nerkh_Arz_azad               = Double.parseDouble (Bundle_Information.getString("Extra_Nerkh_Arz_azad_value"));
	    double Extra_Kerayeh                      = Double.parseDouble (Bundle_Information.getString("Extra_Kerayeh_value"));
	           shomareh_Ghozari_value_number      = Double.parseDouble (Bundle_Information.getString("Extra_shomareh_Ghozari_value"));
	           int Extra_HoghogVorodi = Integer.parseInt (Bundle_Information.getString("Extra_HoghoghVorodi_value"));
	    int Extra_Hibridy                         = Integer.parseInt (Bundle_Information.getString("Extra_Hibridy_value"));
	    int Extra_Calc_Bazyafte                   = Integer.parseInt (Bundle_Information.getString("Extra_Calc_Bazyaft_value"));
	    int Extra_calc_4darsad_m                  = Integer.parseInt (Bundle_Information.getString("Extra_maliat_4darsad_value"));
	    
	    
	    // Only the exact value 1 turns the half-percent charge on; any other integer turns it off.
	    // The same rule applies to the 4% flag and to the hybrid flag below.
	    if(Extra_Calc_Bazyafte==1)
	    {
	    	Calc_Bazyafte_ctrl=true;
	    }else{
	    	Calc_Bazyafte_ctrl=false;	
	    }
	    
	    if(Extra_calc_4darsad_m==1)
	    {
	    	Calc_Maliat_4darsad_ctrl=true;
	    }else{
	    	Calc_Maliat_4darsad_ctrl=false;	
	    }
	    
	  
	     Extra_bimeh  =  Double.parseDouble (Bundle_Information.getString("Extra_bimeh_value"));
	    anbardari     =  Integer.parseInt (Bundle_Information.getString("Extra_anbardari_value"));

	    
	    // SomeCalculation
	    
           arzesh_Gomroki_Rial          = ( Extra_Arzash_Ghomroki * Extra_Nerkh_Arz );
           Kerayeh_Rial                  = ( Extra_Kerayeh * Extra_Nerkh_Arz );
    	   // The unconverted customs value is kept too, because the agency fee uses it with the
    	   // free-market rate instead of the customs rate.
    	   arzesh_Gomroki               = Extra_Arzash_Ghomroki;
    	   Hogokh_Vorodi                = Extra_HoghogVorodi;
    	   
	        	if(Extra_Hibridy==1){
	        		HB = true; 
	        	}
	        	else{
	        		HB = false;
	        		}         	   
   	
	      
           // Runs only when extras exist, after every field the calculation reads has been set.
           Calc_And_Set_Values();
	}

	
 }
    
    /**
     * Builds every charge in a fixed order because later figures depend on earlier ones: insurance
     * needs value plus freight, CIF needs insurance, the customs levy needs CIF, and the taxes
     * need CIF plus the levy. Worked example with value 400,000,000 Rials, freight 40,000,000 and
     * entry duty 55: insurance 2,200,000, CIF 442,200,000, levy 243,210,000.
     */
    private void Calc_And_Set_Values()
    {
     	
     	//------------- Tabsareh 13 fee, fixed by hybrid flag or entry duty rate -----------------
     	Tabsare13_cost = 0;
     	
     	// The hybrid flag takes precedence over the duty rate. Only the rates 55, 75 and 95 have
     	// their own fee; any other rate, e.g. 40, falls through to the hybrid fee.
     	if(HB==true){ 
     		Tabsare13_cost = Read_Data_From_Array.Tabsare13_cost_Hibridi; }
     	else 
     		if(Hogokh_Vorodi==55){  
     		Tabsare13_cost = Read_Data_From_Array.Tabsare13_cost_55_darsad;}
     	else
     		if(Hogokh_Vorodi==75){
     			Tabsare13_cost = Read_Data_From_Array.Tabsare13_cost_75_darsad;}
     	else
     		if(Hogokh_Vorodi==95){   		
     			Tabsare13_cost = Read_Data_From_Array.Tabsare13_cost_95_darsad;}
     	else
     		Tabsare13_cost = Read_Data_From_Array.Tabsare13_cost_Hibridi;
 		
         
         //--------- شماره گذاری --------------------------
         shomareh_Ghozari_cost = Read_Data_From_Array.shomareh_Ghozari_cost;

         // Standard | استاندارد | استاندارد
         Standard_cost = Read_Data_From_Array.Standard_cost;
         
         //حق انبارداری 
         Anbardari_cost  = anbardari; 
         
         // بیمه نامه 
         Fix_Bimeh_From_Db = Extra_bimeh;
         
         // Must be a numeric string, because it is parsed with Double.parseDouble further down.
         avarez_khodro_fromdb = Read_Data_From_Array.avarez_khodro;
         
         //بیمه
         double B_darsad  = 0.005;
         
         // Insurance is 0.5% of Rial value plus Rial freight, e.g. (400,000,000 + 40,000,000) ×
         // 0.005 = 2,200,000.
         Bimeh = (arzesh_Gomroki_Rial+Kerayeh_Rial)*B_darsad;
         
         // CIF here is value plus freight plus insurance, e.g. 442,200,000. The cart fee below is
         // 5% of it, 22,110,000.
         Cif = arzesh_Gomroki_Rial+Kerayeh_Rial+Bimeh;
         
         // هزینه حمل و جابجایی خودرو تا کارت گردون
         
         double B_darsad_cart  = 0.05;
         Cart_Hazineh = Cif * B_darsad_cart;
         
         
         // Avarez Gomroki = Cif * Hoghogh Vorodi / 100
         
         Avarea_Gomroki = (Cif * Hogokh_Vorodi)/100;
         
         
         // Base for the 6%, 3% and 4% taxes. In the example it is 442,200,000 + 243,210,000 =
         // 685,410,000, giving 41,124,600, 20,562,300 and 27,416,400 (the last only when its flag
         // is set).
         double sum_Avarez_gomroki_cif = Cif + Avarea_Gomroki;
       
         // 6% of Cif plus Avarez Gomroki
         Maliat_6_Darsad = (6*sum_Avarez_gomroki_cif)/100;
         
         // 3% of Cif plus Avarez Gomroki
         Maliat_3_Darsad = (3*sum_Avarez_gomroki_cif)/100;
         // 4 Darsad Maliat
         if(Calc_Maliat_4darsad_ctrl)
             Maliat_4_Darsad = (4*sum_Avarez_gomroki_cif)/100;
         else
        	  Maliat_4_Darsad = 0;
         
         // Helal Ahmar: 1% of Avarez Gomroki
         Nim_Darsad_Helal_Ahmar = (Avarea_Gomroki * 1)/100;
         
         //Nim_darsad_Bazyaft
         
         if(Calc_Bazyafte_ctrl)
         Nim_Darsad_Bazyaft = (Cif/2)/100;
         else
        	 Nim_Darsad_Bazyaft = 0;
         
         
         //Maliat_Khodro
        	 double Cost_Khodro  = Double.parseDouble(avarez_khodro_fromdb);

         // Vehicle levy read from the string, rounded to a whole Rial. It is added to 5% of the
         // Rial customs value, e.g. 5% of 400,000,000 = 20,000,000.
         double calc_250 = Cost_Khodro*1;
                calc_250 = Math.round(calc_250);
                        
        // The 5% part is kept separately in panj_darsad_fob so the detail dialog can show it on
        // its own line.
        double panj_Darsad_arzesh_Gomroki_Rial = Math.round(((arzesh_Gomroki_Rial * 5)/100)*1);
               panj_darsad_fob = panj_Darsad_arzesh_Gomroki_Rial;
         Maliat_Khodro = calc_250 + panj_Darsad_arzesh_Gomroki_Rial;
         // The total to customs is the levy plus the taxes, the 1% charge on the levy, the
         // optional half-percent of CIF (e.g. 2,211,000) and the vehicle levy. This sum is what
         // the clickable rows break down.
         Maliat_Khodro = Math.round(Maliat_Khodro);
         
        //Sum Pardakhty Be Ghomrok
         Pardakhty_Be_Ghomrok  = Avarea_Gomroki +
        		 Maliat_6_Darsad +
        		 Maliat_3_Darsad +
        		 Nim_Darsad_Helal_Ahmar +
        		 Nim_Darsad_Bazyaft+
        		 Maliat_4_Darsad+ 
        		 Maliat_Khodro;
         
         // Standard Va Bazrasi
         
         double darsad_Standard_Va_va_Bazrasi_KHodro  = 0.008;
         
         // 0.8% of the Rial customs value plus a fixed standard fee, e.g. 3,200,000 plus the
         // constant.
         Standard_Va_va_Bazrasi_KHodro  = ((arzesh_Gomroki_Rial * darsad_Standard_Va_va_Bazrasi_KHodro) + Standard_cost);

          // حق انبارداری
         
         Anbar_Dari  = Anbardari_cost;

         // The treasury share below is 10% of the Rial customs value only, e.g. 40,000,000,
         // without freight or insurance.
         Tabsare_13 = Tabsare13_cost;
         
         
         //  خزانه 10% 

         Khazaneh_10_darsad = (arzesh_Gomroki_Rial * 10) / 100 ;

         
         //  شماره گذاری
         // If a numbering value is given it is multiplied by 4, otherwise 5% of Rial value plus Avarez Gomroki
         
         if(shomareh_Ghozari_value_number > 0)
        	 Shomareh_Gozari = shomareh_Ghozari_value_number * 4;      	 
         else 	 
        	 Shomareh_Gozari = ((arzesh_Gomroki_Rial+Avarea_Gomroki) * 5)/100; 

         
         // The agency fee uses the free-market rate. For example, 10,000 × 45,000 = 450,000,000,
         // and 3% of that is 13,500,000.
         Nemayandeghi_3_Darsad  = arzesh_Gomroki * Extra_Nerkh_Arz_azad;
         Nemayandeghi_3_Darsad  = ((Nemayandeghi_3_Darsad *3)/100);
         
         // 9% of the agency fee, e.g. 1,215,000, is added on top, so the shown agency figure is
         // 14,715,000.
         double D9_Darsad_Nemayandeghi  = (Nemayandeghi_3_Darsad * 9)/100;      
         
         

         
          Nemayandeghi_3_Darsad += D9_Darsad_Nemayandeghi; 
         
          // مبلغ نهائی تعرفه خودرو

         
          Final_Sum = (Pardakhty_Be_Ghomrok  + 
        		  Standard_Va_va_Bazrasi_KHodro + 
        		  Anbar_Dari + Tabsare_13 + 
        		  Fix_Bimeh_From_Db + 
        		  Khazaneh_10_darsad +
        		  Shomareh_Gozari+ 
        		  Nemayandeghi_3_Darsad +
        		  Cart_Hazineh);
               
          // Show the values
          
          car_type_value.setText(" هزینه های پرداختی خودرو "); 
    	  mTitleTextView.setText(" نتیجه محاسبات "); 
   
          // Every figure is rounded to a whole number with Math.round before grouping, so the
          // displayed parts can differ by rounding from the rounded final sum. The customs value
          // is shown in the original currency, not in Rials.
          arzeshe_ghomroki_value.setText(Three_digit(""+  Math.round(arzesh_Gomroki)));
          varizi_be_gomrok_value.setText(Three_digit(""+  Math.round(Pardakhty_Be_Ghomrok)));
          standard_value.setText(Three_digit(""+  Math.round(Standard_Va_va_Bazrasi_KHodro)));
          anbardari_value.setText(Three_digit(""+ Math.round(Anbar_Dari)));
          tabsareh_value.setText(Three_digit(""+ Math.round(Tabsare_13)));
          bimeh_value.setText(Three_digit(""+ Math.round(Fix_Bimeh_From_Db)));
          khazaneh_value.setText(Three_digit(""+ Math.round(Khazaneh_10_darsad)));
	      shomareh_Ghozari_value.setText(Three_digit(""+ Math.round(Shomareh_Gozari)));
	      nemayandeghi_value.setText(Three_digit(""+ Math.round(Nemayandeghi_3_Darsad)));
	      Cart_Hazineh_value_TextView.setText(Three_digit(""+ Math.round(Cart_Hazineh)));
	      final_sum_value.setText(Three_digit(""+ Math.round(Final_Sum)));
	      arzeshe_ghomroki.setText("ارزش گمرکی");
	     
    }

    // Inserts a comma every three digits from the right
    private String Three_digit(String s)
    {

    	// Builds the result right to left, one character at a time. A comma goes in after each
    	// third digit unless that digit is the first character. Trace for "1234567": ",567", then
    	// ",234,567", then "1,234,567". An empty string returns "".
    	String output = "";
    	int cnt, totalSize = s.length();
    	for (int i = totalSize-1; i > -1; i--) {
    	    output = s.charAt(i) + output;
    	    cnt = totalSize - i;
    	    if(cnt % 3 == 0 && i != 0) output = "," + output;
    	}
    	
    	return output;
    }
    
    
    
//------------------Show Value Detail---------
 		private void show_value_detail_dialog()
 		{
 			
             // A fresh dialog is built on each tap, so it always reads the current field values.
             Dialog di = new Dialog(Calc_Custom_Information.this);
 			//hide titlebar off dialog
             di.requestWindowFeature(Window.FEATURE_NO_TITLE);
             //set layout for dialog
             di.setContentView(R.layout.show_values_detail_dialog);
                
     		// All lookups are in the dialog's own layout. Each id must exist in
     		// show_values_detail_dialog or the setText calls below fail.
     		TextView  show_avarez_ghomroki_value    =  (TextView)di.findViewById(R.id.show_avarez_ghomroki_value);
     		TextView  show_maliat_6darsad_value     =  (TextView)di.findViewById(R.id.show_maliat_6darsad_value2);
     		TextView  show_maliat_4darsad_value     =  (TextView)di.findViewById(R.id.show_maliat_4darsad_value2);
     		TextView  show__maliat_3darsad_value    =  (TextView)di.findViewById(R.id.show__maliat_3darsad_value2);
     		TextView  show_nim_darsad_helelahmar_value = (TextView)di.findViewById(R.id.show_nim_darsad_helelahmar_value);
     		TextView  show_nim_darsad_bazyaft_value = (TextView)di.findViewById(R.id.show_nim_darsad_bazyaft_value);
     		TextView  show_panj_darsad_fob_value = (TextView)di.findViewById(R.id.show_panj_darsad_fob_value);
     		TextView  show_avarez_khodro_value = (TextView)di.findViewById(R.id.show_avarez_khodro_value);
     		
     	 
     		// This shows the figures saved by the last Calc_And_Set_Values call. If no extras were
     		// given, these are zeros, and so is the vehicle levy.
     		show_avarez_ghomroki_value.setText(Three_digit(""+ Math.round(Avarea_Gomroki)));
     	    show_maliat_6darsad_value.setText(Three_digit(""+  Math.round(Maliat_6_Darsad) ));
     	    show_maliat_4darsad_value.setText(Three_digit(""+  Math.round(Maliat_4_Darsad) ));
     	    show__maliat_3darsad_value.setText(Three_digit(""+  Math.round(Maliat_3_Darsad) ));
     	    show_nim_darsad_helelahmar_value.setText(Three_digit(""+ Math.round(Nim_Darsad_Helal_Ahmar)));
     	    show_nim_darsad_bazyaft_value.setText(Three_digit(""+ Math.round(Nim_Darsad_Bazyaft)));
     	    show_panj_darsad_fob_value.setText(Three_digit(""+ Math.round(panj_darsad_fob)));
     	    // The levy string is shown as it is. Three_digit groups "2500000" as "2,500,000".
     	    show_avarez_khodro_value.setText(Three_digit(avarez_khodro_fromdb));
     	    
     	   
     	    
                //make dialog cancelable
             di.setCanceledOnTouchOutside(true); 
             // Can be dismissed with back or an outside touch; nothing else in this activity
             // depends on it.
             di.setCancelable(true);
             
             //show dialog
             di.show();
 		}
 		
 		//-------------------\Show Value Detail-----------   
 	 
	       ////---------------Search Dialog --------------------

        // setup a dialog 
        private void Run_Search_dialog()
        {
  
              // Created anew on each search tap. It is referenced inside the click listener, which
              // works because it is never reassigned.
              Dialog di = new Dialog(Calc_Custom_Information.this);
  	               { 
              //hide titlebar off dialog  
              di.requestWindowFeature(Window.FEATURE_NO_TITLE);
              //set layout for dialog
              di.setContentView(R.layout.search_dialog);
                 
              //make dialog cancelable
              di.setCanceledOnTouchOutside(true); 
              di.setCancelable(true);
              
              // The button and text box come from the search_dialog layout.
              Button Search_Btn = (Button)di.findViewById(R.id.search_dialog_btn);
              
              final EditText Search_txt = (EditText)di.findViewById(R.id.search_dialog_textbox);
              
              
              Search_Btn.setOnClickListener(new View.OnClickListener() {
      			
      			@Override
      			public void onClick(View arg0) {
      				 
      		     String Search_word =   Search_txt.getText().toString();
      		     
      		     // Input that is blank after trimming only shows a toast, and the dialog stays
      		     // open so the user can type again.
      		     if(Search_word.trim().equals(""))
      		     {
      		    	 Toast.makeText(getApplicationContext(), " لطفا متنی را برای جستجو وارد کنید ", 1).show();
      		     }else{

      		    	// The dialog closes before the search activity starts, and the trimmed text is
      		    	// passed under the key "Search_word".
      		    	di.cancel();
      		 	    Intent Search_ac = new Intent(getApplicationContext(), Search_Activity.class);
      		 	    Search_ac.putExtra("Search_word", Search_word.trim());
                    startActivity(Search_ac);
      		     }
      			 
      			}
      		});
              
              //show dialog
              di.show();
	    }
        }
	
	    /// ----------------\Search Dialog---------------
 	    
  
  
 }
