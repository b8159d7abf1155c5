/*
 * Formats a Date with Android's DateFormat, then replaces each run of 'f' left in the result with
 * the date's milliseconds. It keeps a Spanned result when the pattern was Spanned and returns a
 * plain String otherwise.
 */
package cn.uc.gamesdk.log;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LogDateFormatter {
	public static final char MILLISECONDS = 'f';

	public static final CharSequence format(CharSequence format, Date date) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);

		CharSequence tmpResult = DateFormat.format(format, cal);
		SpannableStringBuilder s = new SpannableStringBuilder(tmpResult);

		int len;
		int i;
		int count;
		int c;

		// Walks the text one run of equal characters at a time; count holds the run length, so
		// "fff" is handled as one unit.
		for (i = 0, len = s.length(); i < len; i += count) {
			count = 1;
			c = s.charAt(i);

			while (((i + count) < len) && (s.charAt(i + count) == c)) {
				count++;
			}

			String replacement;
			switch (c) {
			case MILLISECONDS:
				// The run length sets the minimum width: 7 ms under "fff" gives "007", under "f"
				// gives "7".
				replacement = padZeroLeft(cal.get(Calendar.MILLISECOND), count);
				break;

			default:
				replacement = null;
			}

			if (replacement != null) {
				s.replace(i, i + count, replacement);
				// Skips past the inserted digits and refreshes len, since a replacement can be
				// longer than the run it replaced, e.g. 123 ms under "f".
				count = replacement.length();
				len = s.length();
			}
		}

		if (format instanceof Spanned) {
			return new SpannedString(s);
		} else {
			return s.toString();
		}
	}

	/**
	 * Left-pads with zeros up to minDigits but never truncates, so 123 with minDigits 2 stays
	 * "123".
	 */
	private static final String padZeroLeft(int val, int minDigits) {
		String str = String.valueOf(val);
		if (str.length() < minDigits) {
			char[] buf = new char[minDigits];
			for (int i = 0; i < minDigits; i++) {
				buf[i] = '0';
			}

			// Copies the digits into the right end of the zero-filled buffer; 7 with minDigits 3
			// lands at index 2, giving "007".
			str.getChars(0, str.length(), buf, minDigits - str.length());
			str = new String(buf);
		}
		return str;
	}
}
