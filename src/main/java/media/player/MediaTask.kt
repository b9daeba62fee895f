/*
 * Runs one of several unrelated jobs chosen by the integer type, with target and payload holding
 * whatever objects that job casts them to. run dispatches on type: audio playback through
 * FmodSound, reading HTTP/2 frames until input ends, setting an activity's soft input mode,
 * relaying a settings change to a connection listener, resizing a video view, tallying cache
 * files, or rendering a banner ad. applySettings merges peer HTTP/2 settings into the connection,
 * resizes stream write windows, then queues a type 1 task on the connection executor. That task
 * tells the listener on a thread renamed for the purpose.
 */
package media.player

import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import com.blankj.utilcode.util.c
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.demon.fmodsound.FmodSound
import com.stark.ve.base.BaseVideoPlayFragment
import filters.CacheFileFilter
import settings.Http2Settings
import ad.splash.AdBannerTask
import http2.Http2Connection
import http2.Http2Reader
import http2.Http2Stream
import okhttp3.internal.closeQuietly
import stark.common.basic.utils.MediaUtil
import app.adconfig.AdConfigHolder
import fmod.FmodAudioPlayer
import java.io.File
import java.io.IOException

class MediaTask : Runnable {
    /**
     * The meaning of payload and target depends entirely on type, and each branch in run casts
     * them without checking, so a mismatched pair fails with a ClassCastException.
     */
    val payload: Any?
    val target: Any?
    val type: Int

    constructor(type: Int, target: Any?, payload: Any?) {
        this.type = type
        this.target = target
        this.payload = payload
    }

    // 注意参数顺序：payload 在前，target 在后
    constructor(payload: Any?, target: Any?, type: Int, flag: Boolean) : this(type, target, payload)

