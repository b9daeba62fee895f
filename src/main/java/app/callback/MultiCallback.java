/*
 * Routes callbacks from many unrelated listener interfaces through one object whose behaviour
 * depends on two fields: an integer kind fixed at construction and an untyped target. Each method
 * casts target to the type it needs, such as an activity, fragment, set, list, preferences or
 * writer. Where several owners share a method, a switch on kind picks the branch. Callers must
 * pair kind and target correctly, because a mismatch surfaces as a ClassCastException at the first
 * call. Kind 10 nests another MultiCallback whose own target is the activity.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import progress.ProgressSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.splash.SplashAdLoader;
import app.callback2.Callback;

import app.actions.DispatchCallback;

import seekbar.PositionListener;
import seekbar.RangeListener;

import filter.FilterItem;
import global.AppGlobals;
import global.DeviceInfo;
import okhttp3.ConnectionPool;
import post.PendingPost;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.ve.audio.AudioFormatAdapter;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.audio.VideoExtractAudioActivity;
import com.stark.ve.filter.FilterAdapter;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.format.VideoFormatAdapter;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import flc.ast.R;
import flc.ast.activity.AudioCutActivity;
import flc.ast.activity.ZipVideoActivity;
import flc.ast.dialog.MyRenameDialog;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.TimeUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

public final class MultiCallback implements EventListener.Factory, editor.EditListener, RangeListener, OnItemClickListener, Callback, PositionListener, titlebar.TitleBarListener, convert.ConvertListener, gif.GifListener, extract.ExtractListener, filter.FilterListener, format.FormatListener, compress.CompressListener, crop.CropListener, speed.SpeedListener, SplashAdLoader {
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile MultiCallback instance;
    // Selects which owner the target holds and which branch each callback takes.
    public final int kind;
    /**
     * Its runtime type must match whatever the called method casts it to; createWithHandler also
     * reassigns it after construction.
     */
    public Object target;

    /**
     * Delegates to target as a SplashAdLoader, so here target is another loader rather than an
     * activity.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdLoader) target).isReady();
    }

    /**
     * Goes straight to the main screen through runnable when the ad is skipped for this activity,
     * ads are disabled, or the device check fails. Only when all three allow an ad does the
     * wrapped loader show it. The runnable's own target must be the splash activity for goToMain
     * to succeed.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, MultiCallback runnable) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        if (appConfig.isAdSkipped(activity) || !appConfig.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            runnable.goToMain();
        } else {
            ((SplashAdLoader) target).showSplashAd(activity, container, adId, runnable);
        }
    }

    /**
     * Returns the same listener instance for every call, so events from all calls made with this
     * factory reach one object.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) target;
    }

    /**
     * param carries the output path. Kind 10 reaches the extract-audio activity through the nested
     * callback, kind 20 handles a GIF result, and any other kind is treated as the compress flow.
     */
    @Override
    public void onSuccess(String param) {
        switch (kind) {
            case 10:
                // If the activity was started for a result, the player opens for a result with
                // request code 1 and the activity stays. Otherwise the player starts and this
                // activity finishes.
                if (((VideoExtractAudioActivity) ((MultiCallback) target).target).hasReqRet) {
                    AudioPlayerActivity.startForRet((VideoExtractAudioActivity) ((MultiCallback) target).target, param, 1);
                } else {
                    AudioPlayerActivity.start((VideoExtractAudioActivity) ((MultiCallback) target).target, param);
                    ((VideoExtractAudioActivity) ((MultiCallback) target).target).finish();
                }
                break;
            case 20:
                VideoGifActivity self = (VideoGifActivity) target;
                // The progress dialog is closed before navigating away.
                self.dismissDialog();
                if (self.hasReqRet) {
                    ShowGifActivity.startForRet(self, param, 1);
                } else {
                    ShowGifActivity.start(self, param);
                    self.finish();
                }
                break;
            default:
                ZipVideoActivity mainActivity = (ZipVideoActivity) target;
                mainActivity.dismissDialog();
                // The output path is stored on the activity before a rename dialog opens. The
                // dialog's confirm action is a DispatchCallback of kind 14 holding this callback
                // and the dialog.
                ZipVideoActivity.setSavePath(mainActivity, param);
                MyRenameDialog renameDialog = new MyRenameDialog(mainActivity.mContext);
                renameDialog.setRenameRight(new DispatchCallback(14, this, renameDialog));
                renameDialog.show();
                break;
        }
    }

    @Override
    public void onTitleClick(View v) {

    }

    /**
     * Treats the title bar's left button as back navigation; target must be a
     * CommonMoreInfoActivity.
     */
    @Override
    public void onLeftClick(View v) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * Hides the progress dialog and shows a failure message chosen per kind; kind 20 passes its
     * message to the activity's own failure handler instead.
     */
    @Override
    public void onFailure() {
        switch (kind) {
            case 10:
                ((VideoExtractAudioActivity) ((MultiCallback) target).target).dismissDialog();
                String errMsg;
                errMsg = null;
                // errMsg starts as null, so isEmpty is true and the extract_audio_failed_tip
                // resource supplies the text.
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = ((VideoExtractAudioActivity) ((MultiCallback) target).target).getString(R.string.extract_audio_failed_tip);
                }
                ToastUtils.showShort(errMsg);
                break;
            case 20:
                ((VideoGifActivity) target).onEditFailure(null, ((VideoGifActivity) target).getString(R.string.make_gif_failed_tip));
                break;
            default:
                ((ZipVideoActivity) target).dismissDialog();
                ToastUtils.showShort(R.string.failed_tip);
                break;
        }
    }

    /**
     * Shows i as a percentage in the progress dialog; for example, i = 42 fills progress_tip with
     * "42%". Kind 20 forwards the raw value to the activity instead.
     */
    @Override
    public void onProgress(int i) {
        switch (kind) {
            case 10:
                VideoExtractAudioActivity self = (VideoExtractAudioActivity) ((MultiCallback) target).target;
                self.showDialog(self.getString(R.string.progress_tip, i + "%"));
                break;
            case 20:
                ((VideoGifActivity) target).onEditProgress(i);
                break;
            default:
                ZipVideoActivity mainActivity = (ZipVideoActivity) target;
                mainActivity.showDialog(mainActivity.getString(R.string.progress_tip, i + "%"));
                break;
        }
    }

    /**
     * Wraps an existing owner; kind must match self's type so later switches cast it correctly.
     */
    public MultiCallback(Object self, int i) {
        kind = i;
        target = self;
    }

    /**
     * Creates its own target: kind 7 gets an empty insertion-ordered set used by removeRoute, and
     * any other kind gets a new ConnectionPool.
     */
    public MultiCallback(int i) {
        kind = i;
        switch (i) {
            case 7:
                target = new LinkedHashSet();
                break;
            default:
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                target = new ConnectionPool();
                break;
        }
    }

    /**
     * Sets only kind and leaves target null, so target must be assigned before any method that
     * casts it.
     */
    public MultiCallback(int i, boolean b2) {
        kind = i;
    }

    /**
     * Builds a kind-3 callback whose target is a list holding one PendingPost bound to handler,
     * ready for runPendingPosts.
     */
    public static MultiCallback createWithHandler(Handler handler) {
        MultiCallback c = new MultiCallback(3, false);
        // The list is created with an initial capacity of 3.
        c.target = new ArrayList(3);
        PendingPost communicationPost = new PendingPost();
        communicationPost.handler = handler;
        ((ArrayList) c.target).add(communicationPost);
        return c;
    }

    /**
     * Kind 0, with the context wrapped in a ContextHolder as target.
     */
    public MultiCallback(Context context) {
        kind = 0;
        target = new ContextHolder(context);
    }

    /**
     * Requires target to be the splash activity; showSplashAd calls this when no ad is shown.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * Prefers the global device id and falls back to the value saved under device_id in the
     * preferences held as target. A global id that is empty or "0" counts as missing, and "0" is
     * also returned when nothing is saved.
     */
    public String getDeviceId() {
        String s = ((DeviceInfo) AppGlobals.holder.deviceInfo).getDeviceId();
        if (!TextUtils.isEmpty(s) && !"0".equals(s)) {
            return s;
        } else {
            SharedPreferences sp = (SharedPreferences) target;
            return sp.getString("device_id", "0");
        }
    }

    /**
     * A null route throws before the set is touched. Synchronized so concurrent removals on the
     * shared set cannot interleave; removing an absent route leaves the set unchanged.
     */
    public synchronized void removeRoute(Route missRoute) {
        Intrinsics.checkNotNullParameter(missRoute, "route");
        ((LinkedHashSet) target).remove(missRoute);
    }

    /**
     * Posts each pending post to its own handler, so each one runs later on that handler's thread
     * rather than inline.
     */
    public void runPendingPosts() {
        ArrayList<PendingPost> pendingPostsList = (ArrayList<PendingPost>) target;
        Context context = AppGlobals.context;
        for (PendingPost pendingPost : pendingPostsList) {
            try {
                pendingPost.handler.post(pendingPost);
            } catch (Throwable th) {
                // A failing post does not stop the remaining ones.
            }
        }
    }

    /**
     * Each kind marks pos as selected and rebinds the list only when the selection changes. Kinds
     * 9 and default then record the chosen audio or video format and refresh its view. Kind 16
     * records the filter item before the selection check.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        switch (kind) {
            case 9:
                ExtractAudioOperationFragment self = (ExtractAudioOperationFragment) target;
                if (self.mFormatAdapter.selectedPosition != pos) {
                    self.mFormatAdapter.selectedPosition = pos;
                    self.mFormatAdapter.notifyDataSetChanged();
                }
                self.mSelAudioFormat = (AudioFormat) self.mFormatAdapter.getItem(pos);
                self.updateSelFormatView(self.mSelAudioFormat);
                break;
            case 16:
                FilterItem selFilterItem = (FilterItem) adapter.getItem(pos);
                ((FilterOperationFragment) target).mSelFilterItem = selFilterItem;
                if (((FilterAdapter) adapter).selectedPosition != pos) {
                    ((FilterAdapter) adapter).selectedPosition = pos;
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                FmtConvertOperationFragment self1 = (FmtConvertOperationFragment) target;
                if (self1.mFormatAdapter.selectedPosition != pos) {
                    self1.mFormatAdapter.selectedPosition = pos;
                    self1.mFormatAdapter.notifyDataSetChanged();
                }
                self1.mSelVideoFormat = (VideoFormat) self1.mFormatAdapter.getItem(pos);
                self1.updateSelFormatView(self1.mSelVideoFormat);
                break;
        }
    }

    /**
     * Other kinds treat positionMs as the new start of the cut: the start label and stored start
     * are updated, then the player seeks there and resumes. Nothing happens without a player.
     */
    @Override
    public void onPositionChanged(long positionMs) {
        switch (kind) {
            // Kind 6 forwards the position to the source's dispatcher.
            case 6:
                ProgressSource self = (ProgressSource) target;
                self.dispatcher.dispatch(self, positionMs);
                break;
            default:
                AudioCutActivity self1 = (AudioCutActivity) target;
                if (AudioCutActivity.getAudioPlayer(self1) != null) {
                    self1.mDataBinding.tvStartTime.setText(TimeUtil.getMmss(positionMs));
                    // Narrowing to int keeps positions up to Integer.MAX_VALUE ms, about 24.8
                    // days; larger values wrap.
                    AudioCutActivity.setStartMusicTime(self1, (int) positionMs);
                    AudioCutActivity.getAudioPlayer(self1).seekTo((int) positionMs);
                    AudioCutActivity.getAudioPlayer(self1).resume();
                }
                break;
        }
    }

    /**
     * Writes the string form of temp plus a line separator to the PrintWriter held as target.
     */
    public void printValue(Serializable temp) {
        PrintWriter pw = (PrintWriter) target;
        pw.println(temp);
    }

    /**
     * Mirrors onPositionChanged for the end of the cut: updates the end label and stored end time,
     * then seeks there and resumes.
     */
    @Override
    public void onSeekProgress(long msec) {
        switch (kind) {
            case 6:
                ProgressSource self = (ProgressSource) target;
                self.dispatcher.dispatch(self, msec);
                break;
            default:
                AudioCutActivity self1 = (AudioCutActivity) target;
                if (AudioCutActivity.getAudioPlayer(self1) != null) {
                    self1.mDataBinding.tvEndTime.setText(TimeUtil.getMmss(msec));
                    AudioCutActivity.setEndMusicTime(self1, (int) msec);
                    AudioCutActivity.getAudioPlayer(self1).seekTo((int) msec);
                    AudioCutActivity.getAudioPlayer(self1).resume();
                }
                break;
        }
    }

    /**
     * Sets both ends at once, start from curPosMs and end from totalMs, then seeks to the start
     * and resumes.
     */
    @Override
    public void onPlayerProgress(long curPosMs, long totalMs) {
        switch (kind) {
            case 6:
                ProgressSource self = (ProgressSource) target;
                self.dispatcher.dispatch(self, curPosMs);
                break;
            default:
                AudioCutActivity self1 = (AudioCutActivity) target;
                if (AudioCutActivity.getAudioPlayer(self1) != null) {
                    self1.mDataBinding.tvStartTime.setText(TimeUtil.getMmss(curPosMs));
                    self1.mDataBinding.tvEndTime.setText(TimeUtil.getMmss(totalMs));
                    AudioCutActivity.setStartMusicTime(self1, (int) curPosMs);
                    AudioCutActivity.setEndMusicTime(self1, (int) totalMs);
                    AudioCutActivity.getAudioPlayer(self1).seekTo((int) curPosMs);
                    AudioCutActivity.getAudioPlayer(self1).resume();
                }
                break;
        }
    }
}
