package com.iflytek.cloud.tts.synth;

import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;

/**
 * Where a synthesis session delivers its audio chunks with the text range they cover, or its
 * error.
 */
interface ResultSink {
   void onResult(ArrayList<byte[]> buffers, int percent, int begin, int end, String text);

   void onError(SpeechError error);
}
