package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

/**
 * Bound to one activity; callback reports an action id and a boolean result.
 */
class ActionCallback implements CallBackListener{
	
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1227, 1228});
	}

	ActionCallback(UnityPlayerActivity activity){
		this.activity = activity;

	}
	@Override
	public native void callback(int action, boolean ret);
}
