/*
 * Wraps the static PJSDK calls for init, login, logout, payment, role upload and activity
 * lifecycle, and reports results to MyApplication's handlers. InitLaunch must come first so PJSDK
 * holds the app id and key. Login and logout both post what 2 to callBackHandler: login with the
 * token and isTest 1, logout with empty values and isTest 2. isLogin follows the state between
 * them, and only a successful payment posts payOK 1 with what 4 to afterPayHandler.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fly.fish.aidl.CallBackListener;

public class PaoJiaoSDK353 {
	
	private static int appId = 0;
	private static String appKey = "YOUR_APP_KEY";
	
	/**
	 * Set true when a login succeeds and false again on logout.
	 */
	private static boolean isLogin = false;
	
	public static void InitLaunch(Activity activity, boolean isLandscape, CallBackListener listener) {
		PJSDK.initSDK(activity, appId, appKey, isLandscape);
		
		// Splash completion is handled by an empty callback.
		PJSDK.setSplashListener(new SplashListener() {
			@Override
			public void onSplashComplete() {
			}
		});

	}


	public static void  LoginSDK(final Activity activity,Intent mIntent)
	{
		PJSDK.login(activity, new LoginListener() {
			
			@Override
			public void onSuccess(UserBean user) {
				isLogin = true;
				Handler handler = ((MyApplication)activity.getApplication()).callBackHandler;
				if(handler!=null){
					Message msg = new Message();
					Bundle mbundle = new Bundle();   
	    			mbundle.putString("username", "hm");   
	    			// The token is sent as both pwd and userToken.
	    			mbundle.putString("pwd", user.getToken());  
	    			mbundle.putInt("isTest", 1);
	    			mbundle.putString("userToken", user.getToken()); 
	    			
			        msg.setData(mbundle);    
			        msg.what=2;//Login ok.
			        handler.sendMessage(msg);
				}
			}
			
			@Override
			public void onFailure() {
				//自己的业务逻辑
			}
			
			@Override
			public void onCancel() {
			}
		});
		
		
		// Registered again on every LoginSDK call and captures that call's activity.
		PJSDK.setOnLogoutListener(new LogoutListener() {
			
			@Override
			public void onLogout() {
				Handler handler = ((MyApplication)activity.getApplication()).callBackHandler;
				if(handler!=null){
					Message msg = new Message();
					Bundle mbundle = new Bundle();   
	    			mbundle.putString("username", "");   
	    			mbundle.putString("pwd", "");  
	    			mbundle.putInt("isTest", 2);
	    			mbundle.putString("userToken", ""); 
	    			
			        msg.setData(mbundle);    
			        msg.what=2;//Login ok.
			        handler.sendMessage(msg);
				}
				// Reset only after the logout message has been posted.
				isLogin = false;
			}
		});
	}

	public static void PaySdk(Activity activity, Intent mIntent, String payIndex) {
		// The order id is sent empty, and the pay code comes from PayHelper rather than from
		// payIndex.
		String cpOrderId = "";
		String payCode = PayHelper.getPayIndex();
		// intValue drops any fractional part of the price.
		int price = PayHelper.getPayPrice().intValue();
		PJSDK.doPay(activity, payCode, price, cpOrderId, new PayListener() {
			@Override
			public void onPayCancel() {
			}
			@Override
			public void onPayFailure() {
			}
			@Override
			public void onPaySuccess() {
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


	public static void onDestroy(Activity activity) {
		// Forwards the activity's destroy, pause and resume to PJSDK.
		PJSDK.onDestroy(activity);
	}


	public static void onPause(Activity activity) {
		PJSDK.doPause(activity);
	}


	public static void onResume(Activity activity) {
		PJSDK.doResume(activity);
		
	}


	public static void submitData(String data) {
		String[] info = data.split("<>");

		// Only 7 parts are accepted; part 6 becomes the party id, fields with no source are set
		// empty, and both timestamps are "0".
		if (info.length == 7) {
			RoleInfo roleInfo = new RoleInfo();
			roleInfo.setServerId("");
			roleInfo.setServerName("");
			roleInfo.setRoleId(info[0]);
			roleInfo.setRoleName(info[1]);
			roleInfo.setRoleLevel(info[2]);
			roleInfo.setRolePower(info[3]);
			roleInfo.setVipLevel(info[4]);
			roleInfo.setMoneyNum(info[5]);
			roleInfo.setPartyId(info[6]);
			roleInfo.setPartyName("");
			roleInfo.setPartyRoleName("");
			roleInfo.setPartyRoleId("");
			roleInfo.setGameBalance("");
			roleInfo.setServiceName("");
			roleInfo.setSex("");
			roleInfo.setProfessionId("");
			roleInfo.setProfession("");
			roleInfo.setFriendList("");
			// 创建角色的时间;10位数时间戳Long，（单位秒）
			roleInfo.setCreateTime("0");
			// 等级提升时间;10位数时间戳Long，（单位秒）
			roleInfo.setLevelUpTime("0");
			// Exceptions from the upload and both listener results are ignored.
			try {
				PJSDK.uploadPlayInfo(roleInfo, new UploadPlayInfoListener() {
					
					@Override
					public void onSuccess(String s) {
						
					}
					
					@Override
					public void onFailure(String s) {
						
					}
				});
			} catch (Exception err) {
				
			}
		}
	}	
}
