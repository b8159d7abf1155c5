/*
 * Cancel-button handler for the exit box that UnityPlayerActivity.onKeyDown opens; it undoes that
 * method's setHasExitBox(true), so onKeyDown's guard passes again on the next back press.
 */
package com.selvotix.lumi.swzj.uc;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ExitCancelListener implements DialogInterface.OnClickListener{

	UnityPlayerActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1669, 1670});
	}

	ExitCancelListener(UnityPlayerActivity activity){
		this.activity = activity;
		
	}
	/**
	 * Closes the box and lets back ask again.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UnityPlayerActivity.setHasExitBox(activity, false);
	}
}
