/*
 * A Robolectric test that inflates the two-button dialog layout and checks its default button
 * texts. It then sets texts, colours and click listeners through DlgTwoBtn's setters. It asserts
 * that the views reflect each change and that the clicks fire in order.
 */
package com.dialog.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.splits.installer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DlgTwoBtnTest {

    @Test
    public void inflatedDialogSetsTextsColoursAndFiresClicks() {
        // Inflating with a null parent returns the layout's root, and the cast requires that root
        // to be a DlgTwoBtn.
        DlgTwoBtn dialog = (DlgTwoBtn) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.dlg_two_btn, null);
        TextView cancel = dialog.findViewById(R.id.dlg_two_btn_cancel);
        TextView sure = dialog.findViewById(R.id.dlg_two_btn_sure);
        List<String> clicks = new ArrayList<>();
        assertEquals("Cancel", cancel.getText().toString());
        assertEquals("OK", sure.getText().toString());

        dialog.setCancelText("No");
        dialog.setSureText("Yes");
        dialog.setCancelColor(Color.GRAY);
        dialog.setSureColor(Color.BLUE);
        dialog.setCancelClick(v -> clicks.add("cancel"));
        dialog.setSureClick(v -> clicks.add("sure"));
        // The listeners are set before the clicks so that performClick reaches them; the list
        // records the firing order, which is checked at the end.
        cancel.performClick();
        sure.performClick();

        assertEquals("No", cancel.getText().toString());
        assertEquals("Yes", sure.getText().toString());
        assertEquals(Color.GRAY, cancel.getCurrentTextColor());
        assertEquals(Color.BLUE, sure.getCurrentTextColor());
        assertEquals(List.of("cancel", "sure"), clicks);
    }
}
