/*
 * Routes callbacks from several libraries (a permission prompt, list item clicks, video editor
 * results and rename dialog confirmation) to audio and video activities. The int type picks the
 * behaviour, and each method casts the untyped target and payload fields to whatever that type
 * expects. The constructors set the type together with either or both holders, and the two typed
 * constructors fix type 1 and type 2. onConfirm checks the entered name before saving, while
 * onSuccess and onFailure dismiss the activity's dialog and report the outcome. A lazily created
 * shared instance of type 0 is kept in a static field.
 */
package app.actions;

import VideoHandle.OnEditorListener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.t;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;

import flc.ast.R;
import flc.ast.activity.AudioCutActivity;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.AudioFunChangeActivity;
import flc.ast.activity.AudioJointActivity;
import flc.ast.activity.AudioSpeedActivity;
import flc.ast.activity.ZipVideoActivity;
import flc.ast.dialog.MyRenameDialog;

import app.audio.task.FormatRenameCallback;
import app.audio.task.SpeedInfoCallback;

import app.callback.MultiCallback;
import app.callback.TimeUpdateTask;

import app.data.DispatchPayload;
import app.data.DispatchTarget;

import callback.RenameResultCallback;

// The type value selects which of the shared callback roles this instance plays.
public final class DispatchCallback implements PermissionUtils.OnExplainListener.ShouldRequest, OnItemClickListener, OnEditorListener, RenameResultCallback {
    /**
     * Filled by getInstance using double-checked locking; volatile makes the fully constructed
     * object visible to threads that read it outside the lock.
     */
    public static volatile DispatchCallback instance;
    public final int type;
    /**
     * The runtime class of this field and payload depends on type and on the method called. Casts
     * are unchecked, so a mismatched object fails with ClassCastException at the cast.
     */
    public Object target;
    public Object payload;

    /**
     * Delegates to the type-only constructor so the final type is assigned exactly once, then
     * fills both holders.
     */
    public DispatchCallback(int type, Object target, Object payload) {
        this(type);
        this.target = target;
        this.payload = payload;
    }

    public DispatchCallback(int type) {
        this.type = type;
    }

