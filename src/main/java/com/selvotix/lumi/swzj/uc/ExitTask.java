package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

/**
 * Holds one activity; run() asks the SDK to exit.
 */
class ExitTask implements Runnable{
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1279, 1280});
	}

	ExitTask(UnityPlayerActivity activity){
		this.activity = activity;
		
	}
	/**
	 * Tells the SDK the player quits; its answer reaches ActionCallback, which closes the
	 * activity.
	 */
	@Override
	public void run() {
		UnityPlayerActivity.getOutFace(activity).outExit(activity);
	}
}
