package com.iflytek.cloud.a.b;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;

public class a extends com.iflytek.cloud.a.e.b {

	/**
	 * These are static, so all instances share a single grammar listener and a single lexicon
	 * listener.
	 */
	private static GrammarListener f;
	private static LexiconListener g;
	
	private MSCSessionInfo c;
	private MSCSessionInfo d;
	private byte[] e;
	private String h;

	// Registers the implementations of the native methods below.
	static {
		fixHelper.fixfunc(new int[]{615, 616, 617, 618, 619, 620, 621, 622, 623, 624, 625, 626, 627, 628});
	}

	public a() {
	}
	
	native public  int a(Context context, String para,com.iflytek.cloud.a.e.a listener)throws SpeechError, UnsupportedEncodingException;
	native public  void a( String grammar);
	native public  void a(byte[] buffer, int length) throws SpeechError;
	private native void a(byte[] buffer, int offset, int length)throws SpeechError;
	
	native public  void a()throws SpeechError;
	native public  int b();
	/**
	 * Same parameter as c(String) but returns int; the two differ by name, not only by return
	 * type.
	 */
	native public  int b(String key);
	native public  String c(String key);
	native protected String c();
	native public boolean a(String key, String value);
	native protected String d();
	
	
	/**
	 * Both callbacks receive an error code and a character array. They are package-private rather
	 * than private.
	 */
	native int grammarCallBack(int errorCode, char[] msg);
	
	native int lexiconCallBack(int errorCode, char[] msg);
}
