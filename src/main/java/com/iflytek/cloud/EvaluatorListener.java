package com.iflytek.cloud;

/**
 * Receives an evaluation's results as they come, and its end.
 */
public interface EvaluatorListener {
	void onBeginOfSpeech();

	void onEndOfSpeech();

	void onResult(String result, boolean isLast);

	void onError(SpeechError error);
}
