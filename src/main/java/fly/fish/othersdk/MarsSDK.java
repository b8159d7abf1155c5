/*
 * A single static pay entry point that throws java.lang.Error on every call, after the static
 * initializer has passed a two-element int array to fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

public class MarsSDK {

	static {
		fixHelper.fixfunc(new int[]{614, 1});
	}

	/**
	 * All four arguments are ignored; the Error message names com.mango.
	 */
	public static void paySDK(Activity act, Intent it, String trade_no, String agentId){
        throw new Error("Unresolved compilation problem: \n\tcom.mango cannot be resolved\n");
	}
}
