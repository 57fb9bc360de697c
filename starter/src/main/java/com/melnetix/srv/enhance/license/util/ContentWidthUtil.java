/*
 * Measures and pads text by display columns. Characters outside a small ASCII set count as two
 * columns and all others as one. computeCharWidth totals those widths, and addSpace2Src uses the
 * total to pad a string with spaces to a target width. That target is given in double-column
 * units, and the spaces go before or after the text.
 */
package com.melnetix.srv.enhance.license.util;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentWidthUtil {
    /**
     * Matches one character that is not a digit, a word character or one of + - * / ( ) . \ , ; :
     * or space. In Java, \w covers only ASCII letters, digits and underscore, so CJK letters and
     * punctuation such as "!" match and count double.
     */
    public static final Pattern pattern = Pattern.compile("[^\\d\\w\\+\\-\\*/\\(\\)\\.\\\\,;: ]");
    public static final int CN_CHAR_WIDTH = 2;
    public static final int EN_CHAR_WIDTH = 1;
    public static final char SPACE = ' ';
    public static final String EMPTY = "";

    /**
     * A null input counts as empty and gives 0. Each character is tested alone, so "ab中" gives 1 +
     * 1 + 2 = 4.
     */
    public static int computeCharWidth(String src) {
        src = Optional.ofNullable(src).orElse(EMPTY);

        int count = 0;
        for (int i = 0; i < src.length(); i++) {
            Matcher matcher = pattern.matcher(String.valueOf(src.charAt(i)));
            count = matcher.matches() ? count + CN_CHAR_WIDTH : count + EN_CHAR_WIDTH;
        }
        return count;
    }

    public static String addSpace2SrcTail(String src, int width) {
        return addSpace2Src(src, width, true);
    }

    public static String addSpace2Src(String src, int width, boolean isTail) {
        src = Optional.ofNullable(src).orElse(EMPTY);

        // The width is in double columns. For "ab" with width 3 the target is 6 and the real width
        // is 2, so 4 spaces are added. Text already as wide as or wider than the target comes back
        // unchanged and is never cut.
        int expectCharWidth = width * CN_CHAR_WIDTH;
        int realWidth = computeCharWidth(src);
        if (realWidth >= expectCharWidth) {
            return src;
        }

        int deff = expectCharWidth - realWidth;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < deff; i++) {
            sb.append(SPACE);
        }
        // With isTail true the spaces go after the text, so "ab" becomes "ab    ". Otherwise they
        // go in front, as "    ab".
        return isTail ? src.concat(sb.toString()) : sb.append(src).toString();
    }
}
