package com.iflytek.cloud.b;

import com.iflytek.cloud.params.SessionParams;

/**
 * The parameters of an evaluation or grammar session.
 */
public class a extends SessionParams {
}
