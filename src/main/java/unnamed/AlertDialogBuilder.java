/*
 * Builds a platform AlertDialog from a public AlertParams holder. Callers set the params fields
 * after construction, and create() reads them all at call time, so each call reflects the current
 * values.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder {

    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        params.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setIcon(params.iconId)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
