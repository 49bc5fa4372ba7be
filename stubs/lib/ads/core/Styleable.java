// Stand-in for the maker's helper library lib.ads.core: the attributes CountDownView reads, in the
// order of its indices (time, text colour, text size, arc colour, stroke width).
package lib.ads.core;

public class Styleable {
    public static final int[] countDownView = {
            android.R.attr.max, android.R.attr.textColor, android.R.attr.textSize,
            android.R.attr.color, android.R.attr.strokeWidth
    };
}
