/*
 * Home page that starts voice-effect and video flows. initView registers the fragment as click
 * listener on the effect buttons and on the video button. onClickCallback maps each effect button
 * to a position number and an AudioEffectType value. gotoSelFun writes those two values into
 * static fields of AudioFunChangeActivity, sets SelAudioActivity.kind to 1 and then starts
 * SelAudioActivity. The video button opens SelVideoActivity without touching any of those fields.
 */
package flc.ast.fragment;

import fmod.AudioEffectType;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.AudioFunChangeActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentHomePageBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HomePageFragment extends BaseNoModelFragment<FragmentHomePageBinding> {
    @Override
    public void initView() {
        // The binding's emptyImg and event5Container views are passed to the shared
        // EventStatProxy.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.emptyImg);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.rtvChangeVideo.setOnClickListener(this);
        mDataBinding.rtvEthereal.setOnClickListener(this);
        mDataBinding.rtvHorror.setOnClickListener(this);
        mDataBinding.rtvFunny.setOnClickListener(this);
        mDataBinding.rtvLolita.setOnClickListener(this);
        mDataBinding.rtvRobot.setOnClickListener(this);
        mDataBinding.rtvUncle.setOnClickListener(this);
        mDataBinding.rtvChorus.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void onClickCallback(View v) {
        // Position numbers are not in the order the buttons are registered: ethereal is 5 and
        // chorus is 6. For example, tapping rtvHorror stores pos 3 together with HORROR's type.
        switch (v.getId()) {
            case R.id.rtvUncle: //大叔
                gotoSelFun(1, AudioEffectType.UNCLE.getType());
                break;
            case R.id.rtvFunny: //搞笑
                gotoSelFun(2, AudioEffectType.FUNNY.getType());
                break;
            case R.id.rtvHorror: //恐怖
                gotoSelFun(3, AudioEffectType.HORROR.getType());
                break;
            case R.id.rtvLolita: //萝莉
                gotoSelFun(4, AudioEffectType.LOLITA.getType());
                break;
            case R.id.rtvChorus: //合唱
                gotoSelFun(6, AudioEffectType.CHORUS.getType());
                break;
            case R.id.rtvEthereal: //空灵
                gotoSelFun(5, AudioEffectType.ETHEREAL.getType());
                break;
            case R.id.rtvRobot: //机器人
                gotoSelFun(7, AudioEffectType.ROBOT.getType());
                break;
            case R.id.rtvChangeVideo:
                startActivity(SelVideoActivity.class);
                break;
        }
    }

    /**
     * The static fields are set before startActivity, so they already hold the chosen effect when
     * SelAudioActivity is launched. A later tap overwrites them.
     */
    private void gotoSelFun(int pos, int selEffect) {
        SelAudioActivity.kind = 1;
        AudioFunChangeActivity.pos = pos;
        AudioFunChangeActivity.selEffect = selEffect;
        startActivity(SelAudioActivity.class);
    }

    /**
     * This page reports type 2; ToolsFragment reports 1.
     */
    @Override
    public int getPageType() {
        return 2;
    }
}
