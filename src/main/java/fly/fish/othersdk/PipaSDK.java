/*
 * Starts PipawSDK login and payment with fixed merchant ids, and signs each pay request with a hex
 * MD5 digest built by getMd5.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PipaSDK {

	private static String appId = "YOUR_APP_ID";
	private static String merchantId = "YOUR_MERCHANT_ID"; 
	private static String merchantAppId = "YOUR_MERCHANT_APP_ID";
	private static String privateKey = "YOUR_PRIVATE_KEY";
	
	static Intent myIntent;
	static Context myContext;
	static SharedPreferences sharedPreferences;
	
	public static boolean isFinish = false;
	
	public static void loginSDK(Activity activity, Intent mIntent) {
		PipawSDK.bgLogin(activity, merchantId, merchantAppId);
	}
	
	/**
	 * Returns lowercase hex, two characters per byte and 32 in total; getBytes uses the platform
	 * default charset, so the digest of non-ASCII input depends on it.
	 */
	private static String getMd5(String input) {
		MessageDigest md5;
		String output = "";
		// If algorithm "MD5" is not supported, return input.
		try {
			// Each byte splits into nibbles: 0xA7 (-89 signed) shifts to -6, and masking with 15
			// gives 10, "a"; the low nibble gives "7", so "a7". The masks keep the sign bits out.
			md5 = MessageDigest.getInstance("MD5");
			// Encode input
			byte[] md5bytes = md5.digest(input.getBytes());
			// Get hex string
			for (int i = 0; i < md5bytes.length; i++) {

				// 先向右移4位取得高位，然后与上0x0f取得高位数的16进制表示
				output += Integer.toString(255 & md5bytes[i] >> 4 & 15, 16);

				// 与上0x0f取得低位数的16进制表示
				output += Integer.toString(255 & md5bytes[i] & 15, 16);
			}
		} catch (NoSuchAlgorithmException e) {

			// With no MD5 available, the input itself is returned.
			output = input;
		}
		return output;
	}
	
	public static void paySDK(Activity activity, Intent mIntent, String payIndex) {
		
		// payIndex is expected as payCode<>userId<>itemName.
		String[] thePayInfoArr = payIndex.split("<>");

		String payCode = thePayInfoArr[0];
		String userId = thePayInfoArr[1];
		// The inner order id is the current time in milliseconds as a decimal string.
		String thisPayId = "" + System.currentTimeMillis();
		
		String returnUrl = "http://pay.example/alipay/notify/notify.aspx";
		
		PayRequest pay = new PayRequest();
		pay.merchantId = merchantId;
		pay.merchantAppId = merchantAppId;
		// The item id joins pay code and user id again with "<>".
		pay.itemId = payCode+"<>"+userId;
		pay.itemName = thePayInfoArr[2];
		pay.userId = userId;
		pay.orderPrice = PayHelper.getPayPrice()+"";
		pay.innerOrderId = thisPayId;
		// MD5 of merchant id, order id, price, return URL and private key, joined in that order;
		// the return URL is signed but never set on the request.
		pay.sign = getMd5(pay.merchantId + pay.innerOrderId + pay.orderPrice + returnUrl+ privateKey);
		PipawSDK.bgPay(activity, pay);
	}

}
