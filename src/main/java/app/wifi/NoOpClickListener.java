/*
 * Dialog button handler that ignores the click, leaving any dismissal to the dialog itself.
 */
package app.wifi;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Intentionally does nothing
        }
}
