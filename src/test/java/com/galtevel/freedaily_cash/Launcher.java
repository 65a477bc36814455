/*
 * Drives the app under Robolectric: it starts MainActivity, replays the comma-separated taps from
 * the taps system property, and prints the screen after the start and after each tap.
 * MainActivityTest reuses its start, tap and screen helpers. A tap names a view id, optionally
 * followed by =TEXT, which is typed into the latest alert dialog before its OK button is pressed.
 * The screen text lists the balance, the history rows, the latest toast, any showing dialog's
 * message and the next started intent.
 */
package com.galtevel.freedaily_cash;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app, taps the views of -Dtaps=ID,ID=TEXT,... and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        MainActivity activity = start();
        // The leading start entry makes the first print show the initial screen; split drops the
        // trailing empty piece, so with no taps only start runs.
        for (String tap : ("start," + System.getProperty("taps", "")).split(",")) {
            if (!tap.equals("start")) {
                tap(activity, tap);
            }
            System.out.println("== " + tap + "\n" + screen(activity));
        }
    }

    static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        return activity;
    }

    static void tap(MainActivity activity, String tap) throws InterruptedException {
        // Limit 2 keeps any later = inside the typed text, e.g. btnInputFriendCode=a=b types
        // "a=b".
        String[] idAndText = tap.split("=", 2);
        // The id name is resolved to a resource id at run time.
        activity.findViewById(activity.getResources().getIdentifier(idAndText[0], "id", activity.getPackageName())).performClick();
        if (idAndText.length == 2) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(idAndText[1]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        // Waits about two seconds in all (40 × 50 ms), idling the main looper at each step so HTTP
        // callbacks posted from background threads get delivered.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String describe(Intent intent) {
        // For a chooser, the wrapped intent is described after ">" by recursion.
        Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + " " + intent.getPackage() + " " + intent.getDataString() + " " + intent.getStringExtra(Intent.EXTRA_TEXT)
                + (chosen == null ? "" : " > " + describe(chosen));
    }

    static String screen(MainActivity activity) {
        StringBuilder screen = new StringBuilder(activity.<TextView>findViewById(R.id.txtMesgaeBalance).getText());
        ListView rows = activity.findViewById(R.id.listCreaditHistory);
        for (int i = 0; i < rows.getCount(); i++) {
            screen.append("\n  ").append(rows.getItemAtPosition(i));
        }
        // The latest toast is not cleared here, so it repeats on each screen until a newer one
        // replaces it.
        if (ShadowToast.getTextOfLatestToast() != null) {
            screen.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView message = dialog.findViewById(R.id.taxtMessage);
            screen.append("\ndialog: ").append(message == null ? "" : message.getText());
        }
        // getNextStartedActivity consumes the intent, so each screen reports only intents started
        // since the previous call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return (intent == null ? screen : screen.append("\nintent: ").append(describe(intent))).toString();
    }
}
