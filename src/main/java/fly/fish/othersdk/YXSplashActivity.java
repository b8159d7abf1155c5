package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.selvotix.lumi.swzj.uc.R;

/**
 * 游形游戏SDK开机广告类
 *
 */
public class YXSplashActivity extends Activity {
	private ImageView mSplashItem_iv;

	static {
		fixHelper.fixfunc(new int[]{3761, 3762});
	}

	private static final long SPLASH_MS = 2000;

	/**
	 * Shows the app's banner, then opens the app's launcher activity and closes. Android throws
	 * SuperNotCalledException if onCreate returns without calling super.onCreate.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSplashItem_iv = new ImageView(this);
		mSplashItem_iv.setImageResource(R.drawable.app_banner);
		mSplashItem_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		setContentView(mSplashItem_iv);
		mSplashItem_iv.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent game = getPackageManager().getLaunchIntentForPackage(getPackageName());
				if (game != null) {
					startActivity(game);
				}
				finish();
			}
		}, SPLASH_MS);
	}
}
