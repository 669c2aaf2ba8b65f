// Stand-in for the analytics SDK, whose server can't be had here. It queues each event with its
// values, in order, as the SDK would for upload; without a key and channel an event is dropped.
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrackingIO {
    private static final String TAG = "TrackingIO";
    private static String appKey = null;
    private static String channelId = null;
    public static final List<String> queue = new ArrayList<>();

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        TrackingIO.appKey = appKey;
        TrackingIO.channelId = channelId;
        Log.i(TAG, "init " + appKey + " channel " + channelId);
    }

    public static void exitSdk() {
        appKey = null;
        channelId = null;
    }

    public static void setRegisterWithAccountID(String accountId) {
        record("register", accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        record("login", accountId);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        record("paymentStart", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        record("payment", transactionId, paymentType, currencyType, currencyAmount);
    }

    private static void record(String event, Object... values) {
        String line = event + " " + Arrays.toString(values);
        if (appKey == null) {
            Log.w(TAG, "dropped, no key: " + line);
            return;
        }
        queue.add(line);
        Log.i(TAG, "queued for " + appKey + "/" + channelId + ": " + line);
    }
}
