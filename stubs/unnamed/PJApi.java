/*
 * Stand-in for the PaoJiao channel SDK: it signs in a guest user, takes role data and cancels
 * every payment unpaid.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import fly.fish.othersdk.CallbackListener;
import fly.fish.othersdk.HttpPostResponse;
import fly.fish.othersdk.PJUser;
import fly.fish.othersdk.RoleInfo;

import java.util.UUID;

public class PJApi {
	public static PJApi init(Activity activity, int appId, String appKey, boolean isLandscape) {
		return new PJApi();
	}

	public void openLoginActivity(Activity activity, CallbackListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString(PJUser.USER_ID, String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits())));
		bundle.putString(PJUser.TOKEN, UUID.randomUUID().toString());
		listener.onLoginSuccess(bundle);
	}

	public void openPayActivity(Activity activity, String subject, int price, String extra,
			CallbackListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString("extra", extra);
		listener.onPaymentCancel(bundle);
	}

	public void uploadPlayInfo(RoleInfo roleInfo, HttpPostResponse response) {
		response.response(roleInfo.toString());
	}
}
