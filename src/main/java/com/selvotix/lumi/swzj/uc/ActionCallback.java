package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

import com.unity3d.player.UnityPlayer;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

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
	/**
	 * The game hears each action's result; an exit the SDK agreed to closes the activity.
	 */
	@Override
	public void callback(int action, boolean ret) {
		UnityPlayer.UnitySendMessage(UnityPlayerActivity.getLoginSdk(), "ActionBack", SdkCallback.json("action", action,
				"ret", ret));
		if (action == OutFace.ACTION_EXIT && ret) {
			activity.finish();
		}
	}
}
