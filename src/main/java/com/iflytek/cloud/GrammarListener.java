package com.iflytek.cloud;

/**
 * Receives the id of a built grammar, or the error that stopped it.
 */
public interface GrammarListener {
	void onBuildFinish(String grammarId, SpeechError error);
}
