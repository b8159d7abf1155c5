/*
 * Connects the IAppPay login and payment SDK to the MyApplication handlers. initSDK must run
 * first: it initialises IAppPay with appID and opens the "sysconfig" preferences that
 * dealPaySuccess writes to. loginSDK keeps the returned token in appuserid, which paySDK then puts
 * into the MD5 order signature and the transdata string. A payment result goes from IAppPay's
 * callback through dealPaySuccess, which parses the JSON, checks the RSA signature and stores a
 * callback URL. It ends as a message with what 4 on afterPayHandler.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fly.fish.aidl.CallBackListener;

public class OperaSDK {

	/**
	 * Opened by initSDK and written by dealPaySuccess, so a pay result that arrives before initSDK
	 * has run throws a NullPointerException there.
	 */
	static SharedPreferences sharedPreferences;

	/**
	 * Used to decode the signature that comes back with a payment before it is compared.
	 */
	private static String publicKey = "YOUR_PUBLIC_KEY";

	private static String privateKey = "YOUR_PRIVATE_KEY";
	/**
	 * Passed to IAppPay.init and included in each order signature and transdata string; it starts
	 * empty.
	 */
	private static String appID = "";
	/**
	 * Token from the last successful login; until loginSDK succeeds, paySDK sends it as an empty
	 * appuserid.
	 */
	private static String appuserid = "";

	public static void loginSDK(Activity activity, Intent mIntent) {

		// 注意，弹出界面取决于当前的orientation
		IAppPay.login(activity, new IPayAuthCallback() {

			// 登录成功时（无论是静默登录还是界面登录）都会调用该方法
			@Override
			public void onSuccess(String data) {
				// The token is stored here and in the application's userToken before the app is
				// notified.
				appuserid = data;
				((MyApplication) activity.getApplication()).userToken = data;
				Handler handler = ((MyApplication) activity.getApplication()).callBackHandler;
				// With no handler registered the login message is dropped, but the token is still
				// kept.
				if (handler != null) {
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putString("username", "oppa");
					mbundle.putString("pwd", "guest");
					mbundle.putInt("isTest", 1);
					mbundle.putString("userToken", data);
					msg.setData(mbundle);
					msg.what = 2;// Login ok.
					handler.sendMessage(msg);
				}
			}

			// 登录失败时会调用该方法，data数据为报错信息
			@Override
			public void onFail(String data) {

			}

			// 用户取消登录时会调用该方法，一般弹出登录界面时用户才有可能取消
			@Override
			public void onCancel() {

			}
		});
	}

	public static void initSDK(final Activity activity, boolean isLandscape, CallBackListener listener) {
		// Portrait is the default; isLandscape switches the SDK screens to landscape.
		int orientation = IAppPay.PORTRAIT;
		if (isLandscape) {
			orientation = IAppPay.LANDSCAPE;
		}
		IAppPay.init(activity, orientation, appID);
		sharedPreferences = activity.getSharedPreferences("sysconfig", Context.MODE_PRIVATE);
	}

	private static void payFailed(Activity activity, Bundle mbundle) {

	}

	private static boolean dealPaySuccess(String transdata) {
		boolean resultbool = false;
		// A null, empty or "fail" payload counts as not paid and is never parsed.
		if (transdata == null || transdata.equals("") || transdata.equals("fail")) {
			return resultbool;
		}

		JSONArray jsonarray = null;
		try {
			jsonarray = new JSONArray(transdata);
			JSONObject transobj = (JSONObject) jsonarray.get(0);
			String result = transobj.getString("result");
			// Any result other than "0" is treated as a failed payment, so no signature check is
			// done.
			if (result == null || !result.equals("0")) {
				return resultbool;
			}

			String transidoStr = transobj.getString("transid");
			String cporderidStr = transobj.getString("cporderid");
			String signstr = transobj.getString("sign");
			String phoneStr = transobj.getString("phone");

			// appid合并到cporderid中上传，需从cporderid中还原出appid和cporderid
			String appidStr = cporderidStr.substring(0, 10);
			// The first 10 characters are taken as the app id and every occurrence of them is then
			// removed: "ABCDEFGHIJ42" gives app id "ABCDEFGHIJ" and order "42". A cporderid
			// shorter than 10 characters throws StringIndexOutOfBoundsException, which the
			// JSONException catch does not handle.
			cporderidStr = cporderidStr.replace(appidStr, "");

			// Joining the parts again rebuilds the signed content, e.g. "ABCDEFGHIJ" + "42".
			String cporderidSyncStr = appidStr + cporderidStr;
			String signSyncCPStr = appidStr + cporderidStr;

			// The return value depends only on this check; the URL below is stored whether or not
			// the check passes.
			resultbool = checkPaySign(cporderidSyncStr, signstr);

			String myurl = genUrl(Constants.SYNC_CP_URL_BASE, appID, transidoStr, cporderidStr, signSyncCPStr, "", "");
			// Stored under queueVal, which replaces any earlier entry; commit writes
			// synchronously.
			Editor editor = sharedPreferences.edit();
			editor.putString("queueVal", myurl);
			editor.commit();
			
		} catch (JSONException e) {
			
			// A payload that is not a JSON array, or that lacks a field, is reported to the app as
			// pay error 3, and the method then returns false.
			Handler handler = ((MyApplication) MyApplication.getAppContext()).afterPayHandler;
			Message msg = new Message();
			Bundle mbundle = new Bundle();
			mbundle.putInt("payOK", 3);// 1 pay ok, 2 pay cancel, 3 pay error.
			msg.setData(mbundle);
			msg.what = 4;// pay
			handler.sendMessage(msg);
		}

		return resultbool;
	}

	private static boolean checkPaySign(String content, String sign) {
		try {
			// The signature is decoded with the public key and then compared with content; any
			// exception gives false.
			return RSAHelper.doCheck(content, RSAHelper.decryptByPublicKey(publicKey, sign));
		} catch (Exception e) {
			return false;
		}
	}

	private static boolean signCpPaySuccessInfo(String inputStr) {
		boolean checkbool = false;

		try {

			// inputStr serves as both the content and the encoded signature; any exception leaves
			// the result false.
			checkbool = RSAHelper.doCheck(inputStr, RSAHelper.decryptByPublicKey(publicKey, inputStr));
		} catch (Exception e) {

		}

		return checkbool;
	}

	private static String genUrl(String requestUrl, String appid, String transid, String cporderid, String signStr,
			String phone, String reserved4) {
		// Only appid plus cporderid is signed; the transaction id and signStr go into the URL
		// unsigned.
		String signStr10Val = appid + cporderid;

		try {
			// 用私钥对appid和cporderid签名
			String rsaSign = RSAHelper.signForPKCS1(signStr10Val, privateKey);

			String callBackURL = Constants.CALL_BACK_URL;
			// The query carries a fixed action, empty server, role and user fields, signStr as
			// appuserid and the RSA signature as sign.
			callBackURL += "?isSuccess=true&action=oppa&tradeid=" + transid + "&serverid=&rolename=&rolelevel=&userid";
			callBackURL += "=&vipLevel=&gold=&appuserid=" + signStr + "&sign=" + rsaSign;
			return callBackURL;

		} catch (Exception e) {

			// A signing failure returns null instead of a URL.
			return null;
		}
	}

	public static void paySDK(final Activity activity, Intent mIntent, String payIndex, String payName, String payPrice) {
		final String mGoodid;
		final String mGoodName;
		final String mPrice;
		// payIndex is expected as goodsId<>roleId; with fewer than two parts,
		// ArrayIndexOutOfBoundsException is thrown.
		String[] thePayInfoArr = payIndex.split("<>");
		mGoodid = thePayInfoArr[0];
		final String roleID = thePayInfoArr[1];
		mGoodName = payName;
		mPrice = payPrice;
		// The role id followed by the current milliseconds, e.g. role "r7" at 42 ms gives "r742".
		final String orderID = roleID + System.currentTimeMillis();
		// 生成签名
		String sign = Utils.MD5(appID + mGoodName + mPrice + roleID + orderID + appuserid + "YOUR_SIGN_SALT");
		// The signature covers name, price, role, order and user but not the goods id.
		String transdata = "appid=" + appID + "&waresid=" + mGoodid + "&waresname=" + mGoodName + "&price=" + mPrice
				+ "&appuserid=" + appuserid + "&cpprivateinfo=" + roleID + "&cporderid=" + orderID + "&sign=" + sign;

		// 通过调用此方法调起支付页面
		IAppPay.pay(activity, transdata, new IPayResultCallback() {

			@Override
			public void onPayResult(int resultCode, String signvalue, String resultInfo) {
				boolean resultbool = false;
				// Only PAY_SUCCESS goes through signature checking; every other code counts as
				// failure.
				switch (resultCode) {
				case IAppPay.PAY_SUCCESS:
					// 验签并处理支付结果
					resultbool = dealPaySuccess(signvalue);

					break;
				default:
					resultbool = false;
					break;
				}

				// Both branches post what 4 to afterPayHandler and differ only in payOK: 1 after a
				// verified success, 3 otherwise.
				if (resultbool == true) {
					Handler handler = ((MyApplication) MyApplication.getAppContext()).afterPayHandler;
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putInt("payOK", 1);// 1 pay ok, 2 pay cancel, 3 pay error.
					msg.setData(mbundle);
					msg.what = 4;// pay
					handler.sendMessage(msg);

				} else {
					Handler handler = ((MyApplication) MyApplication.getAppContext()).afterPayHandler;
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putInt("payOK", 3);// 1 pay ok, 2 pay cancel, 3 pay error.
					msg.setData(mbundle);
					msg.what = 4;// pay
					handler.sendMessage(msg);
				}

			}
		});

	}
}
