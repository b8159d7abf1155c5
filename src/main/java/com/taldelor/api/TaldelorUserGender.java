package com.taldelor.api;

/**
 * Gender as sent by the server: its ordinal is the number on the wire.
 */
public enum TaldelorUserGender {
	UNKNOWN, MALE, FEMALE
}
