/*
 * Stand-in for the native speech engine and its cloud. It keeps a login and sessions in memory;
 * what a session returns is worked out from what was written to it (text in, audio bytes out;
 * audio in, a result from its bytes), so no voice or recognition model is involved.
 */
package com.iflytek.msc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class MSC {
	public static final int OK = 0;
	public static final int ERROR_NOT_LOGIN = 10110;
	public static final int ERROR_INVALID_PARA = 10106;
	public static final int ERROR_NOT_FOUND = 10102;

	private static boolean loggedIn;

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

	/** Writes the resource file followed by the word file to the path given in params. */
	public static int QIVWResMerge(byte[] resPath, byte[] wordPath, byte[] params) {
		File res = new File(new String(resPath));
		File word = new File(new String(wordPath));
		if (!res.isFile() || !word.isFile()) {
			return ERROR_NOT_FOUND;
		}
		String target = null;
		for (String pair : new String(params).split(",")) {
			if (pair.trim().startsWith("ivw_merge_path=")) {
				target = pair.trim().substring("ivw_merge_path=".length());
			}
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
}
