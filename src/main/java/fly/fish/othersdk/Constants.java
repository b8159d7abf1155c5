/*
 * Holds fixed pay strings and package-private ids. MyApplication.onCreate sets gameId and gameKey
 * from the manifest meta-data, and each getter returns the current value.
 */
package fly.fish.othersdk;

/**
 * Order prefix, callback addresses and the ids the channel wrappers read.
 */
public class Constants {
	public static final String FIXED_PRIFIX_PAY_ORDER_ID = "ff";
	public static final String SYNC_CP_URL_BASE = "http://pay.example/sync";
	public static final String CALL_BACK_URL = "http://pay.example/alipay/notify/notify.aspx";

	/**
	 * These are package-private so that classes in fly.fish.othersdk can assign them. Each one is
	 * empty until it is assigned.
	 */
	static String appID = "";
	static String gameId = "";
	static String channelId = "";
	static String gameKey = "";
	static String userID = "";
	static String sessionID = "";

	public static String getAppID() {
		return appID;
	}

	public static String getGameId() {
		return gameId;
	}

	public static String getChannelId() {
		return channelId;
	}

	public static String getGameKey() {
		return gameKey;
	}

	public static String getUserID() {
		return userID;
	}

	public static String getSessionID() {
		return sessionID;
	}
}
