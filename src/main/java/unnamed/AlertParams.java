/*
 * Mutable holder of dialog settings read by AlertDialogBuilder.create(). Unset references stay
 * null and iconId stays zero.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class AlertParams {
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public int iconId;
}
