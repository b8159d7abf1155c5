package fly.fish.othersdk;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ali.fixHelper;

public class AnZhiLogin implements View.OnClickListener{


	Button btLogin;
	Button btRegister;
	EditText edAcount;
	EditText edpassword;
	
	SharedPreferences preferences;
	
	CompoundButton.OnCheckedChangeListener changeListener ;
	PasswordTransformationMethod method;
	HideReturnsTransformationMethod method2;

	static {
		fixHelper.fixfunc(new int[]{202, 203, 204, 205, 206});
	}

	public native View createView();

	public native String getActionTitle();

	public native Drawable setBg(String imgName);

	@Override
	public native void onClick(View v);

}
