/*
 * Chat send job that UnityPlayerActivity.SendMessage queues on the same single-thread executor as
 * LoginTask.
 */
package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

class SendMessageTask implements Runnable{
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1610, 1611});
	}

	SendMessageTask(UnityPlayerActivity activity,String message){
		this.activity = activity;
		  text = message;
	}
	private String text;
	/**
	 * Sends only while the activity is in a room.
	 */
	@Override
	public void run() {
		// inRoom is a Boolean and stays null until a LoginTask finishes; Boolean.TRUE.equals
		// treats null as not in a room, where unboxing would throw.
		if (Boolean.TRUE.equals(UnityPlayerActivity.getInRoom(activity))) {
			UnityPlayerActivity.getApiist(activity).sendMessage(text);
		}
	}

}
