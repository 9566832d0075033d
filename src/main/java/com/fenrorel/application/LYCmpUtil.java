/*
 * Shows a consent dialog that cannot be cancelled, and turns the configured terms and privacy
 * phrases in its message into bold links. Callers store the text with SetContent, the URLs with
 * SetUrl and the key with SetSDKKey, all in static fields, and then call ShowPolicyPop. The text
 * is read when the dialog is built, but the URLs and key are read only when a link is tapped. A
 * tapped link opens its URL in a web view activity named by a class string, and the button runs
 * the caller's callback.
 */
package com.fenrorel.application;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LYCmpUtil {
    /**
     * Dialog text, set together by SetContent; ShowPolicyPop reads these when it builds the
     * dialog, so changing them later affects only later dialogs.
     */
    private static String _title;
    private static String _msg;
    private static String _btnText;
    private static String _tosText;
    private static String _privacyPolicyText;

    /**
     * These are read through the getters at tap time, so updating them while a dialog is open
     * changes where its links go.
     */
    private static String _urlTermsOfService;
    private static String _urlPrivacyPolicy;
    private static String _sdkKey;

    /**
     * Marks every match of the pattern in the spannable, not just the first; each match passes its
     * tap to mClick and is drawn bold. For example, a message that contains the terms phrase twice
     * gets two links that open the same page.
     */
    private static void AddLinks(final Spannable mString, Pattern mPattern, ClickableSpan mClick) {
        Matcher matcher = mPattern.matcher(mString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // Each match gets its own span, since setSpan moves a span that is already attached.
            mString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    mClick.onClick(view);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_COMPOSING);
        }
    }

    /**
     * Starts the activity by class name within the context's package, passing the key and URL as
     * the extras sdk_key and load_url; that class must be present in the app, or the start throws.
     */
    public static void OpenUrlOnMax(Context context, String url, String sdkKey) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.applovin.sdk.AppLovinWebViewActivity");
        intent.putExtra("sdk_key", sdkKey);
        intent.putExtra("load_url", url);
        startActivity(context, intent);
    }

    /**
     * The message and both phrases must be set before ShowPolicyPop, because they are used as-is
     * to build the spannable text and to compile the link patterns.
     */
    public static void SetContent(String newTitle, String newMsg, String newBtnText, String newTosText, String newPrivacyPolicyText) {
        _title = newTitle;
        _msg = newMsg;
        _btnText = newBtnText;
        _tosText = newTosText;
        _privacyPolicyText = newPrivacyPolicyText;
    }

    public static void SetUrl(String termsOfServiceUrl, String privacyPolicyUrl) {
        _urlTermsOfService = termsOfServiceUrl;
        _urlPrivacyPolicy = privacyPolicyUrl;
    }

    public static void ShowPolicyPop(Context context, LYJavaPureCallback callback) {
        Log.e("[LYCmpUtil]", "Show Policy Pop");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // With cancelling off, the back key and taps outside do nothing, so the button is the only
        // way for the user to close the dialog.
        builder.setCancelable(false);

        DialogInterface.OnClickListener onClickListener = (dialogInterface, i) -> {
            Log.e("[LYCmpUtil]", "click continue");
            // The callback runs before dismiss, while the dialog is still on screen.
            callback.OnCallback();
            dialogInterface.dismiss();
        };

        builder.setPositiveButton(_btnText, onClickListener);

        final SpannableString mString = new SpannableString(_msg);

        // The phrases are the text that the message shows, so they match literally.
        Pattern mPattern = Pattern.compile(_tosText, Pattern.LITERAL);
        AddLinks(mString, mPattern, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The URL and key are fetched at tap time, not captured when the dialog is built.
                OpenUrlOnMax(context, getTermsOfServiceUrl(), getSdkKey());
            }
        });

        // The same spannable gets the privacy spans after the terms spans, so both sets of links
        // appear in one message.
        mPattern = Pattern.compile(_privacyPolicyText, Pattern.LITERAL);
        AddLinks(mString, mPattern, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                OpenUrlOnMax(context, getPrivacyPolicyUrl(), getSdkKey());
            }
        });

        AlertDialog dialog = builder.setTitle(_title).setMessage(mString).create();

        // Make the link spans in the message view clickable once the dialog is shown
        dialog.setOnShowListener(dialogInterface -> {
            // The message view belongs to the framework's dialog layout, so its id is looked up by
            // name; the view exists only once the dialog is shown, which is why this runs in the
            // show listener.
            TextView mText = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/message", null, null));
            // The link color is set to the normal text color, so the links stand out only through
            // the bold span.
            mText.setLinkTextColor(mText.getCurrentTextColor());
            // Without a movement method, the text view ignores taps on ClickableSpans.
            mText.setMovementMethod(LinkMovementMethod.getInstance());
        });

        dialog.show();
    }

    public static void SetSDKKey(String sdkKey) {
        _sdkKey = sdkKey;
    }

    static String getSdkKey() {
        return _sdkKey;
    }

    static String getPrivacyPolicyUrl() {
        return _urlPrivacyPolicy;
    }

    static String getTermsOfServiceUrl() {
        return _urlTermsOfService;
    }

    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without starting anything, after the log line.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
