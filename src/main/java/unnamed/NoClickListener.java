/*
 * Dialog button handler that finishes the owning MainActivity on any click, whatever the dialog or
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import skins.v3.poweramp.apowerampskin.MainActivity;

public class NoClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public NoClickListener(MainActivity activity, byte which) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
