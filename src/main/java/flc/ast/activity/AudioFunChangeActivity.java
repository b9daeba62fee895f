/*
 * Plays one audio file through an FMOD player with a selectable voice effect, lets the user switch
 * effects from an eight-tab grid, and exports the processed result. The source path, the chosen
 * effect and the selected tab are static fields, so they are shared by every instance and survive
 * the activity being recreated. Non-WAV input is first converted to WAV by EpEditor, and the
 * player is only started directly when the file is already WAV. Play state drives a rotating cover
 * image and a handler-posted time-update task, which are always started and stopped together
 * through startTime and stopTime. Saving is a two-step flow: an effect must be chosen, then a
 * rename dialog names the exported file.
 */
package flc.ast.activity;

import fmod.AudioEffectType;
import fmod.FmodAudioPlayer;

import app.audio.task.FunExportCallback;
import app.audio.task.FunSaveCallback;
import app.callback.TimeUpdateTask;
import app.actions.DispatchCallback;

import VideoHandle.EpEditor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TabAdapter;
import flc.ast.bean.MyTabBean;
import flc.ast.databinding.ActivityAudioFunChangeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFunChangeActivity extends BaseAc<ActivityAudioFunChangeBinding> {

    /**
     * Audio source path, shared statically by every instance of this activity.
     */
    public static String filePath = "";
    /**
     * Chosen effect type, or -1 when none is chosen; -1 blocks saving and makes initData start
     * plain playback.
     */
    public static int selEffect = -1;
    /**
     * Index of the highlighted effect tab; getFunInit requires it to lie in 0..7, the eight tabs
     * it builds.
     */
    public static int pos;
    private String savePath = "";
    private Handler mHandler;
    /**
     * Duration from MediaUtil truncated to int; it sets both the seek bar maximum and the
     * total-time label.
     */
    private int maxDuration;
    private int playSecond = 0;

    private TabAdapter tabAdapter;
    private AnimatorSet animatorSet;
    private FmodAudioPlayer mFmodAudioPlayer;

    private Dialog myRenameDialog;
    private EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_fun_change;
    }

    @Override
    public void initData() {
        // getFunInit writes into tabAdapter, so tabAdapter must already have been created by
        // initView before this line runs.
        getFunInit();
        mFmodAudioPlayer = new FmodAudioPlayer(this);
        mHandler = new Handler();
        maxDuration = (int) MediaUtil.getDuration(filePath);
        mDataBinding.seekBar.setMax(maxDuration);
        mDataBinding.tvName.setText(FileP2pUtil.getFileName(filePath));
        mDataBinding.tvTimeTotal.setText("/" + TimeUtil.getMmss(maxDuration));
        // A WAV file is played at once, re-applying any earlier effect; any other extension goes
        // through convert2Wav, whose callback receives the converted path.
        if (FileUtils.getFileExtension(filePath).equalsIgnoreCase("wav")) {
            mFmodAudioPlayer.play(filePath);
            if (selEffect != -1) {
                setEffect(selEffect);
            } else {
                startTime();
            }
        } else {
            convert2Wav();
        }

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlayer.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mDataBinding.rvFunChange.setLayoutManager(new GridLayoutManager(mContext, 4));
        tabAdapter = new TabAdapter();
        mDataBinding.rvFunChange.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
        RenameDialog();
    }

    private void RenameDialog() {
        // Builds the dialog once; it is not cancelable, so only its OK and cancel buttons close
        // it. With bottom gravity, y = 80 lifts it 80 px above the bottom edge, and a 1080 px wide
        // screen gives it a width of 972 px.
        myRenameDialog = new Dialog(mContext, R.style.CoreDialogStyleChange);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 80;
        dialogWindow.setAttributes(p);
        dialogRename = inflate.findViewById(R.id.renameEt);
        TextView tvDialogRenameOk = inflate.findViewById(R.id.subtvRe);
        TextView tvDialogRenameCancel = inflate.findViewById(R.id.cancleReTv);
        tvDialogRenameOk.setOnClickListener(this);
        tvDialogRenameCancel.setOnClickListener(this);
    }

    private void getFunInit() {
        List<MyTabBean> list = new ArrayList<>();
        list.add(new MyTabBean(getString(R.string.fun_voice), AudioEffectType.NORMAL.getType()));
        list.add(new MyTabBean(getString(R.string.fun_uncle), AudioEffectType.UNCLE.getType()));
        list.add(new MyTabBean(getString(R.string.fun_funny), AudioEffectType.FUNNY.getType()));
        list.add(new MyTabBean(getString(R.string.fun_horror), AudioEffectType.HORROR.getType()));
        list.add(new MyTabBean(getString(R.string.fun_loli), AudioEffectType.LOLITA.getType()));
        list.add(new MyTabBean(getString(R.string.fun_ethereal), AudioEffectType.ETHEREAL.getType()));
        list.add(new MyTabBean(getString(R.string.fun_chorus), AudioEffectType.CHORUS.getType()));
        list.add(new MyTabBean(getString(R.string.fun_robot), AudioEffectType.ROBOT.getType()));
        tabAdapter.setList(list);
        // Restores the highlight from the static pos, so a re-opened screen shows the previously
        // chosen tab.
        tabAdapter.getItem(pos).selected = true;
        tabAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before moving pos; both rows are refreshed so exactly one tab
        // shows as selected.
        tabAdapter.getItem(pos).selected = false;
        tabAdapter.notifyItemChanged(pos);

        pos = position;
        tabAdapter.getItem(pos).selected = true;
        tabAdapter.notifyItemChanged(pos);
        // The tab's stored position value becomes the player's audio type in setEffect.
        setEffect(tabAdapter.getItem(position).position);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivPlayer://播放暂停
                // Toggles playback. A stopped player restarts from the beginning of the file,
                // while a paused one resumes where it left off.
                if (mFmodAudioPlayer.isPlaying) {
                    mFmodAudioPlayer.pause();
                    stopTime();
                } else {
                    if (mFmodAudioPlayer.isStopped) {
                        mFmodAudioPlayer.play(filePath);
                    } else {
                        mFmodAudioPlayer.resume();
                    }
                    startTime();
                }
                break;
            case R.id.tvSave:
                // Saving needs an effect. Otherwise the user is only shown a tip.
                if (selEffect != -1) {
                    changeMusic();
                } else {
                    ToastUtils.showShort(R.string.fun_choose_tip);
                }
                break;
            case R.id.subtvRe:
                String newName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.edit_rename);
                    return;
                }
                // The target is filename plus the WAV suffix in the MY_MUSIC_Fun folder of the
                // external-first files directory. An existing file is rejected and the dialog
                // stays open so another name can be typed.
                String newFilePath = PathUtils.getFilesPathExternalFirst() + "/MY_MUSIC_Fun/" + newName + AudioFormat.WAV.getSuffix();
                if (FileUtils.isFileExists(newFilePath)) {
                    ToastUtils.showShort(R.string.audio_choose_tip);
                    return;
                }
                myRenameDialog.dismiss();
                saveMusic(newName);
                break;
            case R.id.cancleReTv:
                myRenameDialog.dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending time-update task before the player is released, so no further update
        // runs against the closed player.
        stopTime();
        closeMusic();
    }

    private void saveMusic(String newName) {
        RxUtil.create(new FunExportCallback(this, newName));
    }

    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 9);

    /**
     * 歌曲设置变声
     */
    private void setEffect(int position) {
        stopTime();
        selEffect = position;
        mFmodAudioPlayer.audioType = position;
        mFmodAudioPlayer.play(filePath);
        startTime();
    }

    /**
     * 开始
     */
    private void startTime() {
        startAn();
        mDataBinding.ivPlayer.setImageResource(R.drawable.ic_pause);
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 结束
     */
    private void stopTime() {
        // animatorSet is null until startAn has run once, for example when stopTime is called from
        // onDestroy before any playback.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        mDataBinding.ivPlayer.setImageResource(R.drawable.ic_play);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    /**
     * 开始旋转
     */
    private void startAn() {
        // Rotates the cover from 0 to -360 degrees, which is one counter-clockwise turn. The turn
        // takes 2000 ms and repeats forever, and the linear interpolator keeps the spin at a
        // constant speed.
        animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDataBinding.ivAudioSpeedImg, "rotation", 0.0F, -360.0F);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.playTogether(animator);
        animatorSet.start();
    }

    /**
     * 转换为WAV
     */
    private void convert2Wav() {
        // The converted file keeps the source's base name with a WAV suffix and is placed in the
        // work audio directory.
        String converPath = WorkPathUtil.generateAudioFilePathByName(FileUtils.getFileNameNoExtension(filePath) + AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(filePath, converPath, new DispatchCallback(10, this, converPath));
    }

    /**
     * 合成
     */
    private void changeMusic() {
        showDialog(getString(R.string.fun_export));
        // Naming the file with the current millisecond time keeps successive exports from
        // overwriting each other.
        String saveFilePath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + AudioFormat.WAV.getSuffix());
        RxUtil.create(new FunSaveCallback(this, saveFilePath));
    }

    private void closeMusic() {
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.stop();
            // release the player's worker thread and pending callbacks
            mFmodAudioPlayer.stop();
            if (mFmodAudioPlayer.playThread != null) {
                // The worker thread is quit and nulled, so a second closeMusic call skips this
                // block. Passing null to removeCallbacksAndMessages clears every pending message
                // on the player handler.
                mFmodAudioPlayer.playHandler.removeCallbacks(null);
                mFmodAudioPlayer.playThread.quit();
                mFmodAudioPlayer.playThread = null;
            }
            mFmodAudioPlayer.listener = null;
            mFmodAudioPlayer.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * These static accessors let helper classes outside this activity read and change its private
     * state and call its private playback methods.
     */
    public static String getSavePath(AudioFunChangeActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(AudioFunChangeActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    public static Dialog getRenameDialog(AudioFunChangeActivity activity) {
        return activity.myRenameDialog;
    }

    public static FmodAudioPlayer getFmodAudioPlayer(AudioFunChangeActivity activity) {
        return activity.mFmodAudioPlayer;
    }

    public static Handler getHandler(AudioFunChangeActivity activity) {
        return activity.mHandler;
    }

    public static void invokeSetEffect(AudioFunChangeActivity activity, int position) {
        activity.setEffect(position);
    }

    public static void invokeStartTime(AudioFunChangeActivity activity) {
        activity.startTime();
    }

    public static void invokeStopTime(AudioFunChangeActivity activity) {
        activity.stopTime();
    }
}
