/*
 * Builds a sign-in form in code and turns a button press into one login report through
 * MyApplication. createView must run before any click: it loads the preferences and creates the
 * fields and listeners that onClick and the check box read. The account sent on a press is saved
 * and placed in the account field the next time createView runs.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.selvotix.lumi.swzj.uc.R;

public class AnZhiLogin implements View.OnClickListener{


	Button btLogin;
	Button btRegister;
	EditText edAcount;
	EditText edpassword;
	
	/**
	 * Assigned only in createView; onClick writes the account through it, so a click handled
	 * before createView has run would throw a NullPointerException.
	 */
	SharedPreferences preferences;
	
	CompoundButton.OnCheckedChangeListener changeListener ;
	PasswordTransformationMethod method;
	HideReturnsTransformationMethod method2;

	static {
		fixHelper.fixfunc(new int[]{202, 203, 204, 205, 206});
	}

	/**
	 * Where the last account is kept; createView reads and onClick writes this same pair.
	 */
	private static final String PREFERENCES = "anzhi_login";
	private static final String KEY_ACCOUNT = "account";

	/**
	 * The sign-in form: account (filled with the last one used), password with a show box, and
	 * the login and register buttons.
	 */
	public View createView() {
		Context context = MyApplication.getAppContext();
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		method = PasswordTransformationMethod.getInstance();
		method2 = HideReturnsTransformationMethod.getInstance();
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		Drawable background = setBg("app_banner");
		if (background != null) {
			layout.setBackground(background);
		}
		edAcount = new EditText(context);
		edAcount.setText(preferences.getString(KEY_ACCOUNT, ""));
		edpassword = new EditText(context);
		// The password starts masked and the check box starts unchecked, so the two agree until
		// the user ticks the box.
		edpassword.setTransformationMethod(method);
		CheckBox show = new CheckBox(context);
		changeListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				edpassword.setTransformationMethod(checked ? method2 : method);
			}
		};
		show.setOnCheckedChangeListener(changeListener);
		btLogin = new Button(context);
		btLogin.setText("Login");
		btLogin.setOnClickListener(this);
		btRegister = new Button(context);
		btRegister.setText("Register");
		btRegister.setOnClickListener(this);
		layout.addView(edAcount);
		layout.addView(edpassword);
		layout.addView(show);
		layout.addView(btLogin);
		layout.addView(btRegister);
		return layout;
	}

	public String getActionTitle() {
		return MyApplication.getAppContext().getString(R.string.app_name);
	}

	/** The app's drawable of that name, or null when there is none. */
	public Drawable setBg(String imgName) {
		Context context = MyApplication.getAppContext();
		int id = context.getResources().getIdentifier(imgName, "drawable", context.getPackageName());
		// getIdentifier yields 0 when no drawable of that name exists in this package, which is
		// the null case.
		return id == 0 ? null : context.getResources().getDrawable(id, null);
	}

	/**
	 * Login or register sends the account and password on as a login (isTest 1) and keeps the
	 * account for next time; an empty account or password sends nothing.
	 */
	@Override
	public void onClick(View v) {
		if (v != btLogin && v != btRegister) {
			return;
		}
		// Only the account is trimmed: an account of blank spaces counts as empty and sends
		// nothing, while spaces in the password are kept.
		String account = edAcount.getText().toString().trim();
		String password = edpassword.getText().toString();
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			return;
		}
		// apply saves in the background without blocking the click, and the save happens before
		// the report is sent.
		preferences.edit().putString(KEY_ACCOUNT, account).apply();
		MyApplication.reportLogin(MyApplication.getAppContext(), account, password, 1, account);
	}

}