    public DispatchCallback(DispatchPayload payload, DispatchTarget target) {
        this.type = 1;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The second string argument is not stored. Type is fixed at 2, and the string array becomes
     * target.
     */
    public DispatchCallback(String payload, String unused, String[] target) {
        this.type = 2;
        this.payload = payload;
        this.target = target;
    }

    @Override // callback.RenameResultCallback
    public void onConfirm() {
        // Every branch reads a name from the MyRenameDialog in payload. An empty or null name, or
        // a true FileUtils.isFileExists on the built path, calls ToastUtils.showShort and returns
        // with the dialog still open. Only otherwise is the dialog dismissed before saving.
        switch (this.type) {
            // Type 8 takes the extension from AudioCutActivity's static filePath and expects
            // target to be the AudioCutActivity itself.
            case 8: {
                MyRenameDialog myRenameDialog = (MyRenameDialog) this.payload;
                String reName = myRenameDialog.getReEtRename();
                if (TextUtils.isEmpty(reName)) {
                    ToastUtils.showShort(R.string.rename_empty_tip);
                    return;
                }
                // With reName "a" and FileUtils.getFileExtension returning "mp3", the checked path
                // ends in "/MY_Video_Cut/a.mp3".
                String extension = FileUtils.getFileExtension(AudioCutActivity.filePath);
                String path = PathUtils.getFilesPathExternalFirst() + "/MY_Video_Cut/";
                if (FileUtils.isFileExists(path + reName + "." + extension)) {
                    ToastUtils.showShort(R.string.rename_exists_tip);
                    return;
                }
                myRenameDialog.dismiss();
                AudioCutActivity.invokeSaveMusic((AudioCutActivity) this.target, reName);
                return;
            }
            case 9: {
                MyRenameDialog myRenameDialog = (MyRenameDialog) this.payload;
                String reName = myRenameDialog.getReEtRename();
                if (TextUtils.isEmpty(reName)) {
                    ToastUtils.showShort(R.string.rename_empty_tip);
                    return;
                }
                // Here target is a FormatRenameCallback, and the activity is reached through its
                // parent; the extension comes from that activity's save path.
                AudioFormatActivity activity = ((FormatRenameCallback) this.target).parent.activity;
                String extension = FileUtils.getFileExtension(AudioFormatActivity.getSavePath(activity));
                String path = PathUtils.getFilesPathExternalFirst() + "/MY_Video_Format/";
                if (FileUtils.isFileExists(path + reName + "." + extension)) {
                    ToastUtils.showShort(R.string.rename_exists_tip);
                    return;
                }
                myRenameDialog.dismiss();
                AudioFormatActivity.invokeSaveMusic(activity, reName);
                return;
            }
            // Although default sits above cases 11 and 12, a switch matches by value, so 11 and 12
            // still reach their own cases. Every other type, including 0 and 10, lands here and
            // expects a MultiCallback target wrapping a ZipVideoActivity.
            default: {
                MyRenameDialog myRenameDialog = (MyRenameDialog) this.payload;
                String reName = myRenameDialog.getReEtRename();
                if (TextUtils.isEmpty(reName)) {
                    ToastUtils.showShort(R.string.rename_empty_tip);
                    return;
                }
                ZipVideoActivity activity = (ZipVideoActivity) ((MultiCallback) this.target).target;
                String extension = FileUtils.getFileExtension(ZipVideoActivity.getSavePath(activity));
                String path = PathUtils.getFilesPathExternalFirst() + "/MY_Video_Zip/";
                if (FileUtils.isFileExists(path + reName + "." + extension)) {
                    ToastUtils.showShort(R.string.rename_exists_tip);
                    return;
                }
                myRenameDialog.dismiss();
                ZipVideoActivity.saveVideoFrom(activity, reName);
                return;
            }
            case 11: {
                MyRenameDialog myRenameDialog = (MyRenameDialog) this.payload;
                String reName = myRenameDialog.getReEtRename();
                if (TextUtils.isEmpty(reName)) {
                    ToastUtils.showShort(R.string.rename_empty_tip);
                    return;
                }
                // Unlike the other branches, the extension is fixed at wav instead of being read
                // from a file, so the name "a" is checked as a.wav.
                String path = PathUtils.getFilesPathExternalFirst() + "/MY_Video_Joint/";
                if (FileUtils.isFileExists(path + reName + ".wav")) {
                    ToastUtils.showShort(R.string.rename_exists_tip);
                    return;
                }
                myRenameDialog.dismiss();
                AudioJointActivity.invokeSaveMusic((AudioJointActivity) this.target, reName);
                return;
            }
            case 12: {
                MyRenameDialog myRenameDialog = (MyRenameDialog) this.payload;
                String reName = myRenameDialog.getReEtRename();
                if (TextUtils.isEmpty(reName)) {
                    ToastUtils.showShort(R.string.rename_empty_tip);
                    return;
                }
                // Two hops: the owner held by the TimeUpdateTask in target, then that
                // callback's target as a SpeedInfoCallback.
                DispatchCallback callback = (DispatchCallback) ((TimeUpdateTask) this.target).owner;
                AudioSpeedActivity activity2 = ((SpeedInfoCallback) callback.target).activity;
                String extension = FileUtils.getFileExtension(AudioSpeedActivity.getSavePath(activity2));
                String path = PathUtils.getFilesPathExternalFirst() + "/MY_MUSIC_Speed/";
                if (FileUtils.isFileExists(path + reName + "." + extension)) {
                    ToastUtils.showShort(R.string.rename_exists_tip);
                    return;
                }
                myRenameDialog.dismiss();
                AudioSpeedActivity.saveMusicFrom(activity2, reName);
                return;
            }
        }
    }

    /**
     * False for an instance built with only a type, such as the shared one from getInstance, until
     * target is assigned.
     */
    public boolean hasTarget() {
        return this.target != null;
    }

    /**
     * Payload must be a UtilsTransActivity. When proceed is false it is finished and no permission
     * is asked for again.
     */
    public void start(boolean proceed) {
        // The cast runs before proceed is checked, so a payload of the wrong class fails even when
        // proceed is false.
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.payload;
        if (!proceed) {
            utilsTransActivity.finish();
            return;
        }
        // Target is cast to t and passed together with the activity that was just cast from
        // payload.
        t.requestPermissions((t) this.target, utilsTransActivity);
    }

    @Override // VideoHandle.OnEditorListener
    public void onFailure() {
        switch (this.type) {
            case 7: {
                AudioCutActivity activity = (AudioCutActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(R.string.failed_tip);
                return;
            }
            case 10: {
                AudioFunChangeActivity activity2 = (AudioFunChangeActivity) this.target;
                activity2.dismissDialog();
                // On a failed type 10 run, the path in payload is passed to FileUtils.delete before
                // ToastUtils.showShort is called.
                FileUtils.delete((String) this.payload);
                ToastUtils.showShort(R.string.convert_failed_tip);
                return;
            }
            // Any type other than 7 or 10 lands here and expects a SpeedInfoCallback target; only
            // its activity's dialog is dismissed, and no file is deleted.
            default: {
                AudioSpeedActivity activity3 = ((SpeedInfoCallback) this.target).activity;
                activity3.dismissDialog();
                ToastUtils.showShort(R.string.failed_tip);
                return;
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by position in the adapter held in payload, not in the adapter
        // argument, and its action receives the MoreInfoActivity held in target.
        MoreItemAdapter moreItemAdapter = (MoreItemAdapter) this.payload;
        MoreInfoActivity moreInfoActivity = (MoreInfoActivity) this.target;
        ((MoreItem) moreItemAdapter.getItem(position)).action(moreInfoActivity);
    }

    private final void onCutProgress(float progress) {}

    private final void onFunChangeProgress(float progress) {}

    private final void onSpeedProgress(float progress) {}

    /**
     * Progress reports are ignored for every type.
     */
    @Override // VideoHandle.OnEditorListener
    public void onProgress(float percent) {
    }

    @Override // VideoHandle.OnEditorListener
    public void onSuccess() {
        // Type 7 hands payload as a path string to setSavePath. Type 10 queues a
        // TimeUpdateTask on the root view, while the default uses runOnUiThread, which runs at
        // once when already on the UI thread. The two tasks get different kind values, 10 and 11.
        switch (this.type) {
            case 7: {
                AudioCutActivity activity = (AudioCutActivity) this.target;
                activity.dismissDialog();
                AudioCutActivity.setSavePath(activity, (String) this.payload);
                return;
            }
            case 10: {
                AudioFunChangeActivity activity2 = (AudioFunChangeActivity) this.target;
                activity2.dismissDialog();
                // The task gets this instance as its owner, so its later run on the main thread
                // can read this callback's target and payload.
                activity2.mDataBinding.getRoot().post(new TimeUpdateTask(this, 10));
                return;
            }
            default: {
                SpeedInfoCallback speedInfoCallback = (SpeedInfoCallback) this.target;
                // Passing this as the owner is what lets the type 12 rename branch read owner back
                // and reach the SpeedInfoCallback.
                speedInfoCallback.activity.runOnUiThread(new TimeUpdateTask(this, 11));
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only type 4 gets a custom string. For example, payload "x" and target "1.0" give
        // RomInfo{name=x, version=1.0}, and every other type uses Object's form.
        switch (this.type) {
            case 4:
                return "RomInfo{name=" + (String) this.payload + ", version=" + (String) this.target + '}';
        }
        return super.toString();
    }

    /**
     * The shared instance has type 0 and no target or payload, so each switch sends it to its
     * default branch. The second null check inside the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static DispatchCallback getInstance() {
        if (DispatchCallback.instance == null) {
            synchronized (DispatchCallback.class) {
                if (DispatchCallback.instance == null) {
                    DispatchCallback.instance = new DispatchCallback(0);
                }
            }
        }
        return DispatchCallback.instance;
    }
}
