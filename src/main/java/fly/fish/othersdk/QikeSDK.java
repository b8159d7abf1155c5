/*
 * Drives QikeGameSDK init, login, exit, payment and role reporting, and sends login and payment
 * results to MyApplication's handlers. InitLaunch sets orientation and the exit dialog. loginSDK
 * is guarded by isLogin, which a successful login sets and the cancel-login listener clears. Login
 * success and login cancel post what 2 to callBackHandler with isTest 1 or 2. A successful payment
 * posts payOK 1 with what 4 to afterPayHandler, and other payment codes post nothing.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import fly.fish.aidl.CallBackListener;

public class QikeSDK {
	private static Activity mAct;
	/**
	 * True from a successful login until the cancel-login listener fires; while it is true,
	 * loginSDK starts no new login.
	 */
	private static boolean isLogin = false;
	public static void InitLaunch(Activity activity, boolean isLandscape, CallBackListener listener) {
		mAct = activity;
		GameParamInfo gpi = new GameParamInfo();
		gpi.setOrientation(isLandscape);
		// The SDK shows its own exit dialog.
		gpi.setShowExitDialog(true);
		// A null-listener exception from init is caught and ignored, and the init callback takes
		// no action for any status.
		try {
			QikeGameSDK.init(activity, gpi,
					new QikeCallbackListener<String>() {
	                    @Override
	                    public void callback(int statusCode, String data) {
	                        switch (statusCode) {
	                            case QikeSDKStatusCode.SDK_INIT_SUCCESS:
	                            	
	                                break;

	                            default:
	                                ;
	                        }
	                    }
					});
		} catch (QikeCallbackListenerNullException e) {
		}
		
	}

	public static void  loginSDK(final Activity activity, Intent mIntent)
	{
		// The cancel listener is registered again on every call, before the isLogin check.
		QikeGameSDK.setCancleLoginListener(new CancleLoginListener() {
			@Override
			public void onCancleLoginListener() {
				isLogin = false;
			}
		});
		// A repeat call while logged in does nothing and posts no message.
		if(!isLogin)
		{
			try {
				QikeGameSDK.login(activity,
		                new QikeCallbackListener<String>() {

		                    @Override
							public void callback(int statusCode, String data) {
		                        switch (statusCode) {
		                            case QikeSDKStatusCode.LOGIN_SUCCESS:
		                            	isLogin = true;
		                            	Handler handler = ((MyApplication)activity.getApplication()).callBackHandler;
		        						if(handler!=null){
		        							Message msg = new Message();
		        							Bundle mbundle = new Bundle();   
		        			    			mbundle.putString("username", "qike");   
		        			    			// The callback data is used as both pwd and userToken.
		        			    			mbundle.putString("pwd", data);  
		        			    			mbundle.putInt("isTest", 1);
		        			    			mbundle.putString("userToken", data); 
		        					        msg.setData(mbundle);    
		        					        msg.what=2;
		        					        handler.sendMessage(msg);
		        						}
		                                break;
		                            // A cancelled login still posts what 2, with isTest 2 and
		                            // whatever data the SDK passed.
		                            case QikeSDKStatusCode.LOGIN_CANCEL:
		                            	Handler handler2 = ((MyApplication)activity.getApplication()).callBackHandler;
	        						if(handler2!=null){
	        							Message msg = new Message();
	        							Bundle mbundle = new Bundle();   
	        			    			mbundle.putString("username", "qike");   
	        			    			mbundle.putString("pwd", data);  
	        			    			mbundle.putInt("isTest", 2);
	        			    			mbundle.putString("userToken", data); 
	        					        msg.setData(mbundle);    
	        					        msg.what=2;
	        					        handler2.sendMessage(msg);
	        						}
	                                break;

		                            default:
		                                ;
		                        }
		                    }
		                });
			} catch (QikeCallbackListenerNullException e) {
			}
		}
		
	}

	public static void exit(final Activity activity) {
		QikeGameSDK.exitSDK(activity, new QikeCallbackListener<String>() {
			@Override
			public void callback(int statusCode, String data) {
				// SDK_EXIT closes the activity; SDK_EXIT_CONTINUE and any other code leave it
				// open.
				if (statusCode == QikeSDKStatusCode.SDK_EXIT) {
					// 确认退出
					activity.finish();
				} else if (statusCode == QikeSDKStatusCode.SDK_EXIT_CONTINUE) {
					// 继续游戏
				}
			}
		});
	}
	
	public static void paySDK(Activity activity, Intent mIntent, String payIndex)
	{
		// payIndex is expected as goodsId<>userId with at least two parts.
		final String[] thePayInfoArr = payIndex.split("<>");

		PayArgs payArgs = new PayArgs();

		payArgs.setCustomInfo(thePayInfoArr[0]+"<>"+thePayInfoArr[1]);
		payArgs.setFlag(1);
		// Game id and server id are fixed strings; flag is fixed at 1.
		payArgs.setGameId("YOUR_GAME_ID");
		payArgs.setAmount(PayHelper.getPayPrice());
		payArgs.setServerId("YOUR_SERVER_ID");
		payArgs.setUserId(thePayInfoArr[1]);

		try {
			QikeGameSDK.pay(activity, payArgs,
					new QikeCallbackListener<PayArgs>() {
						public void callback(int statusCode, PayArgs data) {
							// Only PAY_SUCCESS is reported; failures and cancels post nothing.
							if (statusCode == QikeSDKStatusCode.PAY_SUCCESS) {
								Handler handler = ((MyApplication)MyApplication.getAppContext()).afterPayHandler;
								Message msg = new Message();
								Bundle mbundle = new Bundle();   
								mbundle.putInt("payOK", 1);
								msg.setData(mbundle);    
						        msg.what=4;//pay
						        handler.sendMessage(msg);
							}
						}
					});
		} catch (QikeCallbackListenerNullException e) {
		}
	}

	public static void submitData(String data) {
		// data needs at least five parts, roleId<>name<>level<>serverName<>vip, or
		// ArrayIndexOutOfBoundsException is thrown; extra parts are ignored.
		final String[] tempWordList = data.split("<>");

		GameRoleDto gameRoleDto = new GameRoleDto();
		gameRoleDto.setLevel(tempWordList[2]);
		gameRoleDto.setRoleId(tempWordList[0]);
		gameRoleDto.setRoleName(tempWordList[1]);
		gameRoleDto.setServerName(tempWordList[3]);
		gameRoleDto.setVipLevel(tempWordList[4]);
		QikeGameSDK.onUserDataSumbit(gameRoleDto);
	}
}
