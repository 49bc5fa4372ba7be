/*
 * Turns recognised text into a number. A Parser first normalises the text into an evaluation
 * expression, ANTLR then lexes and parses that expression, and the inner Evaluator walks the tree
 * to a double. A shared listener turns any syntax error into a ParseCancellationException, so
 * parsing stops at the first problem instead of recovering. Failures never escape eval; they
 * become NaN plus a message in errMsg, which callers read after each call. setLastResult has to be
 * called beforehand for expressions that use ans.
 */
package com.mm.clapping.util.calc;

import com.mm.clapping.util.calc.filter.PinyinExprFilter;
import com.mm.clapping.util.calc.parser.Parser;
import com.mm.clapping.util.calc.parser.grammer.calculatorBaseVisitor;
import com.mm.clapping.util.calc.parser.grammer.calculatorLexer;
import com.mm.clapping.util.calc.parser.grammer.calculatorParser;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.misc.ParseCancellationException;

import java.util.Map;

/**
 * 计算器：说出或拍下的文字经过滤器变成算式，再按语法求值
 */
public class Calculator {

    /**
     * Shared by every lexer and parser. Replacing the default console listeners with this one
     * makes the first syntax error abort parsing, and eval catches and reports it.
     */
    private static final BaseErrorListener FAIL = new BaseErrorListener() {
        @Override
        public void syntaxError(Recognizer<?, ?> recognizer, Object symbol, int line, int column, String msg, RecognitionException e) {
            throw new ParseCancellationException(msg);
        }
    };

    private final Parser parser;
    /**
     * Value substituted for ans. Null means there is no result yet and makes ans fail with an
     * ArithmeticException.
     */
    private Double lastResult;
    /**
     * Reason for the last NaN from eval, or null after a successful evaluation.
     */
    private String errMsg;

    public Calculator(Parser parser) {
        this.parser = parser;
    }

    /**
     * Uses the word table to map spoken or pinyin words onto operators before evaluation.
     */
    public static Calculator createDefault(Map<String, String> tokens) {
        return new Calculator(new PinyinExprFilter(tokens));
    }

