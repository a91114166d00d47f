/*
 * Gates a skin's setup screen on the installed version of the player package named by the
 * poweramp_package string resource. onCreate finds that package among the installed applications,
 * reduces its versionCode to thousands, and then either shows a requirements dialog or reveals the
 * apply and uninstall buttons. All four clickable views share one listener type, told apart by a
 * byte code from 0 to 3.
 */
package skins.v3.poweramp.apowerampskin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.ButtonClickListener;
import unnamed.NoClickListener;

public class MainActivity extends Activity {

    public Button applyButton;
    public Button uninstallButton;
    public Button playerStoreButton;
    public TextView underlinedText;
    public final MainActivity self = this;
    public Intent launchIntent;


 /**
  * Scans every installed application for an exact package-name match; a null context or no match
  * returns false.
  */
 public static boolean isPowerampInstalled(final MainActivity context){
     if(context != null) {

         String shouldExist = context.getResources().getString(R.string.poweramp_package);
         PackageManager pm = context.getPackageManager();

         List<ApplicationInfo> apps = pm.getInstalledApplications(0);


         for (ApplicationInfo app : apps) {


             if (app.packageName.equals(shouldExist)) {

                 return true;
             }

         }

     }

     return false;


}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

         applyButton = findViewById(R.id.apply_02);
         uninstallButton = findViewById(R.id.uninstall_02);
         playerStoreButton = findViewById(R.id.show_03);
        underlinedText = findViewById(R.id.more_skins);
        underlinedText.setText(R.string.more_skins);
        underlinedText.setPaintFlags(underlinedText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // These stay hidden until the version check below passes, so they are not shown when the
        // player is missing or too old.
        applyButton.setVisibility(View.INVISIBLE);
        uninstallButton.setVisibility(View.INVISIBLE);

        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(R.color.status_bar));

             String shouldExist = self.getResources().getString(R.string.poweramp_package);
             PackageManager pm = self.getPackageManager();

             List<ApplicationInfo> apps = pm.getInstalledApplications(0);


                 // Zero doubles as the marker for "package not found", which the message choice
                 // below relies on.
                 int ver = 0;

                 for (ApplicationInfo app : apps) {


                     if (app.packageName.equals(shouldExist)) {


                         try {
                             // Integer division drops the last three digits: a versionCode of
                             // 914250 gives 914 and passes, while 913999 gives 913 and fails.
                             ver = self.getPackageManager().getPackageInfo(app.packageName, 0).versionCode;
                             ver = ver / 1000;
                             // Stops at the first match; if the lookup throws, ver stays 0 and the
                             // scan moves on to the next application.
                             break;


                         } catch (PackageManager.NameNotFoundException e) {
                             e.printStackTrace();
                         }

                     }


                 }

                 // A ver of 0 means no match was found, so the message says the player is not
                 // installed instead of quoting a version number.
                 if (ver < 914) {

                     String message;

                     if (ver != 0) {

                         message = getString(R.string.please_install) + " " + ver;


                     } else {
                         message = "Poweramp not installed so skin cannot be applied ";
                     }



                     // The dialog offers only a negative button, and the apply and uninstall
                     // buttons stay hidden behind it.
                     AlertDialogBuilder builder = new AlertDialogBuilder(self);
                     AlertParams params = builder.params;
                     params.title = self.getString(R.string.poweramp_version_requirements_not_met);
                     params.message = message;
                     params.negativeButtonText = params.context.getText(android.R.string.no);
                     params.negativeButtonListener = new NoClickListener(this, (byte) 1);
                     params.iconId = android.R.drawable.ic_dialog_alert;
                     builder.create().show();



                 } else {
                     applyButton.setVisibility(View.VISIBLE);
                     uninstallButton.setVisibility(View.VISIBLE);
                 }


    // Listeners are attached whatever the version check decided, so the buttons' visibility is the
    // only thing that changed above.
    applyButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));
    uninstallButton.setOnClickListener(new ButtonClickListener(this, (byte) 1));
    playerStoreButton.setOnClickListener(new ButtonClickListener(this, (byte) 2));
        underlinedText.setOnClickListener(new ButtonClickListener(this, (byte) 3));




    }



}
