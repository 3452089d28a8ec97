package com.fendazo.monstersapplockscreen;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.util.Arrays;

/**
 * Shows one '*' for each character of the PIN field.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
	@Override
	public CharSequence getTransformation(CharSequence source, View view) {
		// The returned sequence reads through to the source, so it stays as long as the field's
		// text while that text is edited.
		return new AsteriskSequence(source);
	}

	/**
	 * Reads through to the field's text, so it stays as long as the text while it is edited.
	 */
	private static class AsteriskSequence implements CharSequence {
		private final CharSequence source;

		AsteriskSequence(CharSequence source) {
			this.source = source;
		}

		@Override
		public int length() {
			return this.source.length();
		}

		@Override
		public char charAt(int index) {
			// Every index gives '*', so no character of the PIN is ever returned.
			return '*';
		}

		@Override
		public CharSequence subSequence(int start, int end) {
			return new AsteriskSequence(this.source.subSequence(start, end));
		}

		@Override
		public String toString() {
			// Built from the current length alone: a four-digit PIN gives "****".
			char[] stars = new char[this.length()];
			Arrays.fill(stars, '*');
			return new String(stars);
		}
	}
}
