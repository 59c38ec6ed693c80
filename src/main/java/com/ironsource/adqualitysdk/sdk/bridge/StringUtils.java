package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;

/** String helpers of the scripts. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for a string of exactly that many characters. */
    public static boolean hasLength(String s, int length) {
        return s != null && s.length() == length;
    }

    public static int compare(String first, String second) {
        return first.compareTo(second);
    }

    public static List<String> split(String text, String delimiter) {
        // Pattern.quote makes the delimiter literal, so "." splits at dots rather than at every
        // character.
        return splitAt(text, Pattern.quote(delimiter));
    }

    public static List<String> splitByAny(String text, JSONArray delimiters) {
        return splitAt(text, anyOf(delimiters));
    }

    /** The non-empty elements of text, each followed by the delimiter; the last one only if asked. */
    public static String format(String text, String delimiter, boolean includeDelimiterOnLastElement) {
        // Empty pieces are dropped. Example: "a,,b" with "," becomes "a,b," or, without the last
        // delimiter, "a,b".
        return join(split(text, delimiter), delimiter, includeDelimiterOnLastElement);
    }

    /** As format, splitting at any of the delimiters and joining with the first. */
    public static String formatWithAny(String text, JSONArray delimiters, boolean includeDelimiterOnLastElement) {
        // optString(0) gives "" for an empty array, so then the pieces are joined with nothing
        // between them.
        return join(splitByAny(text, delimiters), delimiters.optString(0), includeDelimiterOnLastElement);
    }

    /** Holds something other than white space. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static String normalize(String text) {
        // Locale.ROOT keeps the lowering independent of the device locale, for example of Turkish
        // dotted and dotless i.
        return text.trim().toLowerCase(Locale.ROOT);
    }

    private static List<String> splitAt(String text, String regex) {
        // Limit -1 keeps trailing empty strings: "a,b," gives [a, b, ""]. The copy into an
        // ArrayList makes the list resizable.
        return new ArrayList<>(Arrays.asList(text.split(regex, -1)));
    }

    private static String anyOf(JSONArray delimiters) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < delimiters.length(); i++) {
            // Each delimiter is quoted and the quoted delimiters are joined by "|". An empty array
            // yields an empty pattern.
            regex.append(i > 0 ? "|" : "").append(Pattern.quote(delimiters.optString(i)));
        }
        return regex.toString();
    }

    private static String join(List<String> elements, String delimiter, boolean delimiterOnLast) {
        StringBuilder out = new StringBuilder();
        for (String element : elements) {
            if (!element.isEmpty()) {
                out.append(element).append(delimiter);
            }
        }
        // Only the one trailing delimiter is removed, and only if something was appended.
        if (!delimiterOnLast && out.length() > 0) {
            out.setLength(out.length() - delimiter.length());
        }
        return out.toString();
    }
}
