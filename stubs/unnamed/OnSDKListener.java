/*
 * Stand-in for the ShouMeng 2.4.6 channel SDK's listener.
 */
package unnamed;

import fly.fish.othersdk.SDKPayStatusInfo;
import fly.fish.othersdk.SDKUserInfo;
import fly.fish.othersdk.ShouMengOrderUserInfo;
import fly.fish.othersdk.ShouMengUserStatusInfo;

public interface OnSDKListener {
	void onLoginSuccess(SDKUserInfo userInfo);

	void onLoginFailed(SDKUserInfo userInfo);

	void onPaySuccess(SDKPayStatusInfo statusInfo);

	void onPayFailed(SDKPayStatusInfo statusInfo);

	void onLogoutSuccess();

	void onLogoutFailed();

	void onAccountInfoQueryResult(ShouMengUserStatusInfo statusInfo);

	void onPayCanceled();

	void onOrderUserInfoQueryResult(ShouMengOrderUserInfo orderUserInfo);
}
