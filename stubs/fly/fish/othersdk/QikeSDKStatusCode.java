/*
 * Stand-in for the Qike channel SDK's status codes.
 */
package fly.fish.othersdk;

public class QikeSDKStatusCode {
	public static final int SDK_INIT_SUCCESS = 1;
	public static final int LOGIN_SUCCESS = 2;
	public static final int LOGIN_CANCEL = 3;
	public static final int PAY_SUCCESS = 4;
	public static final int PAY_FAIL = 5;
	public static final int SDK_EXIT = 6;
	public static final int SDK_EXIT_CONTINUE = 7;
}
