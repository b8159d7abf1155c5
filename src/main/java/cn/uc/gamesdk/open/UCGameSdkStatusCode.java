/*
 * Status codes for SDK results: zero means success and every failure or event code is negative.
 * The codes are grouped by hundreds, with -1xx for init, -2xx for login, -5xx for pay, -6xx for
 * login exit and -7xx for SDK screen events.
 */
package cn.uc.gamesdk.open;

public class UCGameSdkStatusCode {
	// //////////////////////////常规///////////////////////////
	public static final int SUCCESS = 0;
	/**
	 * 失败(具体请查看错误信息)
	 */
	public static final int FAIL = -2;
	/**
	 * 没有初始化
	 */
	public static final int NO_INIT = -10;
	/**
	 * 没有登录
	 */
	public static final int NO_LOGIN = -11;
	/**
	 * 没有网络
	 */
	public static final int NO_NETWORK = -12;

	/**
	 * 初始化失败(走到初始化的错误)
	 */
	public static final int INIT_FAIL = -100;
	@Deprecated
	public static final int LOGIN_FAIL = -200;

	/**
	 * Shares the value -201 with LOGIN_GAME_USER_AUTH_FAIL, so the two can't be told apart by
	 * value.
	 */
	@Deprecated
	public static final int LOGIN_ALPHA_CODE_MISSING = -201;
	/**
	 * 授权错误
	 */
	public static final int LOGIN_GAME_USER_AUTH_FAIL = -201;
	/**
	 * 网络错误
	 */
	public static final int LOGIN_GAME_USER_NETWORK_FAIL = -202;
	/**
	 * 用户中心的其他错误(uc内部的错误)
	 */
	public static final int LOGIN_GAME_USER_OTHER_FAIL = -203;

	/**
	 * 玩家取消充值
	 */
	public static final int PAY_USER_EXIT = -500;
	/**
	 * 玩家取消登录
	 */
	public static final int LOGIN_EXIT = -600;
	/**
	 * UC浮点
	 */
	public static final int SDK_OPEN = -700;
	public static final int SDK_CLOSE = -701;
	public static final int SDK_EXIT = -702;
	public static final int SDK_EXIT_CONTINUE = -703;
	public static final int UC_ACCOUNT = -801;

	/**
	 * The private constructor means the class is used only through its constants.
	 */
	private UCGameSdkStatusCode() {
	}

}
