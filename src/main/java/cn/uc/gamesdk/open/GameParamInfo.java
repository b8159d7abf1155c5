package cn.uc.gamesdk.open;

import android.os.Bundle;

/**
 * 游戏参数信息<br>
 */
public class GameParamInfo implements java.io.Serializable {
	/**
	 * Kept fixed so previously serialized instances still deserialize after compatible changes.
	 */
	private static final long serialVersionUID = -764793689144915374L;
	private int mGameId;
	private int mCpId;
	private int mServerId;
	private String _ServerName;
	private boolean mEnableUserChange;
	private boolean mEnablePayHistory;
	/**
	 * Defaults to landscape, so callers that never set it get 1 in the bundle.
	 */
	private UCOrientation mOrientation = UCOrientation.LANDSCAPE;// /默认横屏
	private String mDebugHost;

	/**
	 * 获得游戏的ID
	 * <p>
	 * 游戏ID为数字
	 * </p>
	 * 
	 * @return 游戏ID
	 */
	public int getGameId() {
		return mGameId;
	}

	/**
	 * 设置游戏的ID
	 * <p>
	 * 游戏ID为数字
	 * </p>
	 * 
	 * @param gameId
	 *            游戏ID
	 */
	public void setGameId(int gameId) {
		mGameId = gameId;
	}

	/**
	 * 获得游戏的CPID
	 * <p>
	 * CPID为数字
	 * </p>
	 * 
	 * @return CPID
	 */
	public int getCpId() {
		return mCpId;
	}

	/**
	 * 设置游戏的CPID
	 * <p>
	 * CPID为数字
	 * </p>
	 * 
	 * @param cpId
	 *            CPID
	 */
	public void setCpId(int cpId) {
		mCpId = cpId;
	}

	/**
	 * 获得服务器ID
	 * 
	 * @return 服务器ID
	 */
	public int getServerId() {
		return mServerId;
	}

	/**
	 * 设置服务器ID
	 * 
	 * @param serverId
	 *            服务器ID
	 */
	public void setServerId(int serverId) {
		mServerId = serverId;
	}

	/**
	 * 获得服务器名
	 * 
	 * @return 服务器名
	 */
	public String getServerName() {
		return _ServerName;
	}

	/**
	 * 设置服务器名
	 * 
	 * @param name
	 *            服务器名
	 */
	public void setServerName(String name) {
		_ServerName = name;
	}

	/**
	 * 获得是否启用用户切换
	 * 
	 * @return 是否启用用户切换
	 */
	public boolean isEnableUserChange() {
		return mEnableUserChange;
	}

	/**
	 * 设置是否启用用户切换
	 * 
	 * @param enableUserChange
	 *            是否启用用户切换
	 */
	public void setEnableUserChange(boolean enableUserChange) {
		mEnableUserChange = enableUserChange;
	}

	/**
	 * 获得是否显示充值记录菜单
	 * 
	 * @return 是否显示充值记录菜单
	 */
	public boolean isEnablePayHistory() {
		return mEnablePayHistory;
	}

	/**
	 * 设置是否显示充值记录菜单
	 * 
	 * @param enablePayHistory
	 *            是否显示充值记录菜单
	 */
	public void setEnablePayHistory(boolean enablePayHistory) {
		mEnablePayHistory = enablePayHistory;
	}

	/**
	 * 获得用户中心显示方向
	 * 
	 * @return 用户中心显示方向
	 */
	public UCOrientation getOrientation() {
		return mOrientation;
	}

	/**
	 * 设置游戏的用户中心显示方向
	 * 
	 * @param orientation
	 *            显示方向
	 */
	public void setOrientation(UCOrientation orientation) {
		this.mOrientation = orientation;
	}

	/**
	 * 获取SDK环境变量
	 * 
	 * @hide
	 * @return
	 */
	public String getDebugHost() {
		return mDebugHost;
	}

	/**
	 * 设置SDK环境变量
	 * 
	 * @hide
	 */
	public void setDebugHost(String env) {
		this.mDebugHost = env;
	}

	/**
	 * 将游戏参数转化成Bundle类型
	 * 
	 * @hide
	 * 
	 * @return Bundle
	 */
	public Bundle toBundleObject() {
		// Bundle keys differ from the field names, for example "enableChangeUser". A null server
		// name or debug host is stored as null.
		Bundle bundle = new Bundle();
		bundle.putInt("cpId", this.mCpId);
		bundle.putInt("gameId", this.mGameId);
		bundle.putInt("serverId", this.mServerId);
		bundle.putString("serverName", this._ServerName);
		// 1 means landscape and 2 means any other orientation. A null orientation throws
		// NullPointerException here.
		bundle.putInt("orientation",
				this.mOrientation.equals(UCOrientation.LANDSCAPE) ? 1 : 2);
		bundle.putBoolean("enableChangeUser", this.mEnableUserChange);
		// Inverted: true means the pay-history menu is hidden.
		bundle.putBoolean("disablePayHistory", !this.mEnablePayHistory);
		bundle.putString("debugHost", this.mDebugHost);
		return bundle;
	}
}
