/*
 * Adapts PJApi login, payment and role upload to MyApplication's handlers. InitLaunch must run
 * first because it creates pjApi, which every method except the push lifecycle hooks uses. A
 * successful login posts what 2 to callBackHandler, and a successful payment posts payOK 1 with
 * what 4 to afterPayHandler; errors and cancels post nothing.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fly.fish.aidl.CallBackListener;

import unnamed.PJApi;

public class PaoJiaoSDK {

	private static  int appId = 0;
	private static String appKey = "YOUR_APP_KEY";
	private static PJApi pjApi;
	
	
	public static void InitLaunch(Activity activity, boolean isLandscape, CallBackListener listener) {
		// Keeps the instance that init returns; calls made before this would hit a null pjApi.
		pjApi = PJApi.init(activity ,appId ,appKey ,isLandscape);
	}


	public static void  LoginSDK(final Activity activity,Intent mIntent)
	{
		pjApi.openLoginActivity(activity, new CallbackListener() {
			@Override
			public void onError(Throwable error) {
				
			}
			@Override
			public void onError(PJError error) {
				
			}
			@Override
			public void onLoginSuccess(Bundle bundle) {
				// The user id becomes pwd and the token becomes userToken.
				String uid = bundle.getString(PJUser.USER_ID);
				String token = bundle.getString(PJUser.TOKEN);
				Handler handler = ((MyApplication)activity.getApplication()).callBackHandler;
				if(handler!=null){
					Message msg = new Message();
					Bundle mbundle = new Bundle();   
	    			mbundle.putString("username", "pj");   
	    			mbundle.putString("pwd", uid);  
	    			mbundle.putInt("isTest", 1);
	    			mbundle.putString("userToken", token); 
			        msg.setData(mbundle);    
			        msg.what=2;//Login ok.
			        handler.sendMessage(msg);
				}
			}

		});
	}

	public static void PaySdk(Activity activity, Intent mIntent, String payIndex) {
		// payIndex is expected as goodsId<>roleId<>name with at least three parts; part 2 is the
		// first argument, and parts 0 and 1 are joined again as the extra value.
		String[] thePayInfoArr = payIndex.split("<>");
		// intValue drops any fractional part of the price.
		int price = PayHelper.getPayPrice().intValue();
		pjApi.openPayActivity(activity, thePayInfoArr[2], price, thePayInfoArr[0] + "<>" + thePayInfoArr[1], new CallbackListener() {
			@Override
			public void onError(Throwable error) {
			}
			@Override
			public void onPaymentCancel(Bundle bundle) {
			}
			@Override
			public void onPaymentSuccess(String result) {
				Handler handler = ((MyApplication)MyApplication.getAppContext()).afterPayHandler;
				Message msg = new Message();
				Bundle mbundle = new Bundle();   
				mbundle.putInt("payOK", 1);//1 pay ok, 2 pay cancel, 3 pay error.
				msg.setData(mbundle);    
		        msg.what=4;//pay
		        handler.sendMessage(msg);
			}
		});
	}

	public static void onResume(Activity activity) {
		// Forwards the activity resume and pause to the push library.
		JPushInterface.onResume(activity);
	}

	public static void onPause(Activity activity) {
		JPushInterface.onPause(activity);
	}

	public static void submitData(String data) {
		String[] info = data.split("<>");

		// Only a 7-part roleId<>name<>level<>power<>vip<>money<>party string is uploaded; any
		// other count is ignored.
		if (info.length == 7) {
			RoleInfo roleInfo = new RoleInfo();
			roleInfo.setServerId("");
			roleInfo.setServerName("");
			roleInfo.setRoleID(info[0]);
			roleInfo.setRoleName(info[1]);
			roleInfo.setRoleLevel(info[2]);
			roleInfo.setRolePower(info[3]);
			roleInfo.setVipLevel(info[4]);
			roleInfo.setMoneyNum(info[5]);
			roleInfo.setPartyName(info[6]);
			// Server fields are sent empty and the balance as "0".
			roleInfo.setBalance("0");
			try {
				
				// Exceptions from the upload are swallowed and the response is not examined.
				pjApi.uploadPlayInfo(roleInfo, new HttpPostResponse() {
					@Override
					public void response(String result) {
					}
				});
			} catch (Exception err) {
				
			}
		}
	}
}
