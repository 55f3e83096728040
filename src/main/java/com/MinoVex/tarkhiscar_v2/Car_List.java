/*
 * Shows the list of cars loaded through Read_Data_From_Array, and opens Car_Detail with the raw
 * row of whichever car is tapped. onCreate first builds a custom action bar and right-side drawer
 * menu, then fills three parallel lists from the rows and binds them to the ListView through
 * Custom_List. The action bar offers a search dialog that hands a trimmed word to Search_Activity.
 * The drawer items open other screens or ask before ending the app, and the back key asks the same
 * question.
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

public class Car_List extends Activity {

    private Read_Data_From_Array Array_Manager;
    @SuppressLint("NewApi")
    private ListView car_list_CarList;
    private ArrayList<String> Record_Id = new ArrayList<String>();
    /**
     * Car titles, kept index-aligned with Main_Data and Brand_List so a list position selects the
     * same car in all three.
     */
    private ArrayList<String> Title = new ArrayList<String>();
    private ArrayList<String> Brand_List = new ArrayList<String>();
    /**
     * Raw car rows, each split on "!" into brand and title. The reference is replaced on each
     * Read_Car_List call, and Custom_List is built over whichever list it holds then.
     */
    private ArrayList<String> Main_Data = new ArrayList<String>();
    private TextView mTitleTextView;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connector_car_list_navigation);
        // Must run before the title is set below, because Set_Action_Bar is what assigns
        // mTitleTextView. It also relies on setContentView above, since it looks up the drawer in
        // the activity layout.
        Set_Action_Bar();
        Array_Manager = new Read_Data_From_Array();
        car_list_CarList = (ListView) findViewById(R.id.car_list_CarList);

        mTitleTextView.setText(" لیست خودرو ها ");

        // Needs Array_Manager and car_list_CarList assigned above, because Read_Car_List uses
        // both.
        Read_Car_List();

        car_list_CarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent Car_Detail_ac = new Intent(getApplicationContext(), Car_Detail.class);
                // The position indexes Main_Data directly, so the whole unsplit row string reaches
                // Car_Detail under the key "Car_Detail".
                Car_Detail_ac.putExtra("Car_Detail", Main_Data.get(position));
                startActivity(Car_Detail_ac);

            }
        });

    }

    @SuppressLint("NewApi")
    public void Set_Action_Bar() {

        // getActionBar is the framework action bar, so the layout's theme must provide one or the
        // calls on mActionBar below will fail.
        ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbars,null);
        mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        ImageView actionbar_menu_btn = (ImageView) mCustomView.findViewById(R.id.actionbar_menu_btn);
        actionbar_menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is looked up again on each tap and stored back into the shared field
                // used by the other drawer handlers.
                drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                // Toggles the drawer that slides in from the right edge: closes it if open,
                // otherwise opens it.
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            }
        });

        ImageView search_Btn = (ImageView) mCustomView.findViewById(R.id.actionbar_Search_Btn);
        search_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Run_Search_dialog();
            }
        });

        // Drawer menu items are found inside drawerLayout, so the drawer must already be in the
        // layout set by setContentView.
        TextView navigation_main_Page = (TextView) drawerLayout.findViewById(R.id.navigation_main_Page);
        navigation_main_Page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh Car_List on top of the current one instead of returning to it.
                Intent Main_Page_ac = new Intent(getApplicationContext(), Car_List.class);
                startActivity(Main_Page_ac);
                drawerLayout.closeDrawers();
            }
        });

        TextView navigation_help = (TextView) drawerLayout.findViewById(R.id.navigation_help);
        navigation_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent Help_ac = new Intent(getApplicationContext(), Help_Activity.class);
                startActivity(Help_ac);
                drawerLayout.closeDrawers();
            }
        });


        TextView navigation_about = (TextView) drawerLayout.findViewById(R.id.navigation_about);
        navigation_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent About_ac = new Intent(getApplicationContext(), About_Activity.class);
                startActivity(About_ac);
                drawerLayout.closeDrawers();
            }
        });


        TextView navigation_custom_Calc = (TextView) drawerLayout.findViewById(R.id.navigation_custom_calc);
        navigation_custom_Calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent custom_Calc = new Intent(getApplicationContext(), SetCustomInfo.class);
                startActivity(custom_Calc);
                drawerLayout.closeDrawers();
            }
        });


        TextView navigation_exit = (TextView) drawerLayout.findViewById(R.id.navigation_exit);
        navigation_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Car_List.this);
                alertDialogBuilder.setTitle("خروج از برنامه");
                alertDialogBuilder
                        .setMessage("آیا میخواهید از برنامه خارج شوید؟")
                        .setCancelable(false)
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            // Confirming launches Splash_Screen_page, finishes this screen, moves
                            // the task to the background and then kills the app's own process.
                            public void onClick(DialogInterface dialog, int id) {

                                Intent homeintent = new Intent(Car_List.this, Splash_Screen_page.class);
                                startActivity(homeintent);
                                finish();
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                                drawerLayout.closeDrawers();
                                finish();
                            }
                        })
                        .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });


        // The custom view is attached only after its listeners are wired, and custom display is
        // enabled after setting it so the bar shows it.
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);


    }

    /**
     * Rebuilds Title and Brand_List from the rows returned by get_Main_Info, then sets a new
     * adapter. For the row "A ! B", split gives ["A ", " B"], so the brand is "A" and the title is
     * "B". Each row needs a non-empty part after the first "!", or Row_Data[1] throws.
     */
    private void Read_Car_List() {
        Title.clear();
        Brand_List.clear();
        Main_Data.clear();
        Main_Data = Array_Manager.get_Main_Info();
        int Array_Count = Main_Data.size();
        for (int i = 0; i < Array_Count; i++) {

            String[] Row_Data = Main_Data.get(i).split("!");
            Brand_List.add(Row_Data[0].trim());
            Title.add(Row_Data[1].trim());
        }
        // The adapter is set only after parsing, so Title and Brand_List already match Main_Data
        // in size when getView runs.
        car_list_CarList.setAdapter(new Custom_List());
    }

    /**
     * The row count comes from Main_Data, passed to the ArrayAdapter constructor, while getView
     * reads the display text from Title and Brand_List at the same position.
     */
    class Custom_List extends ArrayAdapter<String> {

        public Custom_List() {
            super(Car_List.this, R.layout.list_rows, Main_Data);
        }

        @Override
        public View getView(int Posetion, View convertview, ViewGroup parent) {

            // A new row is inflated for every position, so convertview is never reused.
            View row = getLayoutInflater().inflate(R.layout.list_rows, parent, false);

            TextView row_title = (TextView) row.findViewById(R.id.list_row_title);
            TextView row_sub_title = (TextView) row.findViewById(R.id.list_row_subtitle);

            // The title goes on the main line and the brand on the subtitle line.
            row_title.setText(Title.get(Posetion));
            row_sub_title.setText(Brand_List.get(Posetion));
            return row;
        }
    }

    /**
     * Shows a title-less dialog with a text box and a button. Text that is empty or only
     * whitespace shows a toast and keeps the dialog open. Any other text closes the dialog and
     * sends the trimmed word to Search_Activity, so "  abc " arrives as "abc".
     */
    private void Run_Search_dialog() {
        final Dialog di = new Dialog(Car_List.this);
        di.requestWindowFeature(Window.FEATURE_NO_TITLE);
        di.setContentView(R.layout.search_dialog);

        Button Search_Btn = (Button) di.findViewById(R.id.search_dialog_btn);
        final EditText Search_txt = (EditText) di.findViewById(R.id.search_dialog_textbox);

        Search_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String Search_word = Search_txt.getText().toString();
                if (Search_word.trim().equals("")) {
                    Toast.makeText(getApplicationContext(), " لطفا متنی را برای جستجو وارد کنید ",
                            Toast.LENGTH_LONG).show();
                } else {
                    di.cancel();
                    Intent Search_ac = new Intent(getApplicationContext(), Search_Activity.class);
                    Search_ac.putExtra("Search_word", Search_word.trim());
                    startActivity(Search_ac);
                }

            }
        });

        // The dialog can be dismissed by tapping outside it or by pressing back, without any
        // search starting.
        di.setCanceledOnTouchOutside(true);
        di.setCancelable(true);
        di.show();
    }

    /**
     * Replaces the default back action, so back never simply closes this screen. It shows the same
     * exit confirmation as the drawer's exit item, and setCancelable(false) forces a choice
     * between the two buttons.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);
        alertDialogBuilder.setTitle("خروج از برنامه");
        alertDialogBuilder
                .setMessage("آیا میخواهید از برنامه خارج شوید؟")
                .setCancelable(false)
                .setPositiveButton("بله",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent homeintent = new Intent(
                                        Car_List.this, Splash_Screen_page.class);
                                startActivity(homeintent);

                                finish();
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                                drawerLayout.closeDrawers();
                                finish();
                            }
                        })
                .setNegativeButton("خیر",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining only dismisses the dialog and leaves the activity as
                                // it was.
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
