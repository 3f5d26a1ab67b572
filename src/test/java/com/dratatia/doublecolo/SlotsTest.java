/*
 * Robolectric tests that drive the activity, the engine's purchase entry points and its Facebook
 * entry points, then check what reached the engine by reading the captured log. The purchase tests
 * compare the joined log lines against one exact string, so both the order of the results and
 * their tags matter.
 */
package com.dratatia.doublecolo;

import static com.amazon.device.iap.model.PurchaseResponse.RequestStatus.*;
import static com.android.vending.billing.IabHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.amazon.AmazonPurchaseListener;
import com.amazon.IAPAmazonController;
import com.amazon.device.iap.internal.model.*;
import com.amazon.device.iap.model.*;
import com.seldevan.helpers.SocialUtils;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SlotsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly created activity
     * whose onCreate has already run.
     */
    private final Slots slots = Robolectric.setupActivity(Slots.class);

    private static String engineHeard() {
        String heard = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The IAPA prefix matches both the IAPAndroidController and IAPAmazonController tags,
            // and each kept entry becomes "tag msg; ", the form the assertions expect.
            heard += item.tag.startsWith("IAPA") ? item.tag + " " + item.msg + "; " : "";
        }
        return heard;
    }

    @Test
    public void startLoadsTheEngineOnce() {
        assertSame(slots, Slots.getJavaActivity());
        assertTrue(Loader.getLoaded());
        // onCreate already loaded the engine, so a second load returns false.
        assertFalse(Loader.load());
    }

    @Test
    public void googlePlayPurchaseTellsTheEngine() {
        IAPAndroidController.buyMarketItem("coins");
        // The answer is read when a purchase runs, so each assignment applies to the next
        // purchase: coins gets the default billing-unavailable answer and fails, gems succeeds and
        // chips is canceled.
        answer = BILLING_RESPONSE_RESULT_OK;
        IAPAndroidController.buyMarketItem("gems");
        answer = BILLING_RESPONSE_RESULT_USER_CANCELED;
        IAPAndroidController.buyMarketItem("chips");
        // The field is static, so it is put back to its default to leave later tests unaffected.
        answer = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
        assertEquals("IAPAndroidController.onPurchaseFailed coins; IAPAndroidController.onItemPurchased gems; "
                + "IAPAndroidController.onItemCanceled chips; ", engineHeard());
    }

    private static PurchaseResponse response(PurchaseResponse.RequestStatus status, String sku, Date cancelDate) {
        return new PurchaseResponseBuilder().setRequestId(new RequestId()).setRequestStatus(status)
                .setUserData(new UserDataBuilder().build()).setReceipt(new ReceiptBuilder().setSku(sku)
                        .setProductType(ProductType.CONSUMABLE).setPurchaseDate(new Date()).setCancelDate(cancelDate).build())
                .build();
    }

    @Test
    public void amazonPurchaseResultsReachTheEngine() {
        IAPAmazonController.buyMarketItem("real");
        AmazonPurchaseListener listener = new AmazonPurchaseListener();
        listener.onPurchaseResponse(response(SUCCESSFUL, "coins", null));
        // A successful status that carries a cancel date is expected to reach the engine as a
        // cancel, not as a purchase.
        listener.onPurchaseResponse(response(SUCCESSFUL, "gems", new Date()));
        listener.onPurchaseResponse(response(FAILED, "chips", null));
        assertEquals("IAPAmazonController.onItemPurchased coins; IAPAmazonController.onItemCanceled gems; "
                + "IAPAmazonController.onPurchaseFailed chips; ", engineHeard());
    }

    @Test
    public void facebookSignInAndShare() {
        assertFalse(SocialUtils.isFacebookLoggedIn());
        SocialUtils.FacebookLogin();
        assertTrue(SocialUtils.isFacebookLoggedIn());
        SocialUtils.FacebookLogout();
        assertFalse(SocialUtils.isFacebookLoggedIn());
        SocialUtils.shareToFacebook("Double Slots", "link", "caption", "description", "picture");
        assertTrue(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText().contains("Double Slots"));
        assertFalse(SocialUtils.isFacebookInstalled());
        // Registering the Facebook app's package in the shadow package manager is what turns the
        // installed check true.
        shadowOf(slots.getPackageManager()).addPackage("com.facebook.katana");
        assertTrue(SocialUtils.isFacebookInstalled());
    }
}
