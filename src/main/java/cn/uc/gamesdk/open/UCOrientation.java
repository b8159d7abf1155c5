package cn.uc.gamesdk.open;

/**
 * Orientation of the SDK's own screens.
 */
public enum UCOrientation {
	PORTRAIT, LANDSCAPE
}
