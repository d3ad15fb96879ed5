/*
 * Gives a view an outline taken from the chip's own drawable, so the view's outline follows the
 * chip's shape rather than its rectangular bounds.
 */
package ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        // Without a ChipDrawable the outline is kept but given alpha 0, so it casts no visible
        // shadow.
        ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
