/*
 * Handler bound to an activity and intent that reads a pay status from each message's data bundle
 * and branches on success or failure.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class PayResultHandle extends Handler{
	private Activity activity;
	private Intent intent;
	  
	/**
	 * Both references are kept for as long as the handler lives.
	 */
	PayResultHandle(Activity activity, Intent intent){
		    this.activity = activity;
			this.intent = intent;  
	}
	  
	public static final String STRING_MSG_CODE = "msg_code";
	public static final String STRING_CHARGE_STATUS = "3rdpay_status";
	public static final String STRING_PAY_STATUS = "pay_status";
	  
	@Override
	public void handleMessage(final Message msg) {
		
        Bundle b = msg.getData();
        
        // getInt returns 0 when the key is absent, so a message without pay_status takes the
        // failure branch.
        int pay_status = b.getInt(STRING_PAY_STATUS);
        
        // Only the value 1 counts as success.
        if(pay_status == 1){
        	//pay success
        	
        }else{
        	//pay failed.
        }
	}
}
