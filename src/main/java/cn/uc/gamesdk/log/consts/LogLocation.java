package cn.uc.gamesdk.log.consts;

/**
 * Where log files go: the app's own files, or its folder on external storage.
 */
public enum LogLocation {
	INTERNAL, EXTERNAL
}
