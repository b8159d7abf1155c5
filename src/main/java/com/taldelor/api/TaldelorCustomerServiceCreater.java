/*
 * Holds a customer-service creator's contact details and builds one from JSON. The string overload
 * parses the text and hands the resulting JSONObject to the object overload, which copies each
 * field and attaches an icon. Text that is not valid JSON makes the string overload print the
 * stack trace and return null.
 */
package com.taldelor.api;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class TaldelorCustomerServiceCreater extends TaldelorChatTarget {
	private static final long serialVersionUID = 2433l;
	private String phone;
	private String email;
	private String nickname;
	private TaldelorUserGender gender;
	private String createrInfo;

	// Registers the implementations of the native methods below.
	static {
		fixHelper.fixfunc(new int[]{488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498, 499});
	}

	public TaldelorCustomerServiceCreater() {
		
	}
	
	public TaldelorCustomerServiceCreater(long cid) {
		super(cid);
	}
	public String getPhone(String actor) {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public TaldelorUserGender getGender() {
		return gender;
	}
	public void setGender(TaldelorUserGender gender) {
		this.gender = gender;
	}
	public String getCustomerServiceCreaterInfo() {
		return createrInfo;
	}
	public void setCustomerServiceCreaterInfo(String info) {
		this.createrInfo = info;
	}
	
	static TaldelorCustomerServiceCreater jsonToCustomerServiceCreater(
			String jsonCustomerServiceCreater) {
		TaldelorCustomerServiceCreater cs;
		try {
			JSONObject object = new JSONObject(jsonCustomerServiceCreater);
			cs = jsonToCustomerServiceCreater(object);
		} catch (JSONException e) {
			e.printStackTrace();
			cs = null;
		}
		return cs;
	}
	
	static TaldelorCustomerServiceCreater jsonToCustomerServiceCreater(JSONObject object){
		TaldelorCustomerServiceCreater cs = new TaldelorCustomerServiceCreater();
		// optString gives an empty string rather than null for an absent key, so each string field
		// read here is non-null afterwards.
		cs.setPhone(object.optString("phone"));
		cs.setEmail(object.optString("email"));
		// The JSON key here is "nickName", with a capital N.
		cs.setNickname(object.optString("nickName"));
		// A missing "gender" makes optInt return 0, which picks the first constant, and 1 picks
		// the second. An index outside the enum's range throws ArrayIndexOutOfBoundsException,
		// which the string overload does not catch.
		cs.setGender(TaldelorUserGender.values()[object.optInt("gender")]); 
		cs.setCustomerServiceCreaterInfo(object.optString("customerServiceCreaterInfo"));
		
		// The icon is always set. When "icon" is absent the creator gets an empty TaldelorMedia,
		// never null.
		TaldelorMedia icon = new TaldelorMedia();
		// optJSONObject also returns null when "icon" exists but is not an object, so that case
		// also leaves the icon empty.
		JSONObject obj = object.optJSONObject("icon");
		if(obj != null){
			icon.setPath(obj.optString("path"));
			icon.setPathEx(obj.optString("path_ex"));
			icon.setUrl(obj.optString("url"));
		}
		
		cs.setIcon(icon);
		return cs;
	}
}
