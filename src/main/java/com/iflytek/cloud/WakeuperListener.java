package com.iflytek.cloud;

/**
 * Receives each wake-up word heard, and errors.
 */
public interface WakeuperListener {
	void onBeginOfSpeech();

	void onResult(String result);

	void onError(SpeechError error);
}
