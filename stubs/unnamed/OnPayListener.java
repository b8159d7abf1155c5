/*
 * Stand-in for the SeaHorse channel SDK's pay listener.
 */
package unnamed;

import android.os.Bundle;

public interface OnPayListener {
	int PAY_CODE_OK = 0;
	int PAY_CODE_CANCEL = 1;
	int PAY_CODE_FAIL = 2;

	void payResult(int payCode, Bundle bundle);

	void confirmPayResult(int payCode, Bundle bundle);
}
