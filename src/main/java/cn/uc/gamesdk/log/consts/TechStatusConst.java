/*
 * Numeric action codes for LogRecorder.a, grouped by hundreds: 1xx pre-load, 2xx load, 3xx
 * rollback, 4xx online update.
 */
package cn.uc.gamesdk.log.consts;

public class TechStatusConst {
	/** 装载过程 */
	// 预装载
	public static final int PLUG_PRE_LOAD = 100;
	// 预装载成功
	public static final int PLUG_PRE_LOAD_SUCC = 101;
	// 预装载失败
	public static final int PLUG_PRE_LOAD_FAIL = 102;

	// 装载
	public static final int PLUG_LOAD = 200;
	// 装载成功
	public static final int PLUG_LOAD_SUCC = 201;
	// 装载失败
	public static final int PLUG_LOAD_FAIL = 202;
	// 装载耗时
	public static final int PLUG_LOAD_TIME = 203;

	// 插件回滚
	public static final int PLUG_ROLLBACK = 300;
	// 插件回滚成功
	public static final int PLUG_ROLLBACK_SUCC = 301;
	// 插件回滚失败
	public static final int PLUG_ROLLBACK_FAIL = 302;

	/** 在线更新 */
	public static final int ONLINE_UPDATE = 400;
	/**
	 * Within each group, x00 marks the start, x01 success and x02 failure; 203 instead carries a
	 * load time in ms.
	 */
	public static final int ONLINE_UPDATE_SUCC = 401;
	public static final int ONLINE_UPDATE_FAIL = 402;
}
