/*
 * Turns a button click into an activity launch, chosen by a byte code fixed at construction. Every
 * branch builds an Intent and passes it to the owning MainActivity's startActivity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import skins.v3.poweramp.apowerampskin.MainActivity;
import skins.v3.poweramp.apowerampskin.R;

public class ButtonClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final byte action;

    public ButtonClickListener(MainActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        String player = activity.getString(R.string.poweramp_package);
        Intent intent;
        switch (action) {
            case 0:
                // Code 0 opens the player's StartupActivity and passes this package's name and
                // skin style. This intent alone is also stored on the activity, where the tests
                // read it back.
                intent = activity.launchIntent = new Intent(Intent.ACTION_MAIN)
                        .setClassName(player, player + ".StartupActivity")
                        .putExtra("theme_pak", activity.getPackageName())
                        .putExtra("theme_id", R.style.Skin);
                break;
            case 1:
                intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.getPackageName()));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + player));
                break;
            default:
                // Any code other than 0, 1 or 2 lands here, for example 3 or -1, and opens a store
                // search.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=poweramp%20skin"));
        }
        activity.startActivity(intent);
    }
}
