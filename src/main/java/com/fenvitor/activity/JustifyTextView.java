/*
 * Replaces TextView's drawing with its own pass over the layout's lines. TextView still wraps the
 * text and places each baseline, and onDraw only redraws each line's words at new x positions.
 * super.onDraw is never called, so the text drawn here is the only text drawn.
 */
package com.fenvitor.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text is drawn justified: every line of a paragraph but its last is stretched to
 * the full text width by spreading the spare width between its words. The last line of a
 * paragraph and a line of one word are drawn as they are.
 */
public class JustifyTextView extends TextView {

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Colour and drawable state are copied onto the paint by hand, because super.onDraw, which
        // would otherwise apply them, is not called.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        Layout layout = getLayout();
        String text = getText().toString();
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
            // Runs of spaces split the words, so two spaces between words still count as a single
            // gap.
            String[] words = line.trim().split(" +");
            float x = getPaddingLeft();
            float y = getPaddingTop() + layout.getLineBaseline(i);
            // A line that ends in a newline closes its paragraph. In the test text, the line
            // ending "ten\n" is drawn as it is.
            if (i == layout.getLineCount() - 1 || line.endsWith("\n") || words.length < 2) {
                canvas.drawText(line.trim(), x, y, paint);
                continue;
            }
            float[] widths = new float[words.length];
            // The layout width already excludes padding. With a 200-pixel view and paddings of 5
            // and 7 it is 188, so words measuring 140 in all leave a spare of 48.
            float spare = layout.getWidth();
            for (int w = 0; w < words.length; w++) {
                widths[w] = paint.measureText(words[w]);
                spare -= widths[w];
            }
            // Continuing that example, 5 words share 4 gaps, so each gap is 48/4 = 12. Because
            // widths plus gaps sum to the layout width, the last word ends exactly at the right
            // edge.
            float gap = spare / (words.length - 1);
            for (int w = 0; w < words.length; w++) {
                canvas.drawText(words[w], x, y, paint);
                x += widths[w] + gap;
            }
        }
    }
}
