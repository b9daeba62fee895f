/*
 * Copies the compressed video from the activity's save path into a newly generated file under the
 * MY_Video_Zip folder and renames it when a name was given. accept then closes the progress
 * dialog, shows a toast and returns to HomeActivity.
 */
package app.audio.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.ZipVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ZipVideoSaveCallback implements RxUtil.Callback<String> {
    public final ZipVideoActivity activity;
    public final String newName;

    public ZipVideoSaveCallback(ZipVideoActivity activity, String newName) {
        this.activity = activity;
        this.newName = newName;
    }

    @Override
    public void accept(String s) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.exist_zip_dir);
        this.activity.startActivity(HomeActivity.class);
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        String fileSuffix = FileUtils.getFileExtension(ZipVideoActivity.getSavePath(this.activity));
        // The new file keeps the source's extension; for example, a save path ending in ".mp4"
        // yields a ".mp4" copy.
        String zipPath = FileUtil.generateFilePath("/MY_Video_Zip", "." + fileSuffix);
        FileUtils.copy(ZipVideoActivity.getSavePath(this.activity), zipPath);
        if (!TextUtils.isEmpty(this.newName)) {
            // FileUtils.rename takes a file name rather than a full path, so newName plus the
            // suffix becomes the copy's name in the same folder.
            String newPath = newName + "." + fileSuffix;
            FileUtils.rename(zipPath, newPath);
        }
        // The emitted string carries no data; it only signals that accept should run.
        emitter.onNext("");
    }
}
