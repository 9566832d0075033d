package com.fenrorel.example;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenrorel.application.LYCmpUtil;
import com.fenrorel.lydeviceid.LYUDID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the game's part: calls the library the way a game does and prints what comes back. It is
 * not named *Test, so the suite leaves it out; run it with mvn -B -q test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test device has no Android id, so the game's device gets a sample one.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "3f8a9c21b7d04e65");

        System.out.println("GetAndroidID: " + LYUDID.GetAndroidID(activity));
        // The same Android id always gives the same UUID, so this line prints the same value on
        // every run.
        System.out.println("GetAndroidIDToUUID: " + LYUDID.GetAndroidIDToUUID(activity));
        // Prints a different value on every call and on every run.
        System.out.println("GenerateRandomUUID: " + LYUDID.GenerateRandomUUID(activity));
        // The advertising id is looked up off the main thread, as the game does.
        Thread worker = new Thread(() -> System.out.println("GetIDFA (worker thread): " + LYUDID.GetIDFA(activity)));
        worker.start();
        // Joining makes the advertising id print before the dialog output and before the test can
        // end.
        worker.join();

        String msg = "Please read our Terms of Service and Privacy Policy before you play.";
        LYCmpUtil.SetContent("Welcome", msg, "Continue", "Terms of Service", "Privacy Policy");
        LYCmpUtil.SetUrl("https://example.com/terms", "https://example.com/privacy");
        LYCmpUtil.SetSDKKey("sample-sdk-key");
        LYCmpUtil.ShowPolicyPop(activity, () -> System.out.println("callback: OnCallback ran"));
        // Runs the show listener so the links are tappable before the span below is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        System.out.println("dialog title: " + shadowOf(dialog).getTitle());
        System.out.println("dialog message: " + message.getText());
        System.out.println("dialog button: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());

        Spanned text = (Spanned) message.getText();
        int start = msg.indexOf("Terms of Service");
        // Clicks the span over the first character of the phrase. The [0] throws if the phrase has
        // no link.
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(message);
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("tapped terms, started: " + started.getComponent().getClassName()
                + " load_url=" + started.getStringExtra("load_url")
                + " sdk_key=" + started.getStringExtra("sdk_key"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dismiss that follows the callback run, so the printed state is the closed one.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("tapped button, dialog showing: " + dialog.isShowing());
    }
}
