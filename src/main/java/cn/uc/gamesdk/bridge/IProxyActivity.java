package cn.uc.gamesdk.bridge;

/**
 * A plugin's activity run inside a proxy activity: it takes the same callbacks as the bridge.
 */
public interface IProxyActivity extends IProxyBridge {
}
