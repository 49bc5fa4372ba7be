/*
 * Renders a double as plain decimal text for display.
 */
package com.mm.clapping.util.calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * 最多保留 digits 位小数，去掉末尾的 0，不用科学计数法
     */
    public static String format(double value, int digits) {
        // Rounds half up and avoids exponent notation: format(2.50, 3) gives "2.5" and
        // format(1e20, 2) gives "100000000000000000000". NaN or infinite values throw
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
