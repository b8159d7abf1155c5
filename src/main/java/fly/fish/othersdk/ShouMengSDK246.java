/*
 * Routes ShouMengSDKManager login, payment, logout and exit to MyApplication's handlers through
 * one static OnSDKListener. AppCreate initialises GameApplication with a context. initSDK builds
 * the manager and registers sdkListener with the game id, channel id and key from Constants. It
 * must come before loginSDK and paySDK, which use the stored manager. Login success posts what 2
 * with the user id, both logout outcomes post empty credentials, and pay failure and cancel each
 * post payOK 2 with what 4.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import fly.fish.aidl.CallBackListener;

import unnamed.OnSDKListener;
import unnamed.ShouMengSDKManager;

public class ShouMengSDK246 {
	/**
	 * Set by initSDK; loginSDK and paySDK use it directly, while the lifecycle hooks call
	 * getInstance again.
	 */
	private static ShouMengSDKManager sdkManager;
	private static CallBackListener mCallback;
	private static Intent mIntent;
	/**
	 * The single listener given to initSDK; it receives every login, pay, logout and query result.
	 */
	private static OnSDKListener sdkListener = new OnSDKListener(){
		@Override
		public void onLoginSuccess(SDKUserInfo userInfo) {
		    Log.i("MYabc", "onLoginSuccess:id="+userInfo.getUserID()+",name="+userInfo.getUserName());
		    // 登录成功。
			Handler handler = ((MyApplication)MyApplication.getAppContext()).callBackHandler;
			if(handler!=null){
				Message msg = new Message();
				Bundle mbundle = new Bundle();   
    			mbundle.putString("username", "sm");   
    			// The user id fills both pwd and userToken.
    			mbundle.putString("pwd", userInfo.getUserID());  
    			mbundle.putInt("isTest", 1);
    			mbundle.putString("userToken", userInfo.getUserID()); 
		        msg.setData(mbundle);    
		        msg.what=2;//Login ok.
		        handler.sendMessage(msg);
			}
    			
		}
		@Override
		public void onLoginFailed(SDKUserInfo userInfo) {
		    Log.i("MYabc", "onLoginFailed:id="+userInfo.getUserID()+",name="+userInfo.getUserName());
			// 登录失败。
		}
		@Override
		public void onPaySuccess(SDKPayStatusInfo statusInfo) {
		    Log.i("MYabc", "onPaySuccess:money="+statusInfo.getOrderMoney()+","+statusInfo.getStatusDesc()+","+statusInfo.getStatusCode());
			//支付成功
		}
		@Override
		public void onPayFailed(SDKPayStatusInfo statusInfo) {
		    Log.i("MYabc", "onPayFailed:money="+statusInfo.getOrderMoney()+","+statusInfo.getStatusDesc()+","+statusInfo.getStatusCode());
			//支付失败
		    Handler handler = ((MyApplication)MyApplication.getAppContext()).afterPayHandler;
		    // A failure is posted as payOK 2, the same value onPayCanceled uses.
		    Message msg = new Message();
		    Bundle mbundle = new Bundle();   
		    mbundle.putInt("payOK", 2);
		    msg.setData(mbundle);    
		    msg.what=4;//pay
		    handler.sendMessage(msg);
		}
		@Override
		public void onLogoutSuccess() {
		    Log.i("MYabc", "onLogoutSuccess:");
			// 登出成功
		    Handler handler = ((MyApplication)MyApplication.getAppContext()).callBackHandler;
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
		}
		@Override
		public void onLogoutFailed() {
		    Log.i("MYabc", "onLogoutFailed:");
		    // A logout failure posts the same empty-credential message as a logout success.
		    Handler handler = ((MyApplication)MyApplication.getAppContext()).callBackHandler;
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
			// 登出失败	
		}
		@Override
		public void onAccountInfoQueryResult(ShouMengUserStatusInfo statusInfo) {
			// 帐号状态
		    Log.i("MYabc", "onAccountInfoQueryResult:");
		}
		@Override
		public void onPayCanceled() {
		    Log.i("MYabc", "onPayCanceled:");
		    Handler handler = ((MyApplication)MyApplication.getAppContext()).afterPayHandler;
		    Message msg = new Message();
		    Bundle mbundle = new Bundle();   
		    mbundle.putInt("payOK", 2);
		    msg.setData(mbundle);    
		    msg.what=4;//pay
		    handler.sendMessage(msg);
		}
		@Override
		public void onOrderUserInfoQueryResult(ShouMengOrderUserInfo orderUserInfo) {
		    Log.i("MYabc", "onOrderUserInfoQueryResult:");
		}
		
	};
	
	public static void AppCreate(Context context) {
		GameApplication.init(context);
	}

	public static void initSDK(final Activity activity, boolean isLandscape, CallBackListener listener) {
		sdkManager = ShouMengSDKManager.getInstance(activity);
		// Game id, channel id and key come from Constants; isLandscape sets the SDK orientation.
		SDKInitInfo info = new SDKInitInfo(Constants.getGameId(), Constants.getChannelId(), Constants.getGameKey(), isLandscape);
		//初始化动作 并注册回调结果。
		sdkManager.initSDK(sdkListener, info);
	}
	public static void onPause(Activity activity) {
		ShouMengSDKManager.getInstance(activity).onPauseActivity(activity);
		
	}

	
	public static void onResume(Activity activity) {
		ShouMengSDKManager.getInstance(activity).onResumeActivity(activity);
	}
	
	
	public static void onDestroy(Activity activity) {
		ShouMengSDKManager.getInstance(activity).onDestroyActivity(activity);
	}
	

	public static void  loginSDK(Activity activity,Intent mIntent)
	{
		// Login starts with an empty string in SDKLoginInfo.
		SDKLoginInfo info = new SDKLoginInfo("");
		sdkManager.getSDKLaunchActor().doLogin(info);
	}

	
	public static void paySDK(Activity activity, Intent mIntent, String payIndex) {
		
		// payIndex is expected as goodsId<>roleId<>extra with at least three parts.
		String[] thePayInfoArr = payIndex.split("<>");

		String mGoodid = thePayInfoArr[0];
		String roleID = thePayInfoArr[1];
		String extraMsg = thePayInfoArr[2];
		// The price keeps its fraction as a double.
		double mPrice =PayHelper.getPayPrice().doubleValue();
		String mPayType = "3";
		// The order id is the fixed prefix plus the role id, and the pay type is fixed as "3".
		SDKPaymentInfo paymentInfo = new SDKPaymentInfo(roleID, mGoodid, 
				 extraMsg, mPrice, Constants.FIXED_PRIFIX_PAY_ORDER_ID + roleID, mPayType);
		sdkManager.getSDKLaunchActor().doPay(paymentInfo);
	}

	public static void exit(final Activity activity){
		ShouMengSDKManager.getInstance(activity).getSDKLaunchActor().doExit(new ExitCallback() {
			
			@Override
			public void onExit() {
				// On a confirmed exit the activity returns RESULT_OK with the stored mIntent and
				// finishes; a cancel leaves it running.
				activity.setResult(Activity.RESULT_OK, mIntent);
				activity.finish();
			}
			
			@Override
			public void onCancel() {
				
			}
		});
	}

}
