/*
 * Declares two native methods; loading the class passes three ints to fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import com.ali.fixHelper;

/**
 * 虾玩游戏SDK开机广告类
 *
 */
public class XwanSDK_SplashActivity {
	static {
		fixHelper.fixfunc(new int[]{1620, 1621, 1622});
	}

	public native void onSplashStop();

	// 返回开屏背景色
	public native int getBackgroundColor();
}
