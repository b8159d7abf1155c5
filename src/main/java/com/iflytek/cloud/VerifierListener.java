package com.iflytek.cloud;

/**
 * Receives a speaker verification's result, or its error.
 */
public interface VerifierListener {
	void onBeginOfSpeech();

	void onEndOfSpeech();

	void onResult(VerifierResult result);

	void onError(SpeechError error);
}
