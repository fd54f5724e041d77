package com.bradator.wifiiikeyyy;

import android.content.DialogInterface;

/**
 * Used for "No" buttons so the dialog just closes.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Called when the user answers "No" to a dialog. Simply dismisses it.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }

}
