/*
 * doBackground renames the fragment's current record file and emits an empty string; accept
 * ignores that value and only reloads the fragment's records.
 */
package app.works.bind;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.WorksFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveWorkCallback implements RxUtil.Callback<String> {
    public final WorksFragment fragment;

    public final String path;


    public SaveWorkCallback(WorksFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void accept(String s) {
        WorksFragment.loadRecord(fragment);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The new name keeps the old file's extension: path "a/song" with audio "x/rec.mp3"
        // becomes "a/song.mp3".
        String newPath = path + "." + FileUtils.getFileExtension(WorksFragment.getRecordBean(fragment).getAudioPath());
        FileUtils.rename(WorksFragment.getRecordBean(fragment).getAudioPath(), newPath);
        emitter.onNext("");
    }
}
