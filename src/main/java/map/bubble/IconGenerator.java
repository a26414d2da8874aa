/*
 * Renders a bubble view into a bitmap for use as a map icon. The constructor inflates the bubble
 * layout, takes the RotationLayout child and its text view, and applies style 1. Callers then
 * change the text, content, background or text style, all of which act on the shared container and
 * textView fields. makeIcon or makeBitmap measures and lays out the container and draws it into a
 * transparent bitmap, turned by the rotation field in quarter turns.
 */
package map.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qc.iot.ext.bmap.R;
import com.qc.iot.ext.bmap.cluster.ui.RotationLayout;

/**
 * Utility class for generating Bitmaps with standard map icon styles.
 */
public class IconGenerator {
  public final Context context;
  public ViewGroup container;
  public RotationLayout rotationLayout;
  public TextView textView;
  public int rotation = 0;
  public View contentView;

  public float anchorU = 0.5F;
  public float anchorV = 1.0F;

  /**
   * Style numbers 3 to 7 get the light text appearance; 0 to 2 and any other value get the dark
   * one.
   */
  public static int textAppearanceFor(int style) {
    switch (style) {
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        return R.style.Bubble_TextAppearance_Light;
      case 0:
      case 1:
      case 2:
      default:
        return R.style.Bubble_TextAppearance_Dark;
    }
  }

  public Bitmap makeBitmap() {
    // An unspecified spec lets the container take its content's own size.
    int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    container.measure(measureSpec, measureSpec);

    int measuredWidth = container.getMeasuredWidth();
    int measuredHeight = container.getMeasuredHeight();

    // The view must be laid out before draw, or it paints nothing at the right size.
    container.layout(0, 0, measuredWidth, measuredHeight);

    int width = measuredWidth;
    int height = measuredHeight;
    // Quarter turns swap the bitmap's sides, so a 100×40 view gives a 40×100 bitmap.
    if (rotation == 1 || rotation == 3) { // Portrait
      width = container.getMeasuredHeight();
      height = container.getMeasuredWidth();
    }

    Bitmap r = Bitmap.createBitmap(width, height,
        Bitmap.Config.ARGB_8888);
    r.eraseColor(Color.TRANSPARENT);
    Canvas canvas = new Canvas(r);

    if (rotation != 0) {
      switch (rotation) {
        case 1: // ROTATION_90
          // Shift then turn maps a content point (x, y) to (width − y, x), so the turned view
          // stays inside the bitmap.
          canvas.translate(width, 0);

          canvas.rotate(90);

          break;
        case 2: // ROTATION_180
          canvas.rotate(180, width / 2.0F, height / 2.0F);
          break;
        default: // ROTATION_270
          // Any value other than 0, 1 or 2 lands here; (x, y) maps to (y, height − x).
          canvas.translate(0, height);
          canvas.rotate(270);
          break;
      }
    }
    container.draw(canvas);
    return r;
  }

  public IconGenerator(Context context) {
    super();
    this.context = context;
    container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.text_bubble, null);

    rotationLayout = (RotationLayout) container.getChildAt(0);
    contentView = textView = (TextView) rotationLayout.findViewById(R.id.text);
    setStyle(1);
  }

  /**
   * Uses a fixed text size of 12 sp; with no text view, the current content is drawn as it is.
   */
  public Bitmap makeIcon(String text) {
    if (textView != null) {
      textView.setText(text);
      textView.setTextSize(12);
    }
    return makeBitmap();
  }

  /**
   * Replaces the bubble's content with the given view. The text view used by makeIcon(String)
   * is looked up again inside the new view and is null if it has none.
   */
  public void setContentView(View contentView) {
    rotationLayout.removeAllViews();
    rotationLayout.addView(contentView);
    this.contentView = contentView;
    View castView = rotationLayout.findViewById(R.id.text);
    // Left null if the new view has no TextView with that id, which makes later makeIcon and style
    // calls skip the text.
    textView = castView instanceof TextView ? (TextView) castView : null;
  }

  /**
   * Applies the given text appearance resource to the bubble's text view, if there is one.
   */
  public void setTextStyle(int style) {
    // Takes a style resource id directly, while setStyle first maps a style number to one.
    applyTextAppearance(context, style);
  }

  public void setStyle(int style) {
    applyTextAppearance(context, textAppearanceFor(style));
  }

  public void applyTextAppearance(Context ctx, int resId) {
    if (textView != null) {
      textView.setTextAppearance(ctx, resId);
    }
  }

  public void setBackground(Drawable drawable) {
    // The drawable's own padding is copied so the content sits inside its content area; null
    // clears the padding to zero.
    container.setBackgroundDrawable(drawable);
    if (drawable != null) {
      Rect rect = new Rect();
      drawable.getPadding(rect);
      container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    } else {
      container.setPadding(0, 0, 0, 0);
    }
  }

}
