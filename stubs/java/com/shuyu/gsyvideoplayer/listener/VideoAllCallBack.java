package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): the player's event listener; nothing calls its members here. */
public interface VideoAllCallBack {
}
