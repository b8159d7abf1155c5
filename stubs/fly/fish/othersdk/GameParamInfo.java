/*
 * Stand-in for the Qike channel SDK's game settings.
 */
package fly.fish.othersdk;

public class GameParamInfo {
	private boolean landscape;
	private boolean showExitDialog;

	public void setOrientation(boolean landscape) {
		this.landscape = landscape;
	}

	public void setShowExitDialog(boolean showExitDialog) {
		this.showExitDialog = showExitDialog;
	}
}
