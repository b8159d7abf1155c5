package cn.uc.gamesdk.callback;

/**
 * Lets a game sign in its own accounts: given a name and password it answers a
 * GameUserLoginResult.
 */
public interface IGameUserLogin {
	GameUserLoginResult process(String username, String password);
}
