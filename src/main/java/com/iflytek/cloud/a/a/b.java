package com.iflytek.cloud.a.a;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.SpeechErrorCodes;
import com.iflytek.cloud.base.c;
import com.iflytek.cloud.audio.f;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Implements the f.a callbacks, which are the overridden methods further down.
 */
public class b extends com.iflytek.cloud.a.e.a implements
		 f.a {

	
	/**
	 * Volatile so that a listener set on one thread is seen by callbacks on another without
	 * locking.
	 */
	private volatile EvaluatorListener n;

	protected a f;
	protected byte[] j;
	protected c h;
	protected String i;
	protected int e;
	protected String k;
	protected String l;
	protected f g;
	/**
	 * These are concurrent queues because byte chunks cross threads. ConcurrentLinkedQueue rejects
	 * null elements.
	 */
	private ConcurrentLinkedQueue<byte[]> o;
	private ConcurrentLinkedQueue<byte[]> v;
	
	private static Boolean m;
	/**
	 * These are static, so one pair of values is shared by every instance.
	 */
	public static int a;
	public static int b;
	private boolean x;
	
	
	private ArrayList<String> w;
	long c;
	long d;

	// Registers the implementations of the native methods below, then sets the static defaults.
	static {
		fixHelper.fixfunc(new int[]{1691, 1692, 1693, 1694, 1695, 1696, 1697, 1698, 1699, 1700, 1701, 1702, 1703, 1704,
				1705, 1706, 1707, 1708, 1709, 1710, 1711, 1712, 1713, 1714, 1715, 1716});
		a = 0;
		b = 0;
		// m is a boxed Boolean. Without this line it would stay null, and unboxing it would throw.
		m = false;
	}
	
	static final int MSG_START = 0;
	static final int MSG_AUDIO = 1;
	static final int MSG_END = 2;
	private static final int INTERVAL_MS = 40;
	static final int ERROR_BUSY = 20010;

	/** Evaluates the player reading text aloud, from the microphone. */
	public void a(String text, String language,
			EvaluatorListener listener) {
		start(text, language, null, listener);
	}
	/** Evaluates recorded audio (16 kHz 16-bit mono PCM) of text. */
	public void a(byte[] data, String text,
			EvaluatorListener listener) {
		start(text, null, data, listener);
	}

	/** One evaluation at a time in the process: another one running gets ERROR_BUSY. */
	private void start(String text, String language, byte[] data, EvaluatorListener listener) {
		synchronized (b.class) {
			if (m) {
				listener.onError(new SpeechError(ERROR_BUSY));
				return;
			}
			m = true;
			a++;
		}
		n = listener;
		i = text;
		k = language;
		j = data;
		x = data != null;
		o = new ConcurrentLinkedQueue<byte[]>();
		v = new ConcurrentLinkedQueue<byte[]>();
		w = new ArrayList<String>();
		a(MSG_START, null);
	}
	/** Stops recording, which ends the audio; false when nothing is recording. */
	public boolean a(boolean isData) {
		if (isData || g == null) {
			return false;
		}
		g.setRecording(false);
		return true;
	}
	/** Opens the engine's session with the text, and starts the session record. */
	public void c(boolean isData) throws SpeechError,
			UnsupportedEncodingException {
		q.put("language", k);
		f = new a();
		f.a(p, q.toString(), this);
		f.a(i);
		if (f.c() != 0) {
			throw new SpeechError(f.c());
		}
		h = new c();
		h.setName(isData ? "ise_data" : "ise");
		h.setParams(q);
		c = System.currentTimeMillis();
	}
	void c(Message msg) throws SpeechError,
			InterruptedException, UnsupportedEncodingException {
		switch (msg.what) {
		case MSG_START:
			e(x);
			break;
		case MSG_AUDIO:
			a((byte[]) msg.obj, false);
			break;
		case MSG_END:
			h();
			break;
		default:
			break;
		}
	}
	
	/** The audio recorded and not yet written. */
	public ConcurrentLinkedQueue<byte[]> d() {
		return o;
	}
	/**
	 * The HandlerThread goes to the superclass.
	 */
	public b(Context context, com.iflytek.cloud.b.a sessionParams,
			HandlerThread thread) {
		super(context, sessionParams, thread);
	}
	
	@Override
	protected void a(Message msg) throws Exception {
		c(msg);
	}
	/** Starts with the data given, or the microphone. */
	protected void a() throws Exception {
		e(x);
	}
	protected void b(Message msg) throws Exception {
		a((byte[]) msg.obj, false);
	}
	/** Frees the recorder and the queues, and lets the next evaluation run. */
	@Override
	protected void c() {
		i();
		k();
		d = System.currentTimeMillis();
		synchronized (b.class) {
			if (m) {
				m = false;
				b++;
			}
		}
		super.c();
	}
	/** Ends the audio: the score goes to the listener. */
	protected void b() throws Exception {
		h();
	}
	@Override
	protected void a(SpeechError error) {
		if (n != null) {
			n.onError(error);
		}
	}
	/** Writes audio to the engine; with msgFlag it was all the audio, which then ends. */
	private void a(byte[] data, boolean msgFlag)throws SpeechError {
		if (f == null) {
			return;
		}
		o.remove(data);
		v.add(data);
		f.a(data, data.length);
		if (msgFlag) {
			try {
				h();
			} catch (UnsupportedEncodingException e) {
				throw new SpeechError(SpeechErrorCodes.INVALID_PARAM);
			}
		}
	}
	private void i() {
		if (g != null) {
			g.setRecording(false);
			g = null;
		}
	}
	private void k() {
		if (o != null) {
			o.clear();
		}
	}
	@Override
	public void b(boolean recording) {
		if (recording && n != null) {
			n.onBeginOfSpeech();
		}
	}
	@Override
	public void e() {
		a(MSG_END, null);
	}
	@Override
	public void d(boolean recording) {
		// the recorder's stop is followed by e(), which ends the audio
	}
	@Override
	public void b(SpeechError error) {
		a(error);
	}
	@Override
	public void a(byte[] data, int begin, int end) {
		a(Arrays.copyOfRange(data, begin, end), begin);
	}
	/** Queues recorded audio for the session's thread. */
	private void a(byte[] data, int offset) {
		o.add(data);
		a(MSG_AUDIO, data);
	}
	/** Opens the session, then writes the data given, or starts recording. */
	private void e(boolean flag) throws SpeechError, UnsupportedEncodingException {
		c(flag);
		if (flag) {
			if (n != null) {
				n.onBeginOfSpeech();
			}
			a(j, true);
		} else {
			try {
				g();
			} catch (IOException | InterruptedException e) {
				throw new SpeechError(SpeechErrorCodes.UNKNOWN);
			}
		}
	}
	/** Records from audio_source (default the microphone). */
	private void g() throws SpeechError, IOException, InterruptedException {
		int rate = q.getInt("sample_rate", 16000);
		g = new f(rate, INTERVAL_MS, q.getInt("audio_source", MediaRecorder.AudioSource.MIC));
		g.a(this);
		g.startRecording((short) 1, rate, INTERVAL_MS);
	}
	/** Ends the audio and hands the score on as the last result. */
	private void h() throws SpeechError, UnsupportedEncodingException {
		if (f == null) {
			return;
		}
		f.a();
		if (n != null) {
			n.onEndOfSpeech();
		}
		byte[] result = f.d();
		if (result == null) {
			throw new SpeechError(SpeechErrorCodes.NO_DATA);
		}
		String text = new String(result, "utf-8");
		w.add(text);
		h.put("result", text, true);
		f = null;
		if (n != null) {
			n.onResult(text, true);
		}
		c();
	}
	/** The engine's session id while one is open. */
	public String f() {
		return f == null ? null : f.f();
	}
}
