package cn.uc.gamesdk.open;

/**
 * How much the SDK logs.
 */
public enum UCLogLevel {
	DEBUG, WARN, ERROR
}
