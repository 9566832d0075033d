/*
 * Drives LYCmpUtil's consent dialog under Robolectric. setUp loads the title, message, button
 * label, two link phrases, their URLs and an SDK key. show then opens the dialog and drains the
 * main looper. The tests inspect the spans on the message, tap them through their ClickableSpan,
 * and read the intents the activity recorded to see which page and key each tap sends.
 */
package com.fenrorel.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LYCmpUtilTest {
    private static final String TERMS = "Terms of Service";
    private static final String PRIVACY = "Privacy Policy";
    private static final String MSG = "Read our " + TERMS + " and " + PRIVACY + ".";
    /**
     * Class name that each tap's intent must target; assertOpened compares the component against
     * it.
     */
    private static final String WEB_VIEW = "com.applovin.sdk.AppLovinWebViewActivity";

    private Activity activity;
    /**
     * Holds one entry per callback run: whether the latest dialog was still showing at that
     * moment. Its size counts the runs, so an empty list means the callback never fired.
     */
    private final List<Boolean> callbackSawDialogShowing = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The setters are called statically, and some tests change the values. Reapplying all
        // three here keeps one test's values out of the next.
        LYCmpUtil.SetContent("Consent", MSG, "Continue", TERMS, PRIVACY);
        LYCmpUtil.SetUrl("https://example.com/terms", "https://example.com/privacy");
        LYCmpUtil.SetSDKKey("key-1");
    }

    private AlertDialog show() {
        // The callback checks the dialog's state at the moment it runs rather than afterwards,
        // which is how the first test can tell that it ran before the dialog closed.
        LYCmpUtil.ShowPolicyPop(activity, () -> callbackSawDialogShowing.add(ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        // The show listener, which makes the links tappable, runs from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static TextView message(AlertDialog dialog) {
        return dialog.findViewById(android.R.id.message);
    }

    /** Taps the clickable span that covers the given character of the message. */
    private static void tap(AlertDialog dialog, int at) {
        TextView view = message(dialog);
        // The range at to at + 1 selects only spans that overlap that one character. With MSG, the
        // terms link starts at index 9. Requiring exactly one span fails the test on a missing
        // link or on overlapping links.
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
    }

    private void assertOpened(String url, String sdkKey) {
        // Robolectric hands back the oldest intent that has not been read yet, so each call
        // consumes one tap's intent in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WEB_VIEW, intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("load_url"));
        assertEquals(sdkKey, intent.getStringExtra("sdk_key"));
    }

    /**
     * Checks for exactly one link and exactly one bold span over the phrase, with the bold span's
     * bounds matching exactly. In MSG, the terms phrase spans 9 to 25 and the privacy phrase spans
     * 30 to 44.
     */
    private static void assertLinked(Spanned text, String phrase, int start) {
        int end = start + phrase.length();
        assertEquals(1, text.getSpans(start, end, ClickableSpan.class).length);
        StyleSpan[] styles = text.getSpans(start, end, StyleSpan.class);
        assertEquals(1, styles.length);
        assertEquals(Typeface.BOLD, styles[0].getStyle());
        assertEquals(start, text.getSpanStart(styles[0]));
        assertEquals(end, text.getSpanEnd(styles[0]));
    }

    @Test
    public void showPolicyPopShowsDialogAndButtonRunsCallbackThenCloses() {
        AlertDialog dialog = show();

        assertTrue(dialog.isShowing());
        assertEquals("Consent", shadowOf(dialog).getTitle().toString());
        TextView message = message(dialog);
        assertEquals(MSG, message.getText().toString());
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) message.getText();
        assertLinked(text, TERMS, MSG.indexOf(TERMS));
        assertLinked(text, PRIVACY, MSG.indexOf(PRIVACY));
        // "Read our" before the first phrase must carry no link.
        assertEquals(0, text.getSpans(0, MSG.indexOf(TERMS), ClickableSpan.class).length);
        assertEquals("Continue", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal after the click runs from the looper, so it is drained before the dialog's
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The callback ran once, while the dialog was still open, and then it closed.
        assertEquals(List.of(true), callbackSawDialogShowing);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingPhrasesOpensTheirPagesInTheWebView() {
        AlertDialog dialog = show();

        tap(dialog, MSG.indexOf(TERMS));
        assertOpened("https://example.com/terms", "key-1");
        tap(dialog, MSG.indexOf(PRIVACY));
        assertOpened("https://example.com/privacy", "key-1");
    }

    @Test
    public void dialogIgnoresBackAndLinksReadUrlAndKeyAtTapTime() {
        AlertDialog dialog = show();

        // Back must neither close the dialog nor run the callback.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(callbackSawDialogShowing.isEmpty());

        // These values change after the dialog is already built. The tap must still open the new
        // URL with the new key, which shows that both are read when the link is tapped.
        LYCmpUtil.SetUrl("https://example.com/terms-2", "https://example.com/privacy-2");
        LYCmpUtil.SetSDKKey("key-2");
        tap(dialog, MSG.indexOf(TERMS));
        assertOpened("https://example.com/terms-2", "key-2");
    }

    @Test
    public void phrasesMatchAsWrittenAndEachOccurrenceIsClickable() {
        // Parentheses, dots and brackets are special in regular expressions. The phrases must
        // still match literally.
        String terms = "Terms (v2.1)";
        String privacy = "Privacy [EU]";
        String msg = "See " + terms + ", " + privacy + " and again " + privacy + ".";
        LYCmpUtil.SetContent("Consent", msg, "Continue", terms, privacy);
        AlertDialog dialog = show();

        Spanned text = (Spanned) message(dialog).getText();
        assertLinked(text, terms, msg.indexOf(terms));
        assertLinked(text, privacy, msg.indexOf(privacy));
        // The second occurrence of the privacy phrase, found by lastIndexOf, must be linked as
        // well.
        assertLinked(text, privacy, msg.lastIndexOf(privacy));
        tap(dialog, msg.indexOf(privacy));
        assertOpened("https://example.com/privacy", "key-1");
        tap(dialog, msg.lastIndexOf(privacy));
        assertOpened("https://example.com/privacy", "key-1");
    }

    @Test
    public void nullIntentStartsNothing() {
        // A null intent must start no activity and throw nothing.
        LYCmpUtil.startActivity(activity, null);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
