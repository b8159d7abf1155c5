package com.iflytek.cloud.base;

/**
 * A session's record of how long it took and with what.
 */
public class c extends SessionRecord {
}
