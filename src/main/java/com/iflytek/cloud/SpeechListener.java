package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Receives the data, events and end of a request such as a login or a verification.
 */
public interface SpeechListener {
	void onBufferReceived(byte[] buffer);

	void onCompleted(SpeechError error);

	void onEvent(int eventType, Bundle params);
}
