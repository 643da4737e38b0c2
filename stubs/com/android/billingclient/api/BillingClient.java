// Stand-in for Play Billing (not served): the store behind every billing client stand-in. It lists the app's products with prices
// and holds no purchase; a purchase flow ends as cancelled by the user. Only a test's own call to setPurchase puts a purchase in it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Billing's BillingClient is an abstract class that is built with newBuilder and talks to the
 * Play Store. This stub is instead a static, in-process store with a fixed catalogue and at most
 * one purchase. Its response codes sit directly on the class, where Play Billing keeps them in
 * BillingResponseCode.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    /** productId, type ("subs"/"inapp"), title, price text, price in micros. */
    public static final String[][] CATALOG = {
        {"com.evtenix.monthly", "subs", "Monthly", "$9.99", "9990000"},
        {"com.evtenix.6_month", "subs", "6 Months", "$39.99", "39990000"},
        {"com.evtenix.annually", "subs", "Yearly", "$59.99", "59990000"},
        {"com.evtenix.feature1day", "inapp", "Featured 1 day", "$0.99", "990000"},
        {"com.evtenix.feature5days", "inapp", "Featured 5 days", "$3.99", "3990000"},
        {"com.evtenix.feature10days", "inapp", "Featured 10 days", "$6.99", "6990000"},
    };

    private static Purchase purchase;

    private BillingClient() {
    }

    /** Tests only: the purchase the next purchase flow returns and purchase queries list (null clears it). */
    public static synchronized void setPurchase(Purchase p) {
        purchase = p;
    }

    /** Catalogue rows of the given type, or of the given product ids when ids is not null. */
    public static List<String[]> products(String type, List<String> ids) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (String[] row : CATALOG) {
            if ((type == null || type.equals(row[1])) && (ids == null || ids.contains(row[0]))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Purchases owned of the given type ("subs"/"inapp"; null = any). */
    public static synchronized List<Purchase> purchases(String type) {
        ArrayList<Purchase> list = new ArrayList<>();
        if (purchase != null) {
            for (String id : purchase.a()) {
                for (String[] row : CATALOG) {
                    if (row[0].equals(id) && (type == null || type.equals(row[1])) && !list.contains(purchase)) {
                        list.add(purchase);
                    }
                }
            }
        }
        return list;
    }

    /** Result of a purchase flow: the test's purchase, or null (user cancelled). */
    public static synchronized Purchase flowResult() {
        return purchase;
    }

    /** Acknowledges the held purchase with this token. */
    public static synchronized void acknowledge(String token) {
        if (purchase != null && purchase.b().equals(token)) {
            try {
                purchase.c.put("acknowledged", true);
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    /** Consumes the held one-time purchase with this token. */
    public static synchronized void consume(String token) {
        if (purchase != null && purchase.b().equals(token)) {
            purchase = null;
        }
    }
}
