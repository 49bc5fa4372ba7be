// Stand-in for the maker's text helper library (app.text.helper): sets a text view's colour from a
// colour resource.
package app.text.helper;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextBuilder {
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
