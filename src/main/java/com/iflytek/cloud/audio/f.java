package com.iflytek.cloud.audio;

import com.iflytek.cloud.SpeechError;

/**
 * The recorder evaluation sessions use: an AudioRecorder that reports through f.a.
 */
public class f extends AudioRecorder {
	/** What the recorder reports: data, start and stop of recording, end and errors. */
	public interface a {
		void a(byte[] data, int begin, int end);

		void b(boolean recording);

		void d(boolean recording);

		void e();

		void b(SpeechError error);
	}

	public f(int sampleRate, int interval, int audioSource) {
		super(sampleRate, interval, audioSource);
	}
}
