/*
 * Stand-in for the native speech engine and its cloud. It keeps a login and sessions in memory;
 * what a session returns is worked out from what was written to it, so no voice or recognition
 * model is involved: text in gives 16 kHz 16-bit mono audio out (100 ms of a tone a character);
 * audio in is measured by its loudness (RMS) and its length, which make the verification score,
 * the wake-up hits and the evaluation score.
 */
package com.iflytek.msc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MSC {
	public static final int OK = 0;
	public static final int ERROR_NOT_LOGIN = 10110;
	public static final int ERROR_INVALID_PARA = 10106;
	public static final int ERROR_INVALID_HANDLE = 10108;
	public static final int ERROR_NOT_FOUND = 10102;
	public static final int ERROR_NO_DATA = 10118;
	public static final int ERROR_NO_MODEL = 11600;
	/** Audio write status: more audio follows, or this is the last. */
	public static final int AUDIO_CONTINUE = 2;
	public static final int AUDIO_LAST = 4;
	/** Session status: data still coming, all data given, result complete. */
	public static final int TTS_STILL_HAVE_DATA = 1;
	public static final int TTS_DATA_END = 2;
	public static final int REC_STATUS_COMPLETE = 5;
	public static final int SAMPLE_RATE = 16000;
	private static final int BYTES_PER_CHAR = SAMPLE_RATE / 10 * 2;
	private static final int FRAME_BYTES = 640;

	private static boolean loggedIn;
	private static final Map<String, Session> sessions = new HashMap<String, Session>();
	/** Voice models trained for verification: the RMS of the training audio, by auth_id. */
	private static final Map<String, Double> models = new HashMap<String, Double>();

	private static final class Session {
		final Map<String, String> params;
		String text = "";
		int textPos;
		final ByteArrayOutputStream audio = new ByteArrayOutputStream();
		byte[] result;
		Object target;
		String callback;
		boolean loud;

		Session(byte[] params) {
			this.params = parse(params);
		}
	}

	public static boolean isLoaded() {
		return true;
	}

	public static synchronized int QMSPLogin(byte[] user, byte[] password, byte[] params) {
		if (user == null || user.length == 0) {
			return ERROR_INVALID_PARA;
		}
		loggedIn = true;
		return OK;
	}

	public static synchronized int QMSPLogOut() {
		if (!loggedIn) {
			return ERROR_NOT_LOGIN;
		}
		loggedIn = false;
		return OK;
	}

	/** Writes the resource file followed by the word file to ivw_merge_path in params. */
	public static int QIVWResMerge(byte[] resPath, byte[] wordPath, byte[] params) {
		File res = new File(new String(resPath));
		File word = new File(new String(wordPath));
		String target = parse(params).get("ivw_merge_path");
		if (!res.isFile() || !word.isFile()) {
			return ERROR_NOT_FOUND;
		}
		if (target == null) {
			return ERROR_INVALID_PARA;
		}
		try (FileOutputStream out = new FileOutputStream(target)) {
			out.write(Files.readAllBytes(res.toPath()));
			out.write(Files.readAllBytes(word.toPath()));
			return OK;
		} catch (IOException e) {
			return ERROR_NOT_FOUND;
		}
	}

	// Text to speech.

	public static char[] QTTSSessionBegin(byte[] params, MSCSessionInfo info) {
		return begin(params, info, false);
	}

	public static synchronized int QTTSTextPut(char[] sid, byte[] text) {
		Session session = sessions.get(new String(sid));
		if (session == null) {
			return ERROR_INVALID_HANDLE;
		}
		if (text == null || text.length == 0) {
			return ERROR_INVALID_PARA;
		}
		session.text = new String(text, StandardCharsets.UTF_8);
		return OK;
	}

	/** The next character's audio; sesstatus turns TTS_DATA_END with the last one. */
	public static synchronized byte[] QTTSAudioGet(char[] sid, MSCSessionInfo info) {
		Session session = sessions.get(new String(sid));
		if (session == null) {
			info.errorcode = ERROR_INVALID_HANDLE;
			return null;
		}
		info.errorcode = OK;
		if (session.textPos >= session.text.length()) {
			info.sesstatus = TTS_DATA_END;
			return null;
		}
		int volume = intParam(session, "volume", 50);
		byte[] audio = tone(session.text.codePointAt(session.textPos), volume);
		session.textPos = session.text.offsetByCodePoints(session.textPos, 1);
		info.sesstatus = session.textPos >= session.text.length() ? TTS_DATA_END : TTS_STILL_HAVE_DATA;
		return audio;
	}

	/** "ced": how many characters of the text the audio given so far covers. */
	public static synchronized int QTTSGetParam(char[] sid, byte[] name, MSCSessionInfo info) {
		Session session = sessions.get(new String(sid));
		if (session == null) {
			return ERROR_INVALID_HANDLE;
		}
		if (!"ced".equals(new String(name))) {
			return ERROR_INVALID_PARA;
		}
		info.buffer = String.valueOf(session.textPos).getBytes();
		return OK;
	}

	public static int QTTSSessionEnd(char[] sid, byte[] hints) {
		return end(sid);
	}

	// Speaker verification: sst=train keeps a model for auth_id, sst=verify scores against it,
	// sst=query and sst=del look it up and drop it.

	public static synchronized char[] QISVSessionBegin(byte[] params, MSCSessionInfo info) {
		char[] sid = begin(params, info, true);
		if (sid == null) {
			return null;
		}
		Session session = sessions.get(new String(sid));
		String sst = session.params.get("sst");
		String authId = session.params.get("auth_id");
		if (authId == null) {
			sessions.remove(new String(sid));
			info.errorcode = ERROR_INVALID_PARA;
			return null;
		}
		if ("query".equals(sst)) {
			session.result = ("{\"ret\":0,\"sst\":\"query\",\"exists\":" + models.containsKey(authId) + "}").getBytes();
		} else if ("del".equals(sst)) {
			session.result = ("{\"ret\":0,\"sst\":\"del\",\"exists\":" + (models.remove(authId) != null) + "}").getBytes();
		}
		info.sesstatus = session.result != null ? REC_STATUS_COMPLETE : 0;
		return sid;
	}

	public static int QISVAudioWrite(char[] sid, byte[] data, int len, int status, MSCSessionInfo info) {
		return write(sid, data, len, status, info, MSC::verify);
	}

	private static int verify(Session session, byte[] audio) {
		double rms = rms(audio, 0, audio.length);
		String authId = session.params.get("auth_id");
		if ("train".equals(session.params.get("sst"))) {
			models.put(authId, rms);
			session.result = "{\"ret\":0,\"sst\":\"train\",\"score\":100}".getBytes();
			return OK;
		}
		Double model = models.get(authId);
		if (model == null) {
			return ERROR_NO_MODEL;
		}
		double score = Math.max(0, 100 - Math.abs(rms - model) * 100 / Math.max(model, 1));
		session.result = String.format("{\"ret\":0,\"sst\":\"verify\",\"score\":%.1f}", score).getBytes();
		return OK;
	}

	public static synchronized byte[] QISVGetResult(char[] sid, MSCSessionInfo info) {
		Session session = sessions.get(new String(sid));
		info.errorcode = session == null ? ERROR_INVALID_HANDLE : OK;
		return session == null ? null : session.result;
	}

	public static int QISVSessionEnd(char[] sid, byte[] hints) {
		return end(sid);
	}

	// Wake-up: a 20 ms frame louder than ivw_threshold (RMS, default 2000) after a quiet one is a
	// hit, reported to the registered callback as (sid, 1, 0, length, result).

	public static char[] QIVWSessionBegin(byte[] grammar, byte[] params, MSCSessionInfo info) {
		return begin(params, info, false);
	}

	public static synchronized int QIVWRegisterNotify(char[] sid, String callback, Object target) {
		Session session = sessions.get(new String(sid));
		if (session == null) {
			return ERROR_INVALID_HANDLE;
		}
		session.callback = callback;
		session.target = target;
		return OK;
	}

	public static int QIVWAudioWrite(char[] sid, byte[] data, int len, int status) {
		Session session;
		synchronized (MSC.class) {
			session = sessions.get(new String(sid));
		}
		if (session == null) {
			return ERROR_INVALID_HANDLE;
		}
		int threshold = intParam(session, "ivw_threshold", 2000);
		for (int offset = 0; data != null && offset + FRAME_BYTES <= len; offset += FRAME_BYTES) {
			double rms = rms(data, offset, FRAME_BYTES);
			boolean loud = rms > threshold;
			if (loud && !session.loud && session.target != null) {
				byte[] result = String.format("{\"sst\":\"wakeup\",\"id\":0,\"score\":%d}", (int) rms).getBytes();
				call(session.target, session.callback, sid, 1, 0, result.length, result);
			}
			session.loud = loud;
		}
		return OK;
	}

	public static int QIVWSessionEnd(char[] sid, byte[] hints) {
		return end(sid);
	}

	// Evaluation: the score (0 to 5) is how near the audio's length is to 300 ms a character of
	// the text; silence scores 0.

	public static char[] QISESessionBegin(byte[] params, byte[] userModelId, MSCSessionInfo info) {
		return begin(params, info, false);
	}

	public static synchronized int QISETextPut(char[] sid, byte[] text, int len, byte[] params) {
		Session session = sessions.get(new String(sid));
		if (session == null) {
			return ERROR_INVALID_HANDLE;
		}
		if (text == null || len == 0) {
			return ERROR_INVALID_PARA;
		}
		session.text = new String(text, 0, len, StandardCharsets.UTF_8);
		return OK;
	}

	public static int QISEAudioWrite(char[] sid, byte[] data, int len, int status, MSCSessionInfo info) {
		return write(sid, data, len, status, info, MSC::evaluate);
	}

	private static int evaluate(Session session, byte[] audio) {
		double seconds = audio.length / (SAMPLE_RATE * 2.0);
		double expected = Math.max(1, session.text.codePointCount(0, session.text.length())) * 0.3;
		double score = rms(audio, 0, audio.length) < 100 ? 0
				: 5 * Math.min(seconds, expected) / Math.max(seconds, expected);
		session.result = String.format("{\"text\":\"%s\",\"total_score\":%.2f}", session.text.replace("\"", "'"),
				score).getBytes(StandardCharsets.UTF_8);
		return OK;
	}

	public static synchronized byte[] QISEGetResult(char[] sid, MSCSessionInfo info) {
		Session session = sessions.get(new String(sid));
		info.errorcode = session == null ? ERROR_INVALID_HANDLE : OK;
		info.sesstatus = session != null && session.result != null ? REC_STATUS_COMPLETE : 0;
		return session == null ? null : session.result;
	}

	public static int QISESessionEnd(char[] sid, byte[] hints) {
		return end(sid);
	}

	// Grammars and lexicons: the answer goes to the named callback as (error, id).

	public static int QISRBuildGrammar(byte[] type, byte[] content, int len, byte[] params, String callback,
			Object target) {
		if (content == null || len == 0) {
			call(target, callback, ERROR_INVALID_PARA, new char[0]);
			return ERROR_INVALID_PARA;
		}
		String id = UUID.nameUUIDFromBytes(java.util.Arrays.copyOf(content, len)).toString().substring(0, 8);
		call(target, callback, OK, id.toCharArray());
		return OK;
	}

	public static int QISRUpdateLexicon(byte[] name, byte[] content, int len, byte[] params, String callback,
			Object target) {
		if (name == null || name.length == 0 || content == null || len == 0) {
			call(target, callback, ERROR_INVALID_PARA, new char[0]);
			return ERROR_INVALID_PARA;
		}
		call(target, callback, OK, new String(name, StandardCharsets.UTF_8).toCharArray());
		return OK;
	}

	// Helpers.

	/** Works a session's result out of all its audio. */
	private interface Scorer {
		int score(Session session, byte[] audio);
	}

	/** Adds audio; the last write has the scorer make the result, which completes the session. */
	private static synchronized int write(char[] sid, byte[] data, int len, int status, MSCSessionInfo info,
			Scorer scorer) {
		Session session = sessions.get(new String(sid));
		if (session == null) {
			return ERROR_INVALID_HANDLE;
		}
		if (data != null) {
			session.audio.write(data, 0, len);
		}
		info.sesstatus = 0;
		if (status != AUDIO_LAST) {
			return OK;
		}
		byte[] audio = session.audio.toByteArray();
		if (audio.length < FRAME_BYTES) {
			return ERROR_NO_DATA;
		}
		int ret = scorer.score(session, audio);
		if (ret == OK) {
			info.sesstatus = REC_STATUS_COMPLETE;
		}
		return ret;
	}

	private static synchronized char[] begin(byte[] params, MSCSessionInfo info, boolean needLogin) {
		if (needLogin && !loggedIn) {
			info.errorcode = ERROR_NOT_LOGIN;
			return null;
		}
		String sid = UUID.randomUUID().toString();
		sessions.put(sid, new Session(params));
		info.errorcode = OK;
		info.sesstatus = 0;
		return sid.toCharArray();
	}

	private static synchronized int end(char[] sid) {
		return sid != null && sessions.remove(new String(sid)) != null ? OK : ERROR_INVALID_HANDLE;
	}

	private static Map<String, String> parse(byte[] params) {
		Map<String, String> map = new HashMap<String, String>();
		if (params != null) {
			for (String pair : new String(params, StandardCharsets.UTF_8).split(",")) {
				int equals = pair.indexOf('=');
				if (equals > 0) {
					map.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
				}
			}
		}
		return map;
	}

	private static int intParam(Session session, String key, int defaultValue) {
		try {
			return Integer.parseInt(session.params.get(key));
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	/** 100 ms of a tone whose pitch follows the character, loudness the volume (0 to 100). */
	private static byte[] tone(int codePoint, int volume) {
		byte[] audio = new byte[BYTES_PER_CHAR];
		double frequency = 200 + (codePoint % 40) * 20;
		double amplitude = 300 * Math.max(0, Math.min(100, volume));
		for (int i = 0; i < audio.length / 2; i++) {
			short sample = (short) (amplitude * Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE));
			audio[2 * i] = (byte) sample;
			audio[2 * i + 1] = (byte) (sample >> 8);
		}
		return audio;
	}

	private static double rms(byte[] pcm, int offset, int length) {
		double sum = 0;
		int samples = length / 2;
		for (int i = 0; i < samples; i++) {
			short sample = (short) ((pcm[offset + 2 * i] & 0xff) | (pcm[offset + 2 * i + 1] << 8));
			sum += (double) sample * sample;
		}
		return samples == 0 ? 0 : Math.sqrt(sum / samples);
	}

	/** Calls target's method of that name, however it is declared. */
	private static void call(Object target, String name, Object... args) {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.getName().equals(name) && method.getParameterCount() == args.length) {
					try {
						method.setAccessible(true);
						method.invoke(target, args);
						return;
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		throw new IllegalArgumentException("no callback " + name);
	}
}
