/*
 * Hosts the game in an Android activity and routes store and social requests to platform services.
 * onCreate publishes the running activity through a static accessor, loads the engine and
 * registers an Amazon purchase listener, so these steps happen before any other method is used.
 * Google Play purchases and Amazon results end in the matching controller's purchased, canceled or
 * failed call. The Facebook methods open, close and post through the SDK's active session.
 */
package com.dratatia.doublecolo;

import android.app.Activity;
import android.os.Bundle;

import com.amazon.AmazonPurchaseListener;
import com.amazon.IAPAmazonController;
import com.amazon.device.iap.PurchasingService;
import com.android.vending.billing.IabHelper;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

public class Slots extends Activity {

    /**
     * Set in onCreate and never cleared, so it holds the most recently created activity, or null
     * before the first one.
     */
    private static Slots instance;

    public static Slots getJavaActivity() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Loader.load();
        PurchasingService.registerListener(getApplicationContext(), new AmazonPurchaseListener());
    }

    public void buyMarketItem(String productId) {
        // The result code is mapped three ways: OK means purchased, user-canceled means canceled,
        // and every other code, such as billing unavailable, counts as failed.
        new IabHelper().launchPurchaseFlow(this, productId, (response, sku) -> {
            if (response == IabHelper.BILLING_RESPONSE_RESULT_OK) {
                IAPAndroidController.onItemPurchased(sku);
            } else if (response == IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED) {
                IAPAndroidController.onItemCanceled(sku);
            } else {
                IAPAndroidController.onPurchaseFailed(sku);
            }
        });
    }

    public void onAmazonPurchased(String sku) {
        IAPAmazonController.onItemPurchased(sku);
    }

    public void onAmazonPurchaseCanceled(String sku) {
        IAPAmazonController.onItemCanceled(sku);
    }

    public void onAmazonPurchaseFailed(String sku) {
        IAPAmazonController.onPurchaseFailed(sku);
    }

    public void FacebookLogin() {
        Session.openActiveSession(this, true, null);
    }

    public void FacebookLogout() {
        Session session = Session.getActiveSession();
        // Without an earlier FacebookLogin there is no active session, so logout then does
        // nothing.
        if (session != null) {
            session.closeAndClearTokenInformation();
        }
    }

    public void FacebookPost(String app_name, String share_link, String share_caption, String share_description, String pic_url) {
        Bundle params = new Bundle();
        params.putString("name", app_name);
        params.putString("link", share_link);
        params.putString("caption", share_caption);
        params.putString("description", share_description);
        params.putString("picture", pic_url);
        new WebDialog.FeedDialogBuilder(this, Session.getActiveSession(), params).build().show();
    }
}
