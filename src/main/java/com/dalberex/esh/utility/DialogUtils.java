package com.dalberex.esh.utility;

import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    public static void showMessage(Context context, String message,String header) {

        // This header check has no effect; the header text is never shown.
        if(header != null)
        {
            if(header.isEmpty() ) ;

        }
        android.support.v7.app.d.a_2 builder = new android.support.v7.app.d.a_2(context);
        // Not cancelable, so the dialog closes only through the OK button.
        builder.a(false);
        builder.a("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.b(message);
        android.support.v7.app.d alert = builder.b();
        alert.show();
    }
}
