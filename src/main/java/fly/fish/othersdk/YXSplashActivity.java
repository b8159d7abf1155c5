package fly.fish.othersdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * 游形游戏SDK开机广告类
 *
 */
public class YXSplashActivity extends Activity {
	private ImageView mSplashItem_iv;

	static {
		fixHelper.fixfunc(new int[]{3761, 3762});
	}

	/**
	 * The body is native. Android throws SuperNotCalledException if onCreate returns without
	 * calling super.onCreate, so the native side must make that call.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
