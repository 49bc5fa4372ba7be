/*
 * Robolectric tests for a Calculator built by createDefault with the tokens that PinyinExprFilter
 * loads from R.raw.token. They cover operator precedence and associativity, functions, Chinese
 * number words, pinyin and malformed input. eval formats each result to at most 8 decimal places.
 * The calculator keeps state between calls, namely the read expression, the last result and the
 * error message. JUnit creates a new test instance for each method, so each test starts with a new
 * calculator that has no last result.
 */
package com.mm.clapping.util.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mm.clapping.R;
import com.mm.clapping.util.calc.filter.PinyinExprFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private final Calculator calculator = Calculator.createDefault(PinyinExprFilter.loadTokens(
            RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.token)));

    /**
     * Formats to at most 8 decimals without trailing zeros: 1/3 gives "0.33333333" and 7.0 gives
     * "7".
     */
    private String eval(String text) {
        return NumberUtil.format(calculator.eval(text), 8);
    }

    @Test
    public void precedenceAndPower() {
        assertEquals("7", eval("1+2*3"));
        assertEquals("9", eval("(1+2)*3"));
        // Both subtraction and division group to the left: 10-4-3 is 3 and 8/4/2 is 1.
        assertEquals("3", eval("10-4-3"));
        assertEquals("1", eval("8/4/2"));
        // Powers group to the right, so 2^3^2 is 2^9 = 512. Powers also bind tighter than unary
        // minus, so -2^2 is -4.
        assertEquals("512", eval("2^3^2"));
        assertEquals("-4", eval("-2^2"));
        assertEquals("0.5", eval("2^-1"));
        assertEquals("0.33333333", eval("1/3"));
    }

    @Test
    public void functionsAndPostfixOperators() {
        // sin30 = 0.5, so trigonometric arguments are in degrees.
        assertEquals("0.5", eval("sin30"));
        assertEquals("5", eval("sqrt16+1"));
        assertEquals("3", eval("log(2,8)"));
        assertEquals("3", eval("root(3,27)"));
        assertEquals("120", eval("5!"));
        // Factorial applies before the power: 3! = 6, and 6^2 = 36.
        assertEquals("36", eval("3!^2"));
        assertEquals("0.5", eval("50%"));
        assertEquals("9", eval("3²"));
    }

    @Test
    public void spokenAndPhotographedWords() {
        assertEquals("13", eval("三加五乘二等于多少"));
        // The read expression is the normalised form of the sentence, without its trailing
        // question words.
        assertEquals("3+5×2", calculator.getReadExpr());
        // 三百零五 is 305, and 305 + 15 = 320.
        assertEquals("320", eval("三百零五加十五"));
        assertEquals("12000.5", eval("一万二千点五"));
        assertEquals("8", eval("二的三次方"));
        assertEquals("4", eval("根号十六"));
        assertEquals("2", eval("百分之五十乘四"));
        assertEquals("13", eval("san jia wu cheng yi er"));
        // The trailing "=" is ignored: 12×3÷4 = 9.
        assertEquals("9", eval("12×3÷4="));
        calculator.setLastResult(9.0);
        // Uses the 9.0 set just before: 9 + 1 = 10.
        assertEquals("10", eval("上次结果加一"));
    }

    @Test
    public void malformedSumGivesNaNAndAMessage() {
        assertTrue(calculator.eval("三加").isNaN());
        assertEquals("无法识别的算式：三加", calculator.getErrMsg());
        assertTrue(calculator.eval("1+2)").isNaN());
        assertTrue(calculator.eval("你好").isNaN());
        // Division by zero gives NaN with its own message, not Infinity.
        assertTrue(calculator.eval("1/0").isNaN());
        assertEquals("除数不能为0", calculator.getErrMsg());
        // This calculator has had no last result set, so "ans" fails.
        assertTrue(calculator.eval("ans+1").isNaN());
        assertEquals("还没有上次结果", calculator.getErrMsg());
    }
}
