package com.iflytek.cloud.a.b;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.msc.MSC;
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
	
	/** Where a build's answer goes: the grammar listener. */
	public static void a(GrammarListener listener) {
		f = listener;
	}

	/** Where an upload's answer goes: the lexicon listener. */
	public static void a(LexiconListener listener) {
		g = listener;
	}

	/** Keeps the parameters: "engine_type", "text_encoding" and the like. */
	public  int a(Context context, String para,com.iflytek.cloud.a.e.a listener)throws SpeechError, UnsupportedEncodingException {
		h = para == null ? "" : para;
		c = new MSCSessionInfo();
		d = new MSCSessionInfo();
		return 0;
	}
	/** Builds the grammar; the grammar listener hears its id, or the error. */
	public  void a( String grammar) {
		byte[] content = grammar.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		c.errorcode = MSC.QISRBuildGrammar(c("grammar_type") == null ? "bnf".getBytes() : c("grammar_type").getBytes(),
				content, content.length, h.getBytes(), "grammarCallBack", this);
	}
	/** Keeps audio for a grammar built from a recording. */
	public  void a(byte[] buffer, int length) throws SpeechError {
		a(buffer, 0, length);
	}
	private void a(byte[] buffer, int offset, int length)throws SpeechError {
		if (length <= 0) {
			throw new SpeechError(SpeechErrorCodes.NO_DATA);
		}
		byte[] all = new byte[(e == null ? 0 : e.length) + length];
		if (e != null) {
			System.arraycopy(e, 0, all, 0, e.length);
		}
		System.arraycopy(buffer, offset, all, all.length - length, length);
		e = all;
	}
	
	/** Drops the audio kept. */
	public  void a()throws SpeechError {
		e = null;
	}
	/** The error code of the last build or upload. */
	public  int b() {
		return c == null ? 0 : c.errorcode;
	}
	/**
	 * Same parameter as c(String) but returns int; the two differ by name, not only by return
	 * type.
	 * The parameter as a number, 0 when it isn't one.
	 */
	public  int b(String key) {
		try {
			return Integer.parseInt(c(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	/** A parameter given to a(Context, String, ...). */
	public  String c(String key) {
		for (String pair : h.split(",")) {
			int equals = pair.indexOf('=');
			if (equals > 0 && pair.substring(0, equals).trim().equals(key)) {
				return pair.substring(equals + 1).trim();
			}
		}
		return null;
	}
	protected String c() {
		return h;
	}
	/** Uploads the lexicon value under the name key; the lexicon listener hears the answer. */
	public boolean a(String key, String value) {
		byte[] content = value == null ? new byte[0] : value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		d.errorcode = MSC.QISRUpdateLexicon(key == null ? null : key.getBytes(java.nio.charset.StandardCharsets.UTF_8),
				content, content.length, h.getBytes(), "lexiconCallBack", this);
		return d.errorcode == 0;
	}
	protected String d() {
		return e == null ? null : String.valueOf(e.length);
	}
	
	
	/**
	 * Both callbacks receive an error code and a character array. They are package-private rather
	 * than private.
	 */
	int grammarCallBack(int errorCode, char[] msg) {
		if (f != null) {
			f.onBuildFinish(new String(msg), errorCode == 0 ? null : new SpeechError(errorCode));
		}
		return 0;
	}
	
	int lexiconCallBack(int errorCode, char[] msg) {
		if (g != null) {
			g.onLexiconUpdated(new String(msg), errorCode == 0 ? null : new SpeechError(errorCode));
		}
		return 0;
	}
}
