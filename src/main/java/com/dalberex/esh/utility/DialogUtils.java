/*
 * Shows a modal message box whose only control is an OK button; it cannot be closed by Back or an
 * outside tap, so OK is the single way to dismiss it.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    public static void showMessage(Context context, String message,String header) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // cancel closes the dialog and reports nothing back to the caller.
                dialog.cancel();
            }
        });

        builder.setMessage(message);
        android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();
    }
}
