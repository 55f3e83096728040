/*
 * Shows car search results for a word received in the "Search_word" intent extra. The word's
 * Persian digits are turned into ASCII digits first. Matching records come from
 * Read_Data_From_Array, and each one is split on "!" into a brand and a title that Custom_List
 * displays. A custom action bar toggles a right-side drawer and opens a search dialog, which
 * starts a new instance of this activity with the new word. Drawer items open other screens or
 * confirm exit, and tapping a row passes the row's full record to Car_Detail.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Search_Activity extends Activity {
    private String Search_word;
    /**
     * Brand_List, Main_Data and Title are parallel: index i in each refers to the same record, and
     * Custom_List and the row click handler rely on this.
     */
    private ArrayList<String> Brand_List = new ArrayList<String>();
    private ArrayList<String> Main_Data = new ArrayList<String>();
    private ArrayList<String> Title = new ArrayList<String>();
    private ListView Search_result_List;
    private TextView search_resultview, mTitleTextView ;
    /**
     * Stays 0 when the activity starts without extras, which makes the no-result message appear.
     */
    private int result_count = 0;
    private DrawerLayout drawerLayout;
    private Read_Data_From_Array Array_Manager;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connector_searchactivity_navigation);

        Array_Manager=new Read_Data_From_Array();

        final ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);

        // The custom action bar view is inflated and its buttons are wired here, and only
        // afterwards is it installed on the action bar.
        View mCustomView = mInflater.inflate(R.layout.custom_actionbars, null);
        mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);

        //define Drawer layout
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        //define actionbar menu_btn , When click on it, it will open or close the main drawer .
        ImageView actionbar_menu_btn = (ImageView) mCustomView.findViewById(R.id.actionbar_menu_btn);
        actionbar_menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                // The drawer opens from the right edge; a click closes it if it is open and opens
                // it otherwise.
                if(drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    drawerLayout.closeDrawers();
                else
                    drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        //define actionbar Search_Btn , When click on it, it will run dialog
        ImageView search_Btn = (ImageView)mCustomView.findViewById(R.id.actionbar_Search_Btn );
        search_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Run_Search_dialog();
            }
        });

        //define Navigation_item main page , When click on it, it will run main page activity .
        TextView navigation_main_Page = (TextView)drawerLayout.findViewById(R.id.navigation_main_Page );
        navigation_main_Page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent Main_Page_ac = new Intent(getApplicationContext(),Car_List.class);
                startActivity(Main_Page_ac);
                drawerLayout.closeDrawers();
            }
        });

        //define Navigation_item help , When click on it, it will run help activity .
        TextView navigation_help = (TextView)drawerLayout.findViewById(R.id.navigation_help );
        navigation_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent Help_ac = new Intent(getApplicationContext(),Help_Activity.class);
                startActivity(Help_ac);
                drawerLayout.closeDrawers();

            }
        });

        //define Navigation_item about , When click on it, it will run about activity .
        TextView navigation_about = (TextView)drawerLayout.findViewById(R.id.navigation_about );
        navigation_about.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent About_ac = new Intent(getApplicationContext(),About_Activity.class);
                startActivity(About_ac);
                drawerLayout.closeDrawers();
            }
        });

        //define Navigation_item custome calc , When click on it, it will run custom_calc activity .
        TextView navigation_custom_Calc = (TextView)drawerLayout.findViewById(R.id.navigation_custom_calc );
        navigation_custom_Calc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent custom_Calc = new Intent(getApplicationContext(),SetCustomInfo.class);
                startActivity(custom_Calc);
                drawerLayout.closeDrawers();
            }
        });

        //define Navigation_item exit , When click on it, it will ask the user to exit the app .
        TextView navigation_exit = (TextView)drawerLayout.findViewById(R.id.navigation_exit );
        navigation_exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Search_Activity.this);

                // set title
                alertDialogBuilder.setTitle("خروج از برنامه");
                // set dialog message
                alertDialogBuilder
                        .setMessage("آیا میخواهید از برنامه خارج شوید؟")
                        .setCancelable(false)
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            // On confirmation, starts the splash screen, finishes this activity,
                            // sends the task to the back and ends the process.
                            public void onClick(DialogInterface dialog, int id) {
                                Intent homeintent = new Intent(Search_Activity.this,Splash_Screen_page.class);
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
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            }
        });

        //set custom action bar to activity;
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);

        //define Search result list view
        Search_result_List = (ListView) findViewById(R.id.search_listview);

        //define Text view  view for show result count
        search_resultview = (TextView)findViewById(R.id.first_menu);

        //read active search word and run the search
        Bundle Bundle_Search_word = getIntent().getExtras();
        if(null!=Bundle_Search_word) {  //if we have search word run it !
            Search_word   = Bundle_Search_word.getString("Search_word");

            // Runs before the search so that a word typed with Persian digits is searched with
            // ASCII digits.
            Search_word   = Convert_Number_To_Eng_Number(Search_word);
            refresh_for_search();
            // Read after refresh_for_search, so it equals the number of records returned for the
            // word.
            result_count  = Brand_List.size();
            search_resultview.setText("نتیجه جستجو : "+Search_word );
            mTitleTextView.setText(Search_word);
        }

        // Also covers a start without extras, because result_count is then still 0.
        if(result_count<=0){ //if we have not any result when show alert to user
            search_resultview.setText("هیچ نتیجه ای برای جستجو شما یافت نشد");
            mTitleTextView.setText(" نتیجه جستجو ");
            Toast.makeText(getApplicationContext(), " هیچ نتیجه ای برای جستجو شما یافت نشد ",Toast.LENGTH_LONG).show();
        }

        //when user tap on each list item run car_detail activity
        Search_result_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent car_Detail_ac = new Intent(getApplicationContext(),Car_Detail.class);
                // Main_Data holds the full unsplit record at the same position, and that record is
                // what Car_Detail receives.
                car_Detail_ac.putExtra("Car_Detail", Main_Data.get(position));
                startActivity(car_Detail_ac);


            }
        });

    }

    /**
     * Replaces Main_Data with the list returned for Search_word and rebuilds Brand_List and Title
     * from it. For example, a record "Brand ! Model ! ..." gives "Brand" and "Model" after trim.
     * Each record needs at least one "!", or reading Row_Data[1] throws. A new adapter is set
     * because Main_Data now points to a different list.
     */
    private void refresh_for_search() {
        String [] Row_Data;
        Title.clear();
        Brand_List.clear();
        Main_Data.clear();
        Main_Data = Array_Manager.get_Search_Main_Info(Search_word);
        int Array_Count = Main_Data.size();
        for(int i = 0; i < Array_Count; i++){
            Row_Data = Main_Data.get(i).split("!");
            Brand_List.add(Row_Data[0].trim());
            Title.add(Row_Data[1].trim());

        }

        Search_result_List.setAdapter(new Custom_List());
    }
    /**
     * Takes its item count from Main_Data, while getView reads the text for the same position from
     * Title and Brand_List.
     */
    class Custom_List extends ArrayAdapter<String> {
        public Custom_List() {
            super(Search_Activity.this, R.layout.list_rows, Main_Data);
        }
        public View getView(int Posetion, View convertview, ViewGroup parent) {
            // Inflates a fresh row on every call rather than reusing convertview.
            View row = getLayoutInflater().inflate(R.layout.list_rows, parent, false);
            TextView row_title = (TextView)row.findViewById(R.id.list_row_title);
            TextView row_sub_title = (TextView)row.findViewById(R.id.list_row_subtitle);
            row_title.setText(Title.get(Posetion));
            row_sub_title.setText(Brand_List.get(Posetion));
            return row;
        }

    }


    /**
     * Shows a titleless search dialog. Blank or whitespace-only text shows a toast and keeps the
     * dialog open; otherwise the trimmed word starts a new Search_Activity on top of this one.
     */
    private void Run_Search_dialog(){
        final Dialog di = new Dialog(this);
        di.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove window title
        di.setContentView(R.layout.search_dialog);
        Button Search_Btn = (Button)di.findViewById(R.id.search_dialog_btn);
        final EditText Search_txt =(EditText)di.findViewById(R.id.search_dialog_textbox);

        Search_Btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String Search_word = Search_txt.getText().toString();
                if(Search_word.trim().equals("")) {
                    Toast.makeText(getApplicationContext(), " لطفا متنی را برای جستجو وارد کنید ",Toast.LENGTH_LONG).show();
                } else{
                    di.cancel();
                    Intent Search_ac = new Intent(getApplicationContext(),Search_Activity.class);
                    Search_ac.putExtra("Search_word", Search_word.trim());
                    startActivity(Search_ac);
                }
            }
        });
        di.setCanceledOnTouchOutside(true);
        di.setCancelable(true);
        di.show();
    }

    /**
     * Shifts each Persian digit (code points 1776 to 1785) down by 1728 into ASCII '0' to '9'; for
     * example, 1776 becomes 48, which is '0'. Other characters are left unchanged.
     */
    private String Convert_Number_To_Eng_Number (String Word){
        int st = 1776;
        int endnum = 1786;     //Persian digit code point range
        for (int i = st; i < endnum; i++) {
            Word = Word.replace((char) i, (char) (i - 1728));
        }
        return Word;
    }


}
