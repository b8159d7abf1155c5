package com.iflytek.cloud.a.a;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;

/**
 * The method bodies are registered at class load by the static block.
 */
public class a extends com.iflytek.cloud.a.e.b {

	native public  com.iflytek.cloud.a.e.b.a e() throws SpeechError;
	private MSCSessionInfo c;
	private MSCSessionInfo d;
	private byte[] e;

	// Registers the implementations of the native methods below.
	static {
		fixHelper.fixfunc(new int[]{1735, 1736, 1737, 1738, 1739, 1740, 1741, 1742, 1743, 1744, 1745, 1746, 1747});
	}

	public a() {
	}
	
	/**
	 * Callers must handle both SpeechError and UnsupportedEncodingException.
	 */
	native public  int a(Context context, String para, com.iflytek.cloud.a.e.a listener) throws SpeechError, UnsupportedEncodingException;
	native public  void a(String text);
	native public  void a(byte[] buffer, int length) throws SpeechError;
	/**
	 * This private overload takes an extra offset. The public two-argument form takes only a
	 * length.
	 */
	private native void a(byte[] buffer, int offset, int length) throws SpeechError;
	native public  void a(byte[] ibuffer, byte[] wave)throws SpeechError;
	native public  void a() throws SpeechError;
	native public  int b();
	native public  int c();
	native public  String b(String key);
	native public  byte[] d();
	native protected String f();
}
