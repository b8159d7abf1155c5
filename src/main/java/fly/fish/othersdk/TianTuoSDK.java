/*
 * Keeps a snapshot of the current player and server in static fields, next to static calls for
 * launch, login, payment, data submission and exit. Every method, including the private
 * getRoleInfo typed to return BPRoleInfo, throws java.lang.Error on entry, so the shown bodies
 * neither write nor read the fields. The fields mix types: serverid, rolelevel and ingot are int
 * and default to 0, while the others are String and default to null. The static initializer runs
 * once on first use and passes a two-element int array to fixHelper.fixfunc.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.ali.fixHelper;

import fly.fish.aidl.CallBackListener;

import unnamed.BPRoleInfo;

public class TianTuoSDK {
	/**
	 * Because it is static, whatever Activity this holds stays reachable for the life of the
	 * process unless the field is reassigned.
	 */
	private static Activity mAct;
	
	// 记录服务器id
	private static int serverid;
	// 记录服务器名称
	private static String servername;
	// 记录人物id
	private static String roleId;
	// 记录人物名称
	private static String rolename;
	// 记录人物职业id
	private static String careerId;
	// 记录人物性别
	private static String roleSex;
	// 记录人物等级id
	private static int rolelevel;
	// 记录人物经验
	private static String experience;
	// 记录人物金币
	private static String coin;
	// 记录人物充值总金额
	private static String payment;
	// 记录vip等级
	private static String vipLevel;
	// 可用元宝数
	private static int ingot;
	
	static {
		// Runs once at class initialization, before InitLaunch or any other static method body can
		// start.
		fixHelper.fixfunc(new int[]{4038, 1});
	}
	
	/**
	 * Error is not an Exception, so a catch (Exception) around this call does not intercept what
	 * it throws.
	 */
	public static void InitLaunch(Activity a, boolean isDebug, CallBackListener l) {
		throw new Error("Unresolved compilation problems: \n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved to a variable\n\tBPPlatformEntry cannot be resolved to a variable\n");
	}
	
	public static void loginSDK(Activity a,Intent i) {throw new Error("Unresolved compilation problems: \n\tBPPlatformEntry cannot be resolved\n\tBPLoginListener cannot be resolved to a type\n\tThe method finishLogin(int) of type new BPLoginListener(){} must override or implement a supertype method\n\tBPPlatformEntry cannot be resolved to a variable\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPLogoutListener cannot be resolved to a type\n\tThe method callback(int) of type new BPLogoutListener(){} must override or implement a supertype method\n\tBPPlatformEntry cannot be resolved to a variable\n\tBPPlatformEntry cannot be resolved\n");}
	
	/**
	 * Private and typed to return unnamed.BPRoleInfo; it throws Error, so no caller ever receives
	 * a value from it.
	 */
	private static BPRoleInfo getRoleInfo() {
		throw new Error("Unresolved compilation problems: \n\tBPRoleInfo cannot be resolved to a type\n\tBPRoleInfo cannot be resolved to a type\n\tBPRoleInfo cannot be resolved to a type\n");
	}
	
	/**
	 * Takes two strings, o and m, besides the Activity and Intent; the body throws before reading
	 * any of them.
	 */
	public static void paySDK(Activity a,Intent i,String o,String m) {
		throw new Error("Unresolved compilation problems: \n\tBPOrderInfo cannot be resolved to a type\n\tBPOrderInfo cannot be resolved to a type\n\tBPPlatformEntry cannot be resolved\n\tBPRechargeCallBack cannot be resolved to a type\n\tThe method bpGetPayResult(int, String) of type new BPRechargeCallBack(){} must override or implement a supertype method\n\tBPErrorCode cannot be resolved to a variable\n");
	}
	
	/**
	 * Receives a single string d; the body throws Error before d is read.
	 */
	public static void submitData(String d) {
		throw new Error("Unresolved compilation problems: \n\tBPRoleInfo cannot be resolved to a type\n\tThe method getRoleInfo() from the type TianTuoSDK refers to the missing type BPRoleInfo\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n");
	}
	
	/** 当游戏界面向用户展示游戏退出提示框时（或打开退出游戏界面时），游戏需要调用此接口 */
	public static void exit(Activity a) {throw new Error("Unresolved compilation problems: \n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n\tBPPlatformEntry cannot be resolved\n");}
}
