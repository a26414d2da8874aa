/*
 * Computes the size a video view should take from the video's pixel size, rotation, sample aspect
 * ratio and an aspect mode, given the parent's measure specs. Callers push the video properties
 * through the setters, call onMeasure, and then read the result through the two getters. The
 * result changes only inside onMeasure. Until both video dimensions are positive, it is the
 * default size Android derives from the specs.
 */
package app.player.callback;

import android.view.View;

import java.lang.ref.WeakReference;

public class AspectRatioMeasurer {
    public int videoWidth;
    public int videoHeight;
    public int videoRotation;
    public int sarNum;
    public int sarDen;
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Mode 0 is the default. Modes 0, 1, 3, 4 and 5 have their own branches in onMeasure, and any
     * other value takes the default case.
     */
    public int aspectMode = 0x000;
    /**
     * Held weakly, so this measurer does not keep the view from being garbage collected.
     */
    public WeakReference<View> viewReference;

    public AspectRatioMeasurer(View view) {
        this.viewReference = new WeakReference<>(view);
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
        this.sarNum = sarNum;
        this.sarDen = sarDen;
    }

    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a video turned a quarter turn, the specs are swapped so that the measuring below
        // works in the video's own orientation.
        if (videoRotation == 90 || videoRotation == 270) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }

        // Fallback result for when the video size is unknown. getDefaultSize takes the spec size
        // for AT_MOST or EXACTLY and the video size for UNSPECIFIED.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // Mode 3 passes the (rotated) measure specs through unchanged
        if (aspectMode == 0x003) {
            measuredWidth = widthMeasureSpec;
            measuredHeight = heightMeasureSpec;
            return;
        }
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspectRatio;

                // Modes 4 and 5 force 16:9 and 4:3, swapped when the video is rotated
                if (aspectMode == 0x004) {
                    displayAspectRatio = (videoRotation == 90 || videoRotation == 270) ? 9.0f / 16 : 16f / 9;
                } else if (aspectMode == 0x005) {
                    displayAspectRatio = (videoRotation == 90 || videoRotation == 270) ? 3.0f / 4 : 4.0f / 3;
                } else {
                    displayAspectRatio = ((float) videoWidth / (float) videoHeight);
                    // With a known sample aspect ratio, the pixel ratio is scaled to the displayed
                    // ratio. For example, 720x576 at 16:15 gives 1.25 * 16 / 15 = 1.33.
                    if (sarNum > 0 && sarDen > 0) {
                        displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                    }
                }
                // True when the video is relatively wider than the available box, for example
                // 1920x1080 (1.78) in a 1080x720 box (1.5).
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;

                width = widthSpecSize;
                height = heightSpecSize;
                switch (aspectMode) {
                    // Mode 1 fills the box and lets one side overflow. In the example, width
                    // becomes 720 * 1.78 = 1280 while height stays 720.
                    case 0x001: {
                        if (shouldBeWider) {
                            width = (int) (heightSpecSize * displayAspectRatio);
                        } else {
                            height = (int) (widthSpecSize / displayAspectRatio);
                        }
                        break;
                    }
                    // These modes fit inside the box. In the example, width stays 1080 and height
                    // becomes 1080 / 1.78 = 607.
                    case 0x000:
                    case 0x004:
                    case 0x005: {
                        if (shouldBeWider) {
                            height = (int) (widthSpecSize / displayAspectRatio);
                        } else {
                            width = (int) (heightSpecSize * displayAspectRatio);
                        }
                        break;
                    }
                    // Other modes fit without upscaling. A 640x360 video in the same box gets
                    // width min(640, 1080) = 640 and height 640 / 1.78 = 360.
                    default: {
                        if (shouldBeWider) {
                            width = Math.min(videoWidth, widthSpecSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = Math.min(videoHeight, heightSpecSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                    }
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;

                // Integer cross-multiplication shrinks one side to keep the video ratio. For
                // example, 1920x1080 in 1000x1000 gives height 1000 * 1080 / 1920 = 562.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // Width is fixed and height follows the video ratio. Height is then capped under
                // an AT_MOST bound, and width is not recomputed.
                width = widthSpecSize;
                height = width * videoHeight / videoWidth;

                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = height * videoWidth / videoHeight;

                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                // With no exact side, start from the video's own size. Then scale down
                // proportionally to fit an AT_MOST height, and after that an AT_MOST width.
                width = videoWidth;
                height = videoHeight;

                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                }

                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                }
            }
        }

        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
