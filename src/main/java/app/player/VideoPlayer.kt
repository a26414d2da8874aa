/*
 * Wraps one android MediaPlayer, turns its playback callbacks into PlayerEvent posts, and keeps
 * the latest video size and two uuid strings for callers. play releases the current MediaPlayer,
 * builds a new one, registers this object for all six listener types, and prepares asynchronously,
 * so readiness arrives later as EVENT_PLAYER_PREPARED. Every post is a new PlayerEvent, and only
 * the buffering event carries a payload, the percent in obj. onVideoSizeChanged writes the size
 * fields before it posts, so subscribers can read them.
 */
package app.player

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnBufferingUpdateListener
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.media.MediaPlayer.OnSeekCompleteListener
import android.media.MediaPlayer.OnVideoSizeChangedListener
import android.net.Uri
import app.util2.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.IOException

/**
 * One shared instance comes from getPlayer. Each MediaPlayer callback is reported as a PlayerEvent
 * through EventBus.getDefault().post.
 */
class VideoPlayer:OnPreparedListener,OnCompletionListener,OnBufferingUpdateListener,OnSeekCompleteListener,
    OnErrorListener, OnVideoSizeChangedListener {
    var videoWidth:Int = 0
    var videoHeight:Int = 0
    var player: MediaPlayer = MediaPlayer()
    var uuid:String = ""
    //暂存的uuid，由 restoreUuid 恢复
    var pendingUuid:String = ""
    /**
     * Copies uuid aside without clearing it, so uuid keeps its value until something else changes
     * it.
     */
    fun stashUuid(){
        pendingUuid = uuid;
    }
    fun resetVideoSize(){
        videoWidth = 0;
        videoHeight = 0;
    }
    fun restoreUuid(){
        uuid = pendingUuid
        pendingUuid = ""
    }
    fun play(context: Context?, videoUrl: String?, isRawResource:Boolean) {
        // A blank or null URL or a null context returns at once and leaves the current player as
        // it was.
        if (StringUtils.isBlank(videoUrl)||context == null)
            return
        Timber.d("url = $videoUrl")
        try {
            // The old instance is released and replaced because a released MediaPlayer cannot be
            // used again.
            player.release()
            player = MediaPlayer()
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Raw resources arrive as a Uri string that is resolved through the context, and
            // anything else goes to the path/URL overload.
            if(isRawResource){
                player.setDataSource(context, Uri.parse(videoUrl))
            }else {
                player.setDataSource(videoUrl)
            }
            player.setOnPreparedListener(this)
            player.setOnCompletionListener(this)
            player.setOnBufferingUpdateListener(this)
            player.setOnSeekCompleteListener(this)
            player.setOnErrorListener(this)
            player.setOnVideoSizeChangedListener(this)
            player.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            // A data source that fails to open is reported as completion, so subscribers treat it
            // like the end of playback.
            EventBus.getDefault().post(PlayerEvent().withWhat(PlayerEvent.EVENT_VIDEO_COMPLETE))
        }
    }
    companion object {
        fun getPlayer():VideoPlayer = SingletonHolder.instance
    }
    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        EventBus.getDefault().post(PlayerEvent().withWhat(PlayerEvent.EVENT_VIDEO_BUFFER).withObj(percent))
    }

    override fun onCompletion(mp: MediaPlayer) {
        EventBus.getDefault().post(PlayerEvent().withWhat(PlayerEvent.EVENT_VIDEO_COMPLETE))
    }

    override fun onPrepared(mp: MediaPlayer?) {
        EventBus.getDefault().post(PlayerEvent().withWhat(PlayerEvent.EVENT_PLAYER_PREPARED))
    }

    override fun onSeekComplete(mp: MediaPlayer) {
        EventBus.getDefault().post(PlayerEvent().withWhat(PlayerEvent.EVENT_VIDEO_SEEK_COMPLETE))
    }

    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        videoWidth = mp.videoWidth
        videoHeight = mp.videoHeight
        EventBus.getDefault().post(PlayerEvent().withWhat(PlayerEvent.EVENT_VIDEO_SIZE_CHANGED))
    }



    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning false leaves the error unhandled, so MediaPlayer also calls onCompletion.
        return false
    }
    /**
     * A Kotlin object is initialized on first access, so the single VideoPlayer is created on the
     * first getPlayer call.
     */
    private object SingletonHolder{
        var instance = VideoPlayer()
    }

}
