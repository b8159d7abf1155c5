package fly.fish.othersdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class CcBroadcast extends BroadcastReceiver {
	
	public static final String LOGINOUT_ACTION = "CCPAY_LOGINOUT_ACTION";

	static {
		fixHelper.fixfunc(new int[]{4013, 4014});
	}

	/**
	 * The channel's logout reaches the game as a login message with isTest 2 and no account.
	 */
	@Override 
	public void onReceive(Context context, Intent intent) {
		if (!LOGINOUT_ACTION.equals(intent.getAction())) {
			return;
		}
		MyApplication.reportLogin(context, "", "", 2, "");
	}
}
