/*
 * Robolectric tests that launch MainActivity from its launcher intent, with the player package
 * either faked as installed at a given version or absent. They then check the views, the alert
 * dialog and the intent each button starts.
 */
package skins.v3.poweramp.apowerampskin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.Paint;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final String me = app.getPackageName(), player = app.getString(R.string.poweramp_package);

    /**
     * A version of 0 or less installs nothing, so the player counts as missing. setup() drives the
     * activity through its start-up lifecycle before returning it.
     */
    MainActivity start(long playerVersion) {
        if (playerVersion > 0) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = player;
            pi.setLongVersionCode(playerVersion);
            shadowOf(app.getPackageManager()).installPackage(pi);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(me);
        assertNotNull(launch);
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    String click(MainActivity a, View v) {
        v.performClick();
        // getNextStartedActivity removes the intent it returns, so each click reads only the
        // intent that click started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getAction() + " " + i.getDataString();
    }

    @Test
    public void startsFromTheLauncher() {
        MainActivity a = start(914000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // VISIBLE is 0, so the OR stays VISIBLE only when both buttons are visible.
        assertEquals(View.VISIBLE, a.applyButton.getVisibility() | a.uninstallButton.getVisibility());
        assertNotEquals(0, a.underlinedText.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        assertEquals(app.getColor(R.color.status_bar), a.getWindow().getStatusBarColor());

        // The apply intent carries no data URI, so its data string prints as null.
        assertEquals(Intent.ACTION_MAIN + " null", click(a, a.applyButton));
        assertEquals("#Intent;action=android.intent.action.MAIN;component=" + player + "/.StartupActivity;S.theme_pak="
                + me + ";i.theme_id=" + R.style.Skin + ";end", a.launchIntent.toUri(0));
        assertEquals(Intent.ACTION_DELETE + " package:" + me, click(a, a.uninstallButton));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + player, click(a, a.playerStoreButton));
        assertTrue(click(a, a.underlinedText).startsWith(Intent.ACTION_VIEW + " market://search?q="));
    }

    @Test
    public void alertsWhenThePlayerIsMissingOrOld() {
        MainActivity a = start(0);
        assertFalse(MainActivity.isPowerampInstalled(null));
        assertFalse(MainActivity.isPowerampInstalled(a));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.poweramp_version_requirements_not_met), shadowOf(d).getTitle());
        assertEquals("Poweramp not installed so skin cannot be applied ", shadowOf(d).getMessage());
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(d).getIconId());
        // INVISIBLE is 4 and GONE is 8, so the AND equals 4 only when both buttons are INVISIBLE.
        assertEquals(View.INVISIBLE, a.applyButton.getVisibility() & a.uninstallButton.getVisibility());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the main looper run the queued click handling before the test checks that the
        // activity is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());

        // A fresh activity with the player at version 913999 counts as installed, yet it still
        // shows a dialog whose message ends in 913.
        a = start(913999);
        assertTrue(MainActivity.isPowerampInstalled(a));
        assertEquals(app.getString(R.string.please_install) + " 913",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
