/*
 * Static entry point for native code: buying forwards to the activity, and the three native
 * callbacks report purchase outcomes back.
 */
package com.dratatia.doublecolo;

public class IAPAndroidController  {

    native public static void onItemPurchased(String productId);
    native public static void onItemCanceled(String productId);
    native public static void onPurchaseFailed(String productId);

    public static void buyMarketItem(final String productId) {
        Slots.getJavaActivity().buyMarketItem(productId);
    }
}
