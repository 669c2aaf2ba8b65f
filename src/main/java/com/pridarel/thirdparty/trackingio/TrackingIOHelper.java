/*
 * Forwards app start, exit, account and payment events to the TrackingIO SDK. onMainCreate
 * initializes it with a fixed key and channel and onDestroy exits it. The other methods parse a
 * JSON string and pass chosen fields through. Malformed JSON is printed and that event is dropped.
 * A missing key becomes an empty string, or 0 for money.
 */
package com.pridarel.thirdparty.trackingio;

import android.content.Context;

import com.reyun.sdk.TrackingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingIOHelper {
	
	private static String APPKEY="YOUR_TRACKINGIO_APP_KEY";
	private static String CHANNELID="210";
    public static void onMainCreate(Context instance){
        TrackingIO.initWithKeyAndChannelId(instance, APPKEY, CHANNELID);
    }
    
    public static void onDestroy(Context instance)
    {
        TrackingIO.exitSdk();
    }
    
	public static void registerAccount(String json) {
		try {
			JSONObject info = new JSONObject(json);
			TrackingIO.setRegisterWithAccountID(info.optString("accountID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void loginSuccess(String json) {
		try {
			JSONObject info = new JSONObject(json);
			TrackingIO.setLoginSuccessBusiness(info.optString("accountID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void startPay(String json) {
		try {
			JSONObject info = new JSONObject(json);
			// money is read as an integer and divided by 100, so {"money":1299} is reported as
			// 12.99 in CNY and a missing key reports 0.
			TrackingIO.setPaymentStart(info.optString("orderid"),info.optString("type"), "CNY",info.optInt("money")/100.0f);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void paySuccess(String json) {
		try {
			JSONObject info = new JSONObject(json);
			// Uses the same fields and conversion as startPay but reports a completed payment.
			TrackingIO.setPayment(info.optString("orderid"),info.optString("type"), "CNY",info.optInt("money")/100.0f);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
