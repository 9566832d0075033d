/*
 * Callback that ShowPolicyPop runs when the dialog's button is pressed.
 */
package com.fenrorel.application;

public interface LYJavaPureCallback {
    void OnCallback();
}
