/*
 * Holds a single static payment call taking a Context, an Intent, a price and a store payment
 * type. It throws java.lang.Error on entry without reading any argument.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class EstoreSDK {

	static {
		// Class initializer; runs once, before paySDK first executes.
		fixHelper.fixfunc(new int[]{610, 1});
	}

	public static void paySDK(Context context, Intent intent,
			String price, String eStorePayType) {
		throw new Error(
				"Unresolved compilation problems: \n\tCTEStoreSDKActivity cannot be resolved to a type\n\tApiParameter cannot be resolved to a variable\n\tApiParameter cannot be resolved to a variable\n\tApiParameter cannot be resolved to a variable\n\tApiParameter cannot be resolved to a variable\n\tApiParameter cannot be resolved to a variable\n\tApiParameter cannot be resolved to a variable\n\tApiParameter cannot be resolved to a variable\n");
	}
}
