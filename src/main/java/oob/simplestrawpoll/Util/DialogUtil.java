/*
 * Helpers that build and immediately show a support AlertDialog. showDialog sets a title, a
 * message and both positive and negative buttons. showAlertDialog sets only a positive button plus
 * a cancelable flag.
 */
package oob.simplestrawpoll.Util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {
    public static void showDialog(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonOnClickListener,  String negativeButtonText,
               DialogInterface.OnClickListener negativeButtonOnClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveButtonOnClickListener)
                .setNegativeButton(negativeButtonText, negativeButtonOnClickListener)
                .show();
    }

    public static void showAlertDialog(Context context, String title, String message, String positiveButtonText) {
        // A null listener means the button only dismisses the dialog, and true lets back or an
        // outside touch close it too.
        showAlertDialog(context, title, message, positiveButtonText, null, true);
    }

    public static void showAlertDialog(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveButtonOnClickListener, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveButtonOnClickListener)
                .setCancelable(cancelable)
                .show();
    }
}
