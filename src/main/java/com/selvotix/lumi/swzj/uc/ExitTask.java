package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;

/**
 * Holds one activity; run() is native.
 */
class ExitTask implements Runnable{
	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1279, 1280});
	}

	ExitTask(UnityPlayerActivity activity){
		this.activity = activity;
		
	}
	@Override
	public native void run();
}
