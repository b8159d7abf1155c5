/*
 * OK-button handler for the exit box that UnityPlayerActivity.onKeyDown opens. It clears
 * hasExitBox, then posts an ExitTask to the UI thread; ActionCallback finishes the activity only
 * if the SDK agrees to the exit.
 */
package com.selvotix.lumi.swzj.uc;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ExitConfirmListener implements DialogInterface.OnClickListener{

	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1623, 1624});
	}

	ExitConfirmListener(UnityPlayerActivity activity){
		this.activity = activity;
		
	}
	/**
	 * Closes the box and runs the exit.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UnityPlayerActivity.setHasExitBox(activity, false);
		activity.runOnUiThread(new ExitTask(activity));
	}
}
