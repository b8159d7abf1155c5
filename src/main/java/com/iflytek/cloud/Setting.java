package com.iflytek.cloud;

/**
 * Engine-wide settings.
 */
public class Setting {
	/** Whether location may be read and sent with requests. */
	public static boolean locationEnabled = true;
	private static int samplingRate = 16000;

	public static int getSamplingRate() {
		return samplingRate;
	}
}
