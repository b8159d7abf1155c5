package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

import fly.fish.aidl.OutFace;

/**
 * Receives init, login, pay and query results for one activity; every override is native.
 */
class SdkCallback extends OutFace.FlyFishSDK{
	
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1143, 1144, 1145, 1146, 1147});
	}

	/**
	 * Tied to a single activity for the callback's lifetime.
	 */
	SdkCallback(UnityPlayerActivity activity){
		this.activity = activity;

	}

	@Override
	public native void initback(String status);

	@Override
	public native void queryback(String out_trade_no, String money,
			String success, String extra);

	@Override
	public native void loginback(String key, String sid, String username,
			String is_complete);

	@Override
	public native void payback(String out_trade_no, String money, String success,
			String extra, String base, String time);
}
