package com.iflytek.cloud;

/**
 * Receives the id of an uploaded lexicon, or the error that stopped it.
 */
public interface LexiconListener {
	void onLexiconUpdated(String lexiconId, SpeechError error);
}
