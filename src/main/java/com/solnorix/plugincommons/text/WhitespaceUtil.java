/*
 * Removes every character matched by the regex \s, anywhere in the string, and turns null into an
 * empty string.
 */
package com.solnorix.plugincommons.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串应用工具类
 */
public final class WhitespaceUtil {

    /**
     * 去掉字符串中的空白字符(空格、\t、\r、\n)
     * @param source  原字符串
     * @return 去掉空白字符后的字符串
     */
    public static String removeWhitespace(String source) {
        if (source == null) {
            return "";
        }
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(source);
        return matcher.replaceAll("");
    }
}
