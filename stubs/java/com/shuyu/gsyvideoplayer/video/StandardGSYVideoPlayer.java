package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:GSYVideoPlayer is not served): called members only.
 * A player view that takes the URL and reports its state (normal, playing, paused, error); it decodes no media. Its
 * layout is getLayoutId()'s, whose views "back", "fullscreen", "thumb", "title", "current" and "total" it fills.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected int mScreenWidth, mScreenHeight;
    protected int mDownPosition, mSeekTimePosition;
    protected float mSeekRatio = 1f;
    protected boolean mChangePosition, mChangeVolume;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        ImageView full = getFullscreenButton();
        if (full != null && getEnlargeImageRes() != 0) full.setImageResource(getEnlargeImageRes());
    }

    public int getLayoutId() { return 0; }

    public int getEnlargeImageRes() { return 0; }

    public int getShrinkImageRes() { return 0; }

    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public ImageView getBackButton() { return find("back"); }

    public ImageView getFullscreenButton() { return find("fullscreen"); }

    public TextView getTitleTextView() { return find("title"); }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url == null ? "" : url;
        mCurrentState = CURRENT_STATE_NORMAL;
        TextView t = getTitleTextView();
        if (t != null) t.setText(title);
        return true;
    }

    public String getUrl() { return mUrl; }

    public int getCurrentState() { return mCurrentState; }

    /** Starts playing the URL set up; an empty one is an error. */
    public void startPlayLogic() {
        mCurrentState = mUrl.isEmpty() ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING;
        GSYVideoManager.instance().setPlaying(this);
        TextView current = find("current");
        if (current != null) current.setText(CommonUtil.stringForTime(0));
    }

    public void onVideoPause() { if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE; }

    public void onVideoResume() { if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING; }

    /** Back to the normal state, playing nothing. */
    public void release() { mCurrentState = CURRENT_STATE_NORMAL; }

    public void setThumbImageView(View view) {
        ViewGroup thumb = find("thumb");
        if (thumb != null) { thumb.removeAllViews(); thumb.addView(view); }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { this.callBack = callBack; }

    /** Asked before playing on a mobile network; plays here. */
    protected void showWifiDialog() { startPlayLogic(); }

    /** A horizontal drag over the picture: seeks by the drag's share of the width. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mChangePosition) {
            int total = getDuration();
            mSeekTimePosition = Math.min(total, (int) (mDownPosition + total * deltaX / mScreenWidth / mSeekRatio));
            showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition, CommonUtil.stringForTime(total), total);
        }
    }

    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        TextView current = find("current");
        if (current != null) current.setText(seekTime);
    }

    /** The stand-in plays nothing, so it has no length. */
    public int getDuration() { return 0; }

    public Context getActivityContext() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }
}
