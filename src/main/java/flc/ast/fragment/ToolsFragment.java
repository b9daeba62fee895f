/*
 * Tools page that starts audio cut, merge and format-conversion flows, plus video selection. Each
 * audio action stores a numeric kind in SelAudioActivity.kind through getSelAudio and then starts
 * SelAudioActivity. The format entries also set AudioFormatActivity.kind to the target format
 * first. The values in these static fields stay until the next tap overwrites them, and the video
 * button leaves them unchanged.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentToolsBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.emptyImg);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // Status-bar setup runs here with the hosting activity and the value 16, alongside the
        // click registration.
        StatusBarUtils.setStatusBarTranslate(mActivity, 16);
        mDataBinding.rtvCut.setOnClickListener(this);
        mDataBinding.rtvMerge.setOnClickListener(this);
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.llFormatMp3.setOnClickListener(this);
        mDataBinding.llFormatAac.setOnClickListener(this);
        mDataBinding.llFormatFlac.setOnClickListener(this);
        mDataBinding.llFormatWav.setOnClickListener(this);
        mDataBinding.rtvChangeVideo.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void onClickCallback(View v) {
        // The two cut views lead to different kinds: ivCut sends 22 and rtvCut sends 23. Merge
        // sends 21, and every format entry sends 24.
        switch (v.getId()) {
            case R.id.rtvChangeVideo:
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivCut:
                getSelAudio(22);
                break;
            case R.id.rtvMerge:
                getSelAudio(21);
                break;
            // Format codes are MP3 1, WAV 2, FLAC 3, AAC 4. For example, tapping llFormatFlac
            // leaves AudioFormatActivity.kind at 3 and SelAudioActivity.kind at 24.
            case R.id.llFormatMp3:
                AudioFormatActivity.kind = 1;
                getSelAudio(24);
                break;
            case R.id.llFormatWav:
                AudioFormatActivity.kind = 2;
                getSelAudio(24);
                break;
            case R.id.llFormatFlac:
                AudioFormatActivity.kind = 3;
                getSelAudio(24);
                break;
            case R.id.llFormatAac:
                AudioFormatActivity.kind = 4;
                getSelAudio(24);
                break;
            case R.id.rtvCut:
                getSelAudio(23);
                break;
        }
    }

    /**
     * The kind is written before startActivity, so SelAudioActivity is launched with the value of
     * the current tap.
     */
    private void getSelAudio(int audioKind) {
        SelAudioActivity.kind = audioKind;
        startActivity(SelAudioActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
