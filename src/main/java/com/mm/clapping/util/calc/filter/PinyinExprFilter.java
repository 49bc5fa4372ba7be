/*
 * Normalises spoken or recognised text into a calculator expression in three passes. The first is
 * a greedy longest-match replacement from a word table, the second moves 百分之 to a trailing %, and
 * the third turns runs of Chinese numerals into Arabic digits. The table comes from loadTokens,
 * and its longest key bounds each lookup. parse stores three forms through the Parser setters: the
 * lower-cased input without spaces, the expression to evaluate, and a display copy using × and ÷.
 */
package com.mm.clapping.util.calc.filter;

import com.mm.clapping.util.calc.parser.Parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把说出的（汉字或拼音）或拍下的文字变成算式：词表（res/raw/token）换掉运算词、拼音和识别出的符号，
 * 再把汉字数字换成阿拉伯数字
 */
public class PinyinExprFilter extends Parser {

    /**
     * Characters treated as parts of a Chinese number; each run of them is converted as one
     * number.
     */
    private static final String NUMERALS = "零〇一二两三四五六七八九十百千万亿";
    private static final Pattern NUMBER = Pattern.compile("[" + NUMERALS + "]+");
    /**
     * Captures the amount after 百分之 so it can be moved in front of a %; for example 百分之五十 becomes
     * 五十% and then 50%.
     */
    private static final Pattern PERCENT = Pattern.compile("百分之([" + NUMERALS + "0-9.]+)");

    private final Map<String, String> tokens;
    /**
     * Length of the longest key, which caps the substring tried at each position. For an empty
     * table it stays 0, and every character is copied unchanged.
     */
    private int longest;

    public PinyinExprFilter(Map<String, String> tokens) {
        this.tokens = tokens;
        for (String word : tokens.keySet()) {
            longest = Math.max(longest, word.length());
        }
    }

    /**
     * 词表每行“词=替换”，# 开头的行是注释
     */
    public static Map<String, String> loadTokens(InputStream in) {
        Map<String, String> tokens = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The search starts at index 1 so a key is never empty. Only the first = after
                // that splits the line, so values may contain further = signs.
                int split = line.indexOf('=', 1);
                // Comment lines and lines without a usable = are skipped. For duplicate keys the
                // later line wins.
                if (!line.startsWith("#") && split > 0) {
                    tokens.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so callers get no partial table.
            throw new IllegalStateException(e);
        }
        return tokens;
    }

    @Override
    public void parse(String data) {
        // Lower-casing and removing all whitespace lets table keys match pinyin regardless of case
        // or spacing between syllables.
        String text = data.toLowerCase(Locale.ROOT).replaceAll("\\s+", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int n = Math.min(longest, text.length() - i);
            // Tries the longest possible key first and shrinks it, so a longer phrase wins over a
            // shorter one that starts at the same place.
            while (n > 0 && !tokens.containsKey(text.substring(i, i + n))) {
                n--;
            }
            // Unmatched characters are copied as they are. The step below of at least 1 guarantees
            // the loop moves forward.
            out.append(n > 0 ? tokens.get(text.substring(i, i + n)) : text.charAt(i));
            i += Math.max(n, 1);
        }
        String expr = PERCENT.matcher(out).replaceAll("$1%");
        Matcher numbers = NUMBER.matcher(expr);
        StringBuffer evalExpr = new StringBuffer();
        while (numbers.find()) {
            // Each replacement is a string of digits only, so appendReplacement sees no group
            // references.
            numbers.appendReplacement(evalExpr, chineseNumber(numbers.group()));
        }
        numbers.appendTail(evalExpr);
        // The speech form is the normalised input before any table replacement.
        setSpeechExpr(text);
        setEvalExpr(evalExpr.toString());
        setReadExpr(getEvalExpr().replace('*', '×').replace('/', '÷'));
    }

    /** 三百零五 -> 305，一二三 -> 123 */
    private static String chineseNumber(String words) {
        String digits = "零一二三四五六七八九";
        words = words.replace('〇', '零').replace('两', '二');
        // Without unit characters the numerals are read one digit at a time, as in 一二三.
        if (!words.matches(".*[十百千万亿].*")) {
            StringBuilder out = new StringBuilder();
            for (char c : words.toCharArray()) {
                // Every character here is in digits after the two replacements above, so indexOf
                // never returns -1.
                out.append(digits.indexOf(c));
            }
            return out.toString();
        }
        // total holds completed 万 or 亿 groups, section holds the value below the current group,
        // and digit holds the pending digit or -1 if there is none.
        long total = 0, section = 0, digit = -1;
        for (char c : words.toCharArray()) {
            int unit = "十百千".indexOf(c);
            if (digits.indexOf(c) >= 0) {
                digit = digits.indexOf(c);
            } else if (unit >= 0) {
                // A unit with no digit before it counts as one, so 十五 is 10 + 5 = 15.
                section += (digit < 0 ? 1 : digit) * (long) Math.pow(10, unit + 1);
                digit = -1;
            } else {
                section += Math.max(digit, 0);
                // 万 adds section × 10000 to total, while 亿 multiplies everything so far by 10^8;
                // for example 三亿 gives 300000000.
                total = c == '万' ? total + section * 10000 : (total + section) * 100000000;
                section = 0;
                digit = -1;
            }
        }
        // Adds any trailing digit. For 三百零五, section is 300 and the last digit is 5, giving 305.
        return String.valueOf(total + section + Math.max(digit, 0));
    }
}
