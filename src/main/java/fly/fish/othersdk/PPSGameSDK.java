/*
 * Connects the GamePlatform singleton's login, role and payment calls to MyApplication's handlers.
 * initSDK must run before anything else, because ppsPlatform is obtained and initialised with the
 * game id there. loginSDK records the activity, registers the login and pay listeners and then
 * starts login. Those listeners later post login results with what 2 to callBackHandler and pay
 * results with what 4 to afterPayHandler.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fly.fish.aidl.CallBackListener;

import unnamed.GamePlatform;

public class PPSGameSDK {
	/**
	 * Set only in initSDK; every other method dereferences it.
	 */
	private static GamePlatform ppsPlatform;
	private static String gameid = "YOUR_GAME_ID";
	/**
	 * Read by sendData and myExit.
	 */
	private static String serverId;
	private static String roleId;
	/**
	 * Activity from the latest loginSDK call; the login listener reaches callBackHandler through
	 * it.
	 */
	private static Activity mActivity;
	private static Intent mIntent;

	public static void loginSDK(Activity activity, Intent mIntent) {
		mActivity = activity;
		// Listeners are registered on every call and before login starts, so this login's results
		// reach them.
		addLoginLis();
		String userID = "0";
		// A missing extras bundle throws and falls back to "0"; if extras exist but lack userID,
		// getString returns null and null is passed on.
		try {
			userID = mIntent.getExtras().getString("userID");
		} catch (Exception e) {
			userID = "0";
		}
		ppsPlatform.login(activity, userID);
	}

	private static void sendData(Activity activity) {
		ppsPlatform.sendRoleData(activity, roleId, roleId, 0, serverId, 0, 0);
	}

	private static String formatAccount(String roleID) {
		// The fixed prefix followed by the role id.
		return Constants.FIXED_PRIFIX_PAY_ORDER_ID + roleID;
	}

	public static void initSDK(final Activity activity, boolean isLandscape, CallBackListener listener) {
		ppsPlatform = GamePlatform.getInstance();

		ppsPlatform.initGame(activity, gameid, new GamePlatformInitListener() {

			@Override
			public void onSuccess() {

			}

			@Override
			public void onFail(String message) {

			}

		});
	}

	public static void createRole(Activity activity, String data) {
		// The role is registered with "0" as the first value and the caller's data unchanged.
		ppsPlatform.addRole(activity, "0", data);
	}

	private static void addLoginLis() {
		ppsPlatform.addLoginListener(new LoginListener() {

			@Override
			public void logout() {
				// Logout posts the same what 2 message as a login, with empty credentials and
				// isTest 2.
				Handler handler = ((MyApplication) mActivity.getApplication()).callBackHandler;
				if (handler != null) {
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putString("username", "");
					mbundle.putString("pwd", "");
					mbundle.putInt("isTest", 2);
					mbundle.putString("userToken", "");
					msg.setData(mbundle);
					msg.what = 2;// Login ok.
					handler.sendMessage(msg);
				}
			}

			public void loginResult(int resultCode, GameUser gameUser) {
				if (resultCode == GameSDKResultCode.SUCCESS) {
					// On success the floating button is shown at 10, 300 before the app is
					// notified.
					ppsPlatform.setFloatButtonVisiable(true, 10,
							300);

					Handler handler = ((MyApplication) mActivity.getApplication()).callBackHandler;
					if (handler != null) {
						Message msg = new Message();
						Bundle mbundle = new Bundle();
						mbundle.putString("username", "pps");
						// The session string is sent as both pwd and userToken.
						mbundle.putString("pwd", gameUser.session);
						mbundle.putInt("isTest", 1);
						mbundle.putString("userToken", gameUser.session);
						msg.setData(mbundle);
						msg.what = 2;// Login ok.
						handler.sendMessage(msg);
					}
				}
			}

			@Override
			public void exitGame() {

			}
		});

		ppsPlatform.addPayListener(new PayListener() {

			@Override
			public void paymentResult(int resultCode) {
				// Any code other than SUCCESS, a cancel included, is reported as payOK 3.
				if (resultCode == GameSDKResultCode.SUCCESS) {
					// 支付完成
					Handler handler = ((MyApplication) MyApplication.getAppContext()).afterPayHandler;
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putInt("payOK", 1);// 1 pay ok, 2 pay cancel, 3 pay error.
					msg.setData(mbundle);
					msg.what = 4;// pay
					handler.sendMessage(msg);
				} else {
					// 支付失败或取消
					Handler handler = ((MyApplication) MyApplication.getAppContext()).afterPayHandler;
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putInt("payOK", 3);// 1 pay ok, 2 pay cancel, 3 pay error.
					msg.setData(mbundle);
					msg.what = 4;// pay
					handler.sendMessage(msg);
				}

			}

			@Override
			public void leavePlatform() {
				// 离开通联SDK,游戏切回前台

			}
		});
	}

	public static void pay(final Activity activity, Intent mIntent, String payInfo) {
		// The PayHelper price is used for both price arguments.
		String price = String.valueOf(PayHelper.getPayPrice());

		ppsPlatform.pay(activity, price, price);
	}

	public static void othOutInGame(String data) {
	}

	public static void myExit(final Activity activity) {
		// Logs out using the stored serverId.
		ppsPlatform.logout(activity, serverId);
	}
}