    /**
     * 求值；算不出时返回 NaN，原因见 getErrMsg
     */
    public Double eval(String text) {
        // Cleared first so a successful call never reports a stale message.
        errMsg = null;
        // Null input is treated as an empty string. The speech, evaluation and display forms read
        // below all come from this call.
        parser.parse(text == null ? "" : text);
        try {
            calculatorLexer lexer = new calculatorLexer(CharStreams.fromString(parser.getEvalExpr()));
            lexer.removeErrorListeners();
            lexer.addErrorListener(FAIL);
            calculatorParser grammar = new calculatorParser(new CommonTokenStream(lexer));
            grammar.removeErrorListeners();
            grammar.addErrorListener(FAIL);
            calculatorParser.ExpressionContext tree = grammar.expression();
            // expression() can stop before the end of input without an error, so leftover tokens
            // are checked here; for example "1+2)" would parse as 1+2 and leave ")" behind.
            if (grammar.getCurrentToken().getType() != Token.EOF) {
                throw new ParseCancellationException("extraneous input " + grammar.getCurrentToken().getText());
            }
            // Evaluator reads lastResult from this Calculator, so ans resolves to whatever was set
            // before this call.
            double result = new Evaluator().visit(tree);
            // Overflow or an undefined real result gives infinity or NaN instead of throwing; for
            // example 10^400 is Infinity and is reported as out of range using the display form.
            if (Double.isNaN(result) || Double.isInfinite(result)) {
                errMsg = "超出计算范围：" + parser.getReadExpr();
                return Double.NaN;
            }
            return result;
        } catch (ParseCancellationException e) {
            // Syntax errors from the lexer, the parser or the leftover-token check all land here
            // and quote the normalised speech text.
            errMsg = "无法识别的算式：" + parser.getSpeechExpr();
        } catch (ArithmeticException e) {
            // Division by zero, a factorial outside its range and a missing ans each carry their
            // own message.
            errMsg = e.getMessage();
        }
        // Reached only through the two catch blocks.
        return Double.NaN;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getReadExpr() {
        return parser.getReadExpr();
    }

    /** 算式里的 ans（上次结果）取这个值 */
    public void setLastResult(Double lastResult) {
        this.lastResult = lastResult;
    }

    /**
     * Inner class so that ans can read the enclosing lastResult. Each visit returns a double
     * computed bottom-up from the ANTLR tree.
     */
    private class Evaluator extends calculatorBaseVisitor<Double> {

        @Override
        public Double visitExpression(calculatorParser.ExpressionContext ctx) {
            double value = visit(ctx.getChild(0));
            // Children alternate operand, operator, operand, so odd indexes are operators. Folding
            // left to right makes 5-2+1 give 4, not 2.
            for (int i = 1; i < ctx.getChildCount(); i += 2) {
                double right = visit(ctx.getChild(i + 1));
                // Any operator other than "+" is treated as subtraction.
                value = ctx.getChild(i).getText().equals("+") ? value + right : value - right;
            }
            return value;
        }

        @Override
        public Double visitMultiplyingExpression(calculatorParser.MultiplyingExpressionContext ctx) {
            double value = visit(ctx.getChild(0));
            for (int i = 1; i < ctx.getChildCount(); i += 2) {
                double right = visit(ctx.getChild(i + 1));
                // Anything other than "*" is division, and a zero divisor is rejected here rather
                // than being allowed to produce infinity.
                if (ctx.getChild(i).getText().equals("*")) {
                    value *= right;
                } else if (right == 0) {
                    throw new ArithmeticException("除数不能为0");
                } else {
                    value /= right;
                }
            }
            return value;
        }

        @Override
        public Double visitPowExpression(calculatorParser.PowExpressionContext ctx) {
            // No atom means the unary-minus form, and the sign applies to the whole nested power,
            // so -2^2 gives -4.
            if (ctx.atom() == null) {
                double value = visit(ctx.powExpression());
                return ctx.MINUS() != null ? -value : value;
            }
            double value = visit(ctx.atom());
            // Postfix operators apply in order to the atom before any power, so 3!² is 6² = 36.
            for (calculatorParser.PostFuncnameContext post : ctx.postFuncname()) {
                value = post(post.getText(), value);
            }
            // The exponent recurses into another power expression, so powers nest to the right:
            // 2^3^2 is 2^9 = 512.
            return ctx.POW() != null ? Math.pow(value, visit(ctx.powExpression())) : value;
        }

        @Override
        public Double visitAtom(calculatorParser.AtomContext ctx) {
            // A parenthesised atom evaluates its inner expression; otherwise its first child is
            // visited.
            return visit(ctx.expression() != null ? ctx.expression() : ctx.getChild(0));
        }

        @Override
        public Double visitNumber(calculatorParser.NumberContext ctx) {
            // Dispatches on the first token's type: the constants pi and e, ans, or a plain
            // numeral.
            switch (ctx.getStart().getType()) {
                case calculatorParser.PI:
                    return Math.PI;
                case calculatorParser.EULER:
                    return Math.E;
                case calculatorParser.ANS:
                    if (lastResult == null) {
                        throw new ArithmeticException("还没有上次结果");
                    }
                    return lastResult;
                default:
                    // Any other token type is parsed as a decimal numeral.
                    return Double.parseDouble(ctx.getText());
            }
        }

        @Override
        public Double visitFunction(calculatorParser.FunctionContext ctx) {
            // Two-argument form: LOG gives the logarithm of b to base a, and the other form gives
            // the a-th root of b; with a = 3 and b = 8 the root is 8^(1/3) = 2.
            if (ctx.funcnameEx() != null) {
                double a = visit(ctx.expression(0)), b = visit(ctx.expression(1));
                return ctx.funcnameEx().LOG() != null ? Math.log(b) / Math.log(a) : Math.pow(b, 1 / a);
            }
            double x = visit(ctx.powExpression());
            // Trigonometric functions take and return degrees: sin of 30 gives 0.5, up to
            // rounding, and asin of 1 gives 90.
            switch (ctx.funcname().getText()) {
                case "sin":
                    return Math.sin(Math.toRadians(x));
                case "cos":
                    return Math.cos(Math.toRadians(x));
                case "tan":
                    return Math.tan(Math.toRadians(x));
                case "asin":
                    return Math.toDegrees(Math.asin(x));
                case "acos":
                    return Math.toDegrees(Math.acos(x));
                case "atan":
                    return Math.toDegrees(Math.atan(x));
                case "sqrt":
                    return Math.sqrt(x);
                case "ln":
                    return Math.log(x);
                case "lg":
                    return Math.log10(x);
                // Any other function name is evaluated as an absolute value.
                default:
                    return Math.abs(x);
            }
        }

        /**
         * Applies one postfix operator, given by its text, to the value built so far.
         */
        private double post(String op, double x) {
            switch (op) {
                case "!":
                    // 170 is the largest n whose factorial fits in a double. Negative and
                    // non-integer values are rejected as well.
                    if (x < 0 || x != Math.floor(x) || x > 170) {
                        throw new ArithmeticException("阶乘只对0到170的整数");
                    }
                    double f = 1;
                    for (int i = 2; i <= x; i++) {
                        f *= i;
                    }
                    return f;
                case "%":
                    // Percent divides by 100, so 50% is 0.5.
                    return x / 100;
                case "²":
                    return x * x;
                default:
                    // Any other postfix operator cubes its operand.
                    return x * x * x;
            }
        }
    }
}
