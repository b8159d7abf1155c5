/*
 * Shows GameSDK's login view, then sets a listener that posts a what 2 message with the user id to
 * callBackHandler. paySDK converts the price into points and starts a GameSDK payment; its finish
 * callback posts payOK 1 with what 4 to afterPayHandler.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class ShouMengSDK {
	static SharedPreferences sharedPreferences;
	public static void loginSDK(final Activity activity, Intent mIntent) {
		GameSDK.showLoginView();
		// The listener is attached after the view is shown and replaced on every call.
		GameSDK.setGameSDKLoginListener(new GameSDKLoginListener() {
			@Override
			public void onLoginSuccess(UserInfo info) {
				Handler handler = ((MyApplication)activity.getApplication()).callBackHandler;
				if(handler!=null){
					Message msg = new Message();
					Bundle mbundle = new Bundle();
					mbundle.putString("username", "sm");
					// The user id fills both pwd and userToken.
					mbundle.putString("pwd", info.getId());
					mbundle.putInt("isTest", 1);
					mbundle.putString("userToken", info.getId());
					msg.setData(mbundle);    
			        msg.what=2;
			        handler.sendMessage(msg);  
				}
			}

			@Override
			public void onLoginCancelled() {
			}
		});
	}
	
	public static void paySDK(Activity activity, Intent mIntent, String payIndex) {
		String mGoodid;
		String mGoodName;
		String mPrice;
		String mOrderId;
		String roleID;
		
		// payIndex is expected as goodsId<>roleId<>goodsName.
		String[] thePayInfoArr = payIndex.split("<>");

		mGoodid = thePayInfoArr[0];
		mGoodName = thePayInfoArr[2];
		mPrice = "" + PayHelper.getPayPrice().intValue();
		roleID = thePayInfoArr[1];
		// The order id is the fixed prefix plus the role id and is passed twice below.
		mOrderId = Constants.FIXED_PRIFIX_PAY_ORDER_ID + roleID;

		
		// Ten points per unit of the truncated price: a price of 6.9 becomes "6", which gives 60.
		int paypoints = Integer.parseInt(mPrice)*10;		
		
		//向GameSDK发起支付请求的相应回调函数说明。
		GameSDK.pay(activity, mOrderId, mOrderId, mGoodid, paypoints, 0, new GameSDKPaymentListener() {			
			@Override
			public void onPayFinished() {
				// Only a finished payment is reported; a cancel posts nothing.
				Handler handler = ((MyApplication)MyApplication.getAppContext()).afterPayHandler;
				Message msg = new Message();
				Bundle mbundle = new Bundle();   
				mbundle.putInt("payOK", 1);
				msg.setData(mbundle);    
		        msg.what=4;//pay
		        handler.sendMessage(msg);
			}			
			@Override
			public void onPayCancelled() {
			}
		});
	}
}
