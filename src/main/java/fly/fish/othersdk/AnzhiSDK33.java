/*
 * Groups the static calls a game makes for one channel: setup, login, payment, leaving the game,
 * quitting and reporting game info. Every method body throws an Error as soon as it is entered, so
 * no call returns and nothing after the throw runs. The static fields are never assigned here and
 * stay null. Because Error is not an Exception, a caller's catch (Exception e) does not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.AnzhiUserCenter;

/**
 * 安智渠道
 * */
public class AnzhiSDK33 {
	
	private static String uid;// 用户uid
	private static String playerLevel;// 角色等级
	private static String playerId;// 角色id
	private static String serverId;// 服务器id
	private static String key;// appkey
	private static String secret;// appsecret
	
	private static Activity loginActivity;
	private static Intent loginIntent;
	private static Intent payIntent;
	private static AnzhiUserCenter anzhiUserCenter;
	
	static {
		// Runs once when the class is first used, before any of the static methods below; if it
		// throws, the class fails to initialize and every later use fails too.
		fixHelper.fixfunc(new int[]{229, 1});
	}
	
	/**
	 * Throws before reading activity, info or myCarl, so myCarl never receives a callback from
	 * here.
	 */
	public static void initSDK(Activity activity ,boolean info,CallBackListener myCarl){
		throw new Error("Unresolved compilation problems: \n" +
				"\tCPInfo cannot be resolved to a type\n" +
				"\tCPInfo cannot be resolved to a type\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n" +
				"\tAnzhiUserCenter cannot be resolved\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n" +
				"\tInitSDKCallback cannot be resolved to a type\n" +
				"\tAzOutGameInter cannot be resolved to a type\n" +
				"\tThe method azOutGameInter() of type new AzOutGameInter(){} must override or implement a supertype method\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n" +
				"\tKeybackCall cannot be resolved to a type\n" +
				"\tThe method KeybackCall(String) of type new KeybackCall(){} must override or implement a supertype method\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n" +
				"\tAnzhiCallback cannot be resolved to a type\n" +
				"\tCPInfo cannot be resolved to a type\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n");
	}
	
	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n");
	}
	
	/**
	 * Throws for any payInfo, including null or an empty string, without reading its arguments.
	 */
	public static void paySDK(Activity activity,Intent intent,String payInfo){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n");
	}
	
	/**
	 * Throws for any uid, null included.
	 */
	public static void myOutInGame(final String uid){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	public static void quit(){
		throw new Error("Unresolved compilation problem: \n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n");
	}
	
	private static void upGameInfo(Activity activity) {
		throw new Error("Unresolved compilation problems: \n" +
				"\tUserGameInfo cannot be resolved to a type\n" +
				"\tUserGameInfo cannot be resolved to a type\n" +
				"\tAnzhiUserCenter cannot be resolved to a type\n");
	}
	
	private static String formatAccount(String uid){
		throw new Error("Unresolved compilation problem: \n");
	}
}
