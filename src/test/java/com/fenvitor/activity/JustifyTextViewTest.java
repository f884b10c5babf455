/*
 * Lays a JustifyTextView out 200 pixels wide with paddings of 5 and 7, so its layout width is 188.
 * It then draws the view into a Canvas subclass that records each drawn string and its right edge,
 * and checks where lines end.
 */
package com.fenvitor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Native graphics, so that text is measured and wrapped for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JustifyTextViewTest {

    @Test
    public void linesButTheLastOfEachParagraphAreStretchedToTheTextWidth() {
        JustifyTextView view = new JustifyTextView(RuntimeEnvironment.getApplication(), null);
        view.setPadding(5, 0, 7, 0);
        view.setText("one two three four five six seven eight nine ten\nan end");
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 200, view.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        List<Float> ends = new ArrayList<>();
        // The overriding drawText records the calls in drawing order. Each end is x plus the
        // string's width measured with the view's own paint.
        view.draw(new Canvas(Bitmap.createBitmap(200, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                ends.add(x + paint.measureText(text));
            }
        });
        // "seven eight nine ten" is drawn as one string only when it is the paragraph's
        // unjustified last line, so the entry just before it is the last word of the justified
        // line above.
        int lastOfFirstLine = texts.indexOf("seven eight nine ten") - 1;
        assertTrue(lastOfFirstLine > 0);
        // That word must end at the left padding plus the layout width: 5 + 188 = 193.
        assertEquals(5 + view.getLayout().getWidth(), ends.get(lastOfFirstLine), 0.01f);
        assertEquals("an end", texts.get(texts.size() - 1));
        // The unjustified line ends short of that edge.
        assertTrue(ends.get(lastOfFirstLine + 1) < 5 + view.getLayout().getWidth());
    }
}
