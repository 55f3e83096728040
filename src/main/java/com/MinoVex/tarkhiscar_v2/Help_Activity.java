/*
 * Shows the help screen with the same custom action bar and right-side drawer menu used by the car
 * list. onCreate sets the layout, builds the bar with its title, and wires the drawer toggle, the
 * search button and each drawer item. The search dialog sends a trimmed, non-blank word to
 * Search_Activity. The exit item asks for confirmation before ending the process. Back uses the
 * default Activity behaviour here.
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
import android.widget.TextView;
import android.widget.Toast;

public class Help_Activity extends Activity {

    private TextView mTitleTextView;
    private DrawerLayout drawerLayout;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the findViewById call for drawer_layout below, because that lookup
        // searches this content view.
        setContentView(R.layout.connector_help_action_navigation);

        ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);

        // Inflated with no parent and attached to the action bar only at the end of onCreate,
        // after all its listeners are set.
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbars,null);
        mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);
        // Safe to set right away, since mTitleTextView was assigned from the inflated bar on the
        // line above.
        mTitleTextView.setText("راهنمای برنامه");
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        ImageView actionbar_menu_btn = (ImageView) mCustomView.findViewById(R.id.actionbar_menu_btn);
        actionbar_menu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the drawerLayout field assigned earlier in onCreate and opens or closes the
                // panel on the right edge.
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

        // The menu items live inside the drawer view, so they are looked up through drawerLayout
        // rather than the action bar view.
        TextView navigation_main_Page = (TextView) drawerLayout.findViewById(R.id.navigation_main_Page);
        navigation_main_Page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new Car_List on top of the task; the help screen stays underneath.
                Intent Main_Page_ac = new Intent(getApplicationContext(), Car_List.class);
                startActivity(Main_Page_ac);
                drawerLayout.closeDrawers();
            }
        });

        TextView navigation_help = (TextView) drawerLayout.findViewById(R.id.navigation_help);
        navigation_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting help while already on it starts another Help_Activity over this one.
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
                // Uses Help_Activity.this, not the application context, because an AlertDialog
                // needs an activity to attach its window to.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Help_Activity.this);
                alertDialogBuilder.setTitle("خروج از برنامه");
                alertDialogBuilder
                        .setMessage("آیا میخواهید از برنامه خارج شوید؟")
                        .setCancelable(false)
                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            // Confirming starts Splash_Screen_page, finishes this activity, sends
                            // the task to the background and then kills the app's own process.
                            public void onClick(DialogInterface dialog, int id) {

                                Intent homeintent = new Intent(Help_Activity.this, Splash_Screen_page.class);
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
                                // Declining just closes the dialog and leaves this screen open.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });


        // Enabling custom display after setCustomView makes the inflated bar replace the hidden
        // home icon and title.
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);


    }

    /**
     * Builds a title-less search dialog each time the search icon is tapped.
     */
    private void Run_Search_dialog() {
        final Dialog di = new Dialog(Help_Activity.this);
        di.requestWindowFeature(Window.FEATURE_NO_TITLE);
        di.setContentView(R.layout.search_dialog);

        Button Search_Btn = (Button) di.findViewById(R.id.search_dialog_btn);
        final EditText Search_txt = (EditText) di.findViewById(R.id.search_dialog_textbox);

        Search_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String Search_word = Search_txt.getText().toString();
                // Whitespace-only input counts as empty: it shows a toast and leaves the dialog
                // open so the user can type again.
                if (Search_word.trim().equals("")) {
                    Toast.makeText(getApplicationContext(), " لطفا متنی را برای جستجو وارد کنید ",
                            Toast.LENGTH_LONG).show();
                } else {
                    // Closes the dialog before leaving, then passes the trimmed word under the key
                    // "Search_word".
                    di.cancel();
                    Intent Search_ac = new Intent(getApplicationContext(), Search_Activity.class);
                    Search_ac.putExtra("Search_word", Search_word.trim());
                    startActivity(Search_ac);
                }

            }
        });

        // Tapping outside or pressing back dismisses the dialog without searching.
        di.setCanceledOnTouchOutside(true);
        di.setCancelable(true);
        di.show();
    }
}
