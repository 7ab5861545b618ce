/*
 * Returns a blurred copy of a bitmap, made with RenderScript's intrinsic blur on a downscaled
 * version, so the result is smaller than the input.
 */
package com.drarevel.school.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {
    private static final float BLUR_RADIUS = 7.5f;
    private static final float BITMAP_SCALE = 0.40f;

    public static Bitmap blur(Context context, Bitmap bitmap) {
        // The output is 40% of the source size, rounded: a 1000x750 bitmap becomes 400x300, and
        // the 7.5 radius applies at that reduced scale.
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
        // With filter false, the downscale uses no bilinear filtering.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // A new RenderScript context is made on every call and destroyed before returning.
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation allocation = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        scriptIntrinsicBlur.setRadius(BLUR_RADIUS);
        scriptIntrinsicBlur.setInput(allocation);
        scriptIntrinsicBlur.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
        allocation.destroy();
        outputAllocation.destroy();
        scriptIntrinsicBlur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
