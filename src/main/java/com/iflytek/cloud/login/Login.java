/*
 * Builds login parameter bytes and runs the engine login and logout. getLoginData asks SessionUtil
 * for the recognizer's login parameters and can append more comma-separated pairs, while
 * getLoginDataWithKey appends a key pair and then raw data. The static login and logout share one
 * lock, so only one of them calls MSC at a time.
 */
package com.iflytek.cloud.login;

import android.content.Context;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.RecognizerBase;
import com.iflytek.cloud.core.util.log.Logger;
import com.iflytek.cloud.params.SessionUtil;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Login {
	/**
	 * Monitor shared by login and logout; initLock creates it from the static initializer, so it
	 * exists before either one runs.
	 */
	public static Object lock;
	private MSCSessionInfo sessionInfo;

	static {
		fixHelper.fixfunc(new int[]{1342, 1343, 1344, 1345});
		initLock();
	}
	
	/** The login parameters, in the session's text encoding. */
	public byte[] getLoginData(Context context,
			RecognizerBase recognizer)
			throws SpeechError, UnsupportedEncodingException {
		return getLoginData(context, recognizer, null);
	}

	/** The login parameters with more "key=value" pairs after them. */
	public byte[] getLoginData(Context context,
			RecognizerBase recognizer, String extraParams)
			throws SpeechError, UnsupportedEncodingException {
		String params = SessionUtil.getLoginParams(context, recognizer);
		if (!TextUtils.isEmpty(extraParams)) {
			// Joins with a comma only when there is something to join: base "a=1" and extra
			// "key=k" give "a=1,key=k", and an empty base gives just "key=k".
			params = params.isEmpty() ? extraParams : params + "," + extraParams;
		}
		return params.getBytes(recognizer.getTextEncoding());
	}

	/** The login parameters with key=<the key>, then the data bytes. */
	public byte[] getLoginDataWithKey(Context context,
			String key, byte[] bytes,
			RecognizerBase recognizer) throws SpeechError, UnsupportedEncodingException {
		byte[] params = getLoginData(context, recognizer, "key=" + key);
		// Null data counts as no data, so the result is then just the parameter bytes.
		byte[] data = bytes == null ? new byte[0] : bytes;
		byte[] all = new byte[params.length + data.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(data, 0, all, params.length, data.length);
		return all;
	}

	static void initLock() {
	    lock = new Object();
	}
	  
	public static void login(Context context, String name, String password, RecognizerBase listener) throws SpeechError, IOException
	{
	    synchronized (lock)
	    {
	      String loginargs = SessionUtil.getLoginParams(context, listener);

	      byte[] name0 = null;
	      // The user name falls back to the device id when no name is given. The name is encoded
	      // as UTF-8, while the device id, password and parameters use the recognizer's text
	      // encoding; with neither a name nor a device id, null goes to MSC.
	      if (!TextUtils.isEmpty(name)) {
	        name0 = name.getBytes("utf-8");
	      } else if (context != null) {
	        String androidId = SessionUtil.getDeviceId(context);
	        if (!TextUtils.isEmpty(androidId)) {
	          name0 = androidId.getBytes(listener.getTextEncoding());
	        }
	      }
	      byte[] password0 = null;
	      if (!TextUtils.isEmpty(password)) {
	        password0 = password.getBytes(listener.getTextEncoding());
	      }

	      int result = MSC.QMSPLogin(name0, password0, loginargs.getBytes(listener.getTextEncoding()));
	      
	      Logger.log("" + result);
	      // Any nonzero engine code becomes a SpeechError carrying that code.
	      if (result != 0) {
	        throw new SpeechError(result);
	      }
	    }
	}

	public static boolean logout()
	{
	    synchronized (lock)
	    {
	      // Only a zero return from the engine counts as success.
	      return 0 == MSC.QMSPLogOut();
	    }
	}

}
