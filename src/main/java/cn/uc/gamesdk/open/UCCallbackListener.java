package cn.uc.gamesdk.open;

/**
 * Receives a UCGameSdkStatusCode and the call's data.
 */
public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
