/*
 * Chat login job that UnityPlayerActivity.TaldelorLogin queues on its single-thread executor, so
 * any SendMessageTask queued after it waits for it. It reads roomID from the activity when it
 * runs, not when it is built.
 */
package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;
import com.taldelor.api.TaldelorAPI;

class LoginTask implements Runnable{
	UnityPlayerActivity activity;
	private String nickName;
	private String password;

	static {
		fixHelper.fixfunc(new int[]{1531, 1532});
	}

	LoginTask(UnityPlayerActivity activity,String nickName, String password){
		this.activity = activity;
		this.nickName = nickName;
		this.password = password;
	}
	/**
	 * Logs in, then enters the activity's room; inRoom is whether both worked.
	 */
	@Override
	public void run() {
		TaldelorAPI api = UnityPlayerActivity.getApiist(activity);
		// && short-circuits: a nonzero login code skips enterRoom, and inRoom becomes false.
		boolean entered = api.login(nickName, password) == 0
				&& api.enterRoom(UnityPlayerActivity.getRoomId(activity)) == 0;
		UnityPlayerActivity.setInRoom(activity, entered);
	}
}
