package com.selvotix.lumi.swzj.uc;

import com.ali.fixHelper;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorRoom;
import com.taldelor.api.TaldelorUser;

import java.util.List;

/**
 * 语云回调
 * */
class TaldelorListener extends TaldelorDelegate{
	UnityPlayerActivity activity;

	static {
		// Runs at class load, before any callback arrives.
		fixHelper.fixfunc(new int[]{1185, 1186, 1187, 1188, 1189, 1190, 1191});
	}

	/**
	 * The activity is package-visible and not final, so it can be reassigned after construction.
	 */
	TaldelorListener(UnityPlayerActivity activity){
		this.activity = activity;

	}

/**
 * Each of these callbacks takes an int code; onReceiveMessage is the only one without one.
 */
@Override
public native void onLogin(int code, TaldelorUser user);
@Override
public native void onLogout(int code);

	@Override
	public native void onEnterRoom(int code, TaldelorRoom room);
	@Override
	public native void onReceiveMessage(TaldelorMessage message);
	@Override
	public native void onSendMessage(int code, TaldelorMessage message);

	@Override
	public native void onGetMessageList(int code, List<TaldelorMessage> messages);


}
