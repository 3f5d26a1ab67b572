// Stand-in for Google Play's in-app billing: it answers unpaid (billing unavailable) unless a test sets an answer.
package com.android.vending.billing;

import android.app.Activity;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public static int answer = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(int response, String sku);
    }

    public void launchPurchaseFlow(Activity activity, String sku, OnIabPurchaseFinishedListener listener) {
        listener.onIabPurchaseFinished(answer, sku);
    }
}
