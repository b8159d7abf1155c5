/*
 * Connects HMPay login, account switch and payment to MyApplication's handlers through two shared
 * static listeners. initSDK sets the update, cancel and login listeners, with mLogin as the login
 * listener. loginSDK passes the same mLogin to getUserMessage, so both paths report the same way.
 * Login success posts what 2 with the user and session ids from Constants, and an account switch
 * posts empty credentials. A confirmed payment posts payOK 1 with what 4 to afterPayHandler.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fly.fish.aidl.CallBackListener;

import unnamed.OnLoginListener;
import unnamed.OnPayListener;

public class SeaHorseSDK {
	private static Bundle mbundle;
	private static Intent mIntent;
	
	/**
	 * Shared by initSDK and loginSDK; it reads the ids from Constants, not from the callback.
	 */
	private static OnLoginListener mLogin = new OnLoginListener(){
		@Override
		public void onLoginSuccess() {

			Handler handler = ((MyApplication)MyApplication.getAppContext()).callBackHandler;
			if(handler!=null){
				Message msg = new Message();
				Bundle mbundle = new Bundle();   
    			mbundle.putString("username", "hm");   
    			// User id "u1" and session "s9" give pwd "u1<>s9<>" and userToken with "u1,s9"
    			// after the fixed prefix and comma.
    			mbundle.putString("pwd", Constants.getUserID()+"<>"+Constants.getSessionID()+"<>");  
    			mbundle.putInt("isTest", 1);
    			mbundle.putString("userToken", "hm,"+Constants.getUserID()+","+Constants.getSessionID());
		        msg.setData(mbundle);    
		        msg.what=2;//Login ok.
		        handler.sendMessage(msg);
			}
			System.out.println("onLoginSuccess");
		}
		@Override
		public void onSwitchAccount(int accountType) {
			System.out.println("onSwitchAccount");
			Handler handler = ((MyApplication)MyApplication.getAppContext()).callBackHandler;
			if(handler!=null){
				Message msg = new Message();
				Bundle mbundle = new Bundle();   
    			mbundle.putString("username", "");   
    			mbundle.putString("pwd", "");  
    			mbundle.putInt("isTest", 2);
    			mbundle.putString("userToken", "");
		        msg.setData(mbundle);    
		        msg.what=2;
		        handler.sendMessage(msg);
			}
		}
		
	};
	private static OnPayListener mPay = new OnPayListener() {
		
		@Override
		public void payResult(int payCode, Bundle bundle) {
			//confirm订单，发货
			if (payCode ==OnPayListener.PAY_CODE_OK) {
				//充值成功
			}
		}
		// Only PAY_CODE_OK posts to afterPayHandler; payResult above and the cancel and failure
		// branches post nothing.
		public void confirmPayResult(int payCode, Bundle bundle) {
			//confirm订单，发货
			if (payCode==OnPayListener.PAY_CODE_OK) {//充值成功
				Handler handler = ((MyApplication)MyApplication.getAppContext()).afterPayHandler;
				Message msg = new Message();
				Bundle mbundle = new Bundle();   
				mbundle.putInt("payOK", 1);
				msg.setData(mbundle);    
		        msg.what=4;//pay
		        handler.sendMessage(msg);
			}else if (payCode==OnPayListener.PAY_CODE_CANCEL) {
				//取消充值
			}else{
				//充值失败
			}
		}
	};
	
	private static String formatAccount(String roleID) {
		// The fixed prefix followed by the role id.
		return Constants.FIXED_PRIFIX_PAY_ORDER_ID+roleID;
		
	}
	
	public static void myOnResume(Activity activity) {
		 HMPay.onResume(activity);//需要在Activity的onResume中调用该方法
	}
	
	public static void myOnPause() {
		 HMPay.onPause();//需要在Activity的onPause中调用该方法
	}
	
	public static void initSDK(final Activity activity, boolean isLandscape, CallBackListener listener) {
		// Update, login-cancel and pay-cancel events are only printed; mLogin is registered last.
		HMPay.setCheckUpdateListener(new OnCheckUpdateListener(){
			public void onCheckUpdateSuccess(boolean hasUpdate, boolean forceUpdate,
					boolean hasPatch) {
			}

			@Override
			public void onCheckUpdateFail(ZHErrorInfo errorInfo) {
				System.out.println("onCheckUpdateFail");
			}
		});
		HMPay.setLoginCancelListener(new OnLoginCancelListener() {
			@Override
			public void onLoginCancel(int i) {
				System.out.println("onLoginCancel");
			}
		});
		HMPay.setPayCancelListener(new OnPayCancelListener(){
			 public void onPayCancel(int payCode) {
				System.out.println("onPayCancel = "+payCode);
			 };
			
		});
		// 响应登录回调
		HMPay.setLoginListener(mLogin);
	}

	public static void loginSDK( final Activity activity, Intent mIntent ){
		// Login goes through getUserMessage with the same mLogin listener.
		HMPay.getUserMessage(activity, mLogin);
	}
	
	
	public static void paySDK(Activity activity, Intent mIntent, String payIndex)
	{
		//弹充值窗口调用HMPayOrderInfo传入的字段均为必传字段
		String mGoodid;
		String mGoodName;
		String mPrice;
		String mOrderId;
		String roleID;
		
		// payIndex is expected as goodsId<>roleId<>goodsName.
		String[] thePayInfoArr = payIndex.split("<>");

		mGoodid = thePayInfoArr[0];
		mGoodName = thePayInfoArr[2];
		// The price is truncated to a whole number and sent as a string.
		mPrice = "" + PayHelper.getPayPrice().intValue();
		roleID = thePayInfoArr[1];
		// The order id depends only on the role, so every order for role "12" gets
		// FIXED_PRIFIX_PAY_ORDER_ID + "12".
		mOrderId = formatAccount(roleID);
		// The goods name fills both name slots.
		ZHPayOrderInfo payinfo =new ZHPayOrderInfo(Constants.getAppID(),roleID,mOrderId,mPrice+"",mGoodName,mGoodName,mGoodid);
		HMPay.startPayWithOrder(activity, payinfo, mPay);
		return ;
		
		
	}
	
	
}
