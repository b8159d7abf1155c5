package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

class LoginTask implements Runnable{
	UnityPlayerActivity activity;
	private String nickName;
	private String password;

	static {
		fixHelper.fixfunc(new int[]{1531, 1532});
	}

	/**
	 * Both strings are captured here. Reassigning the caller's variables later does not change
	 * what run() sees.
	 */
	LoginTask(UnityPlayerActivity activity,String nickName, String password){
		this.activity = activity;
		this.nickName = nickName;
		this.password = password;
	}
	@Override
	public native void run();
}
