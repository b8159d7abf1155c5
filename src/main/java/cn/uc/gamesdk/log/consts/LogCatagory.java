package cn.uc.gamesdk.log.consts;

/**
 * Kinds of log line; each kind has a folder of its own.
 */
public enum LogCatagory {
	DEBUG, ERROR, WARNING, INFO, STAT
}
