package cn.uc.gamesdk.callback;

/**
 * Plain holder for a login outcome. The result stays 0 and the sid stays null until they are set.
 */
public class GameUserLoginResult {
	private int _loginResult;

	/**
	 * @return the _loginResult
	 */
	public int getLoginResult() {
		return _loginResult;
	}

	/**
	 * @param loginResult
	 *            the _loginResult to set
	 */
	public void setLoginResult(int loginResult) {
		this._loginResult = loginResult;
	}

	private String _sid;

	/**
	 * @return the _sid
	 */
	public String getSid() {
		return _sid;
	}

	/**
	 * @param sid
	 *            the _sid to set
	 */
	public void setSid(String sid) {
		this._sid = sid;
	}
}
