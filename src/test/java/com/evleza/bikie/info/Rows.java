/*
 * Collects the text of every TextView under a view, depth first in child order, so a row's texts
 * come out as laid out. Views of other kinds add nothing, and visibility is not checked.
 */
package com.evleza.bikie.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts a list row shows, in layout order. */
final class Rows {
    static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        if (row instanceof TextView) {
            texts.add(((TextView) row).getText().toString());
        } else if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) row).getChildAt(i)));
            }
        }
        return texts;
    }
}
