package com.iflytek.cloud;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A verification's outcome as the engine reports it in JSON: ret 0 and a score.
 */
public class VerifierResult {
	public final int ret;
	public final double score;

	public VerifierResult(String json) throws JSONException {
		JSONObject object = new JSONObject(json);
		this.ret = object.optInt("ret", -1);
		this.score = object.optDouble("score", 0);
	}
}
