/*
 * Displays a formula and its answer, both fixed at construction and put into the layout in
 * onCreate, with a confirm view that dismisses the dialog.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mm.clapping.R;

/**
 * 计算结果：算式和答案（或算不出的原因）
 */
public class ResultsDialog extends Dialog {

    /**
     * Kept until onCreate because the text views exist only once the layout is set.
     */
    private final String formula;
    private final String answer;

    public ResultsDialog(Context context, String formula, String answer, int themeResId) {
        super(context, themeResId);
        this.formula = formula;
        this.answer = answer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultsdialog);
        ((TextView) findViewById(R.id.my_jsgs_tv)).setText(formula);
        ((TextView) findViewById(R.id.my_jsjg_tv)).setText(answer);
        findViewById(R.id.my_qd_tv).setOnClickListener(v -> dismiss());
    }
}
