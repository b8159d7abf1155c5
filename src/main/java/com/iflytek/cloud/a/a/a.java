package com.iflytek.cloud.a.a;

import android.content.Context;

import com.ali.fixHelper;
import com.iflytek.cloud.SpeechError;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * An evaluation session with the engine: text, then audio, then its score.
 */
public class a extends com.iflytek.cloud.a.e.b {

	/** Where the session stands: RESULT once the last audio was scored, END once closed. */
	public  com.iflytek.cloud.a.e.b.a e() throws SpeechError {
		if (a_id == null) {
			return com.iflytek.cloud.a.e.b.a.END;
		}
		return d.sesstatus == MSC.REC_STATUS_COMPLETE ? com.iflytek.cloud.a.e.b.a.RESULT
				: com.iflytek.cloud.a.e.b.a.RUNNING;
	}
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
	 * Begins an evaluation session with the parameters in para.
	 */
	public  int a(Context context, String para, com.iflytek.cloud.a.e.a listener) throws SpeechError, UnsupportedEncodingException {
		c = new MSCSessionInfo();
		d = new MSCSessionInfo();
		char[] sid = MSC.QISESessionBegin(para.getBytes("utf-8"), null, c);
		if (c.errorcode != 0) {
			throw new SpeechError(c.errorcode);
		}
		a_id = new String(sid);
		return 0;
	}
	/** The text to read aloud; a refusal is kept as c()'s error code. */
	public  void a(String text) {
		byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		c.errorcode = MSC.QISETextPut(a_id.toCharArray(), bytes, bytes.length, null);
	}
	public  void a(byte[] buffer, int length) throws SpeechError {
		a(buffer, 0, length);
	}
	/**
	 * This private overload takes an extra offset. The public two-argument form takes only a
	 * length.
	 */
	private void a(byte[] buffer, int offset, int length) throws SpeechError {
		int ret = MSC.QISEAudioWrite(a_id.toCharArray(), Arrays.copyOfRange(buffer, offset, offset + length), length,
				MSC.AUDIO_CONTINUE, d);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
	}
	/** Two pieces of audio, one after the other. */
	public  void a(byte[] ibuffer, byte[] wave)throws SpeechError {
		a(ibuffer, ibuffer.length);
		a(wave, wave.length);
	}
	/** Ends the audio: the engine scores it, the result is kept for d(), and the session closes. */
	public  void a() throws SpeechError {
		int ret = MSC.QISEAudioWrite(a_id.toCharArray(), null, 0, MSC.AUDIO_LAST, d);
		if (ret != 0) {
			throw new SpeechError(ret);
		}
		e = MSC.QISEGetResult(a_id.toCharArray(), d);
		MSC.QISESessionEnd(a_id.toCharArray(), "end".getBytes());
		a_id = null;
	}
	/** The session status of the last write. */
	public  int b() {
		return d == null ? 0 : d.sesstatus;
	}
	/** The error code of the begin or of the text. */
	public  int c() {
		return c == null ? 0 : c.errorcode;
	}
	/** "sid" gives the session id; other keys nothing. */
	public  String b(String key) {
		return "sid".equals(key) ? a_id : null;
	}
	/** The result, once the audio ended. */
	public  byte[] d() {
		return e;
	}
	protected String f() {
		return a_id;
	}
}
