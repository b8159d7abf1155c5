package com.iflytek.cloud.a.a;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import com.ali.fixHelper;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.base.c;
import com.iflytek.cloud.audio.f;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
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
	
	native public void a(String text, String language,
			EvaluatorListener listener);
	native public void a(byte[] data, String text,
			EvaluatorListener listener);
	native public boolean a(boolean isData);
	native public void c(boolean isData) throws SpeechError,
			UnsupportedEncodingException;
	native  void c(Message msg) throws SpeechError,
			InterruptedException, UnsupportedEncodingException;
	
	native public ConcurrentLinkedQueue<byte[]> d();
	/**
	 * The HandlerThread goes to the superclass.
	 */
	public b(Context context, com.iflytek.cloud.b.a sessionParams,
			HandlerThread thread) {
		super(context, sessionParams, thread);
	}
	
	@Override
	native protected void a(Message msg) throws Exception;
	native protected void a() throws Exception;
	native protected void b(Message msg) throws Exception;
	@Override
	native protected void c();
	native protected void b() throws Exception;
	@Override
	native protected void a(SpeechError error);
	private native void a(byte[] data, boolean msgFlag)throws SpeechError;
	private native void i() ;
	private native void k() ;
	@Override
	native public void b(boolean recording);
	@Override
	native public void e() ;
	@Override
	native public void d(boolean recording) ;
	@Override
	native public void b(SpeechError error);
	@Override
	native public void a(byte[] data, int begin, int end) ;
	native private void a(byte[] data, int offset);
	native private void e(boolean flag) throws SpeechError, UnsupportedEncodingException;
	native private void g() throws SpeechError, IOException, InterruptedException;
	native private void h() throws SpeechError, UnsupportedEncodingException;
	native public String f();
}