    // 应用对端发来的设置，并按初始窗口大小的变化更新各个流
    fun applySettings(settings: Http2Settings?) {
        // 此时 target 是 Http2Connection
        val connection = target as Http2Connection
        var delta = 0L
        var streamsToUpdate: Array<Http2Stream>? = null

        // The writer lock is taken before the connection lock, and the settings are acknowledged
        // while the writer lock is still held.
        synchronized(connection.writer) {
            synchronized(connection) {
                val oldWindowSize = connection.peerSettings.initialWindowSize()

                // Bit i of mask marks setting i as present, and only ids 0 to 9 are checked; for
                // example, mask 0b10000 copies just values[4].
                for (i in 0 until 10) {
                    val isSet = (settings!!.mask and (1 shl i)) != 0
                    if (isSet) {
                        connection.peerSettings[i] = settings.values[i]
                    }
                }

                val newWindowSize = connection.peerSettings.initialWindowSize()

                // A result of -1 or an unchanged size means no stream adjustment. Otherwise, an
                // old size of 65535 and a new size of 100000 give delta 34465.
                delta = if (newWindowSize == -1) {
                    0L
                } else if (newWindowSize == oldWindowSize) {
                    0L
                } else {
                    if (connection.streams.isNotEmpty())
                        // The streams are copied while the connection lock is held, so later
                        // changes to the map do not affect this update; with no streams, the array
                        // stays null and the loop below is skipped.
                        streamsToUpdate = connection.streams.values.toTypedArray()

                    (newWindowSize - oldWindowSize).toLong()
                }
            }
            try {
                connection.writer.applyAndAckSettings(connection.peerSettings)
            } catch (e: IOException) {
                connection.close(2, 2, e)
            }
        }

        // Each stream's monitor is taken only after the writer and connection locks are released.
        val toUpdate = streamsToUpdate
        if (toUpdate != null) {
            for (stream in toUpdate) {
                synchronized(stream) {
                    stream.writeWindow += delta
                    // Threads waiting on the stream are woken only when the window grew; a shrink
                    // or zero delta leaves them waiting.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        val threadName = "OkHttp ${connection.hostName} settings"
        Http2Connection.executor.execute(
            MediaTask(threadName, this, 1, false) // 类型 1，走 listener.onSettings
        )
    }

    override fun run() {
        when (type) {

            // 类型 0：用 FmodSound 播放音频
            0 -> {
                val player = target as FmodAudioPlayer
                val path = payload as String
                val lastPath = player.lastPath
                // The duration is measured again only when the path differs from the previous one,
                // so replaying the same file reuses the cached value.
                if (lastPath == null || lastPath != path) {
                    player.duration = MediaUtil.getDuration(path)
                    Log.i("d", "playSound mDuration = " + player.duration)
                }
                player.lastPath = path
                player.playedTime = 0L
                player.startTime = System.currentTimeMillis()
                player.isPlaying = true
                player.isFinished = false
                player.handler.post(player.progressTask)
                player.notifyPlayState(true)
                Log.i("d", "playSound start mAudioType = " + player.audioType)
                Log.i("d", "playSound end state = " + FmodSound.playSound(path, player.audioType))
                // Playback counts as finished as soon as FmodSound.playSound returns, so this
                // branch holds its thread for the length of that call.
                player.isFinished = true
                player.isPlaying = false
                player.notifyPlayState(false)
                player.handler.removeCallbacks(player.progressTask)
            }

            // 类型 2：读取 HTTP/2 帧
            2 -> {
                val connection = target as Http2Connection
                val reader = payload as Http2Reader

                try {
                    // The first frame is read with true and must succeed, otherwise the connection
                    // closes with the IOException below; later frames loop until nextFrame returns
                    // false.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }

                    while (reader.nextFrame(false, this)) {
                        // keep reading
                    }
                } catch (e: IOException) {
                    connection.close(2, 2, e)
                    reader.closeQuietly()
                    return
                } catch (e: Throwable) {
                    connection.close(3, 3, null)
                    reader.closeQuietly()
                    // Non-IO failures close the connection and reader, then are rethrown to the
                    // executing thread.
                    throw e
                }
                connection.close(1, 6, null)
                reader.closeQuietly()
            }

            // 类型 4：设置软键盘模式
            4 -> {
                // target = 软键盘模式
                // payload = activity
                try {
                    val window = (payload as Activity).window
                    window?.setSoftInputMode(target as Int)
                } catch (e: Exception) {
                    // 忽略异常
                }
            }

            // 类型 1：通知 listener 设置已更新，target 是发起的 MediaTask
            1 -> {
                // This branch expects target to be the task that called applySettings, so it
                // reaches the connection through that task's target.
                val connection = (target as MediaTask).target as Http2Connection
                val listener = connection.listener
                val oldName = Thread.currentThread().name
                Thread.currentThread().name = payload as String?
                try {
                    listener.onSettings(connection)
                } finally {
                    // The thread name is restored even if onSettings throws, so a pooled thread
                    // does not keep the settings name.
                    Thread.currentThread().name = oldName
                }
            }

            // 类型 5：调整视频视图尺寸
            5 -> {
                val fragment = target as BaseVideoPlayFragment
                fragment.adjustVideoViewSize(payload as MediaPlayer)
            }

            // 类型 3：统计缓存目录中文件的总大小和数量
            3 ->{
                val filter = CacheFileFilter(1)
                // listFiles returns null when the path is not a readable directory, which leaves
                // the totals unchanged.
                val files = (payload as File).listFiles(filter)
                if (files != null) {
                    val cache = target as c
                    var sum = 0L
                    var count = 0
                    for (file in files) {
                        sum += file.length()
                        ++count
                        cache.lastUsageDates.put(file, file.lastModified())
                    }
                    // The totals are added once after the loop rather than per file, and an empty
                    // directory adds zero to both.
                    cache.cacheSize.getAndAdd(sum)
                    cache.cacheCount.getAndAdd(count)
                }

            }
            // 默认：渲染广告并上报
            else  -> {
                // Every type outside 0 to 5 reaches this branch, so an unrecognised type is
                // handled as a banner ad render.
                val adBannerTask = target as AdBannerTask
                val ad = payload as TTNativeExpressAd
                ad.render()
                AdConfigHolder.report(adBannerTask.payload, "ID_AD_Banner", "success")
            }
        }
    }
}
