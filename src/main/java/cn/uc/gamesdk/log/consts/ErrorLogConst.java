/*
 * Severity levels passed as the level argument of LogRecorder.e.
 */
package cn.uc.gamesdk.log.consts;

public class ErrorLogConst {

	/** 错误日志级别 */
	public static final int ERROR_LEVEL_FATAL = 1;
	public static final int ERROR_LEVEL_ERR = 2;
	public static final int ERROR_LEVEL_WARNING = 3;

}
