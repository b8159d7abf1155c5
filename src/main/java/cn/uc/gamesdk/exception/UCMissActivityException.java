/*
 * Checked exception that is built only from a message string, which Exception stores as its detail
 * message.
 */
package cn.uc.gamesdk.exception;

public class UCMissActivityException extends Exception {
	private static final long serialVersionUID = 8098911006835834014L;

	public UCMissActivityException(String excptionInfo) {
		super(excptionInfo);
	}
}
