/*
 * Inflates the two-button dialog layout under Robolectric, sets both button labels, the confirm
 * colour and the click handlers, then clicks each button so that each handler prints a line.
 * Nothing is asserted, so the test passes unless inflation, the cast or a click throws.
 */
package com.dialog.widget;

import android.graphics.Color;
import android.view.LayoutInflater;

import com.splits.installer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: a two-button dialog inflated and clicked under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class WidgetExample {

    @Test
    public void run() {
        // The cast needs the root element of dlg_two_btn to be a DlgTwoBtn. Because the parent is
        // null, the root gets no layout params from a parent.
        DlgTwoBtn dialog = (DlgTwoBtn) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.dlg_two_btn, null);
        dialog.setCancelText("Cancel");
        dialog.setSureText("OK");
        dialog.setSureColor(Color.RED);
        dialog.setCancelClick(v -> System.out.println("cancel clicked"));
        dialog.setSureClick(v -> System.out.println("sure clicked"));
        dialog.findViewById(R.id.dlg_two_btn_cancel).performClick();
        dialog.findViewById(R.id.dlg_two_btn_sure).performClick();
    }
}
