/*
 * A two-button dialog bar that, after inflation, finds its cancel and confirm text views and lets
 * callers set each one's text, text color and click listener. The setters use those views, so call
 * them only after inflation finishes.
 */
package com.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.splits.installer.R;

public class DlgTwoBtn extends LinearLayout {
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Only the XML-inflation constructor is provided, so instances come from layouts.
     */
    public DlgTwoBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up by id only here; if an id is absent, the field stays null and
        // its setters throw.
        cancelButton = findViewById(R.id.dlg_two_btn_cancel);
        confirmButton = findViewById(R.id.dlg_two_btn_sure);
    }

    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setSureText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setCancelColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setSureColor(int color) {
        confirmButton.setTextColor(color);
    }

    public void setCancelClick(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setSureClick(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }
}
