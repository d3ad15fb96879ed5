/*
 * Builds styled text from a plain string. buildSizedText applies one pixel-size span, while
 * SpanBuilder holds parallel arrays of start offsets, end offsets and style values that build
 * turns into bold, colour, size and typeface spans on a SpannableString. Callers set the public
 * arrays directly before calling build.
 */
package app.util2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

public class SpanUtils {

	/**
	 * size is in pixels, and start and end must lie within text or setSpan throws; e.g. text
	 * "Price 99", size 40, start 6, end 8 draws "99" at 40 px, and text later inserted at either
	 * boundary is not covered.
	 */
	public static SpannableStringBuilder buildSizedText(String text, int size, int start, int end) {
		SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
		spanBuilder.append(text);
		spanBuilder.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanBuilder;
	}

	public static final class SpanBuilder {

		public int[] boldStarts;

		public int[] boldEnds;

		public String text;

		public int[] colorStarts;
		public int[] colorEnds;
		public int[] colors;

		public int[] sizeStarts;
		public int[] sizeEnds;
		public int[] sizes;

		public TypefaceSpan[] typefaces;
		public int[] typefaceStarts;
		public int[] typefaceEnds;

		/** Size ranges for sizes when sizeStarts/sizeEnds are not set. */
		public int[] starts;
		public int[] ends;

		/** Further colour, bold and typeface spans, applied like the groups above. */
		public int[] foregroundColors;
		public int[] foregroundStarts;
		public int[] foregroundEnds;
		public int[] styleStarts;
		public int[] styleEnds;
		public TypefaceSpan[] typefaceSpans;

		public SpanBuilder(final String text) {
			this.text = text;
		}

		public SpannableString build() {
			// Null or empty text returns an empty SpannableString and every configured span is
			// ignored.
			if (TextUtils.isEmpty(text)) {
				return new SpannableString("");
			}
			SpannableString result = new SpannableString(text);
			try {
				// Each group is applied only when all its arrays are non-null; the loop count
				// comes from the first array of the group, so the partner arrays must be at least
				// that long.
				if (boldStarts != null && boldEnds != null) {
					for (int i = 0; i < boldStarts.length; i++) {
						result.setSpan(new StyleSpan(Typeface.BOLD), boldStarts[i], boldEnds[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				if (colors != null && colorStarts != null && colorEnds != null) {
					for (int i = 0; i < colors.length; i++) {
						result.setSpan(new ForegroundColorSpan(colors[i]), colorStarts[i], colorEnds[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				// Start and end arrays are chosen independently: sizeStarts is preferred over
				// starts and sizeEnds over ends, so sizeStarts combined with ends is valid.
				int[] sizeFrom = sizeStarts != null ? sizeStarts : starts;
				int[] sizeTo = sizeEnds != null ? sizeEnds : ends;
				if (sizes != null && sizeFrom != null && sizeTo != null) {
					for (int i = 0; i < sizes.length; i++) {
						result.setSpan(new AbsoluteSizeSpan(sizes[i]), sizeFrom[i], sizeTo[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				if (typefaces != null && typefaceStarts != null && typefaceEnds != null) {
					for (int i = 0; i < typefaces.length; i++) {
						result.setSpan(typefaces[i], typefaceStarts[i], typefaceEnds[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				if (foregroundColors != null && foregroundStarts != null && foregroundEnds != null) {
					for (int i = 0; i < foregroundColors.length; i++) {
						result.setSpan(new ForegroundColorSpan(foregroundColors[i]), foregroundStarts[i], foregroundEnds[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				if (styleStarts != null && styleEnds != null) {
					for (int i = 0; i < styleStarts.length; i++) {
						result.setSpan(new StyleSpan(Typeface.BOLD), styleStarts[i], styleEnds[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				// typefaceSpans reuses typefaceStarts and typefaceEnds, so both typeface groups
				// index into the same offset arrays.
				if (typefaceSpans != null && typefaceStarts != null && typefaceEnds != null) {
					for (int i = 0; i < typefaceSpans.length; i++) {
						result.setSpan(typefaceSpans[i], typefaceStarts[i], typefaceEnds[i],
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			} catch (Exception e) {
				// An out-of-range offset or a short array stops the remaining groups, but spans
				// already set stay and the partly styled text is still returned.
				e.printStackTrace();
			}
			return result;
		}

	}

}
